package com.example.hasee.everyoneschool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.server.StubServer;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.login.SplashActivity;
import com.example.hasee.everyoneschool.util.PrefUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server (started before any app class reads
 * its address): follows the screens the app starts, waits for the server's replies and reads what
 * a screen shows.
 */
public final class AppRunner {
    static {
        StubServer.start();
    }

    private AppRunner() {
    }

    /** Makes sure the server runs and the app talks to it, not to the committed address. */
    public static void init() {
        assertEquals(System.getProperty(StubServer.BASEURL_PROPERTY), Constants.URLS.BASEURL);
    }

    /** Starts the app from its launcher, after the first run, with this account saved (null: none). */
    public static void launch(String phone, String password) {
        PrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_guide_show", true);
        if (phone != null) {
            PrefUtils.putString(RuntimeEnvironment.getApplication(), "name", phone);
            PrefUtils.putString(RuntimeEnvironment.getApplication(), "password", password);
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The app goes on with the login saved last time at once; wait until the server's answer
        // to the new login has replaced it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !MyApplication.urls.contains(Constants.LOGIN);
            }
        });
    }

    /** Registers an account, launches the app with it saved and returns the main screen it reaches. */
    public static MainActivity loggedIn(String phone, String name) {
        register(phone, "pw" + phone, name);
        launch(phone, "pw" + phone);
        return next(MainActivity.class);
    }

    /** Runs the main looper until the condition holds; replies arrive from okhttp's threads. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            ShadowLooper.idleMainLooper();
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the next activity the app starts and brings it up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, started[0]).setup().get();
        // A person taps once the screen has loaded: a request still on its way would make the app
        // drop the same request sent again (MyApplication.urls).
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.urls == null || MyApplication.urls.isEmpty();
            }
        });
        return activity;
    }

    /** The texts a screen shows, one visible text view a line, with edit boxes' hints. */
    public static String screen(Activity activity) {
        StringBuilder sb = new StringBuilder();
        dump(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /** The texts of the dialog shown last, empty when none is showing. */
    public static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder sb = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            dump(dialog.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    private static void dump(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint() == null ? "" : "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                sb.append(text).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /**
     * Taps a view as a person does, some time after the tap before: ButterKnife drops a tap until
     * the tap before it has been handled, and a test's last tap may never have been.
     */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        assertTrue(view.performClick());
    }

    /** Finds the view with the given id on the screen. */
    public static <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** Sends a request to the stand-in server as the app's protocols do (a form POST). */
    public static String post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(Constants.URLS.BASEURL + Constants.PINJIE + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A file the stand-in server serves at this relative path. */
    public static byte[] get(String path) {
        Request request = new Request.Builder().url(Constants.URLS.BASEURL + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** An account the server holds, registered with the fields the registration screens send. */
    public static void register(String phone, String password, String name) {
        post("Index/register", "is_distribut", "2", "xuexiao", "1", "yuanxi", "1", "xuequ", "南校区",
                "ruxue", "1441036800", "xueli", "本科", "name", name, "sex", "1", "mobile", phone, "password", password);
    }
}
