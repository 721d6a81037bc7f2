/*
 * Drives the home screen and the chat screen under Robolectric against the test server to check
 * the customer-service conversation. The home's notice dot appears when the service writes. The
 * consultation chat screen is reused for the service chat when routed with chat object 1. A typed
 * message reaches both the IM history and the server's report list, the service's reply shows in
 * the chat, and the dot clears once the home returns. The steps must run in this order, since each
 * relies on the screens and server state the one before left.
 */
package com.calriria.doctor.consult;

import android.content.Intent;
import app.util4.DoctorRouter;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.main.home.NewHomeFragment;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.calriria.doctor.consult.ConsultSteps.findText;
import static org.junit.Assert.*;

/** B27: chatting with the platform's customer service over IM; each sent message is reported. A17: the home's dot. */
public class CustomerChatTest extends AppTest {

    @Test
    public void textGoesToTheServiceAndItsReplyShows() {
        signIn();
        // The controller is kept, not just the activity, because the test later pauses, stops,
        // restarts and resumes this same home screen.
        ActivityController<MainActivity> home = tracked(Robolectric.buildActivity(MainActivity.class, nextStarted()).setup());
        MainActivity main = home.get();
        // the home's start has loaded before the service writes: its data (they clear firstLoad, also when
        // held back to the home's return) came, the power list's reload too, and a second passes with no more
        int[] loads = {0};
        // seen holds the count from the previous poll; starting it at -1 means the first poll can
        // never count as quiet, even when no load has arrived yet.
        int[] seen = {-1};
        // One-element arrays let the lambdas change the counts, since lambdas can only capture
        // effectively final locals; each home-data emission adds one.
        home(main).getViewModel().getHomeDataLiveData().observeForever(d -> loads[0]++);
        idleUntil(() -> {
            // Each poll compares the count with the previous poll's and then idles a second, so
            // the wait ends only after a full second with no new load; counts of 1, 2, 2 end it on
            // the third poll, provided the other checks pass.
            boolean quiet = seen[0] == loads[0];
            seen[0] = loads[0];
            idle(1000);
            // The cached customer-service id must be set, the first load done and the function
            // list filled, because the dot is read from that list's adapter.
            return quiet && CacheDiskStaticUtils.getString("CACHE_CUSTOMER_SERVICE_ID") != null
                    && !home(main).getFirstLoad() && !home(main).getFunctionAdapter().getData().isEmpty();
        });
        // A17: the service writes while the home shows: 联系客服 gets its dot
        JsonObject hello = new JsonObject();
        hello.addProperty("msg", "您好");
        // Sent by customer_service to the signed-in account's IM user, as a Chat message of type
        // TXT with the body built above.
        server.store.im.send("customer_service", server.store.account(PHONE).imUser, "Chat", "TXT", hello, null);
        idleUntil(() -> dot(main));
        // The assertion repeats the waited-for condition, so the test fails at this step if the
        // wait stopped without it.
        assertTrue(dot(main));
        // B27: a consultation's chat is open; the banner's service chat comes to the same screen (singleTask)
        String consultId = server.requestConsult(PHONE, server.addPatient(PHONE, "张三", 1, 40, "13700000000"), "头痛三天");
        server.archiveChatGroup(PHONE, consultId);
        // The home is paused and stopped as if the chat covered it; the dot is expected to clear
        // only after it is restarted at the end.
        home.pause().stop();
        ActivityController<ChatActivity> screen = tracked(Robolectric.buildActivity(ChatActivity.class, new Intent(main, ChatActivity.class)
                .putExtra("EXTRA_CHAT_OBJECT", 0).putExtra("EXTRA_CHAT_CONSULT_ID", consultId)).setup());
        ChatActivity chat = screen.get();
        idle(1500);
        assertTrue(view(chat, R.id.chatSexView).isShown() && view(chat, R.id.tvHistory).isShown());
        // Routing with object 1 starts a new intent; handing it to the same controller's newIntent
        // makes the existing chat screen take it, as a singleTask screen does.
        DoctorRouter.routeWith(main, "inquiryChat", new kotlin.Pair<>("EXTRA_CHAT_OBJECT", 1));
        screen.newIntent(nextStarted());
        idle(1500);
        assertFalse("no patient header over the service chat", view(chat, R.id.chatSexView).isShown() || view(chat, R.id.patientInfoTipsLayout).isShown()
                || view(chat, R.id.tvHistory).isShown());
        type(chat, R.id.chatTextInputView, "提现什么时候到账？");
        tap(chat, R.id.chatInputSendView);
        // Both lists must fill: the message goes out over IM and is also reported to the account's
        // customerServiceMessages.
        idleUntil(() -> !server.store.im.history().isEmpty() && !server.store.account(PHONE).list("customerServiceMessages").isEmpty());
        boolean sent = false;
        // Every history entry is scanned, and |= keeps sent true once any entry is a message to
        // customer_service with this text.
        for (JsonObject m : server.store.im.history()) {
            sent |= "customer_service".equals(m.get("to").getAsString())
                    && "提现什么时候到账？".equals(m.getAsJsonObject("body").get("msg").getAsString());
        }
        assertTrue("the message reached the service", sent);
        List<Map<String, Object>> reported = server.store.account(PHONE).list("customerServiceMessages");
        // Only the first report is checked, so this message must be the first one reported for the
        // account.
        assertEquals("提现什么时候到账？", reported.get(0).get("message"));

        JsonObject body = new JsonObject();
        body.addProperty("msg", "一到三个工作日");
        server.store.im.send("customer_service", server.store.account(PHONE).imUser, "Chat", "TXT", body, null);
        idleUntil(() -> findText(chat, "一到三个工作日") != null);
        assertNotNull("the reply shows", findText(chat, "一到三个工作日"));
        tap(chat, R.id.chatBackView);
        assertTrue("the back arrow closes the chat", chat.isFinishing());
        home.restart().resume();
        idleUntil(() -> !dot(main));
        assertFalse("read: the home's dot goes", dot(main));
    }

    /**
     * Used both for the dot appearing and for it clearing; reads the home function adapter's
     * notice flag.
     */
    static boolean dot(MainActivity main) {
        return home(main).getFunctionAdapter().getNoticeVisible();
    }

    /**
     * Returns the first NewHomeFragment among the attached fragments, and fails the test instead
     * of returning null when there is none.
     */
    static NewHomeFragment home(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment) return (NewHomeFragment) f;
        }
        throw new AssertionError("no home page");
    }
}
