/*
 * Static helpers that load images into ImageViews through Glide, differing by crop, transform and
 * source. Remote URLs are wrapped in QiNiuImage, while the File and resource-id overloads load
 * directly. Every loader first calls setDiskCache, which is empty, so caching follows Glide's
 * defaults. clearCacheDiskSelf is the one cleanup path, and it picks by the calling thread where
 * clearing runs.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.widget.QiNiuImage;

import java.io.File;

/**
 * Description : 图片加载帮助类
 */

public class GlideUtil {

    /**
     * Base prefix for image paths, taken from the everyoneschool.baseurl system property with a
     * fallback. It is not final, so any code can reassign it at runtime.
     */
    public static String BASEURL = System.getProperty("everyoneschool.baseurl", "http://203.0.113.10/");//内部测试版本图片前面路径
    /**
     * 显示圆形图片，将取网络路径获取图片方法单独抽出，方便调用
     */
    public static void setCirclePic(Context mContext, String url, ImageView mImageView) {

        setDiskCache(mContext);
        // The request is tied to the caller's context. The image is center-cropped and then given
        // to the circle transformation.
        Glide.with(mContext)
                .load(new QiNiuImage(url))
                .centerCrop()
                .transform(new GlideCircleTransform(mContext))
                .into(mImageView);
    }

    /**
     * 显示正方形图片，将取网络路径获取图片方法单独抽出，方便调用
     */
    public static void setSquarePic(Context mContext, String url, ImageView mImageView) {

        setDiskCache(mContext);
        Glide.with(mContext)
                .load(new QiNiuImage(url))
                .centerCrop()
                .into(mImageView);
    }

    /**
     * 显示正方形圆角图片，以"**"标记的地址按本地路径加载，其余按网络路径加载
     */
    public static void setSquareCircleCornerPic(Context mContext, String url, ImageView mImageView) {

        setDiskCache(mContext);

        // A "**" at index 22–23 marks a local path that follows at index 24. For example, a
        // 22-character prefix, then "**", then "/sdcard/a.jpg" loads "/sdcard/a.jpg" from disk.
        // The length check keeps substring from throwing on short strings. A url of exactly 24
        // characters takes the remote branch, and a null url throws here.
        if (url.length()>24&&"**".equals(url.substring(22,24)))
        {
            // The local path is loaded as a plain string without QiNiuImage wrapping.
            Glide.with(mContext)
                    .load(url.substring(24,url.length()))//剪出本地路径
                    .centerCrop()
                    .transform(new GlideSquareCircleCornerTransform(mContext))
            .into(mImageView);
        }else
        {
            Glide.with(mContext)
                    .load(new QiNiuImage(url))
                    .centerCrop()
                    .transform(new GlideSquareCircleCornerTransform(mContext))
                    .into(mImageView);
        }
    }

    /**
     * 显示长方形图片，将取网络路径获取图片方法单独抽出
     */
    public static void setRectanglePic(Context mContext, String url, ImageView mImageView) {

        // No centerCrop here, so the ImageView's own scale type decides how the image fits.
        setDiskCache(mContext);
        Glide.with(mContext)
                .load(new QiNiuImage(url))
                .into(mImageView);
    }

    /**
     * 显示长方形圆角图片，将取网络路径获取图片方法单独抽出，方便调用
     */
    public static void setRectangleCircleCornerPic(Context mContext, String url, ImageView mImageView) {

        // Uses the same corner transform as the square variant; only the method name differs.
        setDiskCache(mContext);
        Glide.with(mContext)
                .load(new QiNiuImage(url))
                .centerCrop()
                .transform(new GlideSquareCircleCornerTransform(mContext))
                .into(mImageView);
    }

    /**
     * 显示本地文件的正方形图片
     */
    public static void setSquarePic(Context mContext, File file, ImageView mImageView) {

        setDiskCache(mContext);
        Glide.with(mContext)
                .load(file)
                .centerCrop()
                .into(mImageView);
    }

    /**
     * 显示本地文件的长方形图片
     */
    public static void setRectanglePic(Context mContext, File file, ImageView mImageView) {

        // Unlike the URL overload, this File version does center-crop.
        setDiskCache(mContext);
        Glide.with(mContext)
                .load(file)
                .centerCrop()
                .into(mImageView);
    }

    /**
     * 显示资源图片的正方形图片<br/>
     *
     * @param mContext<Context> 上下文环境
     * @param drawableId<int>   图片资源id
     * @param mImageView<ImageView> 显示图片控件
     */
    public static void setSquarePic(Context mContext, int drawableId, ImageView mImageView) {

        // Loads an app drawable resource by id and center-crops it.
        setDiskCache(mContext);
        Glide.with(mContext)
                .load(drawableId)
                .centerCrop()
                .into(mImageView);
    }

    /**
     * 显示资源图片的圆角正方形图片<br/>
     *
     * @param mContext<Context> 上下文环境
     * @param drawableId<int>   图片资源id
     * @param mImageView<ImageView> 显示图片控件
     */
    public static void setSquareCircleCornerPic(Context mContext, int drawableId, ImageView mImageView) {

        setDiskCache(mContext);
        Glide.with(mContext)
                .load(drawableId)
                .centerCrop()
                .transform(new GlideSquareCircleCornerTransform(mContext))
                .into(mImageView);
    }

    // 目前不做任何磁盘缓存设置
    private static void setDiskCache(Context mContext) {
    }

    /**
     * 清除图片磁盘缓存
     */
    public static boolean clearCacheDiskSelf() {
        try {
            // Glide requires clearDiskCache off the main thread, so a main-thread caller gets a
            // new worker thread. Other threads clear inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(UIUtils.getContext()).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(UIUtils.getContext()).clearDiskCache();
            }
            // True means clearing was started or finished. Failures on the background thread
            // happen after this return and are not reported.
            return true;
        } catch (Exception e) {
            // Only exceptions thrown on the calling thread reach here, and they turn the result
            // into false.
            e.printStackTrace();
            return false;
        }
    }

}
