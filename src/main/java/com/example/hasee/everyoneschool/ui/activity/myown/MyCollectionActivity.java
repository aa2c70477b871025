/*
 * Shows the user's saved posts. onCreate sets up a one-column grid and calls initData. initData
 * requests the collection list, parses the reply as a post bar list and installs a fresh adapter
 * when it arrives. Each call to initData replaces the adapter rather than updating it.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.bar.PostbarFragmentModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.bar.PostbarRecyclerViewAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 个人---我的收藏：收藏的吧帖，用吧帖列表的收藏样式（kind 2）显示，取消收藏后从列表移除
 */
public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.fl_activity_my_collection)
    FrameLayout mFlActivityMyCollection;
    @BindView(R.id.rv_activity_my_collection)
    RecyclerView mRvActivityMyCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        setHead(mFlActivityMyCollection, "我的收藏");
        // A span count of 1 makes the grid a single vertical column.
        mRvActivityMyCollection.setLayoutManager(new GridLayoutManager(this, 1));
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        GetProtocol.getBarProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                // 收藏列表的每一项和吧帖字段相同
                PostbarFragmentModel model = new Gson().fromJson(json, PostbarFragmentModel.class);
                // A reply without a list becomes an empty list, so the adapter always gets a
                // non-null list and then shows no rows.
                if (model.list == null) {
                    model.list = new ArrayList<>();
                }
                // A new adapter is set for each reply, so a reload replaces the whole list.
                mRvActivityMyCollection.setAdapter(new PostbarRecyclerViewAdapter(MyCollectionActivity.this, model, 2));
            }
        }).getCollectionDetailsList();
    }
}
