/*
 * Checks grabbing a fast consultation from the shared desk. After sign-in the server posts a
 * request, and openRequest opens the desk, taps the request by its description and follows on to
 * the confirm screen. Confirming opens the chat, empties the shared list and leaves the doctor one
 * consultation in state 3. When the shared list is emptied before confirming, as if another doctor
 * took the request, no screen starts and no consultation is stored.
 */
package com.calriria.doctor.consult;

import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.advisory.topspeed.TopSpeedListActivity;
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity;
import java.util.Map;
import org.junit.Test;

import static com.calriria.doctor.consult.ConsultSteps.findText;
import static com.calriria.doctor.consult.ConsultSteps.tapText;
import static org.junit.Assert.*;

/** B09: grabbing a fast consultation from the shared desk; one another doctor took first. */
public class TopSpeedTest extends AppTest {

    WaitConfirmActivity openRequest(String desc) {
        nextStarted(); // the main screen the login opened
        TopSpeedListActivity desk = open(TopSpeedListActivity.class, null);
        idle(1000);
        // The desk must list the request before it is tapped, so a missing row fails with this
        // message rather than inside tapText.
        assertNotNull("the desk lists the request", findText(desk, desc));
        tapText(desk, desc);
        WaitConfirmActivity wait = follow(WaitConfirmActivity.class);
        idle(1000);
        return wait;
    }

    @Test
    public void grabOpensTheChatAndTakesItOffTheDesk() {
        signIn();
        server.requestFastConsult("王五", 1, 35, "发热两天");
        WaitConfirmActivity wait = openRequest("发热两天");
        assertEquals("发热两天", ((android.widget.TextView) view(wait, R.id.illnessDescribeView)).getText().toString());
        tap(wait, R.id.confirmView);
        idle(1000);
        follow(ChatActivity.class);
        // Taking the request removes it from the desk's shared list.
        assertTrue(server.store.sharedList("fastConsults").isEmpty());
        Map<String, Object> consult = server.store.account(PHONE).<Map<String, Object>>list("consults").get(0);
        assertEquals(3, consult.get("state"));
    }

    @Test
    public void requestTakenByAnotherDoctorOpensNoChat() {
        signIn();
        server.requestFastConsult("王五", 1, 35, "发热两天");
        WaitConfirmActivity wait = openRequest("发热两天");
        // Emptying the shared list between opening and confirming stands for another doctor taking
        // the request first.
        server.store.sharedList("fastConsults").clear();
        tap(wait, R.id.confirmView);
        idle(1000);
        // The confirm tap must start no screen, so nextStarted is expected to give null.
        assertNull(nextStarted());
        assertTrue(server.store.account(PHONE).list("consults").isEmpty());
    }
}
