/*
 * Tests the H5 pages behind the me tab's rows. Each page's WebView must load the URL stored for
 * the doctor, and the JsDoctor interface is called directly, as the page script would call it.
 * Record filing closes its page and updates the session's record text when the bridge reports a
 * submission. Statistics shows a warning from its right button, and the account detail bridge
 * opens a nested settlement page and a consultation chat, then closes on backUp. page() builds the
 * WebView and bridge() reads the interface registered on it, so page() must run first.
 */
package com.calriria.doctor.me;

import android.content.Intent;
import android.webkit.WebView;
import app.config.AppSession;
import app.webview.WebJsBridge;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.account.AccountActivity;
import com.calriria.doctor.ui.my.record.RecordActivity;
import com.calriria.doctor.ui.my.statistics.StatisticsActivity;
import com.calriria.doctor.ui.web.CommonWebActivity;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A56 record filing, A57 statistics, A58 benevolence score and safety, A59 the pages' JS bridge: the H5 pages of the me tab. */
public class WebPagesTest extends MeTest {
    /** The page's WebView, built once the window has focus. */
    private static WebView page(CommonWebActivity a) {
        // If no WebView exists yet, the focus callback is called directly to build it.
        if (a.getWebView() == null) a.onWindowFocusChanged(true);
        idle(400);
        assertNotNull(a.getWebView());
        return a.getWebView();
    }

    private static WebJsBridge bridge(WebView web) {
        // The shadow WebView keeps the objects registered with addJavascriptInterface; JsDoctor is
        // the name the pages call.
        return (WebJsBridge) shadowOf(web).getJavascriptInterface("JsDoctor");
    }

    private String doctor(String key) {
        // String.valueOf makes the stored URL comparable as text with getLastLoadedUrl.
        return String.valueOf(server.store.account(PHONE).doctor.get(key));
    }

    @Test
    public void recordFilingClosesWhenThePageSubmits() {
        MainActivity main = meTab(true);
        tapRow(main, "多点执业备案");
        RecordActivity record = follow(RecordActivity.class);
        WebView web = page(record);
        assertEquals(doctor("record_url"), shadowOf(web).getLastLoadedUrl());
        bridge(web).submitDoctorRecordReviewed();
        idle(300);
        assertTrue(record.isFinishing());
        // The bridge call also updates the doctor held in AppSession, not only the page.
        assertEquals("备案中", AppSession.INSTANCE.getDoctor().getRecord_string());
    }

    @Test
    public void statisticsAndScorePages() {
        MainActivity main = meTab(true);
        tapRow(main, "提取统计");
        StatisticsActivity stats = follow(StatisticsActivity.class);
        assertEquals(doctor("doctor_consult_pre_url"), shadowOf(page(stats)).getLastLoadedUrl());
        tap(stats, R.id.rightView);
        // After the right button is tapped, the warning string resource must appear among the
        // page's texts.
        assertTrue(texts(stats), texts(stats).contains(stats.getString(R.string.statistics_data_warn)));
        stats.finish();

        tapRow(main, "仁心值");
        CommonWebActivity heart = follow(CommonWebActivity.class);
        assertEquals(doctor("heard_url"), shadowOf(page(heart)).getLastLoadedUrl());
        heart.finish();
        tapRow(main, "医生安全");
        CommonWebActivity safe = follow(CommonWebActivity.class);
        assertEquals(doctor("safe_url"), shadowOf(page(safe)).getLastLoadedUrl());
    }

    @Test
    public void pageBridgeOpensDetailsAndChats() {
        MainActivity main = meTab(true);
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        String cid = server.requestConsult(PHONE, pid, "头痛三天");
        tapRow(main, "我的账户");
        AccountActivity account = follow(AccountActivity.class);
        tap(account, R.id.tvAccountDetail);
        CommonWebActivity detail = follow(CommonWebActivity.class);
        WebView web = page(detail);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("pages/accountDetail"));

        // The settlement link starts another web page; only its title extra is checked.
        bridge(web).settlementDetail(server.baseUrl() + "pages/settle-1");
        idle(300);
        Intent nested = nextStarted();
        assertEquals("明细详情", nested.getStringExtra("EXTRA_WEB_TITLE"));

        // The second argument is empty; the started chat must carry the consultation id passed
        // first.
        bridge(web).chatByWord(cid, "");
        idle(800);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(cid, chat.getStringExtra("EXTRA_CHAT_CONSULT_ID"));

        bridge(web).backUp();
        idle(300);
        // backUp closes the detail page itself.
        assertTrue(detail.isFinishing());
    }
}
