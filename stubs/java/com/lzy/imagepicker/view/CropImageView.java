/* Stand-in for the lzy ImagePicker library's CropImageView (com.lzy.imagepicker.view), which no
 * registry serves: only its crop-frame shape, which the picker settings take. */
package com.lzy.imagepicker.view;

public class CropImageView {
    /**
     * 裁剪框的形状
     */
    public enum Style {
        RECTANGLE
    }
}
