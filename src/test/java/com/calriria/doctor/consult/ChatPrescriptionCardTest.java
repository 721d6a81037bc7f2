/*
 * Writes a prescription from a consultation's chat and checks that its card reaches the group and
 * renders in the chat. It extends PrescribingSteps to reuse oneHerbToPreview and send, which fill
 * in and submit the prescribing screen. The card's ext type and pre_id are then compared against
 * the prescription the server stored.
 */
package com.calriria.doctor.consult;

import android.content.Intent;
import com.calriria.doctor.prescription.PrescribingSteps;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.google.gson.JsonObject;
import org.junit.Test;

import static com.calriria.doctor.consult.ConsultSteps.findText;
import static org.junit.Assert.*;

/** B18: a prescription written from the consultation chat goes to the patient's group and shows in the chat as its card. */
public class ChatPrescriptionCardTest extends PrescribingSteps {
    @Test
    public void theSentPrescriptionComesBackIntoTheChat() {
        // This class has no @Before, so the record of earlier screens is cleared here, before the
        // login adds its own.
        ConsultSteps.forgetEarlierScreens();
        signIn();
        String consultId = server.requestConsult(PHONE, server.addPatient(PHONE, "张三", 1, 40, "13700000000"), "头痛三天");
        server.consult(PHONE, consultId).put("status", 1);
        server.consult(PHONE, consultId).put("state", 3);
        ChatActivity chat = open(ChatActivity.class, new Intent()
                .putExtra("EXTRA_CHAT_OBJECT", 0).putExtra("EXTRA_CHAT_CONSULT_ID", consultId));
        idle(1500);
        // Consumes the login's main-screen intent, so follow finds the PrescribingActivity that
        // menu item 3 starts.
        nextStarted(); // the main screen the login opened
        ChatMenuTest.menu(chat, 3);
        send(oneHerbToPreview(follow(PrescribingActivity.class)));

        JsonObject card = null;
        // Keeps the last IM message sent to this consultation's group, which is the card.
        for (JsonObject m : server.store.im.history()) if (("group_" + consultId).equals(m.get("to").getAsString())) card = m;
        assertNotNull("the card reached the consultation's group", card);
        // Prescription cards carry ext type "4", and their pre_id is the id of the account's first
        // stored prescription.
        assertEquals("4", card.getAsJsonObject("ext").get("type").getAsString());
        assertEquals(server.store.account(PHONE).<java.util.Map<String, Object>>list("prescriptions").get(0).get("pre_id"), card.getAsJsonObject("ext").get("pre_id").getAsString());
        // The card renders after the chat receives the group message, so the test waits for its
        // text.
        idleUntil(() -> findText(chat, "风寒感冒") != null);
        assertNotNull("the card shows in the chat", findText(chat, "风寒感冒"));
    }
}
