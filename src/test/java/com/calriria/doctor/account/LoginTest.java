/*
 * Tests the login modes against the test server. It covers SMS login and the splash skipping login
 * afterwards, and password login with the captcha shown after four failures. It also covers level
 * three, set through server config, which needs both password and code, and one-tap login refused
 * on a device without a carrier. AppSession is a shared singleton, so the config it loads is
 * cleared after every test.
 */
package com.calriria.doctor.account;

import android.content.Intent;
import android.view.View;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.account.login.LoginActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.splash.SplashActivity;
import app.config.AppSession;
import com.blankj.utilcode.util.SPUtils;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

/** A02 (token path), A04, A05, A06, A07: signing in by SMS code, password, both, or one tap; the captcha after four failures. */
public class LoginTest extends AppTest {

    @Test
    public void smsLoginOpensMainAndNextLaunchSkipsLogin() {
        signIn();
        assertNotNull(Screens.startedOf(MainActivity.class));
        // A non-empty token is what lets the later launch skip the login screen.
        assertFalse("a session token is kept", AppSession.INSTANCE.getToken().isEmpty());
        // A02: a later launch with the token and the IM login goes straight to the main screen
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(800);
        // The splash may start other screens first, so intents are skipped until MainActivity or
        // none is left.
        Intent next = nextStarted();
        while (next != null && !next.getComponent().getClassName().equals(MainActivity.class.getName())) next = nextStarted();
        assertNotNull("the splash opens the main screen", next);
    }

    @Test
    public void passwordLoginAndCaptchaAfterFourFailures() {
        server.addDoctor(PHONE, PASSWORD, "李医生");
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.tvLoginStyle);
        // The style toggle switched the screen to mode 1, the mode this test uses for password
        // login.
        assertEquals(1, login.getLoginMode());
        type(login, R.id.etPhone, PHONE);
        tap(login, R.id.agreeProtocolBox);
        // Four wrong passwords in a row, each given time to be answered.
        for (int i = 0; i < 4; i++) {
            type(login, R.id.etPassword, "wrong" + i);
            tap(login, R.id.btnLogin);
            idle(800);
        }
        // The server counts each failure; at four the screen shows the captcha and holds its
        // value.
        assertEquals(4, server.store.account(PHONE).failes);
        assertEquals("the captcha shows", View.VISIBLE, view(login, R.id.clIdentifyingCode).getVisibility());
        assertNotNull(login.getMIdentifyingCode());
        type(login, R.id.etPassword, PASSWORD);
        // Any text that is not the captcha is refused before the server is asked.
        type(login, R.id.etIdentifyingCode, "????");
        tap(login, R.id.btnLogin);
        idle(500);
        assertNull("a wrong captcha stops the login", nextStarted());
        // The uppercased captcha is accepted, and a successful login resets the failure count to
        // 0.
        type(login, R.id.etIdentifyingCode, login.getMIdentifyingCode().toUpperCase());
        tap(login, R.id.btnLogin);
        idleUntil(() -> anyStarted());
        assertNotNull(Screens.startedOf(MainActivity.class));
        assertEquals(0, server.store.account(PHONE).failes);
    }

    @After
    public void forgetConfig() {
        AppSession.INSTANCE.setConfig(null);
    }

    @Test
    public void levelThreeNeedsPasswordAndSmsCode() {
        server.addDoctor(PHONE, PASSWORD, "李医生");
        // The config flag is loaded at the splash, so the login screen opened from it starts in
        // mode 3 with no switch.
        server.store.sharedMap("config").put("level_three", 1);
        SPUtils.getInstance().put("KEY_SP_FIRST_START_APP", false);
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(800);
        LoginActivity login = open(LoginActivity.class, Screens.startedOf(LoginActivity.class));
        idle(500);
        assertEquals(3, login.getLoginMode());
        assertEquals("no switching modes", View.GONE, view(login, R.id.tvLoginStyle).getVisibility());
        type(login, R.id.etPhone, PHONE);
        tap(login, R.id.tvSendSmsCode);
        idle(500);
        type(login, R.id.etSmsCode, server.smsCode(PHONE));
        tap(login, R.id.agreeProtocolBox);
        // Right code but wrong password: no main screen.
        type(login, R.id.etPassword, "wrong123");
        tap(login, R.id.btnLogin);
        idle(800);
        assertNull("a wrong password fails even with the right code", Screens.startedOf(MainActivity.class));
        // the code stays valid (a new one waits 60 s): only the password is typed again
        type(login, R.id.etPassword, PASSWORD);
        tap(login, R.id.btnLogin);
        idleUntil(() -> anyStarted());
        assertNotNull(Screens.startedOf(MainActivity.class));
        // A successful login spent the code, so the server no longer has one for the phone.
        assertNull("the login spent the code", server.smsCode(PHONE));
    }

    @Test
    public void oneTapLoginIsRefusedWithoutACarrier() {
        server.addDoctor(PHONE, PASSWORD, "李医生");
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.oneKeyLoginLayout);
        idle(300);
        // Without a carrier, one-tap login shows this toast, starts nothing and leaves the login
        // screen open.
        assertEquals("one-tap login not available on this device", Screens.toast());
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
    }
}
