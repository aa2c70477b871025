/*
 * Requests page "1" of the alumni list when the page is created. If the response parses to a model
 * with a non-null list, it shows that list through an AddAlumniListViewAdapter; otherwise the
 * ListView is left with no adapter.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.station.AddAlumniModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.station.AddAlumniListViewAdapter;
import com.google.gson.Gson;

/**
 * 添加校友：校友列表（第一页），每行可以发好友请求
 */
public class AddAlumniActivity extends BaseActivity {
    @BindView(R.id.fl_activity_add_alumni)
    FrameLayout mFlActivityAddAlumni;
    @BindView(R.id.lv_activity_add_alumni)
    ListView mLvActivityAddAlumni;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alumni);
        ButterKnife.bind(this);
        setHead(mFlActivityAddAlumni, "添加校友");
        GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                AddAlumniModel model = new Gson().fromJson(json, AddAlumniModel.class);
                // Gson returns null for an empty response and leaves list null when the key is
                // absent. Either case skips the adapter, so the page stays blank.
                if (model != null && model.list != null) {
                    AddAlumniListViewAdapter adapter = new AddAlumniListViewAdapter(AddAlumniActivity.this);
                    // The model is passed in through the public inof field after construction and
                    // before setAdapter.
                    adapter.inof = model;
                    mLvActivityAddAlumni.setAdapter(adapter);
                }
            }
        }).getAddAlumniList("1");
    }
}
