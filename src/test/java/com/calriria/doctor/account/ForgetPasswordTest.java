/*
 * Resets a forgotten password from the login screen in two steps. First a wrong SMS code is
 * refused and the right one passes, then mismatched new passwords are refused. Success is checked
 * by the page closing and by the server's stored password.
 */
package com.calriria.doctor.account;

import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.account.forget.ForgetPasswordActivity;
import com.calriria.doctor.ui.account.login.LoginActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A10: reset a forgotten password by SMS from the login screen. */
public class ForgetPasswordTest extends AppTest {

    @Test
    public void resetBySmsCodeThenNewPasswordWorks() {
        server.addDoctor(PHONE, PASSWORD, "李医生");
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.tvForgetPassword);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.etPhone, PHONE);
        tap(forget, R.id.tvSendSmsCode);
        idle(500);
        // Chooses whichever of the two codes differs from the server's, so the code is always
        // wrong.
        type(forget, R.id.etSmsCode, "000000".equals(server.smsCode(PHONE)) ? "111111" : "000000");
        tap(forget, R.id.btnNext);
        idle(500);
        // A missing or hidden step-two button means the page stayed on step one.
        android.view.View sure = forget.findViewById(R.id.btnSure);
        assertTrue("a wrong code stays on step 1", sure == null || !sure.isShown());
        type(forget, R.id.etSmsCode, server.smsCode(PHONE));
        tap(forget, R.id.btnNext);
        idle(500);
        type(forget, R.id.etNewPwdFirst, "xyz98765");
        type(forget, R.id.etNewPwdSecond, "xyz98760");
        tap(forget, R.id.btnSure);
        idle(500);
        // Mismatched passwords keep the page open.
        assertFalse("two different passwords are refused", forget.isFinishing());
        type(forget, R.id.etNewPwdSecond, "xyz98765");
        tap(forget, R.id.btnSure);
        idle(1000);
        assertTrue(forget.isFinishing());
        // The store now accepts the new password for the account.
        assertTrue(server.store.passwordMatches(server.store.account(PHONE), "xyz98765"));
    }
}
