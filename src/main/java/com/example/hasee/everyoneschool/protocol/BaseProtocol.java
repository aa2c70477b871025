/*
 * Sends form POST requests through OkHttpUtils and hands the responses to listeners, as the base
 * of the protocol classes that return themselves through getThis for chaining. The getDataMore
 * overloads narrow down to one method, and it skips the request when its URL is already in the
 * shared MyApplication.urls collection. It can also first replay a JSON response stored earlier,
 * then show the activity's progress dialog and send the request. The StringCallback built in the
 * constructor then hides the progress dialog, stores the body if asked, frees the URL for later
 * requests and calls the response or error listener. Listeners must be registered before a request
 * starts, because the cached replay runs during the call itself.
 */
package com.example.hasee.everyoneschool.protocol;

import android.text.TextUtils;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.Md5Utils;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 和网页交互的基类
 */
public abstract class BaseProtocol<T> {

    private static final int REQUEST_CODE_ASK_INTERNET = 1;
    public BaseActivity activity;
    private boolean mIsShow;
    /**
     * Request URL of the latest call; it is also the key checked in MyApplication.urls and the
     * base of the local storage key, and the callback reads it when it fires.
     */
    public String urlKey;
    /**
     * Set by each getDataMore call and read by the callback to decide whether to store the
     * response body.
     */
    private boolean isToStorage;
    public onLodingResponseListener mResponseListener;
    public lodingInProgressListener inProgressListener;
    public onLodingErrorListener mErrorListener;
    public onLodingBeforeListener onLodingBeforeListener;
    public onLodingAfterListener onLodingAfterListener;
    /**
     * Shared by every request from this instance; only the BaseActivity constructor builds it, so
     * with the no-arg constructor it stays null until setCallback is called.
     */
    public StringCallback callback;


    public BaseProtocol() {
    }

    public BaseProtocol(final BaseActivity activity) {
        this.activity = activity;

         callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // -2 is the id used when cached data is replayed, and no progress dialog is hidden
                // for it; any other id dismisses the dialog opened by getDataMore.
                if (id == -2) {

                } else {
                   if (activity!=null)
                       activity.dismissProgress();
                }
                BaseProtocol.this.onLodingError(call, e, id);
                //下面是完成了这个链接加载处理事件操作，移动removeUrl集合中存储这个链接
                if (MyApplication.urls.contains(urlKey)) {
                    MyApplication.urls.remove(urlKey);
                }
            }

            @Override
            public void onAfter(int id) {
            }

            @Override
            public void onBefore(Request request, int id) {
            }

            @Override
            public void onResponse(String s, int id) {
                /**
                 * 将联网加载的结果进行存储
                 */
                if (id == -2) {

                } else {
                    if (activity!=null)
                        activity.dismissProgress();
                }

                // The storage key is the MD5 of the URL plus the user id, followed by "storage",
                // so each user gets a separate cache per URL; the next getDataMore with
                // isToStorage replays this body.
                if (!TextUtils.isEmpty(urlKey) && isToStorage) {
                    //使用urlKey和userId合并加密做SharedPreference中的key
                    String key = Md5Utils.encode(urlKey + MyApplication.userId) + "storage";
                    //把请求来的json数据存入本地
                    SecretPrefUtil.setStringData(key, s);
                }

                // The key is freed before the listener runs, so the listener can send the same
                // request again without being blocked.
                if (MyApplication.urls.contains(urlKey)) {
                    MyApplication.urls.remove(urlKey);
                }

                if (mResponseListener != null) {
                    // A listener exception is caught and printed here, so it does not reach the
                    // HTTP library after cleanup has already happened.
                    try {
                        mResponseListener.onLodingResponse(s, id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // Upload or download progress is forwarded only when a progress listener has been
                // set.
                if (inProgressListener != null) {
                    inProgressListener.lodingInProgress(progress, total, id);
                }
            }

        };
    }

    /**
     * 进行数据请求的方法
     */
    public T getData1(String key) {
        // No parameters, no local storage, progress dialog shown, and duplicate requests are
        // blocked.
        return getDataMore(key, null);
    }

    /**
     * 请求数据的方法 key是请求的apt
     * isToStorage是否要将请求结果存储到本地
     */
    public T getData1(String key, boolean isToStorage) {
        return getDataMore(key, null, isToStorage);
    }




    /**
     * 请求数据的方法 key是请求的apt，参数为当前用户id
     */
    public T getData2(String key) {
        return getData2(key, false);
    }

    /**
     * 请求数据的方法 key是请求的apt，参数为当前用户id
     * isToStorage是否要将请求结果存储到本地
     */
    public T getData2(String key, boolean isToStorage) {
        // For example, getData2(url) becomes getDataMore(url, {user_id}, false, true, false),
        // which sends the current user id, shows the dialog and blocks duplicates.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", MyApplication.userId);
        return getDataMore(key, hashMap, isToStorage);
    }

    /**
     * 请求数据的方法 key是请求的apt  hashMap请求的参数
     */
    public T getDataMore(String key, HashMap<String, String> hashMap) {
        return getDataMore(key, hashMap, false);
    }

    /**
     * 请求数据的方法 key是请求的apt hashMap请求的参数
     * isToStorage是否要将请求结果存储到本地
     */
    public T getDataMore(String key, HashMap<String, String> hashMap, boolean isToStorage) {
        return getDataMore(key, hashMap, isToStorage, true);
    }

    /**
     * 请求数据的方法 key是请求的apt
     * hashMap请求的参数isToStorage是否要将请求结果存储到本地
     * isShow是否显示进度对话框
     */
    public T getDataMore(String key, HashMap<String, String> hashMap, boolean isToStorage, boolean isShow) {
        return getDataMore(key, hashMap, isToStorage, isShow, false);
    }

    /**
     * 请求数据的方法 key是请求的apt
     * hashMap请求的参数isToStorage是否要将请求结果存储到本地
     * isShow是否显示进度对话框
     * 当isGo是false时，进行判断看url中有没有进行添加，有就return this，没有就添加，之后请求数据
     * 当isGo是true时，不管如何都会去请求一次数据
     */


    public T getDataMore(String key, HashMap<String, String> hashMap, boolean isToStorage, boolean isShow, boolean isGo) {
        // These fields are overwritten on each call, so when two requests overlap on one instance,
        // both completions see the later call's URL.
        this.urlKey = key;
        this.mIsShow = isShow;

        // 不允许重复请求时进行判断
        if (!isGo) {
            //如果存放URL的集合为null  直接返回this
            if (MyApplication.urls == null) {
                // With no URL collection the method returns without sending anything and without
                // showing progress.
                return getThis();
            }
            //如果这个url已经在集合中存在，说明已经在请求了，则停止提交数据操作
            if (MyApplication.urls.contains(urlKey)) {
                return getThis();
            }

            //表明没有，则添加，下面进行请求处理
            MyApplication.urls.add(urlKey);
        }

        //是否将信息存储为缓存
        this.isToStorage = isToStorage;


        // Cached data is only replayed when a response listener is already set; it arrives with id
        // -2 before the network response, so the listener may be called twice.
        if (!TextUtils.isEmpty(urlKey) && isToStorage) {
            if (mResponseListener != null) {
                /**
                 *     //使用urlKey和userId合并加密做SharedPreference中的key
                 */
                String key1 = Md5Utils.encode(urlKey + MyApplication.userId) + "storage";
                //获取数据
                String stringData = SecretPrefUtil.getStringData(key1);
                if (!TextUtils.isEmpty(stringData)) {
                    try {
                        mResponseListener.onLodingResponse(stringData, -2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        // 显示进度对话框
        if (activity != null && mIsShow) {
            // The dialog opens before the request is sent and is closed by the callback's
            // onResponse or onError.
            activity.showProgress();
        }

        // Both branches use 10000 ms connect, read and write timeouts; the cast is what exposes
        // params() on the POST builder.
        if (hashMap == null) {
            OkHttpUtils.post().url(key).build().connTimeOut(10000).readTimeOut(10000).writeTimeOut(10000).execute(callback);
        } else {
            ((PostFormBuilder) OkHttpUtils.post().url(key)).params(hashMap).build().connTimeOut(10000).readTimeOut(10000).writeTimeOut(10000).execute(callback);
        }

        return getThis();
    }

    /**
     * 当skip不为true时，如果请求的连接已经在集合中，则直接返回this，否则加入集合
     * 之后直接实行提交数据操作
     */

    public T setData(PostFormBuilder post, String url, HashMap<String, String> params) {
        // Defaults to no progress dialog and duplicate blocking turned on.
        return setData(post, url, params, false, false);
    }

    /**
     * The caller supplies the prepared builder, for example with files attached; url is only used
     * as the duplicate key, and the request goes to whatever URL the builder already holds.
     */
    public T setData(PostFormBuilder post, String url, HashMap<String, String> params, boolean showDialog, boolean skip) {
        this.urlKey = url;
        if (!skip) {
            if (MyApplication.urls == null) {
                return getThis();
            }
            if (MyApplication.urls.contains(urlKey)) {
                return getThis();
            }
            MyApplication.urls.add(urlKey);
        }

        post.params(params).build().execute(callback);

        if (showDialog && activity != null) {
            activity.showProgress();
        }
        return getThis();
    }

    /**
     * The replacement callback handles all later requests, so the default dismissing, storing, URL
     * release and listener dispatch happen only if it does them itself.
     */
    public T setCallback(StringCallback callback) {
        this.callback = callback;
        return getThis();
    }

    /**
     * This overload stores the listener that inProgress forwards to, and it returns nothing, so it
     * cannot be chained.
     */
    public void setOnLodingResponseListener(lodingInProgressListener listener) {
        this.inProgressListener = listener;

    }


    /**
     * 设置请求到数据监听
     */
    public T setOnLodingResponseListener(onLodingResponseListener listener) {
        // Must be called before getDataMore for the cached replay to reach this listener.
        this.mResponseListener = listener;
        return getThis();
    }

    /**
     * 设置请求出错监听
     */
    public T setOnLodingErrorListener(onLodingErrorListener listener) {
        this.mErrorListener = listener;
        return getThis();
    }

    /**
     * 请求出现错误时候调用的方法
     */
    public void onLodingError(Call call, Exception e, int id) {

        // activity may be null here, so it is checked before use.
        if (activity != null && activity.isFinishing()) {

        } else {
            // Nothing is reported while the activity is finishing; otherwise a registered error
            // listener takes priority over the activity's own error display.
            if (mErrorListener == null) {
                if (activity != null)
                    activity.showError();
            } else {
                mErrorListener.onLodingError(call, e, id);
            }
        }
    }


    /**
     * 返回当前对象
     */
    public abstract T getThis();


    /**
     * jsonString is the raw response body; id is -2 when the body comes from local storage.
     */
    public interface onLodingResponseListener {
        void onLodingResponse(String jsonString, int id);
    }

    public interface onLodingErrorListener {
        void onLodingError(Call call, Exception e, int id);
    }

    public void setOnLodingLodingBeforeListener(onLodingBeforeListener listener) {
        this.onLodingBeforeListener = listener;

    }

    public interface onLodingBeforeListener {
        void onLodingBefore(Request request, int id);
    }

    public void setOnLodingLodingAfterListener(onLodingAfterListener listener) {
        this.onLodingAfterListener = listener;

    }

    public interface onLodingAfterListener {
        void onLodingAfter(int id);
    }



    /**
     * Receives the progress fraction, total size and request id passed to the callback's
     * inProgress.
     */
    public interface lodingInProgressListener {
        void lodingInProgress(float progress, long total, int id);
    }


}
