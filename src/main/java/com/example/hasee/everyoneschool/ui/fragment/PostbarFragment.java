/*
 * Alumni-bar tab. onCreateView binds views with ButterKnife, sets the header title from the login
 * school name and gives the list a one-column grid layout. onResume then calls initData each time
 * the tab becomes visible. initData fetches page "1" for the user's school and replaces the list
 * adapter with a new PostbarRecyclerViewAdapter built from the parsed PostbarFragmentModel. The
 * four top buttons reach onClick through the binder and open either the post editor or
 * RecruitActivity with a "kind" extra.
 */
package com.example.hasee.everyoneschool.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.bar.PostbarFragmentModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.RecruitActivity;
import com.example.hasee.everyoneschool.ui.activity.message.SendMyState;
import com.example.hasee.everyoneschool.ui.adapter.bar.PostbarRecyclerViewAdapter;
import com.google.gson.Gson;

/**
 * 校友吧（MainActivity 的一个标签页）：本校的热门吧帖（TOP，先显示第一条，可展开）和吧帖列表，
 * 上面是发帖和招聘求职（全职、兼职、求职）的入口。每次回到这一页重新加载，发完帖回来就能看到。
 */
public class PostbarFragment extends BaseFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView; the fields are package-private so the binder in
     * this package can assign them.
     */
    @BindView(R.id.fl_fragment_postbar)
    FrameLayout mFlFragmentPostbar;
    @BindView(R.id.rv_fragment_postbar)
    RecyclerView mRvFragmentPostbar;

    private BaseActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 带上 container 的布局参数，列表才能占满标签页剩下的高度
        View inflate = inflater.inflate(R.layout.fragment_postbar, container, false);
        // Must run before the setHead and setLayoutManager lines below, which use the bound
        // fields.
        ButterKnife.bind(this, inflate);
        // 请求协议和列表都需要 BaseActivity
        mActivity = (BaseActivity) getActivity();
        // Reads MyApplication.loginInof.list directly, so login info has to be loaded before this
        // tab is created.
        mActivity.setHead(mFlFragmentPostbar, false, MyApplication.loginInof.list.xuexiao2 + "校友吧", false, null, null, 0, 0);
        mRvFragmentPostbar.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1));
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreateView means returning from SendMyState or
        // RecruitActivity shows fresh posts.
        initData();
    }

    /**
     * 按自己的学校（登录信息里的 xuexiao 是学校 id）取第一页：list 是热门（TOP），list2 是其余吧帖
     */
    private void initData() {
        // The last argument to certainAluminBarInof is true only while the list has no adapter
        // yet, that is before the first response for this view; later reloads pass false.
        GetProtocol.getBarProtocol(mActivity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                // Each response builds a fresh adapter rather than updating the previous one.
                PostbarFragmentModel model = new Gson().fromJson(json, PostbarFragmentModel.class);
                // 折叠样式：热门只先显示第一条，箭头展开到三条
                mRvFragmentPostbar.setAdapter(new PostbarRecyclerViewAdapter(mActivity, model));
            }
        }).certainAluminBarInof(MyApplication.loginInof.list.xuexiao, "1", mRvFragmentPostbar.getAdapter() == null);
    }

    @OnClick({R.id.tv_fragment_postbar_send, R.id.tv_fragment_postbar_full, R.id.tv_fragment_postbar_nofull,
            R.id.tv_fragment_postbar_wanted})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fragment_postbar_send://发帖
                startActivity(new Intent(mActivity, SendMyState.class).putExtra("from", "bar"));
                break;
            case R.id.tv_fragment_postbar_full://全职招聘
                // The three recruitment buttons differ only in the "kind" extra that
                // RecruitActivity reads.
                startActivity(new Intent(mActivity, RecruitActivity.class).putExtra("kind", "full"));
                break;
            case R.id.tv_fragment_postbar_nofull://兼职招聘
                startActivity(new Intent(mActivity, RecruitActivity.class).putExtra("kind", "nofull"));
                break;
            case R.id.tv_fragment_postbar_wanted://求职信息（RecruitActivity 把其他 kind 都当作求职）
                startActivity(new Intent(mActivity, RecruitActivity.class).putExtra("kind", "wanted"));
                break;
        }
    }
}
