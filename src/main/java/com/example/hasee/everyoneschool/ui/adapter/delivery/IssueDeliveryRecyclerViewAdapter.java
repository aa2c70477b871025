/*
 * Shows the delivery entries of one model in a RecyclerView that can be collapsed to its first
 * entry or expanded to the whole list. The row count comes from itemNum, not from the list size,
 * and a more button on a row switches it between 1 and the list size. Each row shows its entry's
 * name, addresses and time, while the amount and the single-or-multiple label come from the total
 * list size. Holders keep a reference to the adapter so their click handler can delete entries
 * from the shared list and change the row count.
 */
package com.example.hasee.everyoneschool.ui.adapter.delivery;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.express.IsseuDeliveryModle;

public class IssueDeliveryRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the holders, whose delete handler removes entries from kuaidifu directly.
     * itemNum must never exceed kuaidifu's size, because each bound position indexes the list.
     */
    public IsseuDeliveryModle entity;
    /**
     * Starts at 1 (collapsed), so kuaidifu needs at least one entry when the list is first drawn.
     */
    int itemNum=1;

    public IssueDeliveryRecyclerViewAdapter(IsseuDeliveryModle entity) {
        this.entity = entity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // gives the row its layout params.
        View inflate = LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_delivery_item, parent, false);
        MyAdpterViewHolder vh = new MyAdpterViewHolder(inflate,this);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyAdpterViewHolder holder1=(MyAdpterViewHolder)holder;
        IsseuDeliveryModle.KuaidifuEntity kuaidifuEntity = entity.kuaidifu.get(position);
        // Refreshed on every bind, so the more handler expands to the current list size even after
        // deletions.
        holder1.size=entity.kuaidifu.size();
        holder1.kuaidifuEntity = kuaidifuEntity;
        holder1.mTvItemDeliveryItemName.setText(kuaidifuEntity.name);
        // Concatenated into a String because setText(int) would treat the number as a resource ID.
        // With 3 entries every row shows "6".
        holder1.mTvItemDeliveryItemMoney.setText(""+entity.kuaidifu.size()*2);
        // The label depends on the total entry count, not on how many rows are visible, so a
        // collapsed list of two still shows the multiple label.
        if (entity.kuaidifu.size()>1) {
            holder1.mTvItemDeliveryItemKind.setText("多笔");
        }else{
            holder1.mTvItemDeliveryItemKind.setText("单笔");
        }

        holder1.mTvItemDeliveryItemCollectAddress.setText(kuaidifuEntity.address1);
        holder1.mTvItemDeliveryItemReceivingAddress.setText(kuaidifuEntity.address2);
        holder1.mTvItemDeliveryItemValidTime.setText(kuaidifuEntity.stime);
        holder1.mIvItemDeliveryItemValidDelete.setVisibility(View.VISIBLE);
        // Both branches set visibility because holders are recycled. With itemNum 3, row 0 gets
        // the header block, row 2 the footer, and row 1 neither. With itemNum 1, the only row gets
        // both.
        if (position!=0){
            holder1.mRlItemDeliveryItem.setVisibility(View.GONE);
        }else {
            holder1.mRlItemDeliveryItem.setVisibility(View.VISIBLE);
        }
        if (position!=getItemCount()-1){
            holder1.mLlItemDeliveryItem.setVisibility(View.GONE);
        }else {
            holder1.mLlItemDeliveryItem.setVisibility(View.VISIBLE);
        }
        // GONE on every bind takes the submit button and remaining-time text out of the layout,
        // not just out of sight.
        holder1.mBtItemDeliveryItemSubmit.setVisibility(View.GONE);
        holder1.mTvItemDeliveryItemSurplusTime.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Returning itemNum instead of the list size is what lets a collapsed list show only its
        // first entry.
        return itemNum;
    }

    class MyAdpterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_delivery_item_head)
        ImageView mIvItemDeliveryItemHead;
        @BindView(R.id.tv_item_delivery_item_name)
        TextView mTvItemDeliveryItemName;
        @BindView(R.id.tv_issue_delivery_money)
        TextView mTvItemDeliveryItemMoney;
        @BindView(R.id.tv_issue_delivery_kind)
        TextView mTvItemDeliveryItemKind;
        @BindView(R.id.rl_item_delivery_item)
        RelativeLayout mRlItemDeliveryItem;
        @BindView(R.id.tv_item_delivery_item_collect_address)
        TextView mTvItemDeliveryItemCollectAddress;
        @BindView(R.id.tv_item_delivery_item_receiving_address)
        TextView mTvItemDeliveryItemReceivingAddress;
        @BindView(R.id.tv_item_delivery_item_valid_time)
        TextView mTvItemDeliveryItemValidTime;
        @BindView(R.id.tv_item_delivery_item_surplus_time)
        TextView mTvItemDeliveryItemSurplusTime;
        @BindView(R.id.bt_item_delivery_item_submit)
        Button mBtItemDeliveryItemSubmit;
        @BindView(R.id.iv_item_delivery_item_more)
        ImageView mIvItemDeliveryItemMore;
        @BindView(R.id.iv_item_delivery_item_valid_delete)
        ImageView mIvItemDeliveryItemValidDelete;
        @BindView(R.id.ll_item_delivery_item)
        LinearLayout mLlItemDeliveryItem;
        /**
         * Set on each bind, so the delete case removes whichever entry this holder currently
         * shows.
         */
        public IsseuDeliveryModle.KuaidifuEntity kuaidifuEntity;
        public int size;
        /**
         * Used by the more case to read and set the row count.
         */
        private IssueDeliveryRecyclerViewAdapter myAdpter;

        public MyAdpterViewHolder(View v,IssueDeliveryRecyclerViewAdapter myAdpter) {
            super(v);
            //绑定ButterKnife
            ButterKnife.bind(this, v);
            this.myAdpter=myAdpter;
            //配送列表界面不显示submit按钮
            mBtItemDeliveryItemSubmit.setVisibility(View.INVISIBLE);
        }


        @OnClick({R.id.iv_item_delivery_item_head, R.id.iv_item_delivery_item_valid_delete, R.id.iv_item_delivery_item_more,R.id.bt_item_delivery_item_submit})
        public void onClick(View view) {
            switch (view.getId()) {
                // The head and submit clicks are accepted but do nothing.
                case R.id.iv_item_delivery_item_head:
                    break;
                case R.id.iv_item_delivery_item_valid_delete:
                    // Removes by object equality, so with duplicate entries the first matching one
                    // goes. After a delete an expanded list shrinks to its new size and a collapsed
                    // one keeps a single row, and an empty list leaves itemNum at 0.
                    entity.kuaidifu.remove(kuaidifuEntity);
                    size = entity.kuaidifu.size();
                    myAdpter.itemNum = Math.min(myAdpter.itemNum, size);
                    IssueDeliveryRecyclerViewAdapter.this.notifyDataSetChanged();
                    break;
                case R.id.iv_item_delivery_item_more:
                    // Logs the row count before the toggle to standard output.
                    System.out.println("itemCount :"+myAdpter.getItemCount());
                    // A count of 1 means collapsed, so it expands to this.size: with 4 entries, 4
                    // rows and an up arrow. Any other count collapses to 1 row with a down arrow.
                    // With a single entry, expanding still gives 1 row, so only the arrow changes.
                    // The refresh is requested before itemNum changes, and RecyclerView reads the
                    // count on its next layout pass.
                    if(myAdpter.getItemCount()==1) {
                        myAdpter.notifyDataSetChanged();
                        myAdpter.itemNum=this.size;
                        // Only this holder's arrow changes. Other rows' icons are not updated
                        // here.
                        mIvItemDeliveryItemMore.setImageResource(R.drawable.arrow_up);
                    }else {
                        myAdpter.notifyDataSetChanged();
                        myAdpter.itemNum=1;
                        mIvItemDeliveryItemMore.setImageResource(R.drawable.arrow_down);
                    }
                    break;
                case R.id.bt_item_delivery_item_submit:
                    break;
            }
        }
    }

}
