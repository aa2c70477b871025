package com.example.hasee.everyoneschool;

import android.app.Activity;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.login.GuideActivity;
import com.example.hasee.everyoneschool.ui.activity.login.LoginActivity;
import com.example.hasee.everyoneschool.ui.activity.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * The app's start: runs the real app under Robolectric, its host here, against the stand-in
 * server, from its launcher activity, and prints what each screen shows: the first-run guide, the
 * login screen, and after logging in the main screen and its "me" tab. The account (-Dphone,
 * -Dpassword) is registered on the stand-in server first, as the registration screens do, and
 * the main screen is given a location fix (北京市) as a device would, since the AMap SDK gets none.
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
        locate(main);
        show(main);
        main.findViewById(R.id.tv_main_myown).performClick();
        show(main);
    }

    /** The device's location fix, which the AMap SDK can't get here, handed to the app's listener. */
    private static void locate(BaseActivity activity) {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setProvince("北京市");
        fix.setCity("北京市");
        fix.setAddress("北京市海淀区中关村大街1号");
        fix.setLatitude(39.98);
        fix.setLongitude(116.31);
        try {
            Field listener = BaseActivity.class.getDeclaredField("mLocationListener");
            listener.setAccessible(true);
            ((AMapLocationListener) listener.get(activity)).onLocationChanged(fix);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void show(Activity activity) {
        System.out.println("===== " + activity.getClass().getSimpleName() + " =====");
        System.out.println(AppRunner.screen(activity));
    }
}
