/* Stand-in for the lzy ImagePicker library's ImageLoader (com.lzy.imagepicker.loader), which no
 * registry serves: how the picker shows an image file in an ImageView. */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    /**
     * 把 path 处的图片显示到 imageView
     */
    void displayImage(Activity activity, String path, ImageView imageView);
}
