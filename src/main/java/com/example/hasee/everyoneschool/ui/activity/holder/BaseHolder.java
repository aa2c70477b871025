/*
 * RecyclerView holder that inflates its own row from a layout id inside the given parent, with a
 * per-row refresh hook that subclasses override to bind one item.
 */
package com.example.hasee.everyoneschool.ui.activity.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class BaseHolder<T> extends RecyclerView.ViewHolder {


    public BaseHolder(int viewId, ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params without adding the
        // row, leaving the RecyclerView to attach it.
        super(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(viewId, parent, false));

    }

    public void refreshData(T data, int position) {
    }
}
