/*
 * Walks a new doctor through registration, starting from the login screen and running against the
 * test server. The agreement is accepted first, and the form is filled with an SMS code read back
 * from the server. Two refused attempts, one with the protocol box unticked and one with a Latin
 * name, are shown to store nothing before the valid attempt succeeds. Afterwards, the started main
 * screen is checked for the register flag, and its follow popup is dismissed.
 */
package com.calriria.doctor.account;

import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.account.login.LoginActivity;
import com.calriria.doctor.ui.account.register.RegisterActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.blankj.utilcode.util.SPUtils;
import org.junit.Test;

import static org.junit.Assert.*;

/** A08, A09, A20, D21: the registration agreement from the login screen, a new doctor account (invited by a doctor), the WeChat follow popup. */
public class RegisterTest extends AppTest {
    private static final String NEW_PHONE = "13900000001";

    @Test
    public void agreementThenRegisterOpensMain() {
        // Set before the login screen opens, so it reads the app as already launched once.
        SPUtils.getInstance().put("KEY_SP_FIRST_START_APP", false);
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.tvLoginRegister);
        idle(800);
        tap(login, R.id.tvLoginRegister);
        tap(login, R.id.btnAgree);
        RegisterActivity reg = follow(RegisterActivity.class);

        type(reg, R.id.etName, "王医生");
        tap(reg, R.id.clSexSelect);
        tap(reg, R.id.tvMan);
        type(reg, R.id.etPhone, NEW_PHONE);
        tap(reg, R.id.tvSendSmsCode);
        idle(500);
        // The 500 ms idle lets the send request reach the server, which then holds the code read
        // back here.
        type(reg, R.id.etSmsCode, server.smsCode(NEW_PHONE));
        type(reg, R.id.etPassword, "abc12345");
        // The inviter exists on the server before its phone is typed as the invite code.
        server.addDoctor(PHONE, PASSWORD, "李医生");
        type(reg, R.id.inviteCodeView, PHONE);                   // the inviting doctor's phone
        tap(reg, R.id.btnRegister);
        assertNull("not without the agreement", server.store.account(NEW_PHONE));
        tap(reg, R.id.agreeProtocolBox);
        type(reg, R.id.etName, "Wang");
        tap(reg, R.id.btnRegister);
        idle(500);
        assertNull("a name not in Chinese characters is refused", server.store.account(NEW_PHONE));
        type(reg, R.id.etName, "王医生");
        tap(reg, R.id.btnRegister);
        // Waits until the stored account carries the Chinese name and some activity has started,
        // so the started intent read next is there.
        idleUntil(() -> server.store.account(NEW_PHONE) != null && "王医生".equals(server.store.account(NEW_PHONE).doctor.get("doctor_name")) && anyStarted());
        assertEquals("王医生", server.store.account(NEW_PHONE).doctor.get("doctor_name"));
        assertEquals(server.store.account(PHONE).doctorId, server.store.account(NEW_PHONE).doctor.get("inviter_id"));
        MainActivity main = Screens.mainStarted().get();
        assertTrue(main.getIntent().getBooleanExtra("EXTRA_FROM_REGISTER", false));
        // A20: a new doctor is asked to follow the WeChat official account
        view(main, R.id.goAttentionView);
        tap(main, R.id.noAttentionView);
        idle(500);
        assertNull("the follow popup closes", main.getWindow().getDecorView().findViewById(R.id.goAttentionView));
    }
}
