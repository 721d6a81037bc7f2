/*
 * Checks entering a booked appointment. enter signs in and adds a session for today, a patient and
 * a booking. It sets a video price of 45 and a day price of 60.00, then goes from the main screen
 * to the appointment list and on to the confirm screen, where it checks the description and the
 * button text. Confirming opens a chat for the consultation recorded on the booking, at the day's
 * fee. When another consultation of the patient is open, a repeat prompt appears first, and
 * confirming it ends the older consultation before the chat starts.
 */
package com.calriria.doctor.consult;

import android.content.Intent;
import android.widget.TextView;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity;
import com.calriria.doctor.ui.home.reserve.ReserveConsultActivity;
import com.calriria.doctor.ui.main.MainActivity;
import java.time.LocalDate;
import java.util.Map;
import org.junit.Test;

import static com.calriria.doctor.consult.ConsultSteps.findText;
import static com.calriria.doctor.consult.ConsultSteps.tapText;
import static org.junit.Assert.*;

/** B52: entering a booked appointment starts its consultation; another open one is ended first. */
public class ReserveEnterTest extends AppTest {
    /**
     * Kept so the second test can open another consultation for the same patient and the first can
     * read its visit count.
     */
    String patient;
    String register;

    WaitConfirmActivity enter() {
        signIn();
        String session = server.addAppointmentSession(PHONE, LocalDate.now().toString(), 2, 5);
        patient = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        register = server.bookAppointment(PHONE, session, patient, "失眠一月");
        // The video price of 45 differs from the day price of 60.00, so the first test can tell
        // which fee the consultation took.
        doctorserver.Routes.settings(server.store.account(PHONE)).put("video_consult_price", "45");
        server.store.account(PHONE).<Map<String, Object>>list("registerSettings").get(0).put("price", "60.00");   // the day editor's 问诊费
        MainActivity main = follow(MainActivity.class);
        DoctorRouter.routeWith(main, "orderConsult");
        ReserveConsultActivity reserve = follow(ReserveConsultActivity.class);
        idle(1000);
        tap(reserve, R.id.tvEnter);
        WaitConfirmActivity wait = follow(WaitConfirmActivity.class);
        idle(1000);
        assertEquals("失眠一月", ((TextView) view(wait, R.id.illnessDescribeView)).getText().toString());
        assertEquals("确认进入", ((TextView) view(wait, R.id.confirmView)).getText().toString());
        return wait;
    }

    /**
     * The account's first registration, the one enter booked; the tests expect its consult_id to
     * stay empty until a consultation is made.
     */
    Map<String, Object> registerRow() {
        return server.store.account(PHONE).<Map<String, Object>>list("registers").get(0);
    }

    @Test
    public void confirmStartsTheAppointmentsConsultation() {
        WaitConfirmActivity wait = enter();
        tap(wait, R.id.confirmView);
        idle(1000);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        String consultId = (String) registerRow().get("consult_id");
        assertEquals(consultId, chat.getStringExtra("EXTRA_CHAT_CONSULT_ID"));
        assertEquals(3, server.consult(PHONE, consultId).get("state"));
        // Type and fee are joined into one string, so consult_types 2 and pay_money 60.00 must
        // read "2 60.00".
        assertEquals("a video consultation at the booked day's fee", "2 60.00",
                server.consult(PHONE, consultId).get("consult_types") + " " + server.consult(PHONE, consultId).get("pay_money"));
        // Confirming counts one more visit for the patient, taking agree_times from nothing to 1.
        assertEquals("entered: one visit more", 1, server.patient(PHONE, patient).get("agree_times"));
    }

    @Test
    public void anotherOpenConsultationIsEndedFirst() {
        WaitConfirmActivity wait = enter();
        // The other consultation is opened after enter, while the confirm screen already shows, so
        // only the confirm step can notice it.
        String open = server.requestConsult(PHONE, patient, "头痛三天");
        server.consult(PHONE, open).put("status", 1);
        server.consult(PHONE, open).put("state", 3);
        tap(wait, R.id.confirmView);
        idle(1000);
        assertNotNull(findText(wait, "重复问诊提示"));
        // While the prompt shows, the registration has no consultation yet.
        assertNull("nothing made yet", registerRow().get("consult_id"));
        tapText(wait, "确定");
        idleUntil(() -> anyStarted());
        // The chat starts only after the older consultation's state becomes 5.
        assertEquals(5, server.consult(PHONE, open).get("state"));
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(registerRow().get("consult_id"), chat.getStringExtra("EXTRA_CHAT_CONSULT_ID"));
    }
}
