package com.calriria.doctor.template;

import android.content.Intent;
import app.webview.WebJsBridge;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity;
import java.util.Map;
import org.junit.Test;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/**
 * C32: a consultation's case summary kept as a draft. The web editor's script doesn't run on this
 * host, so the test plays the page's part: its answer to getInfo() through the app's JS bridge.
 */
public class CaseSummaryTest extends AppTest {
    @Test
    public void emptySummaryRefusedThenDraftKept() {
        signIn();
        SolteFenDetailActivity summary = open(SolteFenDetailActivity.class, new Intent()
                .putExtra("EXTRA_INQUIRY_ID", "Q1").putExtra("EXTRA_CASE_STATUS", "0")
                .putExtra("EXTRA_CASE_URL", server.baseUrl() + "pages/case-editor").putExtra("EXTRA_CASE_CONTENT", ""));
        assertTrue(shows(summary, "暂无摘要"));
        WebJsBridge page = new WebJsBridge(summary);

        tap(summary, R.id.tvModify);
        page.getContentDesc("");
        idle(300);
        assertEquals("摘要不能为空", toast());
        Map<String, Object> kept = server.store.account(PHONE).map("caseSummaries");
        assertTrue(kept.isEmpty());

        tap(summary, R.id.tvModify);
        page.getContentDesc("头痛三天，风寒感冒");
        idle(800);
        @SuppressWarnings("unchecked")
        Map<String, Object> draft = (Map<String, Object>) kept.get("Q1");
        assertEquals(6, draft.get("status"));
        assertEquals("头痛三天，风寒感冒", draft.get("content_desc"));
    }
}
