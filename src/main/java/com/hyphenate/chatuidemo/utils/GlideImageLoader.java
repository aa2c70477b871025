/*
 * Lets the image picker show thumbnails with Glide: each path is loaded as a local File and
 * center-cropped to fill the ImageView, with loading tied to the activity's lifecycle.
 */
package com.hyphenate.chatuidemo.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Description : 图片选择器用的图片加载器，用 Glide 显示本地图片文件
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView) {
        Glide.with(activity)
                .load(new File(path))
                .centerCrop()
                .into(imageView);
    }
}
