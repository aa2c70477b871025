/*
 * A Glide transformation that keeps the source's full size and redraws it through a shader as a
 * rectangle with rounded, transparent corners. The output bitmap comes from Glide's pool when
 * possible.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角图片（正方形和长方形都用它）
 */
public class GlideSquareCircleCornerTransform extends BitmapTransformation {

    //圆角半径 5dp
    private final float radius;

    public GlideSquareCircleCornerTransform(Context context) {
        super(context);
        // Density turns the dp value into pixels, so density 3 gives a 15 px radius.
        radius = context.getResources().getDisplayMetrics().density * 5;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) return null;
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The radius is in source pixels. A 300x200 source at density 2 gets 10 px corners on a
        // 300x200 result, whatever outWidth and outHeight ask for.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
