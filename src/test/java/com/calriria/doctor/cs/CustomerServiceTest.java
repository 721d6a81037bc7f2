package com.calriria.doctor.cs;

import android.view.View;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.customer.CusTomerChatAct;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.service.CustomerServiceNewActivity;
import floating.FloatingMessageManager;
import org.junit.Test;

import static com.calriria.doctor.patient.PatientSteps.tapText;
import static com.calriria.doctor.patient.PatientSteps.text;
import static org.junit.Assert.*;

/** A49, A50, A17: contact customer service, chat online with it, and the banner when it writes. */
public class CustomerServiceTest extends AppTest {
    MainActivity main;

    /** The "联系客服" row of the Me tab, opened by a signed-in doctor. */
    CustomerServiceNewActivity contact() {
        signIn();
        main = follow(MainActivity.class);
        idle(1000);
        tap(main, R.id.myLayout);
        idle(1000);
        View row = text(view(main, R.id.myPowerRecycler), "联系客服");
        assertNotNull(row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        idle(500);
        CustomerServiceNewActivity cs = follow(CustomerServiceNewActivity.class);
        idle(1000);
        return cs;
    }

    String visitorId() {
        return server.store.cs.visitors.keySet().iterator().next();
    }

    int id(String name) {
        return main.getResources().getIdentifier(name, "id", main.getPackageName());
    }

    @Test
    public void serviceHoursHotIssuesAndOnlineChat() {
        CustomerServiceNewActivity cs = contact();
        assertNotNull(text(cs, "客服工作时间：工作日 9:00-18:00"));
        assertNotNull("a hot issue", text(cs, "使用指南"));

        tap(cs, R.id.layout1);
        idle(1500);
        CusTomerChatAct chat = follow(CusTomerChatAct.class);
        idle(1500);
        String visitor = visitorId();
        int before = server.store.cs.visitors.get(visitor).inbox.size();
        tap(chat, id("cs_send"));
        idle(1000);
        type(chat, id("cs_input"), "处方怎么开？");
        tap(chat, id("cs_send"));
        idle(1500);
        assertEquals("the empty message was not sent", before + 1, server.store.cs.visitors.get(visitor).inbox.size());
        assertTrue(server.store.cs.visitors.get(visitor).inbox.toString().contains("处方怎么开？"));

        server.store.cs.agentPost(visitor, 1, "在处方页填写即可");
        idle(2500);
        assertNotNull(text(chat, "平台客服：在处方页填写即可"));

        tap(chat, id("cs_leave_message"));
        type(chat, id("cs_leave_input"), "请回电");
        tap(chat, id("cs_leave_submit"));
        idle(1500);
        assertTrue(server.store.cs.leaveMessages.toString().contains("请回电"));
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
