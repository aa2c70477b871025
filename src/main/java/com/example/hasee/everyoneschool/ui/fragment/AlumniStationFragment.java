/*
 * Builds the station tab from three parts: a rotating banner in a ViewPager, a ListView of fixed
 * shortcut items followed by friends sorted by pinyin, and a RecyclerView that the other tabs fill
 * from server data. onCreateView binds the views, sets up mAdapter with four starting items and
 * calls initData. initData sends three independent requests: the banner, the friends list, and a
 * getAlumni lookup of the current user that may add a fifth item. showTab switches between the
 * ListView and the RecyclerView and builds a fresh adapter for each response. The banner runs on a
 * Handler loop that setLunbo restarts and onDestroyView stops.
 */
package com.example.hasee.everyoneschool.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.AlumniStationFragmentModel;
import com.example.hasee.everyoneschool.model.station.CampusOrganizationModel;
import com.example.hasee.everyoneschool.model.station.DirectoryAlumniModel;
import com.example.hasee.everyoneschool.model.station.DirectoryMyAlumniModel;
import com.example.hasee.everyoneschool.model.station.MyOrganizationModel;
import com.example.hasee.everyoneschool.model.station.SchoolfellowModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.station.StationProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.DirectoryDetailesActivity;
import com.example.hasee.everyoneschool.ui.activity.station.AddAlumniActivity;
import com.example.hasee.everyoneschool.ui.activity.station.GreateMyOrganizationActivity;
import com.example.hasee.everyoneschool.ui.activity.station.GroupChatSendActivity;
import com.example.hasee.everyoneschool.ui.activity.station.InviteAlumniAcitvity;
import com.example.hasee.everyoneschool.ui.adapter.station.CampusQrganizationRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.adapter.station.MyOrganizationRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.adapter.station.MyPhoneSearchListViewAdapter;
import com.example.hasee.everyoneschool.ui.adapter.station.SchoolfellowRecommendAdapter;
import com.example.hasee.everyoneschool.util.SearchPinYin;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 校友驿站（MainActivity 的一个标签页）：顶部轮播图，下面分"好友、组织、校园组织、推荐、附近"几栏。
 * "好友"一栏是头部条目（发起群聊、创建组织、邀请好友、通讯录）加上按拼音排序的好友列表
 */
public class AlumniStationFragment extends BaseFragment {
    @BindView(R.id.fl_fragment_station)
    FrameLayout mFlFragmentStation;
    @BindView(R.id.vp_fragment_station)
    ViewPager mVpFragmentStation;
    @BindView(R.id.rg_fragment_station)
    RadioGroup mRgFragmentStation;
    @BindView(R.id.lv_fragment_station)
    ListView mLvFragmentStation;
    @BindView(R.id.rv_fragment_station)
    RecyclerView mRvFragmentStation;

    private BaseActivity mActivity;
    private MyPhoneSearchListViewAdapter mAdapter; //头部条目和好友
    /**
     * Stays null until the getAlumni response finds the current user; the null check there keeps
     * the item from being added twice when several entries match.
     */
    private ItemInof mDirectoryItem; //通讯录条目，取到自己院系后才加上
    private AlumniStationFragmentModel mLunboModel; //轮播图
    /**
     * Set to false in each onCreateView and to true in onDestroyView; only the banner callback
     * checks it.
     */
    private boolean mViewDestroyed; //界面已销毁

    /**
     * 头部条目：标题、图标、图标底色、点击后打开的页面
     */
    public static class ItemInof {
        public String item;
        public int icon;
        public int background;
        public Intent intent;

        public ItemInof(String item, int icon, int background, Intent intent) {
            this.item = item;
            this.icon = icon;
            this.background = background;
            this.intent = intent;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = View.inflate(MyApplication.getmContext(), R.layout.fragment_station, null);
        ButterKnife.bind(this, inflate);
        // Reset here because the same fragment instance can create its view again after
        // onDestroyView has set the flag.
        mViewDestroyed = false;
        // 请求协议需要 BaseActivity
        mActivity = (BaseActivity) getActivity();
        mActivity.setHead(mFlFragmentStation, false, "校友驿站", false, null, null, 0, 0);
        // A GridLayoutManager with one column lays the rows out as a single vertical list.
        mRvFragmentStation.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1));

        mAdapter = new MyPhoneSearchListViewAdapter(mActivity);
        mAdapter.kind = 1; //好友列表不显示添加按钮
        // Reset along with the new adapter, so the getAlumni response adds the 通讯录 item to this
        // adapter instead of treating it as already added by an earlier view.
        mDirectoryItem = null; //新的列表还没有通讯录条目
        mAdapter.mItemInofs.add(newItem("发起群聊", GroupChatSendActivity.class));
        mAdapter.mItemInofs.add(newItem("创建组织", GreateMyOrganizationActivity.class));
        mAdapter.mItemInofs.add(newItem("邀请好友", InviteAlumniAcitvity.class));
        mAdapter.mItemInofs.add(newItem("添加校友", AddAlumniActivity.class));
        mLvFragmentStation.setAdapter(mAdapter);

        mRgFragmentStation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every change of the checked button goes through showTab, including a change back
                // to the friends tab.
                showTab(checkedId);
            }
        });
        // initData runs last, after mAdapter is set on the list, because its callbacks write
        // straight into mAdapter.
        initData();
        return inflate;
    }

    private ItemInof newItem(String item, Class<?> activity) {
        // All items share the same icon and background drawables; only the title and the target
        // activity differ.
        return new ItemInof(item, R.drawable.shape_station_item_icon, R.drawable.shape_station_item_background, new Intent(mActivity, activity));
    }

    private void initData() {
        //轮播图（有缓存时会先回调一次缓存）
        GetProtocol.getStationProtocol(mActivity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                // Returns before touching the ViewPager once the view is gone, which also keeps a
                // late response from restarting the banner loop.
                if (mViewDestroyed) {
                    return;
                }
                mLunboModel = new Gson().fromJson(json, AlumniStationFragmentModel.class);
                setLunbo();
            }
        }).getLunboInof();

        //好友列表
        GetProtocol.getStationProtocol(mActivity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                DirectoryMyAlumniModel model = new Gson().fromJson(json, DirectoryMyAlumniModel.class);
                ArrayList<SearchPinYin> persons = new ArrayList<>();
                for (DirectoryMyAlumniModel.ListEntity en : model.list) {
                    // 没有名字的不显示（拼音首字母取不到）
                    if (en.user == null || TextUtils.isEmpty(en.user.name)) {
                        continue;
                    }
                    SearchPinYin person = new SearchPinYin(en.user.name);
                    person.id = en.user.user_id + "";
                    person.headpic = en.user.head_pic;
                    person.college = en.user.xuexiao;
                    person.ruxue = en.user.ruxue;
                    persons.add(person);
                }
                // The list is sorted with SearchPinYin's own ordering and then replaces
                // mAdapter.persons whole; the previous list is dropped, not merged.
                Collections.sort(persons);
                mAdapter.persons = persons;
                mAdapter.notifyDataSetChanged();
            }
        }).getDirectory();

        //校友录：找到自己所在的院系，加上"通讯录"条目
        GetProtocol.getStationProtocol(mActivity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                DirectoryAlumniModel model = new Gson().fromJson(json, DirectoryAlumniModel.class);
                // Every matching entry overwrites MyApplication.xueyuanEntity, so the last match
                // in the list is kept, while the item is added only on the first match.
                for (DirectoryAlumniModel.ListEntity.XueyuanEntity xueyuan : model.list.xueyuan) {
                    if (contains(xueyuan, MyApplication.userId)) {
                        // 通讯录详情页从这里读院系
                        MyApplication.xueyuanEntity = xueyuan;
                        if (mDirectoryItem == null) {
                            mDirectoryItem = newItem("通讯录", DirectoryDetailesActivity.class);
                            mAdapter.mItemInofs.add(mDirectoryItem);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }).getAlumni(null);
    }

    /**
     * 院系里有没有这个人
     */
    private static boolean contains(DirectoryAlumniModel.ListEntity.XueyuanEntity xueyuan, String userId) {
        // A null ren list counts as having no members. A null userId matches only a null
        // ren.user_id, because TextUtils.equals treats two nulls as equal.
        if (xueyuan.ren != null) {
            for (DirectoryAlumniModel.ListEntity.XueyuanEntity.RenEntity ren : xueyuan.ren) {
                if (TextUtils.equals(ren.user_id, userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 显示轮播图，每3秒翻一页；点击打开图片的链接
     */
    private void setLunbo() {
        mVpFragmentStation.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mLunboModel.list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are identified by the ImageView itself: instantiateItem returns the view
                // it added, and destroyItem removes that same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final AlumniStationFragmentModel.ListEntity entity = mLunboModel.list.get(position);
                ImageView imageView = new ImageView(mActivity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.setRectanglePic(mActivity, Constants.URLS.BASEURL + entity.pic, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty or null url makes a tap on the banner do nothing.
                        if (!TextUtils.isEmpty(entity.url)) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.url)));
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The handler is created once and reused, so removeCallbacksAndMessages cancels the loop
        // from any earlier setLunbo call; only one loop runs even when both a cached and a fresh
        // response arrive.
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The size is read on every tick. A count of 0 skips the page move but keeps the
                // loop scheduled, and with 3 pages the current item goes 0, 1, 2, 0.
                int count = mLunboModel.list.size();
                if (count > 0) {
                    mVpFragmentStation.setCurrentItem((mVpFragmentStation.getCurrentItem() + 1) % count);
                }
                // Reposting this same Runnable repeats the step every 3000 ms until the handler's
                // callbacks are removed.
                handler.postDelayed(this, 3000);
            }
        }, 3000);
    }

    /**
     * 切换栏目："好友"显示列表，其它栏目请求各自的数据放进 RecyclerView
     */
    private void showTab(final int checkedId) {
        boolean isFriends = checkedId == R.id.rb_fragment_station_friends;
        mLvFragmentStation.setVisibility(isFriends ? View.VISIBLE : View.GONE);
        mRvFragmentStation.setVisibility(isFriends ? View.GONE : View.VISIBLE);
        // The old adapter is dropped first, so the previous tab's list is not shown while the new
        // request is pending.
        mRvFragmentStation.setAdapter(null);
        if (isFriends) {
            return;
        }
        // One listener serves all four tabs other than friends; checkedId is captured so the
        // callback knows which tab its request belongs to.
        StationProtocol protocol = GetProtocol.getStationProtocol(mActivity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                // 数据回来时已经切到别的栏目就不显示
                if (mRgFragmentStation.getCheckedRadioButtonId() != checkedId) {
                    return;
                }
                // The branches mirror the request choice below: organization, campus, and
                // otherwise the two tabs that return a SchoolfellowModel.
                Gson gson = new Gson();
                if (checkedId == R.id.rb_fragment_station_organization) {
                    MyOrganizationRecyclerViewAdapter adapter = new MyOrganizationRecyclerViewAdapter(mActivity);
                    adapter.inof = gson.fromJson(json, MyOrganizationModel.class);
                    mRvFragmentStation.setAdapter(adapter);
                } else if (checkedId == R.id.rb_fragment_station_campus) {
                    CampusQrganizationRecyclerViewAdapter adapter = new CampusQrganizationRecyclerViewAdapter(mActivity);
                    adapter.inof = gson.fromJson(json, CampusOrganizationModel.class);
                    mRvFragmentStation.setAdapter(adapter);
                } else {
                    // "1" 显示学校和入学年份（推荐），其它显示距离（附近）
                    SchoolfellowRecommendAdapter adapter = new SchoolfellowRecommendAdapter(mActivity,
                            checkedId == R.id.rb_fragment_station_recommend ? "1" : "2");
                    adapter.inof = gson.fromJson(json, SchoolfellowModel.class);
                    mRvFragmentStation.setAdapter(adapter);
                }
            }
        });
        // Any id other than organization, campus and recommend falls through to the nearby
        // request, which matches the callback's else branch that builds a
        // SchoolfellowRecommendAdapter with "2".
        if (checkedId == R.id.rb_fragment_station_organization) {
            protocol.getMyOrganizationInof();
        } else if (checkedId == R.id.rb_fragment_station_campus) {
            protocol.getOrganizationInofList("1", null);
        } else if (checkedId == R.id.rb_fragment_station_recommend) {
            protocol.getSchoolfellowRecommend("1");
        } else {
            // 不限性别
            protocol.getSchoolfellowNearby("", "1");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone, so a banner response that arrives later is ignored.
        mViewDestroyed = true;
        // 停止轮播
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
