package com.example.hasee.everyoneschool.ui.view;

/**
 * 输入完成后的接口
 */

public interface OnPasswordInputFinish {
    /**
     * 输入完毕时调用
     *
     */
    void inputFinish();

}
