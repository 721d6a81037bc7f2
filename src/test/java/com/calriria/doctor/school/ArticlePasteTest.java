/*
 * Tests adding an article by its web link: the URL field enables preview only for an address with
 * a scheme, a failed page load keeps the done button disabled, and a retry that loads cleanly
 * enables it. The web view's callbacks are driven by hand through Robolectric shadows in
 * pageLoads, since no page is really fetched. After adding, the stored article is checked as a
 * link article (art_from 2, is_show 0) and then published from the activity's publish dialog.
 */
package com.calriria.doctor.school;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.article.paste.ArticlePasteActivity;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** D16: add an article by link: preview the page (a load error keeps it from being added), add it, publish it. */
public class ArticlePasteTest extends AppTest {
    /**
     * Reads the message from the toastTitle view inside the latest toast's custom view.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTitle)).getText().toString();
    }

    /** The device's part: the web view finishes loading the page, after a main-frame error if [fails]. */
    private static void pageLoads(ArticlePasteActivity a, boolean fails) {
        WebView web = (WebView) view(a, R.id.mWebView);
        if (fails) {
            // The error is delivered before progress reaches 100, so the activity already has the
            // failure when it sees the load finish; the code and description are those of a host
            // lookup failure.
            shadowOf(web).getWebViewClient().onReceivedError(web, mainFrame(), new WebResourceError() {
                public int getErrorCode() { return -2; }
                public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
            });
        }
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        idle(300);
    }

    /**
     * Builds the request handed to onReceivedError, marked as a main-frame GET with no redirect
     * and no gesture.
     */
    private static WebResourceRequest mainFrame() {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void previewAddAndPublishALink() {
        signIn();
        ArticlePasteActivity a = open(ArticlePasteActivity.class, null);
        View preview = view(a, R.id.tvPreview);
        View done = view(a, R.id.rightActionView);
        type(a, R.id.etInputUrl, "www.example");
        assertFalse("no scheme: no preview", preview.isEnabled());
        type(a, R.id.etInputUrl, server.baseUrl() + "pages/spring");
        assertTrue(preview.isEnabled());
        tap(a, R.id.tvPreview);
        pageLoads(a, true);
        assertEquals("网页加载错误", toast());
        type(a, R.id.etTitle, "春季防过敏");
        // After a failed load, a typed title alone doesn't enable done; a successful preview is
        // needed first.
        assertFalse(done.isEnabled());

        type(a, R.id.etInputUrl, server.baseUrl() + "pages/spring");    // the doctor tries again on the same screen
        tap(a, R.id.tvPreview);
        pageLoads(a, false);
        assertEquals(View.VISIBLE, view(a, R.id.llPreview).getVisibility());
        assertTrue(done.isEnabled());
        tap(a, R.id.rightActionView);
        idle(1000);
        List<Map<String, Object>> mine = server.store.account(PHONE).list("articles");
        assertEquals(1, mine.size());
        assertEquals("2", mine.get(0).get("art_from"));
        assertEquals(0, mine.get(0).get("is_show"));
        // Unlike the editor, this activity's getPublishDialog returns an object whose getValue
        // gives the dialog.
        a.getPublishDialog().getValue().findViewById(R.id.rightActionView).performClick();   // 发布
        idle(1000);
        assertEquals(1, mine.get(0).get("is_show"));
        assertEquals("发布成功", toast());
        assertTrue(a.isFinishing());
    }
}
