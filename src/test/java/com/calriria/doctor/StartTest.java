/*
 * Drives the splash screen under Robolectric with a paused main looper. Each test launches it from
 * a launcher intent, finds the agreement popup's buttons in the window's decor view, and checks
 * which activity is started next. It also checks the first-start flag in SPUtils. That flag reads
 * as true when absent, so a fresh store means a first launch; the last test writes false first to
 * take the later-launch path.
 */
package com.calriria.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.blankj.utilcode.util.SPUtils;
import com.calriria.doctor.ui.account.login.LoginActivity;
import com.calriria.doctor.ui.splash.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A01 and A02: the first launch's agreement, and the launch with no token. */
public class StartTest extends AppTest {
    /**
     * Runs the splash from create to resume with setup(), then advances the looper 100 ms so work
     * posted just after resuming has run before any check.
     */
    private static ActivityController<SplashActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<SplashActivity> c = tracked(Robolectric.buildActivity(SplashActivity.class, intent)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return c;
    }

    /**
     * Looks in the decor view, not the content view, so a popup's buttons are found; returns null
     * when no popup is showing.
     */
    private static View popupButton(Activity a, int id) {
        return a.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Advances 700 ms so delayed navigation can fire, then pops the next started intent, or null;
     * each call consumes the intent it returns.
     */
    private static Intent startedAfterWait() {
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
        assertNull("nothing opens before agreeing", startedAfterWait());

        agree.performClick();
        // Reading with default true proves the key was written as false, not left absent.
        assertFalse(SPUtils.getInstance().getBoolean("KEY_SP_FIRST_START_APP", true));
        Intent next = startedAfterWait();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disagreeLeavesTheApp() {
        SplashActivity splash = launch().get();
        popupButton(splash, R.id.leftActionView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Disagreeing leaves the flag true, so the popup would show again on the next launch.
        assertTrue(SPUtils.getInstance().getBoolean("KEY_SP_FIRST_START_APP", true));
    }

    @Test
    public void laterLaunchWithoutTokenSkipsPopupAndOpensLogin() {
        SPUtils.getInstance().put("KEY_SP_FIRST_START_APP", false);
        SplashActivity splash = launch().get();
        assertNull("no agreement popup on a later launch", popupButton(splash, R.id.rightActionView));
        Intent next = startedAfterWait();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
