/*
 * Sets up the shared ImagePicker singleton for picking several images. The settings stay on the
 * singleton, so chosepicture must run before a picker screen is opened for them to apply.
 */
package com.hyphenate.chatuidemo.utils;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

public class BitmapUtil {
    static                  ArrayList<ImageItem> images = null;
    public static final int REQUEST_CODE_SELECT = 3;

    public static void chosepicture() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);//是否多选
        imagePicker.setCrop(false);        //是否裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(400);                        //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(400);                       //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(480);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(480);                        //保存文件的高度。单位像素
        // Caps one multi-select pick at nine images. The crop box and output sizes above are set
        // even though cropping is turned off.
        imagePicker.setSelectLimit(9);
    }
}
