/*
 * Checks the contact page reached from the me tab and the online chat it opens, against the
 * server's customer-service store. screen builds each started activity itself and records its
 * controller, and closeScreens destroys every recorded one after each test. contact opens the me
 * tab and taps the contact row; chat taps the online entry and waits for the service to connect.
 * After the agent closes a session, the chat is opened twice and must greet only once.
 */
package com.calriria.doctor.cs;

import android.content.Intent;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.customer.CusTomerChatAct;
import com.calriria.doctor.me.MeTest;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.service.CustomerServiceNewActivity;
import com.calriria.doctor.ui.home.web.WebActivity;
import doctorserver.Cs;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

/** A49: the contact page from the me tab; A50: the online chat it opens (text, empty text, a left message). */
public class ContactServiceTest extends MeTest {
    /**
     * Holds controllers in the order their screens were opened, including each reopened chat.
     */
    final java.util.List<ActivityController<?>> screens = new java.util.ArrayList<>();

    /** Opens what the app started, as [cls]; the test ends it, so its listeners don't outlive the test. */
    <T extends android.app.Activity> T screen(Class<T> cls, Intent started) {
        // The started intent must name the expected class before the activity is built from it.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, started).setup();
        screens.add(c);
        idle(800);
        return c.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
    }

    CustomerServiceNewActivity contact() {
        MainActivity main = meTab(true);
        tapRow(main, "联系客服");
        return screen(CustomerServiceNewActivity.class, nextStarted());
    }

    @Test
    public void contactPageShowsHoursHotIssuesAndCalls() {
        CustomerServiceNewActivity cs = contact();
        // texts(cs) is the failure message, so a failing check prints all the page's text.
        assertTrue(texts(cs), texts(cs).contains("客服工作时间：工作日 9:00-18:00"));
        assertTrue(texts(cs), texts(cs).contains("账号与认证|"));
        // the row's container takes the tap
        ((android.view.View) findText(cs.getWindow().getDecorView(), "电子签名说明").getParent()).performClick();
        idle(300);
        Intent article = nextStarted();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        // The id is compared as a string, so it passes whatever number type the extra holds.
        assertEquals("35", String.valueOf(article.getExtras().get("EXTRA_ARTICLE_ID")));

        // The fourth layout dials the hotline: a dial intent for tel:010-12345678.
        tap(cs, R.id.layout4);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345678", dial.getDataString());
    }

    /** 在线客服: the chat, once the service connected. */
    CusTomerChatAct chat(CustomerServiceNewActivity cs) {
        tap(cs, R.id.layout1);
        // The chat starts only once the service has connected, so the test waits for any screen to
        // be started.
        idleUntil(AppTest::anyStarted);
        Intent started = nextStarted();
        assertNotNull("the chat opened after the service connected", started);
        CusTomerChatAct chat = screen(CusTomerChatAct.class, started);
        idle(700);
        return chat;
    }

    @Test
    public void onlineChatSendsTextAndLeavesAMessage() {
        CustomerServiceNewActivity cs = contact();
        CusTomerChatAct chat = chat(cs);
        // The first visitor in the store is taken as this chat's visitor.
        Cs.Visitor visitor = server.store.cs.visitors.values().iterator().next();
        int before = visitor.inbox.size();
        tap(chat, R.id.cs_send);
        // The count is checked right after the tap, with no wait, so an empty message must not be
        // sent at all.
        assertEquals("an empty message is not sent", before, visitor.inbox.size());
        type(chat, R.id.cs_input, "处方开不出来");
        tap(chat, R.id.cs_send);
        idleUntil(() -> visitor.inbox.size() > before);
        // The newest inbox entry must hold the typed text.
        assertEquals("处方开不出来", visitor.inbox.get(visitor.inbox.size() - 1).get("content").getAsString());
        tap(chat, R.id.cs_leave_message);
        type(chat, R.id.cs_leave_input, "请回电");
        tap(chat, R.id.cs_leave_submit);
        // The left message goes to the store's leaveMessages, not to the visitor's inbox.
        idleUntil(() -> !server.store.cs.leaveMessages.isEmpty());
        assertEquals("请回电", server.store.cs.leaveMessages.get(0).get("content"));

        // after the session ended, the next one greets once, also in the chat opened again during it
        server.store.cs.agentClose(visitor.visitorId);
        chat(cs);
        chat = chat(cs);
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of greetings even when one ends the text; one greeting gives 2 pieces, hence 1.
        assertEquals(texts(chat), 1, texts(chat).split("为您服务", -1).length - 1);
    }
}
