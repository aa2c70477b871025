/*
 * Supplies twenty rows of item_fragment_message_list_item, all of one view type, to a
 * RecyclerView. Binding sets nothing, so every row shows the layout as inflated.
 */
package com.example.hasee.everyoneschool.ui.adapter.message;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;

public class MessageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's XML layout params
        // and leaves attaching to RecyclerView.
        ViewGroup v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_fragment_message_list_item,parent,false);
        RecyclerView.ViewHolder vh = new MessageViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 20;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Adds nothing beyond the base holder.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
