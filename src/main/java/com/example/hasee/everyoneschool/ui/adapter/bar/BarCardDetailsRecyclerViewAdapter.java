/*
 * Lists the comments of a post, where each row is a nested RecyclerView run by its own
 * BarCardDetailsCommentRecyclerViewAdapter. Every bind builds a fresh one-column vertical grid
 * manager and a new comment adapter for the comment at that position. The position is passed down
 * so that replies can be tied back to that comment. The item count comes straight from
 * inof.data.list.
 */
package com.example.hasee.everyoneschool.ui.adapter.bar;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.bar.BarCardDataEntity;
import com.example.hasee.everyoneschool.model.bar.BarCardDetailsModel;
import com.example.hasee.everyoneschool.ui.activity.AlumniBaseActivity;

public class BarCardDetailsRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Shared model; the outer list size and every comment come from inof.data.list.
     */
    public BarCardDetailsModel inof;
    private AlumniBaseActivity activity;
    /**
     * Holds only the adapter made by the most recent bind.
     */
    private BarCardDetailsCommentRecyclerViewAdapter mCommentRecyclerViewAdapter;

    public BarCardDetailsRecyclerViewAdapter(AlumniBaseActivity activity, BarCardDetailsModel list) {
        this.activity = activity;
        this.inof = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be a RecyclerView, since onBindViewHolder casts itemView to one.
        View view = View.inflate(MyApplication.getmContext(), R.layout.item_recyclerview, null);
        RecyclerView.ViewHolder vh = new RecyclerView.ViewHolder(view) {
            @Override
            public String toString() {
                return super.toString();
            }
        };
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView recyclerView = (RecyclerView) holder.itemView;
        BarCardDataEntity.ListEntity entity = inof.data.list.get(position);
        // Span count 1 gives a plain vertical list, and auto-measure lets the nested list take the
        // height of its content.
        GridLayoutManager manager = new GridLayoutManager(MyApplication.getmContext(), 1, RecyclerView.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the outer list scrolls each whole thread as one piece.
        recyclerView.setNestedScrollingEnabled(false);
        mCommentRecyclerViewAdapter = new BarCardDetailsCommentRecyclerViewAdapter(activity, entity);
        // Set after construction; the comment adapter reads it only when a click happens.
        mCommentRecyclerViewAdapter.positionComment = position;
        recyclerView.setAdapter(mCommentRecyclerViewAdapter);
    }

    @Override
    public int getItemCount() {
        return inof.data.list.size();
    }
}
