/*
 * Lists express orders as a list of nested lists. Each outer row holds its own RecyclerView,
 * driven by a MyAdapter built for the order at that position. A MyAdapter shows the order's
 * kuaidifu entries, either collapsed to the first one or expanded to all of them, and keeps that
 * choice in itemNum on the shared order entity. The first entry shows the other party's header.
 * The last visible entry shows the status, the courier block and the delete, cancel and pay
 * actions. Those actions call DeliveryProtocol, read a "status" code from the JSON reply, update
 * the shared entity and refresh a list. mKind chooses which party's name, avatar and phone are
 * shown, and which delete request is sent.
 */
package com.example.hasee.everyoneschool.ui.adapter.myown;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.delivery.DeliveryProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.delivery.CancellationExpress;
import com.example.hasee.everyoneschool.ui.activity.delivery.DetailedDeliveryActivity;
import com.example.hasee.everyoneschool.ui.activity.express.CourierEvaluateActivity;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyExpressActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.hyphenate.easeui.utils.GlideUtil;
import com.hyphenate.easeui.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The outer adapter only sets up the nested lists. All per-entry display and actions live in
 * MyAdapter.
 */
public class MyExpressRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to start activities, show dialogs and receive the cancellation result.
     */
    private MyExpressActivity activity;
    /**
     * Shared with MyAdapter. Entries are read by position, and removed from here when a delete
     * succeeds.
     */
    public MyDeliveryModel inof;
    /**
     * "1" selects name/head_pic with mobile2 for the header and deleteIssueDelivery for deletes.
     * Any other value selects name2/head_pic2 with mobile and deleteSendDelivery.
     */
    private String mKind;

    public MyExpressRecyclerViewAdapter(MyExpressActivity activity, MyDeliveryModel inof, String kind) {
        this.activity = activity;
        this.inof = inof;
        mKind = kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_recyclerview must itself be a RecyclerView; otherwise this cast throws.
        RecyclerView v= (RecyclerView) LayoutInflater.from(MyApplication.getmContext())
                .inflate(R.layout.item_recyclerview, parent, false);
        // A plain holder, because all binding happens on the nested list in onBindViewHolder.
        RecyclerView.ViewHolder vh = new MyExpressViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind creates a new MyAdapter, and its constructor resets itemNum. Any refresh of
        // the outer adapter therefore collapses every order again.
        RecyclerView recyclerView = (RecyclerView) holder.itemView;
        // A single-span grid with vertical scrolling turned off makes the nested list behave as a
        // plain stack of rows inside the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        MyAdapter adapter = new MyAdapter(position);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One outer row per order. The list must be non-null before the adapter is attached.
        return inof.list.size();
    }


    /**
     * Shows the entries of one order. Its item count, and therefore its collapsed or expanded
     * state, lives on mListEntity rather than in the adapter.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private MyDeliveryModel.ListEntity mListEntity;

        public MyAdapter(int position) {
            // The entity is shared with inof.list, so later changes to status or itemNum on it can
            // be seen from the outer list.
            mListEntity = inof.list.get(position);
            // Starts collapsed: an order with 3 entries shows 1 row, and an order with no entries
            // shows 0 rows, so nothing is drawn for it.
            if (mListEntity.kuaidifu.size() > 0) {
                mListEntity.itemNum = 1;
            } else {
                mListEntity.itemNum = 0;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewGroup v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext())
                    .inflate(R.layout.item_activity_my_express, parent, false);
            // The holder keeps this adapter so its "more" toggle can change itemNum and refresh.
            RecyclerView.ViewHolder vh = new MyExpressViewHolder(v,this);
            return vh;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position is always below itemNum, which never exceeds the entry count, so this
            // lookup stays in range.
            final MyDeliveryModel.ListEntity.KuaidifuEntity entity = mListEntity.kuaidifu.get(position);
            final MyExpressViewHolder viewHolder = (MyExpressViewHolder) holder;
            // Stored so the "more" toggle knows how many rows to expand to.
            viewHolder.size = mListEntity.kuaidifu.size();
            viewHolder.entity = entity;

            final int index = position;

            // Before opening the detail screen, the tapped entry's index is stored on the order,
            // and the order is placed in the application-wide field.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListEntity.index = index;
                    MyApplication.deliveryEntity = mListEntity;
                    activity.startActivity(new Intent(activity,DetailedDeliveryActivity.class));
                }
            });

            viewHolder.mTvActivityMyExpressFetchAddress.setText(entity.address1);
            viewHolder.mTvActivityMyExpressServiceAddress.setText(entity.address2);

            viewHolder.mTvActivityMyExpressMoney.setText("￥" + mListEntity.money);
            viewHolder.mTvActivityMyExpressTime.setText(entity.stime2);

            // Uses the total entry count, not the visible count: a collapsed order with 3 entries
            // still shows "多笔".
            if (mListEntity.kuaidifu.size() > 1) {
                viewHolder.mTvActivityMyExpressNum.setText("多笔");
            } else {
                viewHolder.mTvActivityMyExpressNum.setText("单笔");
            }

            String name;
            String src;
            // Only the first entry carries the header. The phone is stored here alone, so onClick
            // can call it only from that row.
            if (position == 0) {
                if ("1".equals(mKind)) {
                    name = mListEntity.name;
                    src = Constants.URLS.BASEURL + mListEntity.head_pic;
                    viewHolder.phone = mListEntity.mobile2;
                } else {
                    name = mListEntity.name2;
                    src = Constants.URLS.BASEURL + mListEntity.head_pic2;
                    viewHolder.phone = mListEntity.mobile;
                }
                // Visibility is set in both branches because holders are reused, and a row that
                // once showed the header would otherwise keep it.
                viewHolder.mRlActivityMyExpress.setVisibility(View.VISIBLE);
                viewHolder.mTvActivityMyExpressName.setText(name);
                GlideUtil.setSquareCircleCornerPic(activity, src, viewHolder.mIvActivityMyExpressHead);
            } else {
                viewHolder.mRlActivityMyExpress.setVisibility(View.GONE);
            }

            //当前状态
            String status;

            // getItemCount returns itemNum, so when collapsed, position 0 is both first and last.
            // Expanded to 3 entries, the footer goes on position 2 only.
            if (position == getItemCount() - 1) {
                // Defaults for the footer are reset here, and the status branches below then
                // override only what differs.
                viewHolder.mLlActivityMyExpress.setVisibility(View.VISIBLE);
                viewHolder.mLlActivityMyExpressPhone.setVisibility(View.VISIBLE);
                viewHolder.mRlActivityMyExpressCourier.setVisibility(View.VISIBLE);
                viewHolder.mBtActivityMyExpressCancel.setVisibility(View.INVISIBLE);
                viewHolder.mBtActivityMyExpressTake.setVisibility(View.INVISIBLE);
                viewHolder.mBtActivityMyExpressDelete.setVisibility(View.VISIBLE);
                viewHolder.mTvActivityMyExpressRemainingTime.setVisibility(View.GONE);
                // Read by onClick when the courier avatar or name is tapped.
                viewHolder.orders_id = mListEntity.orders_id;
                // In this role, "0" shows waiting with a countdown of time minutes and hides the
                // courier and phone areas. "1" shows cancel and pay and hides delete. "2" hides
                // the phone. Any other value is shown as cancelled.
                if ("1".equals(mKind)) {
                    name = mListEntity.name2;
                    src = Constants.URLS.BASEURL + mListEntity.head_pic2;

                    viewHolder.mTvActivityMyExpressCourier.setText("接单人");
                    if ("0".equals(mListEntity.status)) {
                        status = "等待接单";
                        viewHolder.mIvActivityMyExpressState.setText(status);
                        viewHolder.mTvActivityMyExpressRemainingTime.setVisibility(View.VISIBLE);
                        viewHolder.mRlActivityMyExpressCourier.setVisibility(View.GONE);
                        viewHolder.mLlActivityMyExpressPhone.setVisibility(View.GONE);
                        viewHolder.mTvActivityMyExpressRemainingTime.setText("剩余" + mListEntity.time + "分钟后自动取消");
                        viewHolder.mIvActivityMyExpressState.setTextColor(UIUtils.getResources().getColor(R.color.colorTextYellow1));

                    } else if ("1".equals(mListEntity.status)) {
                        status = "正在派送";
                        viewHolder.mIvActivityMyExpressState.setText(status);
                        viewHolder.mBtActivityMyExpressCancel.setVisibility(View.VISIBLE);
                        viewHolder.mBtActivityMyExpressTake.setVisibility(View.VISIBLE);
                        viewHolder.mBtActivityMyExpressDelete.setVisibility(View.INVISIBLE);
                        viewHolder.mIvActivityMyExpressState.setTextColor(UIUtils.getResources().getColor(R.color.colorTextGreen));
                    } else if ("2".equals(mListEntity.status)) {
                        status = "已完成";
                        viewHolder.mIvActivityMyExpressState.setText(status);
                        viewHolder.mLlActivityMyExpressPhone.setVisibility(View.GONE);
                        viewHolder.mIvActivityMyExpressState.setTextColor(UIUtils.getResources().getColor(R.color.colorButtonBlue));
                    } else {
                        status = "已取消";
                        viewHolder.mIvActivityMyExpressState.setText(status);
                        viewHolder.mIvActivityMyExpressState.setTextColor(UIUtils.getResources().getColor(R.color.colorButtonRed));
                    }
                } else {
                    name = mListEntity.name;
                    src = Constants.URLS.BASEURL + mListEntity.head_pic;

                    viewHolder.mTvActivityMyExpressCourier.setText("发布人");
                    if ("1".equals(mListEntity.status)) {
                        status = "正在派送";
                        viewHolder.mIvActivityMyExpressState.setText(status);
                        viewHolder.mBtActivityMyExpressCancel.setVisibility(View.INVISIBLE);
                        viewHolder.mBtActivityMyExpressTake.setVisibility(View.INVISIBLE);
                        viewHolder.mBtActivityMyExpressDelete.setVisibility(View.INVISIBLE);
                        viewHolder.mIvActivityMyExpressState.setTextColor(UIUtils.getResources().getColor(R.color.colorTextGreen));
                    } else if ("2".equals(mListEntity.status)) {
                        viewHolder.mBtActivityMyExpressDelete.setVisibility(View.VISIBLE);
                        status = "已完成";
                        viewHolder.mIvActivityMyExpressState.setText(status);
                        viewHolder.mLlActivityMyExpressPhone.setVisibility(View.GONE);
                        viewHolder.mIvActivityMyExpressState.setTextColor(UIUtils.getResources().getColor(R.color.colorButtonBlue));
                    } else {
                        viewHolder.mBtActivityMyExpressDelete.setVisibility(View.VISIBLE);
                        status = "已取消";
                        viewHolder.mIvActivityMyExpressState.setText(status);
                        viewHolder.mIvActivityMyExpressState.setTextColor(UIUtils.getResources().getColor(R.color.colorButtonRed));
                    }
                }

                // Opens the evaluation screen in "other" mode, passing orders_id as the user id.
                viewHolder.mRlActivityMyExpressCourier.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, CourierEvaluateActivity.class);
                        intent.putExtra("user_id", "" + mListEntity.orders_id);
                        intent.putExtra("kind", "other");
                        activity.startActivity(intent);
                    }
                });

                GlideUtil.setSquareCircleCornerPic(activity, src, viewHolder.mIvActivityMyExpressCourierHead);
                viewHolder.mTvActivityMyExpressCourierName.setText(name);
                // Copied to a final local so the listeners below can send the delivery id.
                final int kuaiDiID = mListEntity.id;
                //判断是否展开
                if (mListEntity.itemNum == 1) {
                    viewHolder.mIvActivityMyExpressMore.setImageResource(R.drawable.arrow_down);
                } else {
                    viewHolder.mIvActivityMyExpressMore.setImageResource(R.drawable.arrow_up);
                }
                // On this button, setOnClickListener replaces the debounced listener installed at
                // binding, so the holder's onClick is no longer reached from it.
                viewHolder.mBtActivityMyExpressDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final BaseActivity.AlertDialogCentral2ViewHolder central2ViewHolder = activity
                                .showAlertDialogCentral2("提示","是否删除订单", "取消","继续");
                        // Only a tap on mTvItemDialongIRetrieve sends the request; the dialog is
                        // dismissed when the reply arrives.
                        central2ViewHolder.mTvItemDialongIRetrieve.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DeliveryProtocol protocol = GetProtocol.getDeliveryProtocol(activity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                    @Override
                                    public void onLodingResponse(String result, int componentId) {
                                        // "1" removes the order and refreshes the outer adapter,
                                        // which rebuilds every nested list. "2" sets the status
                                        // back to delivering and rebinds this list. Other codes
                                        // report failure. The dismiss comes first, so a malformed
                                        // reply only logs after the dialog has closed.
                                        try {
                                            central2ViewHolder.alertDialog.dismiss();
                                            JSONObject jsonObject = new JSONObject(result);
                                            String status = jsonObject.getString("status");
                                            if ("1".equals(status)) {
                                                activity.showAlertDialogCentral1("删除成功");
                                                inof.list.remove(mListEntity);
                                                MyExpressRecyclerViewAdapter.this.notifyDataSetChanged();
                                            } else if ("2".equals(status)) {
                                                mListEntity.status = "1";
                                                notifyDataSetChanged();
                                                activity.showAlertDialogCentral1("正在派送");
                                            } else {
                                                activity.showAlertDialogCentral1("删除失败");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                // The same mKind test as the header selects which delete request
                                // is sent.
                                if ("1".equals(mKind)) {
                                    protocol.deleteIssueDelivery(kuaiDiID + "");
                                } else {
                                    protocol.deleteSendDelivery(kuaiDiID + "");
                                }
                            }
                        });
                    }
                });

                // The result callback is set on the activity just before launch. When it fires, a
                // resultCode of 1 sets status "3", which the bind shows as cancelled.
                viewHolder.mBtActivityMyExpressCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, CancellationExpress.class);
                        intent.putExtra("Kuaid_id", "" + kuaiDiID);
                        activity.setMyOnActivityResult(new MyExpressActivity.MyOnActivityResult() {
                            @Override
                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if (resultCode == 1) {
                                    mListEntity.status = "3";
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        // Request code 1 is passed, but the callback checks only resultCode.
                        activity.startActivityForResult(intent, 1);
                    }
                });
                // Payment takes two dialogs: a confirmation that shows the amount, then a password
                // entry.
                viewHolder.mBtActivityMyExpressTake.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MyExpressActivity.ToPayViewHolder viewHolder = activity.showAlertDialogToPay("是否支付快递员",
                                "顺丰快递员ID " + mListEntity.orders_id, "" + mListEntity.money,"确定");
                        viewHolder.mBtItemDialongToPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewHolder.alertDialog.dismiss();
                                final MyExpressActivity.ToPayViewHolder toPayViewHolder = activity
                                        .showAlertDialogToPay("请填写支付密码", "支付给派件员顺丰快递员", null,"立即支付");
                                toPayViewHolder.mBtItemDialongToPay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String password = toPayViewHolder.mEtItemDialongToPayPwd.getStrPassword();
                                        // Only a password of exactly 6 characters sends a request.
                                        // Any other length does nothing and leaves the dialog
                                        // open.
                                        if(password.length()==6){
                                            DeliveryProtocol protocol = GetProtocol.getDeliveryProtocol(activity)
                                                    .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                                @Override
                                                public void onLodingResponse(String result, int componentId) {
                                                    // "1" sets status "2", rebinds and opens evaluation
                                                    // in "to_courier" mode. "3" reports low balance, "2"
                                                    // a wrong password, and anything else failure. A
                                                    // malformed reply also closes the dialog and reports
                                                    // failure.
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(result);
                                                        String status = jsonObject.getString("status");
                                                        toPayViewHolder.alertDialog.dismiss();
                                                        if ("1".equals(status)) {
                                                            mListEntity.status = "2";
                                                            notifyDataSetChanged();
                                                            Intent intent =
                                                                    new Intent(activity,CourierEvaluateActivity.class);
                                                            intent.putExtra("user_id",""+mListEntity.orders_id);
                                                            intent.putExtra("kind","to_courier");
                                                            activity.startActivity(intent);
                                                        }else if("3".equals(status)){
                                                            activity.showAlertDialogCentral1("余额不足");
                                                        }else if("2".equals(status)){
                                                            activity.showAlertDialogCentral1("密码错误");
                                                        }else{
                                                            activity.showAlertDialogCentral1("支付失败");
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        toPayViewHolder.alertDialog.dismiss();
                                                        activity.showAlertDialogCentral1("支付失败");
                                                    }
                                                }
                                            });
                                            protocol.takeDelivery(""+kuaiDiID,mListEntity.money,password);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            } else {
                // Entries other than the last hide the footer, since a reused holder may have
                // shown it before.
                viewHolder.mLlActivityMyExpress.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // 0, 1 or the full entry count, set by the constructor and the "more" toggle.
            return mListEntity.itemNum;
        }

        @Override
        public int getItemViewType(int position) {
            // Every entry uses the same layout.
            return 1;
        }

        /**
         * Holds one entry row. Its fields are filled by the binder when it is constructed and by
         * onBindViewHolder afterwards.
         */
        class MyExpressViewHolder extends RecyclerView.ViewHolder{

            /**
             * Set only when this holder binds position 0, and left as it was otherwise.
             */
            public String phone;
            /**
             * Set only when this holder binds the last visible position.
             */
            public String orders_id;
            public MyDeliveryModel.ListEntity.KuaidifuEntity entity;
            public int size;

            @BindView(R.id.iv_activity_my_express_head)
            ImageView mIvActivityMyExpressHead;
            @BindView(R.id.tv_activity_my_express_name)
            TextView mTvActivityMyExpressName;
            @BindView(R.id.tv_activity_my_express_num)
            TextView mTvActivityMyExpressNum;
            @BindView(R.id.tv_activity_my_express_money)
            TextView mTvActivityMyExpressMoney;
            @BindView(R.id.iv_activity_my_express_address)
            ImageView mIvActivityMyExpressAddress;
            @BindView(R.id.tv_activity_my_express_fetch_address)
            TextView mTvActivityMyExpressFetchAddress;
            @BindView(R.id.tv_activity_my_express_service_address)
            TextView mTvActivityMyExpressServiceAddress;
            @BindView(R.id.iv_activity_my_express_time)
            ImageView mIvActivityMyExpressTime;
            @BindView(R.id.tv_activity_my_express_time)
            TextView mTvActivityMyExpressTime;
            @BindView(R.id.tv_activity_my_express_remaining_time)
            TextView mTvActivityMyExpressRemainingTime;
            @BindView(R.id.iv_activity_my_express_state)
            TextView mIvActivityMyExpressState;
            @BindView(R.id.bt_activity_my_express_delete)
            Button mBtActivityMyExpressDelete;
            @BindView(R.id.bt_activity_my_express_take)
            Button mBtActivityMyExpressTake;
            @BindView(R.id.bt_activity_my_express_cancel)
            Button mBtActivityMyExpressCancel;
            @BindView(R.id.iv_activity_my_express_courier_head)
            ImageView mIvActivityMyExpressCourierHead;
            @BindView(R.id.tv_activity_my_express_courier_name)
            TextView mTvActivityMyExpressCourierName;
            @BindView(R.id.tv_activity_my_express_courier_distance)
            TextView mTvActivityMyExpressCourierDistance;
            @BindView(R.id.tv_activity_my_express_courier)
            TextView mTvActivityMyExpressCourier;
            @BindView(R.id.iv_activity_my_express_courier)
            ImageView mIvActivityMyExpressCourier;
            @BindView(R.id.iv_activity_my_express_send_message)
            ImageView mIvActivityMyExpressSendMessage;
            @BindView(R.id.iv_activity_my_express_phone)
            ImageView mIvActivityMyExpressPhone;
            @BindView(R.id.iv_activity_my_express_more)
            ImageView mIvActivityMyExpressMore;
            @BindView(R.id.ll_activity_my_express_phone)
            LinearLayout mLlActivityMyExpressPhone;
            @BindView(R.id.ll_activity_my_express)
            LinearLayout mLlActivityMyExpress;
            @BindView(R.id.rl_activity_my_express)
            RelativeLayout mRlActivityMyExpress;
            @BindView(R.id.rl_activity_my_express_courier)
            RelativeLayout mRlActivityMyExpressCourier;

            /**
             * Lets the "more" toggle change the owning order's itemNum and refresh its list.
             */
            private final MyAdapter myAdapter;

            MyExpressViewHolder(View view,MyAdapter myAdapter) {
                super(view);
                // The returned Unbinder is not kept, so these bindings are never released.
                ButterKnife.bind(this, view);
                this.myAdapter = myAdapter;
            }

            @OnClick({R.id.iv_activity_my_express_head, R.id.iv_activity_my_express_more, R.id.bt_activity_my_express_delete,
                    R.id.bt_activity_my_express_take, R.id.bt_activity_my_express_cancel, R.id.iv_activity_my_express_courier_head,
                    R.id.tv_activity_my_express_courier_name, R.id.tv_activity_my_express_courier_distance,
                    R.id.iv_activity_my_express_send_message, R.id.iv_activity_my_express_phone
            })
            public void onClick(View view) {
                // Tapping the head icon, the courier distance and the delete and pay buttons falls
                // through with no action. On the last entry, the adapter's own listeners replace
                // those on the delete, pay and cancel buttons.
                switch (view.getId()) {
                    case R.id.iv_activity_my_express_head:
                        break;
                    case R.id.bt_activity_my_express_cancel:
                        // Runs only while the debounced listener is still installed, and starts
                        // the screen without the Kuaid_id extra.
                        activity.startActivity(new Intent(activity, CancellationExpress.class));
                        break;
                    case R.id.iv_activity_my_express_courier_head:
                    case R.id.tv_activity_my_express_courier_name:
                        // An orders_id of "0" opens no profile screen.
                        if (!"0".equals(orders_id)) {
                            Intent intent = new Intent(activity, PersonalDataActivity.class);
                            intent.putExtra("user_id", orders_id);
                            activity.startActivity(intent);
                        }
                        break;
                    case R.id.iv_activity_my_express_send_message:
                        // Chat opens only once a courier name has been bound into the row.
                        if (!TextUtils.isEmpty(mTvActivityMyExpressCourierName.getText())) {
                            Intent intent = new Intent(activity, MyChatActivity.class);
                            intent.putExtra("userId", mListEntity.orders_id);
                            intent.putExtra("userName", mTvActivityMyExpressCourierName.getText());
                            activity.startActivity(intent);
                        }
                        break;
                    case R.id.iv_activity_my_express_phone:
                        // phone is set only on the first entry, so this does nothing on other
                        // rows.
                        if (!TextUtils.isEmpty(phone)) {
                            activity.toCall(phone);
                        }
                        break;
                    case R.id.iv_activity_my_express_more:
                        // A count of 1 means collapsed, so this expands to size, for example from
                        // 1 to 3 rows. Any other count collapses back to 1.
                        if (myAdapter.getItemCount() == 1) {
                            myAdapter.mListEntity.itemNum = size;
                            mIvActivityMyExpressMore.setImageResource(R.drawable.arrow_down);
                        } else {
                            myAdapter.notifyDataSetChanged();
                            myAdapter.mListEntity.itemNum = 1;
                            mIvActivityMyExpressMore.setImageResource(R.drawable.arrow_up);
                        }
                        // The rebind that follows runs the arrow logic in onBindViewHolder again,
                        // so the icon ends up matching itemNum.
                        myAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }


    //创建MyExpressViewHolder
    public class MyExpressViewHolder extends RecyclerView.ViewHolder {
        public MyExpressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
