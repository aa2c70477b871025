/* Stand-in for the lzy ImagePicker library's ImageItem (com.lzy.imagepicker.bean), which no
 * registry serves: one picked image, handed back in the result intent. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /**
     * 图片文件的绝对路径
     */
    public String path;
}
