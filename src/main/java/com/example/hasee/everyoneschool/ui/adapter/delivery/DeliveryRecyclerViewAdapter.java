/*
 * Shows a list of delivery orders in which each outer row is itself a RecyclerView, holding one
 * order's parcels through an inner adapter. The outer adapter reads the shared MyDeliveryModel
 * list. Each outer bind installs a non-scrolling one-column layout and a new MyAdpter for that
 * order. The inner adapter shows only the first parcel or all of them, depending on
 * entity.itemNum, which the holder's arrow click toggles. Grabbing an order calls
 * DeliveryProtocol.grabDelivery, shows the result on the activity's banner for two seconds,
 * removes the order from the shared list and refreshes the outer adapter.
 */
package com.example.hasee.everyoneschool.ui.adapter.delivery;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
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
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.delivery.MyDeliveryModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.delivery.DeliveryProtocol;
import com.example.hasee.everyoneschool.ui.activity.delivery.DeliveryActivity;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.easeui.utils.GlideUtil;

public class DeliveryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The activity is used as the protocol context, as the Glide context, and as the owner of the
     * result banner mBtDeliveryShow.
     */
    private DeliveryActivity activity;
   /**
    * The shared model: both item counts and removals after a grab act on inof.list in place, so
    * the list must be mutable.
    */
   public MyDeliveryModel inof;

    public DeliveryRecyclerViewAdapter(DeliveryActivity activity, MyDeliveryModel inof) {
        this.activity = activity;
        this.inof =inof;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The cast requires item_recyclerview to have a RecyclerView as its root, because
            // onBindViewHolder treats itemView as one.
            RecyclerView v = (RecyclerView)LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_recyclerview, parent, false);
            DeliveryViewHolder vh = new DeliveryViewHolder(v);
            return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        System.out.println("inof.list.size()"+getItemCount());
        RecyclerView recyclerView = (RecyclerView) holder.itemView;
        //设置recyclerView没法滚动
        recyclerView.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(),1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The row position indexes inof.list directly; getItemCount reads the same list, so the
        // two stay in range together.
        MyDeliveryModel.ListEntity entity = inof.list.get(position);
        MyAdpter adpter = new MyAdpter(entity);
        recyclerView.setAdapter(adpter);
    }

    @Override
    public int getItemCount() {
        return inof.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type lets any outer holder be recycled for any row.
        return 1;
    }

    public  class DeliveryViewHolder extends RecyclerView.ViewHolder  {
        public DeliveryViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Inner adapter for one order; its rows are that order's kuaidifu parcels, limited by itemNum.
     */
    class MyAdpter extends RecyclerView.Adapter{
        private MyDeliveryModel.ListEntity entity;

        public MyAdpter(MyDeliveryModel.ListEntity entity) {
            // This resets the shared entity on every outer bind: 1 (collapsed) when parcels exist,
            // 0 when kuaidifu is empty, which gives an empty inner list. Any expansion is
            // therefore lost when the outer row is rebound.
            if(entity.kuaidifu.size()>0){
                entity.itemNum=1;
            }else{
                entity.itemNum=0;
            }
          this.entity=entity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_delivery_item, parent, false);
            MyAdpterViewHolder vh = new MyAdpterViewHolder(inflate,this);
            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
               // itemNum is only ever 0, 1 or kuaidifu.size(), with 1 set only when the list is
               // non-empty, so position stays within kuaidifu.
               final MyDeliveryModel.ListEntity.KuaidifuEntity en = entity.kuaidifu.get(position);
            final MyAdpterViewHolder holder1= (MyAdpterViewHolder) holder;
            // The parcel count is stored on the holder so the arrow click knows how many rows to
            // expand to.
            holder1.size=entity.kuaidifu.size();
            // The order header shows only on the first row; its kind label reads multiple ("多笔")
            // for more than one parcel, otherwise single ("单笔").
            if(position==0){
                holder1.mRlItemDeliveryItem.setVisibility(View.VISIBLE);

                if(holder1.size>1){
                    holder1.mTvIssueDeliveryKind.setText("多笔");
                }else{
                    holder1.mTvIssueDeliveryKind.setText("单笔");
                }
            }else{
                holder1.mRlItemDeliveryItem.setVisibility(View.GONE);
            }
             final String kuaidi_id = en.kuaidi_id;

            // The submit bar shows on the last visible row. With 3 parcels collapsed, that is
            // position 0, and the first parcel's kuaidi_id is sent. When expanded, it is position
            // 2, and the third parcel's id is sent.
            if(position==getItemCount()-1){
                holder1.mLlItemDeliveryItem.setVisibility(View.VISIBLE);
                // This plain listener replaces the debounced one that ButterKnife attached to the
                // submit button.
                holder1.mBtItemDeliveryItemSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DeliveryProtocol(activity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                            @Override
                            public void onLodingResponse(String rest, int code) {
                                // The banner text depends on StringUtils.isSuccess of the raw
                                // response: a success message ("抢单成功") or an already-taken
                                // message.
                                if(StringUtils.isSuccess(rest)){
                                    activity.mBtDeliveryShow.setText("抢单成功");
                                }
                                else{
                                    activity.mBtDeliveryShow.setText("对不起您来晚了已被抢单");
                                }
                                activity.mBtDeliveryShow.setVisibility(View.VISIBLE);
                                // The banner is hidden again 2000 ms after it is shown.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        activity.mBtDeliveryShow.setVisibility(View.INVISIBLE);
                                    }
                                },2000);
                              // The whole order is removed, whatever the result. The full outer
                              // refresh then rebinds every row, which rebuilds each inner adapter
                              // and collapses it.
                              inof.list.remove(entity);
                                DeliveryRecyclerViewAdapter.this.notifyDataSetChanged();
                            }
                        }).grabDelivery(kuaidi_id+"");
                    }
                });
            }else{
                holder1.mLlItemDeliveryItem.setVisibility(View.GONE);
            }
            // The delete icon is always hidden in this list.
            holder1.mIvItemDeliveryItemValidDelete.setVisibility(View.GONE);

            // Money, name, remaining time and avatar come from the order, while the addresses and
            // stime2 come from this row's parcel. Header fields are filled even on rows where the
            // header is gone.
            holder1.mTvIssueDeliveryMoney.setText("￥"+entity.money);
            holder1.mTvItemDeliveryItemName.setText(entity.name);
            holder1.mTvItemDeliveryItemCollectAddress.setText(en.address1);
            holder1.mTvItemDeliveryItemReceivingAddress.setText(en.address2);

            holder1.mTvItemDeliveryItemValidTime.setText(en.stime2);
            // The text reads as "N minutes left before automatic cancellation", with N taken from
            // entity.time.
            holder1.mTvItemDeliveryItemSurplusTime.setText("剩余" + entity.time + "分钟后自动取消");

            GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + entity.head_pic, holder1.mIvItemDeliveryItemHead);

            // The arrow points down while collapsed (itemNum 1) and up otherwise.
            if(entity.itemNum==1){
                holder1.mIvItemDeliveryItemMore.setImageResource(R.drawable.arrow_down);
            }else{
                holder1.mIvItemDeliveryItemMore.setImageResource(R.drawable.arrow_up);

            }


        }

        @Override
        public int getItemCount() {
            // The count follows itemNum rather than kuaidifu.size(), which is how the collapse and
            // expand works.
            return entity.itemNum;
        }
    }

    class MyAdpterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_delivery_item_head)
        ImageView mIvItemDeliveryItemHead;
        @BindView(R.id.tv_item_delivery_item_name)
        TextView mTvItemDeliveryItemName;
        @BindView(R.id.tv_issue_delivery_money)
        TextView mTvIssueDeliveryMoney;
        @BindView(R.id.tv_issue_delivery_kind)
        TextView mTvIssueDeliveryKind;
        @BindView(R.id.rl_item_delivery_item)
        RelativeLayout mRlItemDeliveryItem;
        @BindView(R.id.tv_item_delivery_item_collect_address)
        TextView mTvItemDeliveryItemCollectAddress;
        @BindView(R.id.tv_item_delivery_item_receiving_address)
        TextView mTvItemDeliveryItemReceivingAddress;
        @BindView(R.id.tv_item_delivery_item_valid_time)
        TextView mTvItemDeliveryItemValidTime;
        @BindView(R.id.iv_item_delivery_item_valid_delete)
        ImageView mIvItemDeliveryItemValidDelete;
        @BindView(R.id.tv_item_delivery_item_surplus_time)
        TextView mTvItemDeliveryItemSurplusTime;
        @BindView(R.id.iv_item_delivery_item_more)
        ImageView mIvItemDeliveryItemMore;
        @BindView(R.id.bt_item_delivery_item_submit)
        Button mBtItemDeliveryItemSubmit;
        @BindView(R.id.ll_item_delivery_item)
        LinearLayout mLlItemDeliveryItem;
        /**
         * Parcel count set in onBindViewHolder; it is read by the arrow click as the expanded row
         * count.
         */
        public int size;
        private MyAdpter myAdpter;

        public MyAdpterViewHolder(View itemView, MyAdpter myAdpter) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields and attaches the onClick listeners
            // through the generated binder.
            ButterKnife.bind(this, itemView);this.myAdpter=myAdpter;
        }
        /**
         * Only the more arrow has a case. If the count is 1, it becomes size: 3 parcels expand to
         * 3 rows, and a single parcel stays at 1. Any other count collapses back to 1. The adapter
         * is refreshed afterwards.
         */
        @OnClick({R.id.iv_item_delivery_item_more, R.id.iv_item_delivery_item_head, R.id.bt_item_delivery_item_submit})
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.iv_item_delivery_item_more:
                    if(myAdpter.getItemCount()==1){
                        myAdpter.entity.itemNum=size;
                    }else{
                        myAdpter.notifyDataSetChanged();
                        myAdpter.entity.itemNum=1;
                    }
                    myAdpter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
