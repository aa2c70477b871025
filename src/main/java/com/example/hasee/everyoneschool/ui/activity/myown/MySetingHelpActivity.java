/*
 * Builds the help page from the fixed HELPS list. For each entry it adds a hidden
 * title-and-content row, then requests that page and fills and reveals the row when the response
 * arrives. All rows are added in array order before any response, so the screen keeps the HELPS
 * order however the responses interleave. A response without a "list" object leaves its row
 * hidden.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.login.Model;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置---使用帮助：每条帮助的标题和内容都由服务器的说明文字页面返回（"list" 下的 Model），点标题展开内容
 */
public class MySetingHelpActivity extends BaseActivity {

    // 使用帮助的说明文字页面，按显示顺序
    private static final String[] HELPS = {Constants.HQBDYZMZEB, Constants.ZCSMYZDZJSJDDXX, Constants.TCLBKGGDXM,
            Constants.RHPBXYQNMDT, Constants.RHCJZZ, Constants.CJZZSQTJHSSXYDDDCSJ, Constants.RHGLWDZZ,
            Constants.RHSZWDZZ, Constants.RHCWSFKDY, Constants.CWSFKDYSQTJHSHXYDDDCSJ, Constants.SFKDYPSKDHRHHQBC,
            Constants.CWSFKDYHRHCKPJ, Constants.RHTSSFKDY, Constants.RHTSKDFBR, Constants.XYBFBDBTRHCNSRMHT,
            Constants.RHJBXYBNFBDBLJB};

    @BindView(R.id.fl_activity_my_seting_help)
    FrameLayout mFlActivityMySetingHelp;
    @BindView(R.id.ll_activity_my_seting_help)
    LinearLayout mLlActivityMySetingHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seting_help);
        ButterKnife.bind(this);
        setHead(mFlActivityMySetingHelp, "使用帮助");
        // Sixteen requests are started here, one after another, without waiting for replies.
        for (String url : HELPS) {
            addHelp(url);
        }
    }

    /**
     * 先按顺序放一个隐藏的行，文字到了再显示出来
     */
    private void addHelp(String url) {
        // Each call captures its own item, title and content, so every response updates its own
        // row even when replies arrive out of order.
        final View item = View.inflate(this, R.layout.item_activity_my_seting_help, null);
        final TextView title = (TextView) item.findViewById(R.id.tv_item_activity_my_seting_help_title);
        final TextView content = (TextView) item.findViewById(R.id.tv_item_activity_my_seting_help_content);
        // The row stays hidden until its text arrives, so an empty row never shows.
        item.setVisibility(View.GONE);
        mLlActivityMySetingHelp.addView(item);
        // Tapping a title toggles its content. VISIBLE becomes GONE and any other state becomes
        // VISIBLE, so content that starts INVISIBLE opens on the first tap.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // 每条一个请求，不显示进度框
        GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                try {
                    // Only the "list" object is handed to Gson. A missing key or malformed json
                    // throws JSONException, which skips the lines below and leaves the row hidden.
                    Model model = new Gson().fromJson(new JSONObject(json).getJSONObject("list").toString(), Model.class);
                    title.setText(model.title);
                    content.setText(model.content);
                    item.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).getDataMore(url, null, false, false);
    }
}
