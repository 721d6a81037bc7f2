package com.calriria.doctor.account;

import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.account.login.AssistantsLoginActivity;
import com.calriria.doctor.ui.main.MainActivity;
import app.config.AppSession;
import org.junit.Test;

import static org.junit.Assert.*;

/** A11: an assistant the doctor added signs in by SMS code and works for that doctor. */
public class AssistantLoginTest extends AppTest {
    private static final String ASSISTANT = "13700001111";

    @Test
    public void assistantSignsInForTheDoctor() {
        server.addDoctor(PHONE, PASSWORD, "李医生");
        AssistantsLoginActivity login = open(AssistantsLoginActivity.class, null);
        type(login, R.id.etPhone, "13900009999");
        tap(login, R.id.tvSendSmsCode);
        idle(500);
        type(login, R.id.etSmsCode, server.smsCode("13900009999"));
        tap(login, R.id.agreeProtocolBox);
        tap(login, R.id.btnLogin);
        idle(1000);
        assertNull("a phone that is no assistant gets no session", Screens.startedOf(MainActivity.class));

        server.addAssistant(PHONE, ASSISTANT, "小王");
        type(login, R.id.etPhone, ASSISTANT);
        type(login, R.id.etSmsCode, "");
        tap(login, R.id.tvSendSmsCode);
        idle(500);
        type(login, R.id.etSmsCode, server.smsCode(ASSISTANT));
        tap(login, R.id.btnLogin);
        idleUntil(() -> anyStarted());
        assertNotNull(Screens.startedOf(MainActivity.class));
        assertTrue(AppSession.INSTANCE.hasAssistants());
        assertEquals("李医生", AppSession.INSTANCE.getDoctor().getDoctor_name());
    }
}
