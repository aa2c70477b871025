/* Stand-in for OkHttpUtils' RequestCall (com.zhy.http.okhttp.request), which no registry serves:
 * runs one built request on okhttp's own threads (enqueue) and posts the callbacks to the main
 * thread; a reply that is not 2xx is delivered as an error. */
package com.zhy.http.okhttp.request;

import android.os.Handler;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestCall {
    /**
     * 调用方从不指定 id，都用 0
     */
    private static final int ID = 0;
    private final Request mRequest;
    private long mConnTimeOut;
    private long mReadTimeOut;
    private long mWriteTimeOut;

    public RequestCall(Request request) {
        mRequest = request;
    }

    public RequestCall connTimeOut(long millis) {
        mConnTimeOut = millis;
        return this;
    }

    public RequestCall readTimeOut(long millis) {
        mReadTimeOut = millis;
        return this;
    }

    public RequestCall writeTimeOut(long millis) {
        mWriteTimeOut = millis;
        return this;
    }

    public void execute(final Callback callback) {
        final Handler main = OkHttpUtils.getMainHandler();
        OkHttpClient client = OkHttpUtils.getClient();
        if (mConnTimeOut > 0 || mReadTimeOut > 0 || mWriteTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (mConnTimeOut > 0) builder.connectTimeout(mConnTimeOut, TimeUnit.MILLISECONDS);
            if (mReadTimeOut > 0) builder.readTimeout(mReadTimeOut, TimeUnit.MILLISECONDS);
            if (mWriteTimeOut > 0) builder.writeTimeout(mWriteTimeOut, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(mRequest, ID);
            }
        });
        // The request is always rebuilt as a POST with its body wrapped for progress reporting.
        // OkHttpUtils instead keeps the method its request builder chose, such as GET.
        Request request = mRequest.newBuilder().post(counting(mRequest.body(), callback, main)).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(main, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(main, callback, call, new IOException("HTTP " + response.code() + " from " + mRequest.url()));
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, ID);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, ID);
                            callback.onAfter(ID);
                        }
                    });
                } catch (Exception e) {
                    deliverError(main, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(Handler main, final Callback callback, final Call call, final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
                callback.onAfter(ID);
            }
        });
    }

    /**
     * 包一层请求体，写出时把上传进度报给 inProgress
     */
    private static RequestBody counting(final RequestBody body, final Callback callback, final Handler main) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    private long mWritten;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        mWritten += byteCount;
                        final float progress = total > 0 ? mWritten * 1f / total : 1f;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.inProgress(progress, total, ID);
                            }
                        });
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }
}
