package com.calriria.doctor.consult;

import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static com.calriria.doctor.consult.ConsultSteps.findText;
import static org.junit.Assert.*;

/** B27: chatting with the platform's customer service over IM; each sent message is reported. */
public class CustomerChatTest extends AppTest {

    @Test
    public void textGoesToTheServiceAndItsReplyShows() {
        signIn();
        MainActivity main = follow(MainActivity.class);
        idle(1000);
        // as the floating banner of a customer-service message opens it
        DoctorRouter.routeWith(main, "inquiryChat", new kotlin.Pair<>("EXTRA_CHAT_OBJECT", 1));
        ChatActivity chat = follow(ChatActivity.class);
        idle(1500);
        type(chat, R.id.chatTextInputView, "提现什么时候到账？");
        tap(chat, R.id.chatInputSendView);
        idleUntil(() -> !server.store.im.history().isEmpty() && !server.store.account(PHONE).list("customerServiceMessages").isEmpty());
        boolean sent = false;
        for (JsonObject m : server.store.im.history()) {
            sent |= "customer_service".equals(m.get("to").getAsString())
                    && "提现什么时候到账？".equals(m.getAsJsonObject("body").get("msg").getAsString());
        }
        assertTrue("the message reached the service", sent);
        List<Map<String, Object>> reported = server.store.account(PHONE).list("customerServiceMessages");
        assertEquals("提现什么时候到账？", reported.get(0).get("message"));

        JsonObject body = new JsonObject();
        body.addProperty("msg", "一到三个工作日");
        server.store.im.send("customer_service", server.store.account(PHONE).imUser, "Chat", "TXT", body, null);
        idleUntil(() -> findText(chat, "一到三个工作日") != null);
        assertNotNull("the reply shows", findText(chat, "一到三个工作日"));
        tap(chat, R.id.chatBackView);
        assertTrue("the back arrow closes the chat", chat.isFinishing());
    }
}
