/* Stand-in for the Easemob red-packet UI module (com.easemob.redpacketui), which no registry
 * serves: the red-packet records screen. The payment server is not here and nothing is ever paid
 * or received, so there are no records to list. */
package com.easemob.redpacketui.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.easemob.redpacketui.R;

/**
 * 红包记录。
 */
public class RPRecordActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setText(R.string.rp_no_record);
        setContentView(empty);
    }
}
