package com.calriria.doctor.account;

import android.widget.CheckBox;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.account.changePhone.ChangePhoneActivity;
import com.calriria.doctor.ui.account.changePwd.ChangePasswordActivity;
import com.calriria.doctor.ui.account.login.LoginActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.setting.SettingActivity;
import com.calriria.doctor.ui.my.setting.delete.DeleteAccountActivity;
import com.calriria.doctor.ui.my.setting.safe.AccountSafeActivity;
import app.config.AppSession;
import org.junit.Test;

import static com.calriria.doctor.account.Screens.*;
import static org.junit.Assert.*;

/** A41 change the password, A42 log out, A43 request deletion, A44 change the bound phone: all from Settings. */
public class AccountSecurityTest extends AppTest {

    private SettingActivity settings() {
        signIn();
        assertNotNull(Screens.startedOf(MainActivity.class));
        return open(SettingActivity.class, null);
    }

    @Test
    public void changePasswordChecksTheOldOne() {
        tap(settings(), R.id.rlSettingAccountSafe);
        tap(follow(AccountSafeActivity.class), R.id.rlSafeChangePassword);
        ChangePasswordActivity change = follow(ChangePasswordActivity.class);
        type(change, R.id.etOldPwd, PASSWORD);
        type(change, R.id.etNewPwdFirst, "new12345");
        type(change, R.id.etNewPwdSecond, "new12346");
        tap(change, R.id.btnSure);
        idle(500);
        assertFalse("two different new passwords", change.isFinishing());
        type(change, R.id.etOldPwd, "wrong999");
        type(change, R.id.etNewPwdSecond, "new12345");
        tap(change, R.id.btnSure);
        idle(800);
        assertFalse("a wrong old password is refused", change.isFinishing());
        type(change, R.id.etOldPwd, PASSWORD);
        tap(change, R.id.btnSure);
        idle(800);
        assertTrue(change.isFinishing());
        assertTrue(server.store.passwordMatches(server.store.account(PHONE), "new12345"));
    }

    @Test
    public void changeBoundPhoneInTwoSteps() {
        tap(settings(), R.id.rlSettingAccountSafe);
        tap(follow(AccountSafeActivity.class), R.id.rlSafeChangePhone);
        ChangePhoneActivity change = follow(ChangePhoneActivity.class);
        tapShown(change, R.id.tvSendSmsCode);
        idle(500);
        typeShown(change, R.id.etSmsCode, server.smsCode(PHONE));
        tapShown(change, R.id.btnNext);
        idle(500);
        String newPhone = "13911112222";
        typeShown(change, R.id.etPhone, newPhone);
        tapShown(change, R.id.tvSendSmsCode);
        idle(500);
        typeShown(change, R.id.etSmsCode, server.smsCode(newPhone));
        tapShown(change, R.id.btnComplete);
        idle(800);
        assertNotNull("the account moved to the new phone", server.store.account(newPhone));
        assertNull(server.store.account(PHONE));
        assertEquals(newPhone, AppSession.INSTANCE.getDoctor().getPhone());
    }

    @Test
    public void deletionNeedsTheAgreementTicked() {
        tap(settings(), R.id.rlSettingDeleteAccount);
        DeleteAccountActivity delete = follow(DeleteAccountActivity.class);
        idle(500);
        tap(delete, R.id.btnCancel);
        assertFalse(server.store.account(PHONE).data.containsKey("cancelRequested"));
        ((CheckBox) view(delete, R.id.checkBox)).setChecked(true);
        tap(delete, R.id.btnCancel);
        idle(800);
        assertTrue(server.store.account(PHONE).data.containsKey("cancelRequested"));
        assertTrue(delete.isFinishing());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        SettingActivity settings = settings();
        tap(settings, R.id.btnLogout);
        tapText(settings, "确认退出");
        idle(1000);
        follow(LoginActivity.class);
        assertTrue(AppSession.INSTANCE.getToken() == null || AppSession.INSTANCE.getToken().isEmpty());
    }
}
