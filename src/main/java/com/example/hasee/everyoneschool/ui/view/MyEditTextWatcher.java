/*
 * TextWatcher that cuts text beyond maxLength and, when a counter view was given, shows how many
 * characters remain.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 限制输入字数，超出的部分删掉；有计数框时显示还能输入多少字
 */
public class MyEditTextWatcher implements TextWatcher {

    private int maxLength;
    private TextView tv;

    /**
     * @param maxLength 最多字数
     * @param tv        显示剩余字数的控件
     * @param et        被监听的输入框（裁剪的是监听到的文字）
     */
    public MyEditTextWatcher(int maxLength, TextView tv, EditText et) {
        this.maxLength = maxLength;
        this.tv = tv;
    }

    public MyEditTextWatcher(int maxLength, EditText et) {
        this(maxLength, null, et);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            // 删掉超出的部分
            s.delete(maxLength, s.length());
        }
        if (tv != null) {
            tv.setText("还可以输入" + (maxLength - s.length()) + "字");
        }
    }
}
