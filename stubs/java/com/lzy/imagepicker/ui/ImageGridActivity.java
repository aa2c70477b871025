/* Stand-in for the lzy ImagePicker library's ImageGridActivity (com.lzy.imagepicker.ui), which no
 * registry serves: a plain picker that lists the device's images (MediaStore) in a grid and
 * returns the chosen ones as ArrayList<ImageItem> under "extra_result_items" with RESULT_OK, the
 * first one also as the result's data Uri. */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    private static final int COLUMNS = 3;
    private final ArrayList<String> mPaths = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private ImagePicker mPicker;
    private Button mDone;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPicker = ImagePicker.getInstance();
        // Images are read from MediaStore at once on the main thread before the view is built,
        // whereas the library loads them in the background through a LoaderManager and groups them
        // by folder.
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new Button(this);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSelected.isEmpty()) {
                    returnResult(mSelected);
                }
            }
        });
        //单选时点一下就返回，不需要完成按钮
        if (mPicker.isMultiMode()) {
            root.addView(mDone);
        }
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setEmptyView(empty);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        final int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mPaths.size();
            }

            @Override
            public Object getItem(int position) {
                return mPaths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView cell = (ImageView) convertView;
                if (cell == null) {
                    cell = new ImageView(ImageGridActivity.this);
                    cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                String path = mPaths.get(position);
                //选中的图片带一圈蓝色边框
                boolean selected = mSelected.contains(path);
                int frame = selected ? size / 16 : 0;
                cell.setPadding(frame, frame, frame, frame);
                cell.setBackgroundColor(selected ? 0xFF2196F3 : 0xFFDDDDDD);
                ImageLoader loader = mPicker.getImageLoader();
                if (loader != null) {
                    loader.displayImage(ImageGridActivity.this, path, cell);
                }
                return cell;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = mPaths.get(position);
                if (!mPicker.isMultiMode()) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(path);
                    returnResult(one);
                    return;
                }
                if (mSelected.contains(path)) {
                    mSelected.remove(path);
                } else if (mSelected.size() >= mPicker.getSelectLimit()) {
                    Toast.makeText(ImageGridActivity.this, "最多选择" + mPicker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    mSelected.add(path);
                }
                updateDone();
                mAdapter.notifyDataSetChanged();
            }
        });
        updateDone();
    }

    /**
     * 查询设备上的图片，新的在前；查询不到就是空列表
     */
    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                mPaths.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + mPicker.getSelectLimit() + ")");
    }

    private void returnResult(ArrayList<String> paths) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
        // 第一张图片也放在 data 里（file:// Uri），要裁剪的调用者从 data 取图片
        setResult(RESULT_OK, new Intent().putExtra("extra_result_items", items).setData(Uri.fromFile(new File(paths.get(0)))));
        finish();
    }
}
