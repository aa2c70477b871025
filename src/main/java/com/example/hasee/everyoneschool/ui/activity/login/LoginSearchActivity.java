/*
 * Shows a picker list of regions, schools, cities or provinces, chosen by the Kind extra (201 to
 * 204), and lets the user filter it by text. onCreate sends the matching LoginProtocol request.
 * Each response handler parses the JSON with Gson into the shared persons list, sorts it and calls
 * SetData, which fills the main list through one reused adapter. Submitting a query or clicking
 * the search view runs onClick, which swaps to a second list holding only the matching entries.
 * onBackPressed swaps back.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.login.CityModel;
import com.example.hasee.everyoneschool.model.login.PlaceModel;
import com.example.hasee.everyoneschool.model.login.ProvinceModel;
import com.example.hasee.everyoneschool.model.login.SchoolModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.login.LoginProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.login.LoginSearchListViewAdapter;
import com.example.hasee.everyoneschool.ui.view.QuickIndexBar;
import com.example.hasee.everyoneschool.util.SearchPinYin;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

/**
 * desc:搜索
 */
public class LoginSearchActivity extends BaseActivity {

    @BindView(R.id.fl_register)
    FrameLayout mFlRegister;
    @BindView(R.id.sv_register)
    SearchView mSvRegister;
    @BindView(R.id.lv_search)
    ListView mLvSearch;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.bar)
    QuickIndexBar mBar;
    @BindView(R.id.lv_search_to_search)
    ListView mLvSearchToSearch;
    /**
     * Picker kind from the Kind extra; 0 when it is missing, in which case no request runs and
     * onClick only switches lists.
     */
    private int mResultCode;
    /**
     * Text passed to the school request.
     */
    private String mResultInof;
    /**
     * Id passed to the city request.
     */
    private String mResultId;
    /**
     * Created on the first SetData and reused after that; later calls swap in persons and notify.
     */
    private LoginSearchListViewAdapter mLoginSearchListViewAdapter;
    /**
     * Adapter for filtered results, created on the first non-empty query and reused after that.
     */
    private LoginSearchListViewAdapter mSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mResultCode = intent.getIntExtra("Kind", 0);//查询的种类
        mResultInof = intent.getStringExtra("Inof");//填充数据
        mResultId = intent.getStringExtra("id");//查询的ID

        // Built before the switch so the immediate SetData calls in cases 202 and 203 have a list,
        // which is empty at that point.
        persons = new ArrayList<>();
        switch (mResultCode) {
            case 201://地区
                setHead(mFlRegister, "所在地区");


                LoginProtocol loginprotocol = new LoginProtocol(this);
                loginprotocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String response, int requestcode) {
                        // Cleared first so a repeated response replaces the entries instead of
                        // adding to them; the adapter holds this same list, so its rows change
                        // once SetData notifies.
                        persons.clear();
                        Gson gson = new Gson();
                        PlaceModel placeModel = gson.fromJson(response, PlaceModel.class);

                        // Null or empty place names are skipped; the place string alone becomes
                        // the entry, with no id set.
                        for (int i = 0; i < placeModel.place.size(); i++) {
                            String space = placeModel.place.get(i);
                            if (!TextUtils.isEmpty(space)) {
                                persons.add(new SearchPinYin((space)));
                            }
                        }
                        Collections.sort(persons);
                        SetData();
                    }
                });

                loginprotocol.place();
                break;
            case 202://学校
                setHead(mFlRegister, "所在学校");


                LoginProtocol protocol = new LoginProtocol(this);
                protocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {

                    @Override
                    public void onLodingResponse(String response, int requestcode) {
                        persons.clear();
                        Gson gson = new Gson();
                        SchoolModel schoolModel = gson.fromJson(response, SchoolModel.class);
                        for (int i = 0; i < schoolModel.list.size(); i++) {
                            SchoolModel.ListEntity list = schoolModel.list.get(i);
                            // The trim means a name made only of spaces is skipped.
                            if (!TextUtils.isEmpty(list.name.trim())) {
                                // The id is appended to the text after a comma and also kept in
                                // pinYin.id; name X with id 7 gives the text "X,7" and the id "7".
                                SearchPinYin pinYin = new SearchPinYin(list.name + "," + list.id);
                                pinYin.id = list.id + "";
                                persons.add(pinYin);
                            }
                        }
                        Collections.sort(persons);
                        SetData();
                    }
                });

                protocol.school(mResultInof);


                setHead(mFlRegister, "所在学校");
                // Uses persons as it stands at this moment; the response handler calls SetData
                // again once it has filled the list.
                SetData();
                break;
            case 203://城市
                LoginProtocol logiprotocol = new LoginProtocol(this);
                logiprotocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {

                    @Override
                    public void onLodingResponse(String response, int requestcode) {
                        persons.clear();
                        Gson gson = new Gson();
                        CityModel cityModel = gson.fromJson(response, CityModel.class);
                        persons.clear();
                        for (int i = 0; i < cityModel.list.size(); i++) {
                            CityModel.ListEntity list = cityModel.list.get(i);
                            if (!TextUtils.isEmpty(list.name.trim())) {
                                SearchPinYin pinYin = new SearchPinYin(list.name + "," + list.id);
                                pinYin.id = list.id + "";
                                persons.add(pinYin);
                            }
                        }
                        Collections.sort(persons);
                        SetData();
                    }
                });
                // The city request is keyed by the id extra; the head is set after sending it,
                // unlike in the other cases.
                logiprotocol.city(mResultId);


                setHead(mFlRegister, "城市");
                SetData();
                break;
            case 204://省份
                setHead(mFlRegister, "所在地区");


                LoginProtocol log = new LoginProtocol(this);
                log.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {

                    @Override
                    public void onLodingResponse(String response, int requestcode) {
                        persons.clear();
                        Gson gson = new Gson();
                        ProvinceModel provinceModel = gson.fromJson(response, ProvinceModel.class);
                        for (int i = 0; i < provinceModel.list.size(); i++) {
                            ProvinceModel.ListEntity list = provinceModel.list.get(i);
                            if (!TextUtils.isEmpty(list.name.trim())) {
                                SearchPinYin pinYin = new SearchPinYin(list.name + "," + list.id);
                                pinYin.id = list.id + "";
                                persons.add(pinYin);
                            }
                        }
                        Collections.sort(persons);
                        SetData();
                    }
                });

                log.province();
                break;
        }

        setSearchView(mSvRegister, null, null, null);
        mSvRegister.setQueryHint("搜索");//显示在输入框里的文字
        mSvRegister.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the same filter as clicking the search view; returning false
                // leaves SearchView to do its default submit handling.
                onClick();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not filter; the results change only on submit or click.
                return false;
            }
        });
    }


    /**
     * Shared by reference with mLoginSearchListViewAdapter; the response handlers clear it and
     * refill it in place.
     */
    public ArrayList<SearchPinYin> persons;

    /**
     * Shows the main list and refreshes it from persons. It runs once per response and, for
     * schools and cities, once more right after the request is sent.
     */
    public void SetData() {
        mLvSearch.setVisibility(View.VISIBLE);
        if (mLoginSearchListViewAdapter == null) {
            mLoginSearchListViewAdapter = new LoginSearchListViewAdapter(persons, this, mResultCode);
            mLvSearch.setAdapter(mLoginSearchListViewAdapter);
        } else {
            mLoginSearchListViewAdapter.persons = persons;
            mLoginSearchListViewAdapter.notifyDataSetChanged();
        }

        // Looks up the same bar view that mBar already holds.
        QuickIndexBar bar = (QuickIndexBar) findViewById(R.id.bar);


        showFirstItem(mLvSearch, persons, mTvCenter, bar);

        HideAndroidKeyboard();
    }

    /**
     * All four known kinds fall through to the same filter code; any other kind only switches
     * which list is visible.
     */
    @OnClick(R.id.sv_register)
    public void onClick() {
        mLvSearch.setVisibility(View.INVISIBLE);
        mLvSearchToSearch.setVisibility(View.VISIBLE);

        switch (mResultCode) {
            case 201:
            case 202:

            case 203:
            case 204:
                CharSequence query = mSvRegister.getQuery();

                // An empty query leaves the search list with whatever it showed last, or with no
                // adapter at all, while the main list stays hidden until back is pressed.
                if (!TextUtils.isEmpty(query)) {
                    ArrayList<SearchPinYin> searchTofist = new ArrayList<>();
                    for (SearchPinYin person : persons) {
                        String name = person.getName();
                        // String.contains is a case-sensitive substring test, so a name Beijing
                        // matches the query jing but not bei.
                        if (name.contains(query)) {

                            searchTofist.add(person);
                        }
                    }
                    // A fresh result list is built for each query; the reused adapter just swaps
                    // to it.
                    if (mSearchAdapter == null) {
                        mSearchAdapter = new LoginSearchListViewAdapter(searchTofist, this, mResultCode);
                        mLvSearchToSearch.setAdapter(mSearchAdapter);
                    } else {
                        mSearchAdapter.persons = searchTofist;
                        mSearchAdapter.notifyDataSetChanged();
                    }

                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the filtered list is showing, back returns to the main list instead of leaving the
        // screen.
        if (mLvSearch.getVisibility() != View.VISIBLE) {
            mLvSearch.setVisibility(View.VISIBLE);
            mLvSearchToSearch.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
