/*
 * Covers sending one of the doctor's articles to patients. The test seeds two patients, one
 * article and three sends stamped this month, then opens the send screen for article a1 twice. The
 * first visit checks the selection toggle and a send that uses the last allowance. The second
 * visit checks that a send is refused with none left.
 */
package com.calriria.doctor.school;

import android.content.Intent;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.article.PatientArticleActivity;
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** D19: send one of my articles to my patients, within the monthly quota. */
public class SendArticleTest extends AppTest {
    private static String text(SendDoctorArticleActivity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTitle)).getText().toString();
    }

    /**
     * Opens the send screen for the seeded article id a1 and idles so the patients and the quota
     * text load.
     */
    private SendDoctorArticleActivity openSend() {
        SendDoctorArticleActivity send = open(SendDoctorArticleActivity.class,
                new Intent().putExtra("EXTRA_DOCTOR_ARTICLE_ID", "a1"));
        idle(1000);
        return send;
    }

    @Test
    public void allPreselectedThenSentUntilTheQuotaIsUsed() {
        signIn();
        server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        server.addPatient(PHONE, "李四", 2, 35, "13700000001");
        Map<String, Object> art = new LinkedHashMap<>();
        art.put("art_id", "a1");
        art.put("title", "冬令进补须知");
        art.put("art_from", "1");
        server.store.account(PHONE).list("articles").add(art);
        List<Object> sends = server.store.account(PHONE).list("articleSends");
        // Send records are epoch seconds. Three stamped now count against this month, so with this
        // setup the warning reports 1 left, which puts the monthly allowance at 4.
        long now = System.currentTimeMillis() / 1000;
        sends.add(now);
        sends.add(now);
        sends.add(now);

        SendDoctorArticleActivity send = openSend();
        assertTrue(text(send, R.id.tvWarn).endsWith("您本月还可以群发 1 条"));
        assertEquals("every patient is selected at first", 2, send.getSelectionHelper().getSelectedIds().size());
        assertEquals("取消全选", text(send, R.id.rightActionView));
        // rightActionView toggles between deselecting and selecting every patient. sendView is
        // enabled only while at least one patient is selected.
        tap(send, R.id.rightActionView);
        assertTrue(send.getSelectionHelper().getSelectedIds().isEmpty());
        assertFalse(view(send, R.id.sendView).isEnabled());
        tap(send, R.id.rightActionView);
        assertTrue(view(send, R.id.sendView).isEnabled());
        tap(send, R.id.sendView);
        idle(1000);
        assertEquals(4, sends.size());
        assertEquals("a sent article is on the doctor's home page", 1, art.get("is_show"));
        assertEquals("发送成功", toast());
        assertEquals(PatientArticleActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(send.isFinishing());

        // A fresh screen reads the quota again: 4 sends recorded leaves 0. Sending then only shows
        // a toast, adds no record and leaves the screen open.
        send = openSend();
        assertTrue(text(send, R.id.tvWarn).endsWith("您本月还可以群发 0 条"));
        tap(send, R.id.sendView);
        idle(1000);
        assertEquals("本月群发次数已用完", toast());
        assertEquals(4, sends.size());
        assertFalse(send.isFinishing());
    }
}
