/*
 * Wraps PopupWindow with a background made from the view_popup_shade color resource and with
 * outside touches enabled; everything else is PopupWindow's behavior.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.example.hasee.everyoneschool.R;

/**
 * 弹出框：半透明背景，点外面和返回键都能关闭
 */
public class WPopupWindow extends PopupWindow {

    public WPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        // 没有背景时点外部和返回键不会关闭
        setBackgroundDrawable(new ColorDrawable(contentView.getResources().getColor(R.color.view_popup_shade)));
        setOutsideTouchable(true);
    }
}
