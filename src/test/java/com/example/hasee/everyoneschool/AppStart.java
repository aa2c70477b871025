package com.example.hasee.everyoneschool;

import android.app.Activity;
import android.widget.EditText;

import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.login.GuideActivity;
import com.example.hasee.everyoneschool.ui.activity.login.LoginActivity;
import com.example.hasee.everyoneschool.ui.activity.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/**
 * The app's start: runs the real app under Robolectric, its host here, against the stand-in
 * server, from its launcher activity, and prints what each screen shows: the first-run guide, the
 * login screen, and after logging in the main screen and its "me" tab. The account (-Dphone,
 * -Dpassword) is registered on the stand-in server first, as the registration screens do.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppRunner.init();
        String phone = System.getProperty("phone", "13800000000");
        String password = System.getProperty("password", "123456");
        AppRunner.register(phone, password, "校友");

        Robolectric.buildActivity(SplashActivity.class).setup();
        final GuideActivity guide = AppRunner.next(GuideActivity.class);
        AppRunner.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return guide.findViewById(R.id.vp_guide) != null
                        && ((android.support.v4.view.ViewPager) guide.findViewById(R.id.vp_guide)).getAdapter() != null;
            }
        });
        show(guide);
        guide.findViewById(R.id.bt_guide_enter).performClick();

        LoginActivity login = AppRunner.next(LoginActivity.class);
        show(login);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();

        MainActivity main = AppRunner.next(MainActivity.class);
        show(main);
        main.findViewById(R.id.tv_main_myown).performClick();
        show(main);
    }

    private static void show(Activity activity) {
        System.out.println("===== " + activity.getClass().getSimpleName() + " =====");
        System.out.println(AppRunner.screen(activity));
    }
}
