/*
 * Glide bitmap transformation that crops the middle square of an image and draws it as a circle on
 * a light grey disc. It takes the output bitmap from Glide's `BitmapPool` when one is available.
 * It reports its class name as its id, so every instance counts as the same transformation.
 */
package com.easemob.redpacketui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 自定义切圆
 */
public class CircleCropTransformation extends BitmapTransformation {
    public CircleCropTransformation(Context context) {
        super(context);
    }
    private static Bitmap createCircleBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Takes the shorter side as the square's edge and centres the square. For example, a
        // 200×100 source gives size 100, x = 50, y = 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap square = Bitmap.createBitmap(source, x, y, size, size);
        // Reuses a pooled ARGB_8888 bitmap of the square's size when the pool has one, and
        // allocates a new one only when the pool returns null.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        float f = size / 2f;
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Fills the circle with a light colour first, so transparent parts of the source show that
        // colour instead of staying see-through.
        paint.setColor(Color.parseColor("#F9F9F9"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(f, f, f, paint);
        // Clears the fill colour and style so the second circle is painted only by the clamped
        // image shader, with anti-aliasing on its edge.
        paint.reset();
        BitmapShader shader = new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        canvas.drawCircle(f, f, f, paint);
        return result;
    }
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // `outWidth` and `outHeight` are not used; the result's side is always the shorter side of
        // the incoming bitmap.
        return createCircleBitmap(pool, toTransform);
    }
    @Override
    public String getId() {
        // Glide uses this id to tell transformations apart in its cache, and returning the class
        // name makes all instances equivalent.
        return getClass().getName();
    }
}
