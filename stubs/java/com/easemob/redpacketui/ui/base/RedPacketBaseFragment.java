/* Stand-in for the Easemob red-packet UI module (com.easemob.redpacketui), which no registry
 * serves: the base of its fragments. It inflates getLayoutId() (under getHeaderView() when there
 * is one) and hands the view to initViews. */
package com.easemob.redpacketui.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.easemob.redpacketsdk.presenter.IBasePresenter;

/**
 * 红包页面 Fragment 基类。
 */
public abstract class RedPacketBaseFragment extends Fragment {
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view, savedInstanceState);
        View header = getHeaderView();
        if (header == null) {
            return view;
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(header);
        root.addView(view);
        return root;
    }

    protected abstract void initViews(View view, Bundle savedInstanceState);

    protected abstract int getLayoutId();

    /** 页面顶部的标题栏，没有时为 null */
    protected abstract View getHeaderView();

    public abstract IBasePresenter getPresenter();
}
