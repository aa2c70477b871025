package com.example.hasee.everyoneschool.model.bar;

/**
 *  请求到帖子详情的数据类 里面有时间 内容 点赞 回复 等
 *
 * */
public class BarCardDetailsModel {

    /**
     * Post details wrapped under the data key of the response.
     */
    public BarCardDataEntity data;


}
