package com.calriria.doctor.cs;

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
        idle(2000);
        // the main screen connected to the service silently; the agent writes
        server.store.cs.agentPost(visitorId(), 1, "您好，有什么可以帮您？");
        idle(2500);
        TextView banner = FloatingMessageManager.getInstance().getMessageView();
        assertNotNull("the banner is up", banner);
        assertTrue(banner.getText().toString().contains("您好，有什么可以帮您？"));
        banner.performClick();
        idle(1500);
        follow(CusTomerChatAct.class);
    }
}
