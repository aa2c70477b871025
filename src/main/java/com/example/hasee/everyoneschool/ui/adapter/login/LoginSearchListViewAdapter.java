/*
 * Shows a pinyin-ordered list of names with a letter header on the first row of each initial, and
 * returns the tapped name to the calling screen. getView splits each entry's name on a comma into
 * the shown text and an optional id, and keeps the id as the TextView hint. A tap reads both back
 * from the view, puts them in an Intent, passes it to setResult with the code given at
 * construction, and finishes the activity.
 */
package com.example.hasee.everyoneschool.ui.adapter.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.login.LoginSearchActivity;
import com.example.hasee.everyoneschool.ui.activity.login.RegisterActivity2;
import com.example.hasee.everyoneschool.util.SearchPinYin;

import java.util.ArrayList;

public class LoginSearchListViewAdapter extends BaseAdapter {
    /**
     * The constructor replaces this list with the caller's own list, so later changes the caller
     * makes show up after notifyDataSetChanged.
     */
    public ArrayList<SearchPinYin> persons = new ArrayList<SearchPinYin>();
    private final LoginSearchActivity activity;

    public LoginSearchListViewAdapter(ArrayList<SearchPinYin> currentList, LoginSearchActivity searchActivity,int result) {
        persons = currentList;
        activity = searchActivity;
        // Result code handed to activity.setResult when a name is tapped.
        resultCode=result;
    }

    @Override
    public int getCount() {
        return persons.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private int resultCode;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        //复用问题
        if (convertView == null) {
            view = View.inflate(activity, R.layout.item_activity_login_search, null);
        } else {
            view = convertView;
        }
        final TextView tv_index = (TextView) view.findViewById(R.id.tv_search_index);
        final TextView tv_name = (TextView) view.findViewById(R.id.tv_search_name);
        // The listener is set again on every bind and reads the text and hint at click time, so it
        // always matches the data bound last.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String search = tv_name.getText().toString().trim();
                CharSequence hint = tv_name.getHint();
                Intent intent = new Intent(activity, RegisterActivity2.class);
                if(hint!=null){
                    String searchId = hint.toString().trim();
                    intent.putExtra("SearchId",searchId);
                }
                intent.putExtra("Search",search);
                activity.setResult(resultCode,intent);
                activity.finish();
            }
        });
        //得到该条目的数据，bean类
        SearchPinYin search = persons.get(position);
        //条目拼音的首字母
        String currentStr = "" + search.getPinyin().charAt(0);
        //首个条目或首字母与上一条不同时显示索引
        String indexStr = null;
        // Headers only group correctly if persons is sorted by pinyin. For pinyin "an", "ao",
        // "bei": row 0 shows "a", row 1 hides it (same "a"), row 2 shows "b". Every pinyin needs
        // at least one character because charAt(0) is read.
        if (position == 0) {
            indexStr = currentStr;
        } else {
            String lastStr = "" + persons.get(position - 1).getPinyin().charAt(0);
            if (!TextUtils.equals(lastStr, currentStr)) {
                indexStr = currentStr;
            }
        }

        // GONE removes the header's space. The text is still set so the view never keeps a
        // recycled letter.
        tv_index.setVisibility(indexStr != null ? View.VISIBLE : View.GONE);
        tv_index.setText(currentStr);
        // For a name "abc,12", the row shows "abc" and the hint becomes "12", which the click
        // handler sends as SearchId. A name without a comma yields one part.
        String[] split = search.getName().split(",");
        tv_name.setText(split[0]);
        // The hint is cleared when this name has no id part, so a recycled row never keeps an
        // older SearchId.
        if(split.length>1){
            tv_name.setHint(split[1]);
        } else {
            tv_name.setHint(null);
        }
        return view;


    }
}
