/*
 * Prepares bitmaps for upload in two independent steps: compressScale shrinks pixel dimensions,
 * and compressImageFile encodes to JPEG, lowering quality until the bytes fit, then writes them to
 * a new file named after the current time in milliseconds.
 */
package com.example.hasee.everyoneschool.util;

import android.graphics.Bitmap;

import com.hyphenate.easeui.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前的图片压缩
 */
public class BitmapUtils {

    //缩放后长边、短边的最大像素
    private static final int MAX_LONG = 800;
    private static final int MAX_SHORT = 480;
    //压缩后文件的目标大小
    private static final int MAX_KB = 100;

    /**
     * 按比例缩小到长边不超过 800、短边不超过 480，已经够小时原样返回
     */
    public static Bitmap compressScale(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The larger ratio decides, so both limits hold; 1600x1200 gives max(2.0, 2.5) = 2.5 and
        // scales to 640x480.
        float scale = Math.max(Math.max(w, h) / (float) MAX_LONG, Math.min(w, h) / (float) MAX_SHORT);
        if (scale <= 1) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(w / scale));
        int height = Math.max(1, Math.round(h / scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 压缩成 JPEG（质量从 90 逐步降低，直到不超过 100K 或质量到 10），
     * 写入 DCIM/EveryoneSchool/ 下的新文件；写入失败返回 null
     */
    public static File compressImageFile(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Integer KB division lets sizes up to 100K plus 1023 bytes pass. Quality steps 90, 80,
        // down to 10, and the loop stops there even if the size is still larger.
        while (out.size() / 1024 > MAX_KB && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = FileUtils.getDCIMFile("EveryoneSchool/", System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            out.writeTo(fos);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
