/*
 * RecyclerView holder base whose public fields let the code that binds a row store the circle
 * model, one of its list entries, the row position and a kind string.
 */
package com.example.hasee.everyoneschool.ui.activity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.hasee.everyoneschool.model.message.AlumniCircleModel;

public class MyBaseHolder extends RecyclerView.ViewHolder {

    public AlumniCircleModel inof;
    public AlumniCircleModel.ListEntity entity;
    public int position;

    public String kind;

    public MyBaseHolder(View itemView) {
        super(itemView);
    }
}
