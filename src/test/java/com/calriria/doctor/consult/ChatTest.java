/*
 * Tests text chat in a consultation in progress against the fake server and fake IM store.
 * openChat fills a two-slot id array with the patient id and the consultation id, and the tests
 * build IM ids from them. Sent texts are checked in the IM history and the server's notices.
 * Replies and tips are injected as group messages from the patient. A failed send is produced by
 * pointing the im.server property at an unreachable address, and then resent from the row's icon.
 */
package com.calriria.doctor.consult;

import android.content.Intent;
import android.view.View;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static com.calriria.doctor.consult.ConsultSteps.findText;
import static com.calriria.doctor.service.ServiceTest.rowWith;
import static org.junit.Assert.*;

/** B10: chatting by text in a consultation; each sent message is reported to the server. */
public class ChatTest extends AppTest {

    /** Signs in with a consultation in progress and opens its chat as the accept step does. */
    ChatActivity openChat(String[] ids) throws Exception {
        signIn();
        ids[0] = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        // Four prescriptions, one per status, give the header's "支付 2 次". Of the unpaid, paid,
        // shipped and voided ones, the test expects two to count as paid.
        for (int status : new int[] {1, 2, 4, 7}) server.addPrescription(PHONE, ids[0], "status", status);    // unpaid, paid, shipped, voided
        ids[1] = server.requestConsult(PHONE, ids[0], "头痛三天");
        server.consult(PHONE, ids[1]).put("status", 1);
        server.consult(PHONE, ids[1]).put("state", 3);
        ChatActivity chat = open(ChatActivity.class, new Intent()
                .putExtra("EXTRA_CHAT_OBJECT", 0).putExtra("EXTRA_CHAT_CONSULT_ID", ids[1]));
        idle(1500);
        return chat;
    }

    @Test
    public void textGoesToTheGroupAndIsReportedAndRepliesShow() throws Exception {
        // Slot 0 receives the patient id and slot 1 the consultation id from openChat.
        String[] ids = new String[2];
        ChatActivity chat = openChat(ids);
        assertEquals("the header counts the paid prescriptions", "复诊 0 次，支付 2 次", ((android.widget.TextView) chat.findViewById(R.id.tvConsultNum)).getText().toString());
        type(chat, R.id.chatTextInputView, "舌苔什么颜色？");
        tap(chat, R.id.chatInputSendView);
        // The IM send and the server report happen separately, so the test waits for both before
        // checking either.
        idleUntil(() -> !server.store.im.history().isEmpty() && !((List<?>) server.consult(PHONE, ids[1]).get("notices")).isEmpty());
        boolean sent = false;
        for (JsonObject m : server.store.im.history()) {
            sent |= ("group_" + ids[1]).equals(m.get("to").getAsString())
                    && "舌苔什么颜色？".equals(m.getAsJsonObject("body").get("msg").getAsString());
        }
        assertTrue("the message reached the consultation's group", sent);
        List<?> notices = (List<?>) server.consult(PHONE, ids[1]).get("notices");
        // The latest notice on the consultation carries the sent text as its content.
        assertEquals("舌苔什么颜色？", ((Map<?, ?>) notices.get(notices.size() - 1)).get("content"));
        assertNotNull("the sent text shows", findText(chat, "舌苔什么颜色？"));
        android.widget.TextView time = ((androidx.recyclerview.widget.RecyclerView) chat.findViewById(R.id.chatRecyclerView))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_msg_time);
        // Row 0 must show a time whose text ends in two digits, a colon and two digits, as in
        // 14:05.
        assertTrue("the first row shows its time", time.isShown() && time.getText().toString().matches(".*\\d\\d:\\d\\d"));

        JsonObject body = new JsonObject();
        body.addProperty("msg", "舌苔发白");
        server.store.im.send("patient_" + ids[0], "group_" + ids[1], "GroupChat", "TXT", body, null);
        idleUntil(() -> findText(chat, "舌苔发白") != null);
        assertNotNull("the patient's reply shows", findText(chat, "舌苔发白"));

        // a send the IM server doesn't answer fails: its row shows the status icon, and a tap on it sends it again
        String imServer = System.getProperty("im.server");
        // Port 1 on the loopback address has nothing listening, so the next send fails. The old
        // value is restored in finally, cleared if it was unset, so the resend and later tests use
        // the normal server.
        System.setProperty("im.server", "http://127.0.0.1:1/");
        try {
            type(chat, R.id.chatTextInputView, "舌头有裂纹吗？");
            tap(chat, R.id.chatInputSendView);
            idleUntil(() -> rowWith(chat, "舌头有裂纹吗？").findViewById(R.id.subscription).isShown());
        } finally {
            if (imServer == null) System.clearProperty("im.server");
            else System.setProperty("im.server", imServer);
        }
        View icon = rowWith(chat, "舌头有裂纹吗？").findViewById(R.id.subscription);
        assertTrue("the failed message shows its icon", icon.isShown());
        icon.performClick();
        // After the property is restored, tapping the icon resends. The test waits for the message
        // in the history and then idles so the row can hide its icon.
        idleUntil(() -> server.store.im.history().stream().anyMatch(m -> "舌头有裂纹吗？".equals(m.getAsJsonObject("body").get("msg").getAsString())));
        idle(500);
        assertTrue("the resent message reached the group", server.store.im.history().stream().anyMatch(m -> ("group_" + ids[1]).equals(m.get("to").getAsString())
                && "舌头有裂纹吗？".equals(m.getAsJsonObject("body").get("msg").getAsString())));
        assertFalse("the icon goes", rowWith(chat, "舌头有裂纹吗？").findViewById(R.id.subscription).isShown());
    }

    /** A system tip (type 20) from the consultation's group. */
    void tip(String[] ids, String text) {
        // The body text is a fixed placeholder. The shown text travels in ext.doctor_tip, with
        // ext.type "20".
        JsonObject body = new JsonObject();
        body.addProperty("msg", "[提示]");
        JsonObject ext = new JsonObject();
        ext.addProperty("type", "20");
        ext.addProperty("doctor_tip", text);
        server.store.im.send("patient_" + ids[0], "group_" + ids[1], "GroupChat", "TXT", body, ext);
    }

    @Test
    public void aTipShowsInARowThatHeldAnEmptyTip() throws Exception {
        String[] ids = new String[2];
        ChatActivity chat = openChat(ids);
        // An empty tip first, then twelve messages 300 ms apart, then a real tip. As the test's
        // name says, the later tip can land in a row that once held the empty one.
        tip(ids, "");
        idle(1000);
        for (int i = 1; i <= 12; i++) {
            JsonObject body = new JsonObject();
            body.addProperty("msg", "第" + i + "条");
            server.store.im.send("patient_" + ids[0], "group_" + ids[1], "GroupChat", "TXT", body, null);
            idle(300);
        }
        tip(ids, "处方已送达药房");
        idleUntil(() -> findText(chat, "处方已送达药房") != null);
        assertNotNull("the tip shows", findText(chat, "处方已送达药房"));
    }
}
