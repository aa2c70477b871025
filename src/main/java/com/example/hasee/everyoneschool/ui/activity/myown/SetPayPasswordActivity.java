/*
 * Lets the user verify an existing payment password and then set a new six-digit one on an
 * on-screen keypad. Keypad taps fill six text boxes in order, tracked by currentIndex. When the
 * sixth box gets text, a watcher joins all six boxes and hands the result to inputFinish.
 * hasPayPassword selects the stage. In the verify stage the entry is sent for checking, and a
 * success moves the screen to the set stage. In the set stage the first entry is kept in
 * firstPassword, and a matching second entry is sent to the server. mIsCanInput blocks keypad taps
 * while a request is pending, and the response listener turns input back on.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.myown.MyOwnProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.login.RetrievePasswordActivity;
import com.example.hasee.everyoneschool.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @描述 支付密码
 */

public class SetPayPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_set_pay_password1)
    TextView mTvSetPayPassword1;
    @BindView(R.id.tv_set_pay_password2)
    TextView mTvSetPayPassword2;
    @BindView(R.id.tv_set_pay_password3)
    TextView mTvSetPayPassword3;
    @BindView(R.id.tv_set_pay_password4)
    TextView mTvSetPayPassword4;
    @BindView(R.id.tv_set_pay_password5)
    TextView mTvSetPayPassword5;
    @BindView(R.id.tv_set_pay_password6)
    TextView mTvSetPayPassword6;
    @BindView(R.id.tv_set_pay_password_forget)
    TextView mTvSetPayPasswordForget;
    @BindView(R.id.linear_pass)
    LinearLayout mLinearPass;
    @BindView(R.id.gv_set_pay_password_keyboard)
    GridView mGvSetPayPasswordKeyboard;
    @BindView(R.id.tv_set_pay_password_reminder)
    TextView mTvSetPayPasswordReminder;
    @BindView(R.id.fl_activity_set_pay_password)
    FrameLayout mFlActivitySetPayPassword;

    /**
     * Holds the six digit boxes in entry order, indexed by currentIndex.
     */
    private TextView[] tvList;

    private String firstPassword;
/**
 * Index of the last filled box: -1 when all boxes are empty, 5 when all six are filled.
 */
private int currentIndex = -1;
    /**
     * Holds twelve single-entry maps whose "name" is the label of the keypad cell at the same
     * position.
     */
    private ArrayList<Map<String, String>> valueList;

    /**
     * Stage markers, compared with equals; UNKNOWN_PASSWORD applies only until initData picks one
     * of the other two.
     */
    String HAS_PASSWORD = "1";
    String NO_PASSWORD = "2";
    String UNKNOWN_PASSWORD = "0";
    private String hasPayPassword = UNKNOWN_PASSWORD;
    /**
     * False while a verify or set request is pending, so keypad taps are ignored until the
     * response arrives.
     */
    private boolean mIsCanInput = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_password);
        ButterKnife.bind(this);
        setHead(mFlActivitySetPayPassword, "修改支付密码");
        // The array order sets the fill order, so box 1 must come first and box 6 last.
        tvList = new TextView[]{mTvSetPayPassword1, mTvSetPayPassword2, mTvSetPayPassword3, mTvSetPayPassword4, mTvSetPayPassword5, mTvSetPayPassword6,};
        // Only the sixth box is watched because it is filled last, so text appearing there means
        // the entry is complete.
        mTvSetPayPassword6.addTextChangedListener(new MyTextWatcher());
        valueList = new ArrayList<>();
        setView();
        mGvSetPayPasswordKeyboard.setAdapter(adapter);
        // Runs after binding because it writes the reminder text.
        initData();
    }

    @Override
    public void initData() {
        super.initData();

        // The login data's flag "1" means a payment password exists; any other value, null
        // included, is treated as no password.
        if ("1".equals(MyApplication.loginInof.list.qianpwd)) {
            hasPayPassword = HAS_PASSWORD;
            mTvSetPayPasswordReminder.setText("输入原支付密码");
        } else {
            hasPayPassword = NO_PASSWORD;
            mTvSetPayPasswordReminder.setText("请设置支付密码");
        }
    }

    /**
     * Builds the keypad labels at position i-1. Positions 0–8 hold "1" to "9", position 9 holds
     * ".", position 10 holds "0", and position 11 holds "<". For example, i=10 gives ".", i=11
     * gives "0" and i=12 gives "<".
     */
    private void setView() {
        for (int i =   1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i == 1) {
                map.put("name", String.valueOf(i));
            } else if (i < 8 && i > 1) {
                map.put("name", String.valueOf(i));
            } else if (i == 8) {
                map.put("name", String.valueOf(i));
            } else if (i == 9) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", ".");
            } else if (i == 12) {
                map.put("name", "<");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            }
            valueList.add(map);
        }
        mGvSetPayPasswordKeyboard.setAdapter(adapter);
        mGvSetPayPasswordKeyboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!mIsCanInput) {
                    return;
                }
                // Positions 0–8 and 10 are the digit keys, and position 9 (".") is ignored; for
                // example, tapping "0" at position 10 writes "0" into box currentIndex+1.
                if (position < 11 && position != 9) { // 点击0~9按钮 position是从0开始的
                    // Only fills while fewer than six boxes are filled; at currentIndex 4 the
                    // sixth box (index 5) is filled, which fires the watcher.
                    if (currentIndex >= -1 && currentIndex < 5) { // 判断是输入了位数 输入小于6位数时
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                    }
                } else {
                    if (position == 11) { // 点击退格键
                        // Equivalent to currentIndex >= 0. It empties the last filled box and then
                        // steps the index back, so nothing happens at -1.
                        if (currentIndex - 1 >= -1) { // 判断是否删除完毕
                            tvList[currentIndex--].setText("");
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_set_pay_password_forget)
    public void onClick() {
        // Opens the retrieve-password screen and uses the "kind" extra to ask it to clear the
        // payment password.
        Intent intent = new Intent(this, RetrievePasswordActivity.class);
        intent.putExtra("kind","clearPayPassword");
        startActivity(intent);
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing a box sets empty text, so this check keeps clearInput from starting another
            // submission.
            if (s.toString().length() >= 1) {
              strPassword = "";
                for (int i = 0; i < 6; i++) {
                    // Joins the six trimmed box texts in order, producing a string such as
                    // "123456" for a full entry.
                    strPassword += tvList[i].getText().toString().trim();
                }
                inputFinish(strPassword);
            }
        }
    }

    private String strPassword;

    /**
     * Registers the response handling first, then acts on the current stage: it sends a verify
     * request, holds the first entry, compares the second entry, or reports an unknown stage.
     */
    private void inputFinish(String strPassword) {
        //设置支付密码
        MyOwnProtocol protocol = GetProtocol.getMyOwnProtocol(this)
                .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String response, int code) {
                        boolean isSuccess = StringUtils.isSuccess(response);
                        if (HAS_PASSWORD.equals(hasPayPassword)) {
                            if (isSuccess) {
                                // After the old password passes, the screen switches to the set
                                // stage; firstPassword is still empty at this point, so the next
                                // entry counts as the first of two.
                                hasPayPassword = NO_PASSWORD;
                                mTvSetPayPasswordReminder.setText("请设置新的支付密码");
                                showAlertDialogCentral1("请设置新的支付密码");
                            } else {
                                showAlertDialogCentral1("密码验证失败");
                                hasPayPassword = HAS_PASSWORD;
                            }
                        } else if (NO_PASSWORD.equals(hasPayPassword)) {
                            if (isSuccess) {
                                hasPayPassword = HAS_PASSWORD;
                                // The screen closes, and the local flag is marked as having a
                                // password, only when the dialog's cancel button is tapped.
                                showAlertDialogCentral1("设置成功").mTvItemDialongICancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MyApplication.loginInof.list.qianpwd = "1";
                                        finish();
                                    }
                                });
                            } else {
                                showAlertDialogCentral1("修改密码失败");
                                mTvSetPayPasswordReminder.setText("请输入新的支付密码");
                                // Emptying firstPassword restarts the two-entry cycle after a
                                // failed set request.
                                firstPassword = "";
                            }
                        }
                        // Runs for every stage and outcome, so the keypad always accepts input
                        // again after a response.
                        mIsCanInput=true;
                    }
                });

        //请求 添加
        if (HAS_PASSWORD.equals(hasPayPassword)) {
            mIsCanInput = false;
            protocol.verificationPayPasswprd(strPassword);
        } else if (NO_PASSWORD.equals(hasPayPassword)) {
            // On the first entry the code keeps it, clears the boxes and asks for a repeat without
            // sending anything.
            if (TextUtils.isEmpty(firstPassword)) {
                firstPassword = strPassword;
                clearInput();
                mTvSetPayPasswordReminder.setText("请再次输入新的支付密码");
                return;
            } else if (!firstPassword.equals(strPassword)) {
                // On a mismatch firstPassword is kept, so the next entry is compared against the
                // same first entry again.
                showAlertDialogCentral1("两次密码输入不一致,请重新输入");
                clearInput();
                return;
            }

            mIsCanInput = false;
            protocol.SetingPayPasswprd(strPassword);
            clearInput();
        } else {
            // Reached only while hasPayPassword is neither stage, which is before initData has
            // run.
            showAlertDialogCentral1("网络很慢请稍后再试");
        }
        // The boxes are cleared after any path that gets this far, including after a request is
        // sent.
        clearInput();
    }

    /**
     * Empties all six boxes and resets the index so the next tap fills the first box again.
     */
    public void clearInput() {
        for (int j = 0; j < tvList.length; j++) {
            tvList[j].setText("");
        }
        currentIndex=-1;
    }

    /**
     * Caches the cell's label and container views in the cell's tag, so a recycled cell skips
     * findViewById.
     */
    public final class ViewHolder {
        public TextView btnKey1;
        public LinearLayout btnKey;
    }

    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(MyApplication.getmContext(), R.layout.item_activity_set_pay_password, null);
                viewHolder = new ViewHolder();
                viewHolder.btnKey1 = (TextView) convertView.findViewById(R.id.bt_set_pay_password_num);
                viewHolder.btnKey = (LinearLayout) convertView.findViewById(R.id.ll_set_pay_password);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Positions 1–8 show the first character of their label; since every label is one
            // character, the result is the same as the full label.
            if (position >= 1 && position < 9) {
                viewHolder.btnKey1.setText(valueList.get(position).get("name").substring(0, 1));

            } else {
                viewHolder.btnKey1.setText((String) valueList.get(position).get("name"));
            }
            // Position 9 (".") gets the delete-key background and a disabled container, and
            // position 11 ("<") gets the same background.
            if (position == 9) {
                viewHolder.btnKey.setBackgroundResource(R.drawable.selector_key_del);
                viewHolder.btnKey.setEnabled(false);

            }
            if (position == 11) {
                viewHolder.btnKey.setBackgroundResource(R.drawable.selector_key_del);
            }
            return convertView;

        }
    };
    String abc = "ABCDEFGHIJKLMNOPQRSTUVWSYZ";
}
