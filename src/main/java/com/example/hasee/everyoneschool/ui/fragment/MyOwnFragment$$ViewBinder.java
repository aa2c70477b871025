package com.example.hasee.everyoneschool.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * Butter Knife binder for MyOwnFragment. Every view is looked up with findRequired*, so a layout
 * that lacks any of these ids throws during bind, naming the field in the message.
 */
public class MyOwnFragment$$ViewBinder<T extends MyOwnFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the clickable views so unbind can detach listeners. It is single-use: a
     * second unbind throws.
     */
    protected static class InnerUnbinder<T extends MyOwnFragment> implements Unbinder {
        protected T target;

        /**
         * Views are resolved in field order. Clickable views are looked up once as plain View,
         * cast into the field, and kept locally so the listener can be removed later without going
         * through the target.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Views with no click handler use findRequiredViewAsType, which checks the type in one
            // call.
            target.mFlFragmentMyown = finder.findRequiredViewAsType(source, R.id.fl_fragment_myown, "field 'mFlFragmentMyown'", FrameLayout.class);
            View view;
            view = finder.findRequiredView(source, R.id.iv_fragment_myown_head, "field 'mIvFragmentMyownHead' and method 'onClick'");
            target.mIvFragmentMyownHead = finder.castView(view, R.id.iv_fragment_myown_head, "field 'mIvFragmentMyownHead'");
            headView = view;
            // DebouncingOnClickListener drops clicks that arrive before the previous one has been
            // dispatched, so a double tap does not start two activities.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // All thirteen clickable views forward to the single onClick. The fragment
                    // tells them apart by view id, so the ids here must match the case labels
                    // there.
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_fragment_myown_name, "field 'mTvFragmentMyownName' and method 'onClick'");
            target.mTvFragmentMyownName = finder.castView(view, R.id.tv_fragment_myown_name, "field 'mTvFragmentMyownName'");
            nameView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_fragment_myown_data, "field 'mTvFragmentMyownData' and method 'onClick'");
            target.mTvFragmentMyownData = finder.castView(view, R.id.tv_fragment_myown_data, "field 'mTvFragmentMyownData'");
            dataView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // The text, image and relative-layout children of each row are bound only for access.
            // Only the row's LinearLayout gets a listener, so taps anywhere in the row are routed
            // through it.
            target.mTvFragmentMyownPersonalData = finder.findRequiredViewAsType(source, R.id.tv_fragment_myown_personal_data, "field 'mTvFragmentMyownPersonalData'", TextView.class);
            target.mIvFragmentMyownPersonalData = finder.findRequiredViewAsType(source, R.id.iv_fragment_myown_personal_data, "field 'mIvFragmentMyownPersonalData'", ImageView.class);
            target.mRlFragmentMyownPersonalData = finder.findRequiredViewAsType(source, R.id.rl_fragment_myown_personal_data, "field 'mRlFragmentMyownPersonalData'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.ll_fragment_myown_personal_data, "field 'mLlFragmentMyownPersonalData' and method 'onClick'");
            target.mLlFragmentMyownPersonalData = finder.castView(view, R.id.ll_fragment_myown_personal_data, "field 'mLlFragmentMyownPersonalData'");
            personalDataView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mTvFragmentMyownQrCode = finder.findRequiredViewAsType(source, R.id.tv_fragment_myown_qr_code, "field 'mTvFragmentMyownQrCode'", TextView.class);
            target.mIvFragmentMyownQrCode = finder.findRequiredViewAsType(source, R.id.iv_fragment_myown_qr_code, "field 'mIvFragmentMyownQrCode'", ImageView.class);
            target.mRlFragmentMyownQrCode = finder.findRequiredViewAsType(source, R.id.rl_fragment_myown_qr_code, "field 'mRlFragmentMyownQrCode'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.ll_fragment_myown_qr_code, "field 'mLlFragmentMyownQrCode' and method 'onClick'");
            target.mLlFragmentMyownQrCode = finder.castView(view, R.id.ll_fragment_myown_qr_code, "field 'mLlFragmentMyownQrCode'");
            qrCodeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mTvFragmentMyownRelatedToMe = finder.findRequiredViewAsType(source, R.id.tv_fragment_myown_related_to_me, "field 'mTvFragmentMyownRelatedToMe'", TextView.class);
            target.mIvFragmentMyownRelatedToMe = finder.findRequiredViewAsType(source, R.id.iv_fragment_myown_related_to_me, "field 'mIvFragmentMyownRelatedToMe'", ImageView.class);
            target.mRlFragmentMyownRelatedToMe = finder.findRequiredViewAsType(source, R.id.rl_fragment_myown_related_to_me, "field 'mRlFragmentMyownRelatedToMe'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.ll_fragment_myown_related_to_me, "field 'mLlFragmentMyownRelatedToMe' and method 'onClick'");
            target.mLlFragmentMyownRelatedToMe = finder.castView(view, R.id.ll_fragment_myown_related_to_me, "field 'mLlFragmentMyownRelatedToMe'");
            relatedToMeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mTvFragmentMyownMyWallet = finder.findRequiredViewAsType(source, R.id.tv_fragment_myown_my_wallet, "field 'mTvFragmentMyownMyWallet'", TextView.class);
            target.mIvFragmentMyownMyWallet = finder.findRequiredViewAsType(source, R.id.iv_fragment_myown_my_wallet, "field 'mIvFragmentMyownMyWallet'", ImageView.class);
            target.mRlFragmentMyownMyWallet = finder.findRequiredViewAsType(source, R.id.rl_fragment_myown_my_wallet, "field 'mRlFragmentMyownMyWallet'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.ll_fragment_myown_my_wallet, "field 'mLlFragmentMyownMyWallet' and method 'onClick'");
            target.mLlFragmentMyownMyWallet = finder.castView(view, R.id.ll_fragment_myown_my_wallet, "field 'mLlFragmentMyownMyWallet'");
            myWalletView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mTvFragmentMyownRealName = finder.findRequiredViewAsType(source, R.id.tv_fragment_myown_real_name, "field 'mTvFragmentMyownRealName'", TextView.class);
            target.mIvFragmentMyownRealName = finder.findRequiredViewAsType(source, R.id.iv_fragment_myown_real_name, "field 'mIvFragmentMyownRealName'", ImageView.class);
            // The field and id use the il_ prefix, unlike the other rows' rl_ prefix. Keep both
            // spellings in step with the layout.
            target.mIlFragmentMyownRealName = finder.findRequiredViewAsType(source, R.id.il_fragment_myown_real_name, "field 'mIlFragmentMyownRealName'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.ll_fragment_myown_real_name, "field 'mLlFragmentMyownRealName' and method 'onClick'");
            target.mLlFragmentMyownRealName = finder.castView(view, R.id.ll_fragment_myown_real_name, "field 'mLlFragmentMyownRealName'");
            realNameView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mTvFragmentMyownMyExpress = finder.findRequiredViewAsType(source, R.id.tv_fragment_myown_my_express, "field 'mTvFragmentMyownMyExpress'", TextView.class);
            target.mIvFragmentMyownMyExpress = finder.findRequiredViewAsType(source, R.id.iv_fragment_myown_my_express, "field 'mIvFragmentMyownMyExpress'", ImageView.class);
            target.mRlFragmentMyownMyExpress = finder.findRequiredViewAsType(source, R.id.rl_fragment_myown_my_express, "field 'mRlFragmentMyownMyExpress'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.ll_fragment_myown_my_express, "field 'mLlFragmentMyownMyExpress' and method 'onClick'");
            target.mLlFragmentMyownMyExpress = finder.castView(view, R.id.ll_fragment_myown_my_express, "field 'mLlFragmentMyownMyExpress'");
            myExpressView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mTvFragmentMyownCampusMyAumni = finder.findRequiredViewAsType(source, R.id.tv_fragment_myown_campus_my_aumni, "field 'mTvFragmentMyownCampusMyAumni'", TextView.class);
            target.mIvFragmentMyownCampusMyAumni = finder.findRequiredViewAsType(source, R.id.iv_fragment_myown_campus_my_aumni, "field 'mIvFragmentMyownCampusMyAumni'", ImageView.class);
            target.mRlFragmentMyownCampusMyAumni = finder.findRequiredViewAsType(source, R.id.rl_fragment_myown_campus_my_aumni, "field 'mRlFragmentMyownCampusMyAumni'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.ll_fragment_myown_campus_my_aumni, "field 'mLlFragmentMyownCampusMyAumni' and method 'onClick'");
            target.mLlFragmentMyownCampusMyAumni = finder.castView(view, R.id.ll_fragment_myown_campus_my_aumni, "field 'mLlFragmentMyownCampusMyAumni'");
            campusMyAumniView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mTvFragmentMyownMyWalletMyCollection = finder.findRequiredViewAsType(source, R.id.tv_fragment_myown_my_wallet_my_collection, "field 'mTvFragmentMyownMyWalletMyCollection'", TextView.class);
            target.mIvFragmentMyownMyWalletMyCollection = finder.findRequiredViewAsType(source, R.id.iv_fragment_myown_my_wallet_my_collection, "field 'mIvFragmentMyownMyWalletMyCollection'", ImageView.class);
            target.mRlFragmentMyownMyWalletMyCollection = finder.findRequiredViewAsType(source, R.id.rl_fragment_myown_my_wallet_my_collection, "field 'mRlFragmentMyownMyWalletMyCollection'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.ll_fragment_myown_my_wallet_my_collection, "field 'mLlFragmentMyownMyWalletMyCollection' and method 'onClick'");
            target.mLlFragmentMyownMyWalletMyCollection = finder.castView(view, R.id.ll_fragment_myown_my_wallet_my_collection, "field 'mLlFragmentMyownMyWalletMyCollection'");
            myWalletMyCollectionView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mTvFragmentMyownMyCoupon = finder.findRequiredViewAsType(source, R.id.tv_fragment_myown_my_coupon, "field 'mTvFragmentMyownMyCoupon'", TextView.class);
            target.mIvFragmentMyownMyCoupon = finder.findRequiredViewAsType(source, R.id.iv_fragment_myown_my_coupon, "field 'mIvFragmentMyownMyCoupon'", ImageView.class);
            target.mRlFragmentMyownMyCoupon = finder.findRequiredViewAsType(source, R.id.rl_fragment_myown_my_coupon, "field 'mRlFragmentMyownMyCoupon'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.ll_fragment_myown_my_coupon, "field 'mLlFragmentMyownMyCoupon' and method 'onClick'");
            target.mLlFragmentMyownMyCoupon = finder.castView(view, R.id.ll_fragment_myown_my_coupon, "field 'mLlFragmentMyownMyCoupon'");
            myCouponView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mTvFragmentMyownSeting = finder.findRequiredViewAsType(source, R.id.tv_fragment_myown_seting, "field 'mTvFragmentMyownSeting'", TextView.class);
            target.mIvFragmentMyownSeting = finder.findRequiredViewAsType(source, R.id.iv_fragment_myown_seting, "field 'mIvFragmentMyownSeting'", ImageView.class);
            // The settings row reuses the my_coupon1 id for its relative layout and the
            // my_wallet_seting id for its clickable row. The onClick case uses the latter id.
            target.mRlFragmentMyownMyCoupon1 = finder.findRequiredViewAsType(source, R.id.rl_fragment_myown_my_coupon1, "field 'mRlFragmentMyownMyCoupon1'", RelativeLayout.class);
            // The field name mLlFragmentMyownMyWalletCal1l does not follow the id. The name string
            // here must match the declared field for error messages to make sense.
            view = finder.findRequiredView(source, R.id.ll_fragment_myown_my_wallet_seting, "field 'mLlFragmentMyownMyWalletCal1l' and method 'onClick'");
            target.mLlFragmentMyownMyWalletCal1l = finder.castView(view, R.id.ll_fragment_myown_my_wallet_seting, "field 'mLlFragmentMyownMyWalletCal1l'");
            walletSetingView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        /**
         * Clears every bound field and detaches listeners so the fragment and views can be
         * collected. After this, the fragment's view fields are null, and any callback still
         * touching them, such as a delayed badge redraw, would hit a null.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // Guards against double unbind. target is set to null at the end, so a second call
            // fails here before touching anything.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mFlFragmentMyown = null;
            target.mIvFragmentMyownHead = null;
            target.mTvFragmentMyownName = null;
            target.mTvFragmentMyownData = null;
            target.mTvFragmentMyownPersonalData = null;
            target.mIvFragmentMyownPersonalData = null;
            target.mRlFragmentMyownPersonalData = null;
            target.mLlFragmentMyownPersonalData = null;
            target.mTvFragmentMyownQrCode = null;
            target.mIvFragmentMyownQrCode = null;
            target.mRlFragmentMyownQrCode = null;
            target.mLlFragmentMyownQrCode = null;
            target.mTvFragmentMyownRelatedToMe = null;
            target.mIvFragmentMyownRelatedToMe = null;
            target.mRlFragmentMyownRelatedToMe = null;
            target.mLlFragmentMyownRelatedToMe = null;
            target.mTvFragmentMyownMyWallet = null;
            target.mIvFragmentMyownMyWallet = null;
            target.mRlFragmentMyownMyWallet = null;
            target.mLlFragmentMyownMyWallet = null;
            target.mTvFragmentMyownRealName = null;
            target.mIvFragmentMyownRealName = null;
            target.mIlFragmentMyownRealName = null;
            target.mLlFragmentMyownRealName = null;
            target.mTvFragmentMyownMyExpress = null;
            target.mIvFragmentMyownMyExpress = null;
            target.mRlFragmentMyownMyExpress = null;
            target.mLlFragmentMyownMyExpress = null;
            target.mTvFragmentMyownCampusMyAumni = null;
            target.mIvFragmentMyownCampusMyAumni = null;
            target.mRlFragmentMyownCampusMyAumni = null;
            target.mLlFragmentMyownCampusMyAumni = null;
            target.mTvFragmentMyownMyWalletMyCollection = null;
            target.mIvFragmentMyownMyWalletMyCollection = null;
            target.mRlFragmentMyownMyWalletMyCollection = null;
            target.mLlFragmentMyownMyWalletMyCollection = null;
            target.mTvFragmentMyownMyCoupon = null;
            target.mIvFragmentMyownMyCoupon = null;
            target.mRlFragmentMyownMyCoupon = null;
            target.mLlFragmentMyownMyCoupon = null;
            target.mTvFragmentMyownSeting = null;
            target.mIvFragmentMyownSeting = null;
            target.mRlFragmentMyownMyCoupon1 = null;
            target.mLlFragmentMyownMyWalletCal1l = null;

            // Each listener is removed from the view held locally, then the reference is dropped.
            // The views outlive the binding, so otherwise they would keep a listener that
            // references the target.
            headView.setOnClickListener(null);
            headView = null;
            nameView.setOnClickListener(null);
            nameView = null;
            dataView.setOnClickListener(null);
            dataView = null;
            personalDataView.setOnClickListener(null);
            personalDataView = null;
            qrCodeView.setOnClickListener(null);
            qrCodeView = null;
            relatedToMeView.setOnClickListener(null);
            relatedToMeView = null;
            myWalletView.setOnClickListener(null);
            myWalletView = null;
            realNameView.setOnClickListener(null);
            realNameView = null;
            myExpressView.setOnClickListener(null);
            myExpressView = null;
            campusMyAumniView.setOnClickListener(null);
            campusMyAumniView = null;
            myWalletMyCollectionView.setOnClickListener(null);
            myWalletMyCollectionView = null;
            myCouponView.setOnClickListener(null);
            myCouponView = null;
            walletSetingView.setOnClickListener(null);
            walletSetingView = null;

            // Cleared last, so the guard above trips on any later call.
            this.target = null;
        }
        /**
         * Kept only for listener removal in unbind. They are assigned in the constructor in the
         * same order they are cleared.
         */
        private View headView;
        private View nameView;
        private View dataView;
        private View personalDataView;
        private View qrCodeView;
        private View relatedToMeView;
        private View myWalletView;
        private View realNameView;
        private View myExpressView;
        private View campusMyAumniView;
        private View myWalletMyCollectionView;
        private View myCouponView;
        private View walletSetingView;
    }
}
