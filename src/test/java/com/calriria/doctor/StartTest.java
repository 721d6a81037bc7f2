package com.calriria.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.calriria.doctor.ui.account.login.LoginActivity;
import com.calriria.doctor.ui.splash.SplashActivity;
import doctorserver.DoctorServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A01 and A02: the first launch's agreement, and the launch with no token. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void startServer() throws Exception {
        DoctorServer.start();
        // blankj keeps its activity list and preferences in statics that outlive each test's application
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear(true);
    }

    @After
    public void stopServer() {
        DoctorServer.stop();
    }

    private static ActivityController<SplashActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return c;
    }

    private static View popupButton(Activity a, int id) {
        return a.getWindow().getDecorView().findViewById(id);
    }

    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAgreementStaysUntilAgreedThenLogin() {
        SplashActivity splash = launch().get();
        View agree = popupButton(splash, R.id.rightActionView);
        assertNotNull("the agreement popup shows on first launch", agree);
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("back does not dismiss it", popupButton(splash, R.id.rightActionView));
        assertNull("nothing opens before agreeing", nextStarted());

        agree.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("KEY_SP_FIRST_START_APP", true));
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disagreeLeavesTheApp() {
        SplashActivity splash = launch().get();
        popupButton(splash, R.id.leftActionView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("KEY_SP_FIRST_START_APP", true));
    }

    @Test
    public void laterLaunchWithoutTokenSkipsPopupAndOpensLogin() {
        SPUtils.getInstance().put("KEY_SP_FIRST_START_APP", false);
        SplashActivity splash = launch().get();
        assertNull("no agreement popup on a later launch", popupButton(splash, R.id.rightActionView));
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
