/*
 * Lets the user pick people from the alumni directory for a mode given by the "kind" intent extra:
 * mentioning friends, adding members to an existing chat group, sharing, or by default starting a
 * chat. onCreate sets the header, resets the shared MyApplication.atHaoYou map and requests the
 * directory. The response callback turns each named user into a SearchPinYin row and attaches the
 * adapter. The header's right button then acts on the checked rows in one of three ways: it fills
 * atHaoYou, returns the new member ids as the activity result, or on a background thread opens a
 * one-to-one chat or creates a group through the Hyphenate SDK.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.station.DirectoryMyAlumniModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.example.hasee.everyoneschool.ui.adapter.station.GroupChatSendListViewAdapter;
import com.example.hasee.everyoneschool.ui.view.QuickIndexBar;
import com.example.hasee.everyoneschool.util.SearchPinYin;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 发起群聊的选联系人的界面
 */

public class GroupChatSendActivity extends BaseActivity{

    @BindView(R.id.fl_activity_send_group_chat)
    FrameLayout mFlActivitySendGroupChat;
    @BindView(R.id.lv_activity_send_group_chat)
    ListView mLvActivitySendGroupChat;
    @BindView(R.id.tv_activity_send_group_chat)
    TextView mTvActivitySendGroupChat;
    @BindView(R.id.qb_activity_send_group_chat)
    QuickIndexBar mQbActivitySendGroupChat;
    private String[] mStrings;
    /**
     * Rows are in the order of the directory response. getToBeAddMembers reads this list by index,
     * in step with the adapter's isCheckedArray.
     */
    private ArrayList<SearchPinYin> mPersons;
    private DirectoryMyAlumniModel mModel;
    private GroupChatSendListViewAdapter mAdapter;
    /**
     * mKind is the raw mode from the intent. The field kind below is the code handed to the
     * adapter: "0" for addMember, "1" for share, "2" for share_card, "3" for
     * share_individual_card, and null for at or the default mode.
     */
    private String mKind;

    /**
     * In addMember mode this holds the ids already in the group (members, owner and admins). The
     * adapter receives it, and getToBeAddMembers skips these ids.
     */
    private List<String> existMembers;
    private String OwnerId;
    private String GroupId;
    private String kind;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_send);
        // The @BindView fields are null until this call fills them from the layout.
        ButterKnife.bind(this);
        mKind = getIntent().getStringExtra("kind");

        // A fresh map is made on every open, so a confirm in at mode leaves only this screen's
        // picks in the shared map.
        MyApplication.atHaoYou = new LinkedHashMap<>();

        if("at".equals(mKind)){
            setHead(mFlActivitySendGroupChat,true,"@我的好友",false,"确认",null,0,0);
        }else if("addMember".equals(mKind)){
            setHead(mFlActivitySendGroupChat,true,"添加成员",false,"确认",null,0,0);
            GroupId = getIntent().getStringExtra("GroupId");
            OwnerId = getIntent().getStringExtra("OwnerId");

            // Without a GroupId, existMembers stays null and is replaced by an empty list below,
            // so nobody is filtered out.
            if(GroupId != null) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(GroupId);
                existMembers = group.getMembers();
                // Owner and admins are added to the member ids because none of them may be added
                // again. The list is only tested with contains, so an id appearing twice does no
                // harm.
                existMembers.add(group.getOwner());
                existMembers.addAll(group.getAdminList());
            }
            if ((existMembers == null)) {
                    existMembers = new ArrayList<String>();
            }

            kind = "0";
        }else if("share".equals(mKind)){
            setHead(mFlActivitySendGroupChat,true,"发送给我的好友",false,null,null,0,0);
            kind = "1";
        }else if("share_card".equals(mKind)){
            setHead(mFlActivitySendGroupChat,true,"发送给我的好友",false,null,null,0,0);
            kind = "2";
        }else if("share_individual_card".equals(mKind)){
            setHead(mFlActivitySendGroupChat,true,"选择好友名片",false,null,null,0,0);
            kind = "3";
        }
        else {
            setHead(mFlActivitySendGroupChat,true,"发起群聊",false,"确认",null,0,0);
        }

        // The list is built only when the directory response arrives; until then mAdapter and
        // mPersons are null, so a confirm tap before that does nothing.
        GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String response, int position) {
                // The response is JSON parsed into the directory model. Its list entries supply
                // the rows.
                mModel = new Gson().fromJson(response,DirectoryMyAlumniModel.class);
                mPersons = new ArrayList<SearchPinYin>();
                for(DirectoryMyAlumniModel.ListEntity en: mModel.list){
                    // Users without a name are skipped because a row is built from the name. As a
                    // result, row positions can differ from positions in mModel.list.
                    if(en.user.name == null || TextUtils.isEmpty(en.user.name)){
                        continue;
                    }
                    SearchPinYin person = new SearchPinYin(en.user.name);
                    person.id = en.user.user_id+"";
                    person.headpic = en.user.head_pic;
                    person.college = en.user.xuexiao;
                    person.ruxue = en.user.ruxue;
                    // In at mode, a row starts checked when EaseSmileUtils.containsKey reports its
                    // id.
                    if("at".equals(mKind) && EaseSmileUtils.containsKey(person.id)){
                        person.isCheck = true;
                    }
                    mPersons.add(person);
                }
                mAdapter = new GroupChatSendListViewAdapter(mPersons,GroupChatSendActivity.this,kind);
                mAdapter.existMembers = existMembers;
                mLvActivitySendGroupChat.setAdapter(mAdapter);
                showFirstItem(mLvActivitySendGroupChat,mPersons,mTvActivitySendGroupChat,mQbActivitySendGroupChat);
            }
        }).getDirectory();
    }

    /**
     * Collects the ids of checked rows that are not already in the group. It walks isCheckedArray
     * by index and reads mPersons at the same index, so the array must not be longer than
     * mPersons. Example: rows 0 and 2 are checked and row 2's id is in existMembers, so only row
     * 0's id is returned.
     */
    private List<String> getToBeAddMembers() {
        List<String> members = new ArrayList<>();
        int length = mAdapter.isCheckedArray.length;
        for(int i = 0; i < length; i++) {
            String contact = mPersons.get(i).id;
            // did it exist in the group, if not, it will get into toBeAddMembers
            if(mAdapter.isCheckedArray[i] && !existMembers.contains(contact)) {
                members.add(contact);
            }
        }
        return members;
    }

    /**
     * Confirm handler. It returns at once until the directory has loaded, because mAdapter is
     * still null then.
     */
    @Override
    public void onHeadViewHolderTvRight() {
        if(mAdapter == null){
            return;
        }
        if("at".equals(mKind)){
            // Checked rows are stored by id, so a repeated id keeps the later row.
            for(int i=0;i<mAdapter.persons.size();i++){
                SearchPinYin person = mAdapter.persons.get(i);
                if(person.isCheck) {
                    MyApplication.atHaoYou.put(person.id,person);
                }
            }
            finish();
        }else if("addMember".equals(mKind)){
            List<String> toBeAddMembers = getToBeAddMembers();
            // The result extra "newmembers" is a String array and may be empty when nothing new
            // was checked.
            setResult(RESULT_OK, new Intent().putExtra("newmembers",
                    toBeAddMembers.toArray(new String[toBeAddMembers.size()])));

         // 传入要加入群聊人的id和请求状态码。返回到onActivityResult()
            finish();
        }
        else {
            // createGroup returns the group directly or throws, so the work runs on a new thread.
            // Every UI step is sent back through runOnUiThread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // 群聊
                    String[] allMembers;    // id组
                    EMGroupManager.EMGroupOptions option = new EMGroupManager.EMGroupOptions();
                    // Groups are capped at 200 users, and their style lets members invite others.
                    option.maxUsers = 200;
                    option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;

                    // The group name starts with the logged-in user's name and gets "," plus each
                    // checked person's name appended. For example, user A who checks B and then C
                    // gets the name "A,B,C".
                    String groupName = MyApplication.loginInof.list.name;  //群组名称
                    String desc = "群组简介";    //群组简介
                    String reason = "创群原因";    //邀请成员加入此群的原因

                    // 点钩的人，要拉进群聊
                    // 创群名称，由发起群聊的人及点钩人的名字连接而成
                    ArrayList<String> arrayList = new ArrayList<>();
                    String name="";
                    for(int i=0;i<mAdapter.persons.size();i++){
                        SearchPinYin person = mAdapter.persons.get(i);
                        if(person.isCheck) {
                            arrayList.add(person.id);
                            // name ends up as the last checked person's name. It is used only when
                            // exactly one person is checked.
                            name = person.getName();
                            groupName = groupName+","+person.getName();
                        }
                    }
                    //没有选人时不创建；只选一人时直接单聊
                    allMembers = new String[arrayList.size()];
                    for (int i=0;i<arrayList.size();i++){
                        allMembers[i] = arrayList.get(i);
                    }
                    // Zero checked shows a prompt, one checked opens a single chat (chatType 1),
                    // and two or more create a group and open it (chatType 2).
                    if(allMembers.length == 0 ) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showAlertDialogCentral1("请选择群组成员");
                            }
                        });
                    }else if (allMembers.length == 1) {
                        // 开启聊天窗口
                        final String finalName = name;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(GroupChatSendActivity.this, MyChatActivity.class);
                                intent.putExtra("chatType", 1);
                                intent.putExtra("userId", allMembers[0]);
                                intent.putExtra("userName", finalName);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }else {
                        try {

                            // If the SDK throws, the catch below shows the same failure dialog as
                            // a null group.
                            final EMGroup group = EMClient.getInstance().groupManager().createGroup(groupName, desc, allMembers, reason, option);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (group != null) {
                                        Intent intent = new Intent(GroupChatSendActivity.this, MyChatActivity.class);
                                        intent.putExtra("chatType", 2);
                                        intent.putExtra("userId", group.getGroupId());
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        showAlertDialogCentral1("创建失败");
                                    }
                                }
                            });
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    showAlertDialogCentral1("创建失败");
                                }
                            });

                        }
                    }

                }
            }.start();
        }

    }


}
