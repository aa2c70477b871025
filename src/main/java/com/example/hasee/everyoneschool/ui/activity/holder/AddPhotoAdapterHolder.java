/*
 * Row holder that only passes its item view up to MyBaseHolder.
 */
package com.example.hasee.everyoneschool.ui.activity.holder;

import android.view.View;

public class AddPhotoAdapterHolder extends MyBaseHolder {


    public AddPhotoAdapterHolder(View itemView) {
        super(itemView);
    }
}
