package com.calriria.doctor.cs;

import android.content.Intent;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.customer.CusTomerChatAct;
import com.calriria.doctor.ui.main.MainActivity;
import floating.FloatingMessageManager;
import org.junit.Test;

import static org.junit.Assert.*;

/** A17: the banner when customer service writes; tapping it opens the chat. */
public class CustomerServiceTest extends AppTest {
    MainActivity main;

    String visitorId() {
        return server.store.cs.visitors.keySet().iterator().next();
    }

    @Test
    public void bannerWhenTheServiceWritesOpensTheChat() {
        signIn();
        main = follow(MainActivity.class);
        idleUntil(() -> !server.store.cs.visitors.isEmpty());
        // the main screen connected to the service silently; the agent writes
        server.store.cs.agentPost(visitorId(), 1, "您好，有什么可以帮您？");
        // the page polls the service on its own clock: wait for the banner, then for the chat
        TextView banner = null;
        for (int i = 0; i < 40 && (banner == null || !banner.getText().toString().contains("您好，有什么可以帮您？")); i++) {
            idle(250);
            banner = FloatingMessageManager.getInstance().getMessageView();
        }
        assertNotNull("the banner is up", banner);
        assertTrue(banner.getText().toString().contains("您好，有什么可以帮您？"));
        banner.performClick();
        Intent chat = null;
        for (int i = 0; i < 40 && chat == null; i++) {
            idle(250);
            chat = nextStarted();
        }
        assertNotNull("the chat was started", chat);
        assertEquals(CusTomerChatAct.class.getName(), chat.getComponent().getClassName());
    }
}
