/*
 * Checks assistant sign-in by SMS code. It first shows that a number with no assistant record gets
 * no session. It then registers the assistant under the doctor and signs in again on the same
 * screen. Finally it checks that the session and the home counts belong to the doctor.
 */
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
    /**
     * The assistant's number, added under the doctor's PHONE later in the test.
     */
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
        // The code was valid, but the number belongs to no assistant, so the main screen never
        // starts.
        assertNull("a phone that is no assistant gets no session", Screens.startedOf(MainActivity.class));

        server.addAssistant(PHONE, ASSISTANT, "小王");
        server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        type(login, R.id.etPhone, ASSISTANT);
        // Clears the first code before asking for a fresh one for the assistant's number.
        type(login, R.id.etSmsCode, "");
        tap(login, R.id.tvSendSmsCode);
        idle(500);
        type(login, R.id.etSmsCode, server.smsCode(ASSISTANT));
        tap(login, R.id.btnLogin);
        idleUntil(() -> anyStarted());
        android.content.Intent home = Screens.startedOf(MainActivity.class);
        assertNotNull(home);
        // The session records that an assistant is signed in and carries the doctor's profile, not
        // one of the assistant's own.
        assertTrue(AppSession.INSTANCE.hasAssistants());
        assertEquals("李医生", AppSession.INSTANCE.getDoctor().getDoctor_name());
        MainActivity main = open(MainActivity.class, home);
        idle(2000);
        // Item 1 of the home count adapter holds today's new patients; the single patient added
        // above makes the count 1.
        com.calriria.doctor.data.Power today = ((com.calriria.doctor.ui.main.home.adapter.HomeCountAdapter)
                ((androidx.recyclerview.widget.RecyclerView) view(main, R.id.homeCountRecycler)).getAdapter()).getData().get(1);
        assertEquals("the doctor's count on the assistant's home", "今日新增患者 1", today.getTitle() + " " + today.getCount());
    }
}
