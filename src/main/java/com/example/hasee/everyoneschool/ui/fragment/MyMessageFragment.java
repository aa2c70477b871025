/*
 * Shows the locally stored message records of one kind, read through greenDAO from
 * GroupMessageStorehouse.aboutMyMessageDao. onCreateView reads the "kind" argument, zeroes both
 * unread counters on MyApplication, and narrows the query to records whose Kind is "2", or else
 * "3". It then writes every record in that result with status "0" back to the database as "1".
 * Finally initData binds the result, in reverse query order, to a MyMessageRecyclerViewAdapter.
 */
package com.example.hasee.everyoneschool.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.bar.PostbarFragmentModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.myown.MyMessageRecyclerViewAdapter;
import com.landanex.db.AboutMyMessage;
import com.landanex.db.AboutMyMessageDao;
import com.hyphenate.easeui.db.GroupMessageStorehouse;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Collections;
import java.util.List;

public class MyMessageFragment extends BaseFragment{
    RecyclerView mRvFragmentMyBarCard;
    private BaseActivity mActivity;
    private PostbarFragmentModel mModel;
    private MyMessageRecyclerViewAdapter mAdapter;
    private String kind;
    private List<AboutMyMessage> mMessage;
    private QueryBuilder<AboutMyMessage> mQueryBuilder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRvFragmentMyBarCard = (RecyclerView) View.inflate(MyApplication.getmContext(), R.layout.fragment_my_bar_card, null);
        mRvFragmentMyBarCard.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1));
        mActivity = (BaseActivity) getActivity();
        // getArguments() must carry a "kind" string, because the value chooses the filter and is
        // also passed to the adapter.
        kind=getArguments().getString("kind");//2与群聊有关，3与吧相关
        QueryBuilder<AboutMyMessage> mQueryBuilderAll = GroupMessageStorehouse.aboutMyMessageDao.queryBuilder();
        MyApplication.GrouoMessageNum = 0;
        MyApplication.barMessageNum = 0;
        mQueryBuilder = mQueryBuilderAll;
        // Any kind other than "2", including a missing one, falls through to the "3" filter.
        if ("2".equals(kind)){
            mQueryBuilder = mQueryBuilderAll.where(AboutMyMessageDao.Properties.Kind.eq("2"));
        }else {
            mQueryBuilder = mQueryBuilderAll.where(AboutMyMessageDao.Properties.Kind.eq("3"));
        }
        //将未读消息标记为已读
        for (AboutMyMessage aboutMyMessage:mQueryBuilder.list()){
            // Status "0" marks an unread record. It is updated both in the entity and in the
            // database so the next query sees "1".
            if (aboutMyMessage.getStatus().equals("0")){
                aboutMyMessage.setStatus("1");
                GroupMessageStorehouse.aboutMyMessageDao.update(aboutMyMessage);
            }
        }
        initData();
        return mRvFragmentMyBarCard;
    }
    private void initData() {
        // list() runs the query again here, so the adapter receives records whose statuses were
        // already updated above.
        if (mQueryBuilder != null && mQueryBuilder.list() != null){
            if (mAdapter == null){
                mAdapter = new MyMessageRecyclerViewAdapter((BaseActivity) getActivity(),kind);
                mAdapter.inof=mQueryBuilder.list();
                // The list is reversed in place so the last record in query order shows at the
                // top; for example, rows A, B, C display as C, B, A.
                Collections.reverse(mAdapter.inof);
                mRvFragmentMyBarCard.setAdapter(mAdapter);
            } else {
                // This branch only refreshes the view and does not reload inof from the query.
                mAdapter.notifyDataSetChanged();
            }
        }

    }
}
