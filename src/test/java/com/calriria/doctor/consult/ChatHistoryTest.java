/*
 * Opens a consultation's chat history screen and checks what it shows from the fake server. Before
 * opening the chat, the test puts one text message and one PNG image message into the
 * consultation's group. It then follows the chat's history link and waits until the archived text
 * renders. Last, it checks the patient's name as the title, the shown picture, and that tapping
 * the picture starts the library's external preview screen.
 */
package com.calriria.doctor.consult;

import android.content.Intent;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.advisory.chat.history.ChatHistoryActivity;
import com.google.gson.JsonObject;
import org.junit.Test;

import static com.calriria.doctor.consult.ConsultSteps.findText;
import static org.junit.Assert.*;

/** B25: the archived messages of a consultation's group, from the chat's "history" link. */
public class ChatHistoryTest extends AppTest {

    @Test
    public void historyShowsTheGroupsArchivedMessages() {
        signIn();
        // Takes the intent the login started off the queue, so the next nextStarted call sees only
        // what the history screen starts.
        nextStarted(); // the main screen the login opened
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        String id = server.requestConsult(PHONE, pid, "头痛三天");
        // The consultation's fields are set before the chat opens, so the screen loads it already
        // in status 1, state 3 and his_group 1.
        server.consult(PHONE, id).put("status", 1);
        server.consult(PHONE, id).put("state", 3);
        server.consult(PHONE, id).put("his_group", 1);
        JsonObject body = new JsonObject();
        body.addProperty("msg", "上次开的药吃完了");
        // The message goes from the patient's IM id to the consultation's group as a GroupChat
        // text, with no ext object.
        server.store.im.send("patient_" + pid, "group_" + id, "GroupChat", "TXT", body, null);
        // A 60x40 bitmap is encoded as PNG bytes, saved as a file on the fake server, and its URL
        // becomes the body of an IMAGE message to the same group.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        JsonObject picture = new JsonObject();
        picture.addProperty("url", server.fileUrl(server.saveFile("png", png.toByteArray(), "image/png")));
        server.store.im.send("patient_" + pid, "group_" + id, "GroupChat", "IMAGE", picture, null);
        ChatActivity chat = open(ChatActivity.class, new Intent()
                .putExtra("EXTRA_CHAT_OBJECT", 0).putExtra("EXTRA_CHAT_CONSULT_ID", id));
        // Gives the chat time to load before its history link is tapped.
        idle(1500);
        tap(chat, R.id.tvHistory);
        ChatHistoryActivity history = follow(ChatHistoryActivity.class);
        // The archive loads asynchronously, so the test waits for the text to render before it
        // asserts.
        idleUntil(() -> findText(history, "上次开的药吃完了") != null);
        assertNotNull("the archived message shows", findText(history, "上次开的药吃完了"));
        assertEquals("the patient's name is the title", "张三", ((android.widget.TextView) view(history, R.id.titleView)).getText().toString());
        assertTrue("the picture shows", view(history, R.id.iv_chat_image).isShown());
        tap(history, R.id.imageMessageLayout);
        assertEquals("a tap opens the picture", com.luck.picture.lib.PictureExternalPreviewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
