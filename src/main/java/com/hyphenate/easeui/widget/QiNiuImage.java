package com.hyphenate.easeui.widget;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 服务器上的图片，GlideUtil 用它作为 Glide 的加载对象。
 * 调用方传入完整地址（Constants.URLS.BASEURL + 图片相对路径）；它是 GlideUrl 的子类，
 * 所以 Glide 用已注册的网络加载器去取图，缓存键就是这个地址。
 */
public class QiNiuImage extends GlideUrl {

    public QiNiuImage(String url) {
        super(url);
    }
}
