package com.calriria.doctor.consult;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity;
import com.calriria.doctor.ui.main.MainActivity;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** B01, B02, B03, B05: the consultation tab's lists, reading a waiting request, accepting and refusing it. */
public class ConsultListTest extends AppTest {

    /** The first view under [root] showing a text that contains [text], or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView findText(Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text);
    }

    /** Taps the view showing [text], or its nearest clickable parent. */
    static void tapText(Activity a, String text) {
        View v = findText(a, text);
        assertNotNull("shown: " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(500);
    }

    /** Signs in, a patient asks for a consultation, and the consultation tab is opened. */
    MainActivity openTab(String desc) {
        signIn();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        server.requestConsult(PHONE, pid, desc);
        MainActivity main = follow(MainActivity.class);
        tap(main, R.id.advisoryLayout);
        idle(1500);
        return main;
    }

    @Test
    public void waitingListShowsRequestsAndRefreshesOnNewOnes() {
        MainActivity main = openTab("头痛三天");
        assertNotNull(findText(main, "头痛三天"));
        String other = server.addPatient(PHONE, "李四", 2, 30, "");
        server.requestConsult(PHONE, other, "咳嗽一周");
        idle(2500);
        assertNotNull("the IM command reloads the list", findText(main, "咳嗽一周"));
    }

    @Test
    public void readAndAcceptOpensTheChat() {
        MainActivity main = openTab("头痛三天");
        tapText(main, "头痛三天");
        WaitConfirmActivity wait = follow(WaitConfirmActivity.class);
        idle(1000);
        assertEquals("头痛三天", ((TextView) view(wait, R.id.illnessDescribeView)).getText().toString());
        assertEquals("张三", ((TextView) view(wait, R.id.tvPatientName)).getText().toString());
        tap(wait, R.id.confirmView);
        idle(1000);
        Map<String, Object> consult = server.store.account(PHONE).<Map<String, Object>>list("consults").get(0);
        assertEquals(3, consult.get("state"));
        follow(ChatActivity.class);
    }

    @Test
    public void refuseWithReasonEndsTheRequest() {
        MainActivity main = openTab("头痛三天");
        tapText(main, "头痛三天");
        WaitConfirmActivity wait = follow(WaitConfirmActivity.class);
        idle(1000);
        tap(wait, R.id.refuseView);
        tapText(wait, "不属于复诊");
        idle(1000);
        Map<String, Object> consult = server.store.account(PHONE).<Map<String, Object>>list("consults").get(0);
        assertEquals(4, consult.get("state"));
        assertEquals("不属于复诊", consult.get("refuse_desc"));
        assertTrue(wait.isFinishing());
    }
}
