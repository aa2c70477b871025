/*
 * Runs a text-only chat on the Hyphenate client. onCreate works out the peer or group id and the
 * title from the intent extras. It then wires the input menu to sendMessage and either sends a
 * share message or just draws the history. sendMessage and showMessages share mUserId and the chat
 * type, and every send ends by rebuilding the whole ListView from the local conversation through
 * mAdapter. For a group found in the local group list, the header's right action opens a friend
 * picker. The picker's result is sent to the server on a worker thread, and the outcome is shown
 * by toast.
 */
package com.example.hasee.everyoneschool.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.GroupChatSendActivity;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;

/**
 * 聊天页面：userId 为对方的用户 id 或群组 id，chatType 1 单聊（默认）、2 群聊，userName 为标题。
 * share 为 "1" 时先发出分享的帖子，为 "2" 时先发出组织名片。群聊的标题栏右侧"添加成员"选好友拉进群。
 */
public class MyChatActivity extends BaseActivity {
    @BindView(R.id.fl_my_chat_head)
    FrameLayout mFlMyChatHead;
    @BindView(R.id.lv_my_chat)
    ListView mLvMyChat;
    @BindView(R.id.input_menu)
    EaseChatInputMenu mInputMenu;

    /**
     * Tags the friend-picker request so that onActivityResult reacts only to that result; both
     * uses must keep the same value.
     */
    private static final int REQUEST_CODE_ADD_MEMBER = 300;

    /**
     * Used both as the receiver when sending and as the conversation id when reading history, so
     * for a group it holds the group id.
     */
    private String mUserId;
    private EMGroup mGroup; //群聊的群，单聊为 null
    /**
     * Backs the ListView with one preformatted "sender: text" string per message; it is cleared
     * and refilled on every showMessages call.
     */
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_chat);
        ButterKnife.bind(this);
        // userId 有的页面传 int，userName 有的传 CharSequence
        Bundle extras = getIntent().getExtras();
        // String.valueOf accepts any extra type, so an int 1024 becomes "1024"; a missing userId
        // becomes the text "null".
        mUserId = String.valueOf(extras.get("userId"));
        String title = extras.get("userName") == null ? mUserId : String.valueOf(extras.get("userName"));
        // Only chatType 2 means a group; any other value, or no extra at all, falls back to single
        // chat. sendMessage repeats this same check.
        if (getIntent().getIntExtra("chatType", 1) == 2) {
            // Looks the group up in the client's local group list. When it is not there, mGroup
            // stays null, the title keeps the passed name and the header gets no add-member label.
            mGroup = EMClient.getInstance().groupManager().getGroup(mUserId);
            if (mGroup != null) {
                title = mGroup.getGroupName();
            }
        }
        setHead(mFlMyChatHead, true, title, false, mGroup == null ? null : "添加成员", null, 0, 0);

        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mLvMyChat.setAdapter(mAdapter);
        mInputMenu.init(null);
        mInputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so this screen handles no voice
                // input.
                return false;
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
            }
        });

        String share = getIntent().getStringExtra("share");
        // Each share branch goes through sendMessage, which ends with showMessages, so the history
        // is drawn exactly once on every path. For example, a card named X is sent as "[名片] X".
        if ("1".equals(share)) {
            sendMessage("[分享] " + StringUtils.base64DecodeToString(MyApplication.shareModel.title));
        } else if ("2".equals(share)) {
            sendMessage("[名片] " + MyApplication.shareCardModel.name);
        } else {
            showMessages();
        }
    }

    private void sendMessage(String content) {
        // Built as a single-chat text message to mUserId; switching its chat type afterwards makes
        // the same id act as a group id.
        EMMessage message = EMMessage.createTxtSendMessage(content, mUserId);
        if (getIntent().getIntExtra("chatType", 1) == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        message.setAttribute("name", MyApplication.userName); //对方按名字显示发送人
        EMClient.getInstance().chatManager().sendMessage(message);
        showMessages();
    }

    /**
     * 显示会话中的全部消息，自己发的显示为"我"，别人发的显示发送人的名字
     */
    private void showMessages() {
        mAdapter.clear();
        // When getConversation returns null, the list stays empty after the clear above.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mUserId);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                // Own messages show as "我"; others use the "name" attribute set in sendMessage and
                // fall back to the sender id when it is absent. For example, "hi" from u2 named 小明
                // gives "小明: hi".
                String from = message.getFrom() != null && message.getFrom().equals(EMClient.getInstance().getCurrentUser()) ? "我" : message.getStringAttribute("name", message.getFrom());
                mAdapter.add(from + ": " + message.getBody().getMessage());
            }
        }
    }

    /**
     * 添加成员：选好友（已在群里的不算）
     */
    @Override
    public void onHeadViewHolderTvRight() {
        // The header's right label is only passed when mGroup is non-null, and this call
        // dereferences mGroup to give the picker the owner id.
        startActivityForResult(new Intent(this, GroupChatSendActivity.class).putExtra("kind", "addMember")
                .putExtra("GroupId", mUserId).putExtra("OwnerId", mGroup.getOwner()), REQUEST_CODE_ADD_MEMBER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_MEMBER && resultCode == RESULT_OK) {
            // The picker returns the chosen ids under "newmembers"; they are held final so that
            // the worker thread can capture them.
            final String[] newmembers = data.getStringArrayExtra("newmembers");
            // 加群成员是阻塞的网络请求，放在子线程里
            new Thread() {
                @Override
                public void run() {
                    String result;
                    try {
                        EMClient.getInstance().groupManager().addUsersToGroup(mUserId, newmembers);
                        result = "添加成功";
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        result = "添加失败";
                    }
                    // result is assigned on two paths, so it is not effectively final; this copy
                    // lets the Runnable capture it.
                    final String finalResult = result;
                    // A Toast has to be shown from the UI thread, hence the hop back from the
                    // worker.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MyChatActivity.this, finalResult, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }.start();
        }
    }
}
