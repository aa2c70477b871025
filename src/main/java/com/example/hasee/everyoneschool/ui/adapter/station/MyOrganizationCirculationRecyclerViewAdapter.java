/*
 * Shows a list of department names followed by one extra input row, where the user types a new
 * department and taps the add area to submit it. onBindViewHolder turns positions below
 * list.size() into read-only rows and the last position into the editable input. The add click
 * sends the name, with the id from MyApplication.mGreateMyOrganizationModel, through the station
 * protocol. The response callback adds the name to list on success or removes it otherwise, then
 * refreshes. list is public, and getItemCount always reports one more than its size.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.StringUtils;

import java.util.ArrayList;

public class MyOrganizationCirculationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shows the dialog for an empty name and serves as the context for the protocol request.
     */
    private BaseActivity activity;
    public ArrayList<String> list;
    public int num = 2;

    public MyOrganizationCirculationRecyclerViewAdapter(BaseActivity activity) {
        this.activity = activity;
        // Starts empty, so a new adapter shows only the input row (getItemCount returns 1).
        list = new ArrayList<>();
    }

    /**
     * One holder type serves both kinds of row; onBindViewHolder switches between them by showing
     * or hiding the add area and the second icon.
     */
    class MyOrganizationCirculationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_greate_my_oraganization_inof_name1)
        ImageView mIvItemGreateMyOraganizationInofName1;
        @BindView(R.id.ed_item_greate_my_oraganization_inof_name)
        EditText mEdItemGreateMyOraganizationInofName;
        @BindView(R.id.iv_item_greate_my_oraganization_inof_name2)
        ImageView mIvItemGreateMyOraganizationInofName2;
        @BindView(R.id.iv_activity_greate_my_organization_info_add)
        ImageView mIvActivityGreateMyOrganizationInfoAdd;
        @BindView(R.id.tv_activity_greate_my_organization_info_add)
        TextView mTvActivityGreateMyOrganizationInfoAdd;
        @BindView(R.id.ll_activity_greate_my_organization_info_add)
        LinearLayout mLlActivityGreateMyOrganizationInfoAdd;

        MyOrganizationCirculationViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view, so all six ids must exist in the inflated item
            // layout.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * viewType is ignored and every position inflates the same layout. It is inflated against
     * parent for its layout params but not attached, because the RecyclerView adds the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        ViewGroup v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_activity_greate_my_oraganization_inof, parent, false);

        RecyclerView.ViewHolder vh = new MyOrganizationCirculationRecyclerViewAdapter.MyOrganizationCirculationViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates this holder type.
        final MyOrganizationCirculationViewHolder viewHolder = (MyOrganizationCirculationViewHolder) holder;
        // The last position is the input row, since getItemCount adds one beyond the list; every
        // earlier position maps to list.get(position). A holder that was a list row is made an
        // empty, editable input again.
        if (position==getItemCount()-1){
            viewHolder.mLlActivityGreateMyOrganizationInfoAdd.setVisibility(View.VISIBLE);
            viewHolder.mIvItemGreateMyOraganizationInofName2.setVisibility(View.VISIBLE);
            // Only a list row turns focus off, so a name typed here survives the rebind after 添加部门.
            if (!viewHolder.mEdItemGreateMyOraganizationInofName.isFocusableInTouchMode()) {
                viewHolder.mEdItemGreateMyOraganizationInofName.setText("");
            }
            viewHolder.mEdItemGreateMyOraganizationInofName.setFocusableInTouchMode(true);
            // Each bind sets a new listener that replaces the old one, so a click reads the
            // EditText of the holder as it is bound now.
            viewHolder.mLlActivityGreateMyOrganizationInfoAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because of trim, a name made only of spaces counts as empty and shows the
                    // dialog.
                    final String name=viewHolder.mEdItemGreateMyOraganizationInofName.getText().toString().trim();
                   if (TextUtils.isEmpty(name)){
                       activity.showAlertDialogCentral1("请填写部门名称");
                   }else {
                       GetProtocol.getStationProtocol(activity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                           @Override
                           public void onLodingResponse(String response, int dataCode) {
                               // Example: with list [A], submitting B gives [A, B] on success and
                               // moves the input row to position 2. On failure remove drops only
                               // the first equal entry and does nothing if none is present, so [A]
                               // stays.
                               if (!StringUtils.isSuccess(response)){
                                   list.remove(name);
                               }else{
                                   list.add(name);
                               }
                               notifyDataSetChanged();
                           }
                       }).addOrganizationDepartment(MyApplication.mGreateMyOrganizationModel.id, name);
                       // Refreshes once as soon as the request is sent, before any response
                       // arrives.
                       notifyDataSetChanged();
                   }
                }
            });
        }else{
            viewHolder.mLlActivityGreateMyOrganizationInfoAdd.setVisibility(View.GONE);
            viewHolder.mIvItemGreateMyOraganizationInofName2.setVisibility(View.GONE);
            // position is always in range here, because it is below getItemCount()-1, which equals
            // list.size().
            viewHolder.mEdItemGreateMyOraganizationInofName.setText(list.get(position));
            // setFocusable(false) also turns off focusable-in-touch-mode. The input branch checks
            // that flag to tell that this holder last showed a list row and must blank its text.
            viewHolder.mEdItemGreateMyOraganizationInofName.setFocusable(false);
        }
    }


    @Override
    public int getItemCount() {
        // The extra one is the input row, which is present even when list is empty.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type puts both kinds of row in one recycled pool.
        return 1;

    }
}
