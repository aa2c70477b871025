/* Stand-in for OkHttpUtils' Callback (com.zhy.http.okhttp.callback), which no registry serves:
 * the request's callbacks, all called on the main thread except parseNetworkResponse. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /**
     * 请求发出之前
     */
    public void onBefore(Request request, int id) {
    }

    /**
     * 上传进度，progress 在 0 到 1 之间
     */
    public void inProgress(float progress, long total, int id) {
    }

    /**
     * 在网络线程上把成功的响应转成结果
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /**
     * 请求结束（成功或出错之后）
     */
    public void onAfter(int id) {
    }
}
