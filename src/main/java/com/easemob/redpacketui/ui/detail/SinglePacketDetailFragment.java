/*
 * Shows the details of one red packet, for both the sender and the receiver. `newInstance` puts a
 * `RedPacketInfo` into the fragment arguments under "money_detail", and `initViews` reads it back
 * and fills the layout. What it shows depends on `messageDirect`. With "SEND" it shows a
 * claim-status line and, for a claimed packet, a row with the recipient's avatar, name, time and
 * amount. With "RECEIVE" it shows the amount in large text and marks exclusive packets with an
 * icon. The only click handled opens `RPRecordActivity` with the "switch_record" flag set.
 */
package com.easemob.redpacketui.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.activity.RPRecordActivity;
import com.easemob.redpacketui.ui.base.RedPacketBaseFragment;
import com.easemob.redpacketui.utils.CircleCropTransformation;
import com.easemob.redpacketui.utils.TimeFormatUtils;

/**
 * 红包详情（发包，收包通用）
 */
public class SinglePacketDetailFragment extends RedPacketBaseFragment implements View.OnClickListener {
    /**
     * Starts as an empty `RedPacketInfo` so the field has a value before `initViews` runs;
     * `initViews` replaces it with the parcelled packet whenever arguments are present.
     */
    private RedPacketInfo packetInfo = new RedPacketInfo();

    /**
     * Builds the fragment with the packet stored under the key "money_detail", which must match
     * the key read back in `initViews`.
     */
    public static SinglePacketDetailFragment newInstance(RedPacketInfo info) {
        SinglePacketDetailFragment fragment = new SinglePacketDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_detail", info);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("money_detail");
        }

        ImageView ivDetailBg = (ImageView) view.findViewById(R.id.iv_detail_bg);
        ImageView ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);

        ImageView ivGroupRandom = (ImageView) view.findViewById(R.id.iv_group_random);

        TextView tvMoneySender = (TextView) view.findViewById(R.id.tv_money_sender);
        TextView tvGreeting = (TextView) view.findViewById(R.id.tv_greeting);
        TextView tvMoneyAmount = (TextView) view.findViewById(R.id.tv_money_amount);
        TextView tvMoneyUse = (TextView) view.findViewById(R.id.tv_money_use);
        TextView tvCheckRecords = (TextView) view.findViewById(R.id.tv_check_records);
        TextView tvMoneyStatus = (TextView) view.findViewById(R.id.tv_money_status);

        View statusLayout = view.findViewById(R.id.status_layout);
        View layoutItem = view.findViewById(R.id.layout_item);

        ImageView ivItemAvatarIcon = (ImageView) view.findViewById(R.id.iv_item_avatar_icon);

        TextView tvMoneyToUser = (TextView) view.findViewById(R.id.tv_money_to_user);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        TextView tvItemMoneyAmount = (TextView) view.findViewById(R.id.tv_item_money_amount);


        // Only the check-records text gets this listener, so `onClick` only ever sees that view's
        // id.
        tvCheckRecords.setOnClickListener(this);


        // The background is loaded only when a background URL has been saved; otherwise the
        // layout's own image stays. If the load fails, Glide shows `rp_open_packet_bg` instead.
        if (!TextUtils.isEmpty(RPPreferenceManager.getInstance().getBgUrl())) {
            Glide.with(context).load(RPPreferenceManager.getInstance().getBgUrl()).error(R.drawable.rp_open_packet_bg).into(ivDetailBg);
        }

        // Any direction other than "SEND" or "RECEIVE" matches neither branch, so every view keeps
        // its inflated state.
        if (packetInfo.messageDirect.equals("SEND")) {
            //  红包消息状态
            //  0、未领取
            //  1、已领取
            //  其他、已过期
            tvMoneySender.setText(packetInfo.fromNickName);
            tvGreeting.setText(packetInfo.redPacketGreeting);
            // Only status 1 makes the recipient row visible. Any status other than 0 or 1, for
            // example 2, falls into the expired branch and hides the row.
            if (packetInfo.status == 0) {
                //未领取
                tvMoneyStatus.setText(String.format(getResources().getString(R.string.money_status_no_taken), packetInfo.redPacketAmount));
                layoutItem.setVisibility(View.GONE);
            } else if (packetInfo.status == 1) {
                //已领取
                tvMoneyStatus.setText(String.format(getResources().getString(R.string.money_status_taken), packetInfo.redPacketAmount));
                layoutItem.setVisibility(View.VISIBLE);
            } else {
                //已过期
                tvMoneyStatus.setText(String.format(getResources().getString(R.string.money_status_expired), packetInfo.redPacketAmount));
                layoutItem.setVisibility(View.GONE);
            }

            // Avatars load only for non-empty URLs. The placeholder shows during loading and the
            // error drawable on failure, and both are cropped to a circle by
            // `CircleCropTransformation`.
            if (!TextUtils.isEmpty(packetInfo.fromAvatarUrl)) {
                Glide.with(context).load(packetInfo.fromAvatarUrl).error(R.drawable.rp_avatar).placeholder(R.drawable.rp_avatar).transform(new CircleCropTransformation(context)).into(ivAvatar);
            }

            if (!TextUtils.isEmpty(packetInfo.toAvatarUrl)) {
                Glide.with(context).load(packetInfo.toAvatarUrl).error(R.drawable.rp_avatar).placeholder(R.drawable.rp_avatar).transform(new CircleCropTransformation(context)).into(ivItemAvatarIcon);
            }

            tvMoneyToUser.setText(packetInfo.toNickName);
            // The raw `date` is turned into display text by `TimeFormatUtils`, so its format rules
            // decide what appears here.
            tvTime.setText(TimeFormatUtils.formatTime(packetInfo.date));
            tvItemMoneyAmount.setText(String.format(getString(R.string.detail_money_sign), packetInfo.redPacketAmount));

            // In the send view the large amount, the usage note and the records link are all
            // hidden; the status block carries the information instead.
            tvMoneyAmount.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);

            tvMoneyUse.setVisibility(View.GONE);
            tvCheckRecords.setVisibility(View.GONE);
        } else if (packetInfo.messageDirect.equals("RECEIVE")) {
            // The receive view hides both the status block and the recipient row, so only the
            // sender, greeting and amount remain.
            statusLayout.setVisibility(View.GONE);
            layoutItem.setVisibility(View.GONE);

            tvMoneyUse.setVisibility(View.VISIBLE);
            tvMoneySender.setText(packetInfo.fromNickName);
            tvGreeting.setText(packetInfo.redPacketGreeting);
            // For type "avg" the reader's own share (`myAmount`) is shown; any other or empty type
            // shows the packet's total `redPacketAmount`. The emptiness check runs first, so a
            // null type takes the else branch.
            if (!TextUtils.isEmpty(packetInfo.redPacketType) && packetInfo.redPacketType.equals("avg")) {
                tvMoneyAmount.setText(String.format(getString(R.string.detail_money_sign),packetInfo.myAmount));
            } else {
                tvMoneyAmount.setText(String.format(getString(R.string.detail_money_sign),packetInfo.redPacketAmount));
            }

            if (!TextUtils.isEmpty(packetInfo.redPacketType)) {
                // Only type "member" shows the exclusive icon; for other types `ivGroupRandom`
                // keeps whatever visibility the layout gives it.
                if (packetInfo.redPacketType.equals("member")) {
                    ivGroupRandom.setVisibility(View.VISIBLE);
                    ivGroupRandom.setBackgroundResource(R.drawable.rp_exclusive_icon);
                }
            }

            if (!TextUtils.isEmpty(packetInfo.fromAvatarUrl)) {
                Glide.with(context).load(packetInfo.fromAvatarUrl).error(R.drawable.rp_avatar).placeholder(R.drawable.rp_avatar).transform(new CircleCropTransformation(context)).into(ivAvatar);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fragment_single_packet_detail;
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    public IBasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Opens the record screen with "switch_record" set to true; other views reaching this
        // listener do nothing.
        if (v.getId() == R.id.tv_check_records) {
            Intent intent = new Intent(getActivity(), RPRecordActivity.class);
            intent.putExtra("switch_record", true);
            startActivity(intent);
        }
    }
}
