/* Stand-in for the OkHttpUtils library (com.zhy.http.okhttp), which no registry serves:
 * builds form / multipart POST requests and hands them on to okhttp3, delivering the
 * callbacks on the main thread. */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient sClient;

    /**
     * 开始一个 POST 请求（表单；加了文件就是 multipart）
     */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * 所有请求共用的 client，超时不同的请求由它派生
     */
    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    /**
     * 回调都经它投递到主线程
     */
    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
