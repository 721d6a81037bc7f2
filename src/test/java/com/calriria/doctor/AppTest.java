package com.calriria.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.calriria.doctor.ui.account.login.LoginActivity;
import doctorserver.DoctorServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the jobs' tests: the replacement server on 127.0.0.1, a fresh app state, and the steps a
 * person takes on the device (open a screen, type, tap, wait).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "abc123456";

    protected DoctorServer server;

    @Before
    public void startServer() throws Exception {
        server = DoctorServer.start();
        // blankj keeps its activity list and preferences in statics that outlive each test's application
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear(true);
    }

    /** The screens this test opened: ended after it, so their listeners leave the SDKs' static lists. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED = new java.util.ArrayList<>();

    @After
    public void stopServer() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            org.robolectric.android.controller.ActivityController<?> c = OPENED.get(i);
            for (Runnable step : new Runnable[]{c::pause, c::stop, c::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException e) {
                    // a screen that already ended, or one whose teardown needs what a device has
                }
            }
        }
        OPENED.clear();
        DoctorServer.stop();
    }

    /** Runs the main looper for [ms] milliseconds, letting the server's replies arrive. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Runs the main looper until [done] holds, at most 20 s: for work on other threads (pictures,
     * files, uploads, the IM clients' polling, the server's replies) and timers, as slow as the machine.
     */
    public static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) idle(100);
    }

    /** Keeps [controller] to end its screen after the test. */
    public static <T extends Activity> org.robolectric.android.controller.ActivityController<T> tracked(org.robolectric.android.controller.ActivityController<T> controller) {
        OPENED.add(controller);
        return controller;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = tracked(Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent.setClass(RuntimeEnvironment.getApplication(), cls))).setup().get();
        idle(300);
        return activity;
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether the app asked to start an activity not yet taken by [nextStarted]. */
    public static boolean anyStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** Opens what the app asked to start (asserting it is [cls]). */
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent next = nextStarted();
        assertNotNull("an activity was started", next);
        org.junit.Assert.assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    public static View view(Activity a, int id) {
        View v = a.getWindow().getDecorView().findViewById(id);
        assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
        return v;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    public static void tap(Activity a, int id) {
        view(a, id).performClick();
        idle(300);
    }

    /** A finger on [v] moves [dy] pixels through the window, is held still and lifts. */
    public static void drag(View v, int dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle(500);
    }

    /** A doctor with an account signs in with an SMS code on the login screen; returns after the login. */
    protected LoginActivity signIn() {
        server.addDoctor(PHONE, PASSWORD, "李医生");
        SPUtils.getInstance().put("KEY_SP_FIRST_START_APP", false);
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.etPhone, PHONE);
        tap(login, R.id.tvSendSmsCode);
        idle(500);
        type(login, R.id.etSmsCode, server.smsCode(PHONE));
        tap(login, R.id.agreeProtocolBox);
        tap(login, R.id.btnLogin);
        idle(1500);
        idleUntil(AppTest::anyStarted);   // the screen the login opens
        return login;
    }
}
