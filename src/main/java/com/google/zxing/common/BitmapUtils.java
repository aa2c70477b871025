/*
 * Turns text into a black-on-white QR code Bitmap. zxing encodes the text into a BitMatrix at SIZE
 * by SIZE, then each module bit is copied row by row into an ARGB pixel array.
 */
package com.google.zxing.common;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 二维码图片工具（放在 zxing 的包里，zxing 本身没有这个类），用 zxing core 的 QRCodeWriter 编码
 */
public class BitmapUtils {
    /**
     * 二维码图片的边长（像素）
     */
    private static final int SIZE = 400;

    /**
     * 把 text 编成二维码（UTF-8，文字里可以有中文），黑码白底
     */
    public static Bitmap create2DCode(String text) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        // Width and height are read back from the matrix rather than assumed to be SIZE.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: in a 400-wide image, x 3 and y 2 land at 2*400+3 = 803.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
