/*
 * Value object whose three public fields Gson turns into the JSON carried by the user's own QR
 * code.
 */
package com.example.hasee.everyoneschool.model.myown;

/**
 * 我的二维码里的内容（Gson 转成 json）：id 为用户 id，type "1" 表示个人名片
 */
public class CodeDemo {

    public String id;
    public String type;
    public String content;

    /**
     * The constructor copies the three arguments as they are, with no checks, so a null is
     * serialized as given.
     */
    public CodeDemo(String id, String type, String content) {
        this.id = id;
        this.type = type;
        this.content = content;
    }
}
