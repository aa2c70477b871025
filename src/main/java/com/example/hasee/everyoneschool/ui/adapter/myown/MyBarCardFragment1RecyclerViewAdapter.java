/*
 * Supplies a RecyclerView with twenty rows of a single type, each built from the
 * item_fragment_my_bar_card1 layout. onCreateViewHolder inflates a row and wraps it in
 * MyBarCardFragment1ViewHolder. That holder's constructor has ButterKnife fill its annotated view
 * fields through the matching binder in this package.
 */
package com.example.hasee.everyoneschool.ui.adapter.myown;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.fragment.BaseFragment;

public class MyBarCardFragment1RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseFragment fragment;

    public MyBarCardFragment1RecyclerViewAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fields are package-private, not private, because the binder class in this package
     * assigns them directly.
     */
    class MyBarCardFragment1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_fragment_my_bar_card1_head)
        ImageView mIvItemFragmentMyBarCard1Head;
        @BindView(R.id.tv_item_fragment_my_bar_card1_name)
        TextView mTvItemFragmentMyBarCard1Name;
        @BindView(R.id.tv_item_fragment_my_bar_card1_time)
        TextView mTvItemFragmentMyBarCard1Time;
        @BindView(R.id.tv_fragment_my_bar_cadr1_laud)
        TextView mTvFragmentMyBarCadr1Laud;
        @BindView(R.id.iv_fragment_my_bar_cadr1_laud)
        ImageView mIvFragmentMyBarCadr1Laud;
        @BindView(R.id.tv_item_fragment_my_bar_card1_title)
        TextView mTvItemFragmentMyBarCard1Title;
        @BindView(R.id.tv_item_fragment_my_bar_card1_content)
        TextView mTvItemFragmentMyBarCard1Content;
        @BindView(R.id.iv_item_fragment_my_bar_card1_comment)
        ImageView mIvItemFragmentMyBarCard1Comment;
        @BindView(R.id.tv_item_fragment_my_bar_card1_comment)
        TextView mTvItemFragmentMyBarCard1Comment;
        @BindView(R.id.iv_item_fragment_my_bar_card1_praise)
        ImageView mIvItemFragmentMyBarCard1Praise;
        @BindView(R.id.tv_item_fragment_my_bar_card1_praise)
        TextView mTvItemFragmentMyBarCard1Praise;
        MyBarCardFragment1ViewHolder(View view) {
            super(view);
            // This must run after super(view). The binder looks up each id inside view, so the
            // layout must contain all eleven ids or building the holder fails.
            ButterKnife.bind(this,view);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context from MyApplication.getmContext() rather than the parent's.
        // Passing false leaves attaching to RecyclerView while parent still supplies layout
        // params. The cast requires the layout's root to be a ViewGroup.
        ViewGroup v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_fragment_my_bar_card1, parent, false);
        MyBarCardFragment1ViewHolder vh = new MyBarCardFragment1ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // This is a fixed count, so the list always reports twenty positions, independent of any
        // data.
        return 20;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so any holder can be recycled for any row and the
        // viewType passed to onCreateViewHolder never changes its result.
        return 1;
    }
}
