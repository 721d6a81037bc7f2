/*
 * Signs in, locks the account on the server and makes one request from the settings screen. It
 * then checks that the app finishes that screen, starts the login screen with the locked message
 * and clears the token.
 */
package com.calriria.doctor.account;

import android.content.Intent;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.account.login.LoginActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.setting.SettingActivity;
import app.config.AppSession;
import org.junit.Test;

import static org.junit.Assert.*;

/** A12: a locked account is signed out of every screen to the login screen, and the token is dropped. */
public class SessionEndTest extends AppTest {

    @Test
    public void lockedAccountGoesBackToLogin() {
        signIn();
        // Consumes the main screen's start, so the later search for the login screen sees only
        // starts made after the lock.
        assertNotNull(Screens.startedOf(MainActivity.class));
        SettingActivity settings = open(SettingActivity.class, null);
        server.lockAccount(PHONE, true);
        tap(settings, R.id.btnRecommendSwitch);
        idle(1000);
        Intent next = Screens.startedOf(LoginActivity.class);
        assertNotNull("the login screen opens", next);
        assertEquals("账户已被禁用", next.getStringExtra("EXTRA_LOGIN_USER_INVALID"));
        assertTrue(settings.isFinishing());
        open(LoginActivity.class, next);
        idle(800);
        assertTrue(AppSession.INSTANCE.getToken() == null || AppSession.INSTANCE.getToken().isEmpty());
    }
}
