/*
 * A screen for writing a post in one of four modes, chosen by the "from" intent extra: "bar",
 * "AlumniCircle", "report" or "share". onCreate uses the mode to decide which views show, what the
 * header says and the text limits. Photos from onActivityResultPhoto go into the AddPhotoAdapter's
 * images list. @-mentioned friends come back through the shared MyApplication.atHaoYou map after
 * GroupChatSendActivity returns. The address is picked in a dialog listing
 * MyApplication.locationInof POIs. onHeadViewHolderTvRight, also called by the submit button,
 * checks the input, base64-encodes text and calls the MessageProtocol method for the mode, while
 * mOnSend blocks a second send until the response arrives.
 */
package com.example.hasee.everyoneschool.ui.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.bar.BarCardDataEntity;
import com.example.hasee.everyoneschool.model.message.ATHaoyouModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.message.MessageProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.GroupChatSendActivity;
import com.example.hasee.everyoneschool.ui.adapter.AddPhotoAdapter;
import com.example.hasee.everyoneschool.util.SearchPinYin;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideUtil;
import com.hyphenate.easeui.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * description：发布说说
 */

public class SendMyState extends BaseActivity {


    /**
     * Address sent with bar, circle and share posts. It starts as MyApplication.location and is
     * replaced by a POI title from initMyLocation or from the dialog's submit button.
     */
    public String address;
    /**
     * Mode taken from the "from" extra; onCreate and the send logic both branch on it by exact
     * string match.
     */
    private String mExtra;
    /**
     * Mention payload sent with the post. It is set to "" when posting anonymously, and otherwise
     * keeps its previous value (null at first) unless friends were picked.
     */
    private String mAtHaoYou;
    /**
     * POI title of the row highlighted in the address dialog: the first row until another is
     * tapped.
     */
    String finalAddress;
    /**
     * True from the moment a request is issued until its response listener runs;
     * onHeadViewHolderTvRight returns at once while it is true.
     */
    private boolean mOnSend;
    private AddPhotoAdapter mAdapter;
    /**
     * Set only in "share" mode from MyApplication.shareModel; its article_id is what gets shared.
     */
    private BarCardDataEntity mShareModel;

    @BindView(R.id.cb_send_state)
    CheckBox mCbSendState;
    @BindView(R.id.tv_send_state_img)
    TextView mTvSendStateImg;
    @BindView(R.id.tv_send_state_head)
    ImageView mTvSendStateHead;
    @BindView(R.id.tv_send_state_name)
    TextView mTvSendStateName;
    @BindView(R.id.tv_send_state_time)
    TextView mTvSendStateTime;
    @BindView(R.id.rl_send_state_retransmission)
    RelativeLayout mRlSendStateRetransmission;
    @BindView(R.id.ll_send_state_address)
    LinearLayout mLlSendStateAddress;
    @BindView(R.id.tv_send_state_explain)
    TextView mTvSendStateExplain;
    @BindView(R.id.rl_send_state)
    RelativeLayout mRlSendState;
    @BindView(R.id.ll_send_state_title)
    LinearLayout mLlSendStateTitle;
    @BindView(R.id.et_send_state_title)
    EditText mEtSendStateTitle;
    @BindView(R.id.tv_send_state_myfriend)
    TextView mTvSendStateMyfriend;
    @BindView(R.id.tv_send_state_address)
    TextView mTvSendStateAddress;
    @BindView(R.id.tv_send_state_submit)
    Button mTvSendStateSubmit;
    @BindView(R.id.fl_send_state)
    FrameLayout mFlSendState;
    @BindView(R.id.et_send_state)
    EditText mEtSendState;
    @BindView(R.id.rv_send_state)
    RecyclerView mRvSendState;
    @BindView(R.id.tv_send_state)
    TextView mTvSendState;
    @BindView(R.id.iv_send_state_myfriend)
    ImageView mIvSendStateMyfriend;
    @BindView(R.id.iv_send_state_address)
    ImageView mIvSendStateAddress;

    /**
     * Request code passed when opening the friend picker; onActivityResult rebuilds the mentions
     * without checking it.
     */
    private int SEND_MY_STATE = 10;
    /**
     * Mentioned friends as id/name pairs, rebuilt from MyApplication.atHaoYou on every activity
     * result.
     */
    private ArrayList<ATHaoyouModel> mATHaoyouModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题，在SetContentView之前
        setContentView(R.layout.activity_send_state);
        ButterKnife.bind(this);

        mExtra = getIntent().getStringExtra("from");

        address = MyApplication.location;

        // The "from" extra must be one of the four modes, because headViewHolder is assigned only
        // inside those branches and is used right after them.
        HeadViewHolder headViewHolder = null;
        String title;
        // Bar post: 3000-character body, visible title field limited to 30 characters, and
        // mRlSendState hidden.
        if ("bar".equals(mExtra)) {
            title = "发布吧贴";
            editTextLengthLimit(3000,mEtSendState);
            headViewHolder = setHead(mFlSendState, true, title, false, "发布", null, 0, 0);
            mLlSendStateTitle.setVisibility(View.VISIBLE);
            editTextLengthLimit(30,mEtSendStateTitle);
            mRlSendState.setVisibility(View.GONE);

        } else if ("AlumniCircle".equals(mExtra)) {
            title = "发状态";
            editTextLengthLimit(3000,mEtSendState);
            headViewHolder = setHead(mFlSendState, true, title, false, "发布", null, 0, 0);
            mLlSendStateTitle.setVisibility(View.GONE);

        } else if ("report".equals(mExtra)) {
            title = "举报";
            headViewHolder = setHead(mFlSendState, true, title, false, null, null, 0, 0);
            mTvSendState.setVisibility(View.VISIBLE);
            mTvSendStateSubmit.setVisibility(View.VISIBLE);
            mTvSendStateImg.setVisibility(View.VISIBLE);
            mEtSendState.setHint("请输入具体的描述内容");
            editTextLengthLimit(200, mTvSendState, mEtSendState);
            mTvSendState.setText("还可以输入200字");
            mLlSendStateAddress.setVisibility(View.GONE);
            mRlSendState.setVisibility(View.GONE);
            mLlSendStateTitle.setVisibility(View.GONE);

        } else if ("share".equals(mExtra)) {
            title = "分享到校友圈";
            mRlSendStateRetransmission.setVisibility(View.VISIBLE);
            mTvSendStateImg.setVisibility(View.VISIBLE);
            mRvSendState.setVisibility(View.GONE);

            mShareModel = MyApplication.shareModel;

            GlideUtil.setSquarePic(this, Constants.URLS.BASEURL + mShareModel.head_pic, mTvSendStateHead);
            mTvSendStateName.setText(mShareModel.name);
            mTvSendStateTime.setText(mShareModel.add_time);
            mTvSendStateImg.setText(StringUtils.base64DecodeToString(mShareModel.content));
            editTextLengthLimit(3000,mEtSendState);

            headViewHolder = setHead(mFlSendState, true, title, false, "发布", null, 0, 0);
            mLlSendStateTitle.setVisibility(View.GONE);
            mRlSendState.setVisibility(View.GONE);
        }

        // Styles the header's right button for every mode: separate-button background, 60dp width
        // and white text.
        headViewHolder.mTvHeadRight.setBackgroundResource(R.drawable.selector_separate_button);

        ViewGroup.LayoutParams layoutParams = headViewHolder.mTvHeadRight.getLayoutParams();
        layoutParams.width = UIUtils.dip2Px(60);
        headViewHolder.mTvHeadRight.setLayoutParams(layoutParams);
        headViewHolder.mTvHeadRight.setTextColor(Color.WHITE);

        // Photo picker grid with three columns.
        mRvSendState.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 3, LinearLayoutManager.VERTICAL, false));
        mAdapter = new AddPhotoAdapter(this);
        mRvSendState.setAdapter(mAdapter);

        // Starts a fresh mention map, so friends picked on an earlier screen are not carried into
        // this post.
        MyApplication.atHaoYou = new LinkedHashMap<>();


    }

    /**
     * Takes the first POI as the address. An empty POI list leaves the address as it is.
     */
    private void initMyLocation() {

        // Checking for a null locationInof or a null POI list also leaves the address and its
        // label as they are.
        if (MyApplication.locationInof != null && MyApplication.locationInof.getPois() != null && !MyApplication.locationInof.getPois().isEmpty()) {
            address = MyApplication.locationInof.getPois().get(0).getTitle();
            mTvSendStateAddress.setText(address + " ");
        }

    }

    @OnClick({R.id.iv_send_state_address, R.id.iv_send_state_myfriend, R.id.tv_send_state_address, R.id.tv_send_state_myfriend, R.id.tv_send_state_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_send_state_address:
            case R.id.tv_send_state_address:
                // The picker opens only once the label has text, and initMyLocation runs on every
                // tap. So the first tap with an empty label just fills in the first POI, and a
                // later tap opens the dialog and also resets address to the first POI until the
                // dialog's submit runs.
                if (!TextUtils.isEmpty(mTvSendStateAddress.getText())) {
                    showAlertDialog();
                }
                initMyLocation();

                break;
            case R.id.iv_send_state_myfriend:

            case R.id.tv_send_state_myfriend:

                // Anonymous posts cannot mention anyone, so the picker is only started when the
                // checkbox is unchecked.
                if (mCbSendState.isChecked()) {
                    showAlertDialogCentral1("匿名不能@好友");
                } else {
                    Intent intent = new Intent(this, GroupChatSendActivity.class);
                    intent.putExtra("kind", "at");
                    startActivityForResult(intent, SEND_MY_STATE);
                }

                break;

            case R.id.tv_send_state_submit:

                onHeadViewHolderTvRight();

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for any result. It rebuilds the list and the label from the shared map, which
        // GroupChatSendActivity is expected to fill.
        mATHaoyouModel = new ArrayList<>();

        mTvSendStateMyfriend.setText("我的好友");

        if (MyApplication.atHaoYou != null) {
            Set<String> keySet = MyApplication.atHaoYou.keySet();
            int i = 0;
            String name = "";
            // LinkedHashMap iteration keeps insertion order, so name holds the first friend added.
            // For example, three entries with first name A give the label "A等3人", one entry gives
            // just "A", and none leave the default text.
            for (String str : keySet) {
                SearchPinYin searchPinYin = MyApplication.atHaoYou.get(str);
                mATHaoyouModel.add(new ATHaoyouModel(searchPinYin.id, searchPinYin.getName()));
                if (i == 0) {
                    name = searchPinYin.getName();
                }
                i++;
            }
            if (i > 1) {
                mTvSendStateMyfriend.setText(name + "等" + MyApplication.atHaoYou.size() + "人");
            } else if (i == 1) {
                mTvSendStateMyfriend.setText(name);
            }
        }

    }

    @Override
    public void onHeadViewHolderTvRight() {

        // Stops repeat taps from sending the same post again while a request is in flight.
        if (mOnSend) {
            return;
        }

        MessageProtocol protocol = new MessageProtocol(this);
        protocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String response, int requestCode) {
                // The listener clears the guard first, then shows the raw response. On success,
                // the dialog's cancel button clears the mention map and closes the screen; on
                // failure, the response is shown after the failure text.
                mOnSend = false;
                showAlertDialogCentral1(response);
                if (StringUtils.isSuccess(response)) {
                    showAlertDialogCentral1("发布成功").mTvItemDialongICancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyApplication.atHaoYou.clear();
                            finish();
                        }
                    });

                } else {
                    showAlertDialogCentral1("发布失败" + response);
                }

            }
        });

        String content = mEtSendState.getText().toString().trim();

        // An empty trimmed body stops here with a mode-specific prompt, before mOnSend is set, so
        // the user can fix it and submit again.
        if (TextUtils.isEmpty(content)) {
            if ("report".equals(mExtra)) {
                showAlertDialogCentral1("提示", "您还没有填写举报信息", "确定");
            } else {
                showAlertDialogCentral1("提示", "您还没有填写发表内容", "确定");
            }
            return;
        }

        // Sent as "1" or "0". Anonymity also clears mentions, even ones picked earlier.
        String anonymous = "0";
        if (mCbSendState.isChecked()) {
            anonymous = "1";
            mAtHaoYou = "";
        } else {
            // Gson turns the list into a JSON array, which is wrapped as {"list":[...]} for the
            // request.
            if (mATHaoyouModel != null && mATHaoyouModel.size() > 0) {
                mAtHaoYou = new Gson().toJson(mATHaoyouModel);
                mAtHaoYou = "{\"list\":" + mAtHaoYou + "}";
            }
        }

        // Bar, circle and share bodies are sent base64-encoded; the report branch rereads the raw
        // field instead.
        content = StringUtils.base64EncodeToString(content);

        if ("bar".equals(mExtra)) {

            // If the address is empty while the app has a location, the picker opens and sending
            // stops; the user must choose an address and submit again.
            if (TextUtils.isEmpty(address)&&!TextUtils.isEmpty(MyApplication.location)) {
                showAlertDialog();
                return;
            }

            String grouptitle = mEtSendStateTitle.getText().toString().trim();

            // Bar posts need a title, which is base64-encoded like the body.
            if (TextUtils.isEmpty(grouptitle)) {
                showAlertDialogCentral1("提示", "您还没有填写标题", "确定");
                return;
            } else {
                grouptitle = StringUtils.base64EncodeToString(grouptitle);
            }

            protocol.send_Alumni_Bar(grouptitle, content, mAtHaoYou, address, anonymous, mAdapter.images);

        } else if ("AlumniCircle".equals(mExtra)) {

            // Same condition as for bars, but here it clears both address and
            // MyApplication.location and returns without sending. On the next submit the check no
            // longer matches, so the post goes out with an empty address.
            if (TextUtils.isEmpty(address)&&!TextUtils.isEmpty(MyApplication.location)) {
                address = "";
                MyApplication.location="";
                return;
            }
            protocol.sendAlumniCircle("", content, mAtHaoYou, address, anonymous, mAdapter.images);

        } else if ("report".equals(mExtra)) {

            // a report is sent as plain text, not base64
            protocol.aluminBarReport(MyApplication.reportModel.id, MyApplication.reportModel.type, mEtSendState.getText().toString().trim(), mAdapter.images);

        } else if ("share".equals(mExtra)) {

            // Share sends the article id as a string with no images; the mentions and anonymity
            // follow the same rules as the other modes.
            protocol.shareAlumniCircle("", content, mAtHaoYou, address, anonymous, mShareModel.article_id + "");
        }

        // Reached only after a protocol call was made; every early return above leaves the guard
        // false.
        mOnSend = true;

    }

    @Override
    public void onHeadViewHolderIvBack() {
        finish();
    }

    /**
     * Each call builds a new dialog 240dp by 190dp with a transparent background, sets its content
     * after show(), and rebinds mHolder to it. The list uses the shared myAdapter, so the
     * highlighted row carries over between openings.
     */
    private void showAlertDialog() {

        View view = View.inflate(this, R.layout.item_dialog_positioning, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));

        window.setLayout(UIUtils.dip2Px(240), UIUtils.dip2Px(190));
        window.setContentView(view);
        mHolder = new MyAlertDialogViewHolderViewHolder(view, alertDialog);
        mHolder.mRvItemDialogPositioningAddress.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1));
        mHolder.mRvItemDialogPositioningAddress.setAdapter(myAdapter);

    }

    /**
     * Lists POI titles read live from MyApplication.locationInof and tracks which one is
     * highlighted. Drawing a row can write finalAddress as a side effect.
     */
    RecyclerView.Adapter myAdapter = new RecyclerView.Adapter() {

        // Starts at 0, so the first row shows as selected and gives finalAddress when it is drawn.
        int clickPosition = 0;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Row view is inflated with the application context and no parent.
            View inflate = View.inflate(MyApplication.getmContext(), R.layout.item_location_text, null);

            return new RecyclerView.ViewHolder(inflate) {
                @Override
                public String toString() {
                    return super.toString();

                }
            };

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_item_location_text);

            // Binding the highlighted row writes finalAddress, so just showing the dialog selects
            // the first POI. With POIs A, B and C, tapping B sets clickPosition to 1, and the
            // redraw paints B blue and the others black.
            final String name = MyApplication.locationInof.getPois().get(position).getTitle();
            if (position == clickPosition) {
                textView.setTextColor(Color.BLUE);
                finalAddress = name;
            } else {
                textView.setTextColor(Color.BLACK);
            }

            textView.setText(name);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // finalAddress is set at once, and notifyDataSetChanged redraws every row so
                    // only the tapped one stays highlighted.
                    finalAddress = name;
                    clickPosition = position;
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            // No location info or no POI list gives an empty list rather than a crash.
            if (MyApplication.locationInof != null) {
                if (MyApplication.locationInof.getPois() != null) {
                    return MyApplication.locationInof.getPois().size();
                }
            }
            return 0;
        }
    };

    /**
     * Binds the address dialog's views with ButterKnife and keeps its AlertDialog so the buttons
     * can dismiss it.
     */
    class MyAlertDialogViewHolderViewHolder {
        @BindView(R.id.iv_item_dialog_positioning_again)
        ImageView mIvItemDialogPositioningAgain;
        @BindView(R.id.tv_item_dialog_positioning_again)
        TextView mTvItemDialogPositioningAgain;
        @BindView(R.id.tv_item_dialog_positioning_close)
        TextView mTvItemDialogPositioningClose;
        @BindView(R.id.tv_item_dialog_positioning_submit)
        TextView mTvItemDialogPositioningSubmit;
        @BindView(R.id.ll_item_dialong_i)
        LinearLayout mLlItemDialongI;
        @BindView(R.id.rv_item_dialog_positioning_address)
        RecyclerView mRvItemDialogPositioningAddress;

        private AlertDialog alertDialog;

        MyAlertDialogViewHolderViewHolder(View view, AlertDialog alertDialog) {
            ButterKnife.bind(this, view);
            this.alertDialog = alertDialog;
        }

        @OnClick({R.id.iv_item_dialog_positioning_again, R.id.tv_item_dialog_positioning_again, R.id.tv_item_dialog_positioning_close, R.id.tv_item_dialog_positioning_submit, R.id.ll_item_dialong_i})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_item_dialog_positioning_again:
                case R.id.tv_item_dialog_positioning_again:
                    // "Again" only redraws the rows from whatever POIs locationInof holds now; it
                    // starts no new location request.
                    myAdapter.notifyDataSetChanged();
                    break;

                case R.id.tv_item_dialog_positioning_close:
                    this.alertDialog.dismiss();
                    break;
                case R.id.tv_item_dialog_positioning_submit:
                    // Submit copies the highlighted title into address and into the label, then
                    // closes the dialog; close dismisses it without changing the address.
                    address = finalAddress;
                    mTvSendStateAddress.setText(finalAddress);
                    this.alertDialog.dismiss();
                    break;
            }
        }

    }

    /**
     * Holder for the address dialog most recently shown.
     */
    private MyAlertDialogViewHolderViewHolder mHolder;

    @Override
    public File onActivityResultPhoto(Uri uri, int requestCode) {

        // The base class turns the picked Uri into a File. A missing or nonexistent file adds
        // nothing but is still returned.
        File file = super.onActivityResultPhoto(uri, requestCode);

        if (file != null && file.exists()) {

            // Caps the grid at nine photos. With nine already added, the tenth shows a warning and
            // is not added.
            if (mAdapter.images.size() < 9) {
                mAdapter.images.add(file);
                mAdapter.notifyDataSetChanged();
            } else {
                showAlertDialogCentral1("不能添加过多的图片");
            }
        }

        return file;
    }

    @OnClick(R.id.tv_send_state_submit)
    public void onClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared mention map that onCreate created, so no picks outlive this screen.
        MyApplication.atHaoYou.clear();
    }
}
