package com.calriria.doctor.launch;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import doctorserver.DoctorServer;
import java.util.Collections;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The device's web view for the launcher (Robolectric's only records what it is given): a page
 * of the replacement server loads, so the app's clients hear it start, progress to 100 and finish
 * (its title is its address, as for a page without one); a page of any other site fails as on a
 * phone without network (a main-frame error, then the load ends). A javascript: load is only recorded.
 */
@Implements(WebView.class)
public class DeviceWeb extends ShadowWebView {
    @RealObject private WebView web;

    @Override
    @Implementation
    protected void loadUrl(String url, Map<String, String> headers) {
        String server = System.getProperty(DoctorServer.BASE_URL_PROPERTY, "");
        boolean served = !server.isEmpty() && url != null && url.startsWith(server);
        if (served) performSuccessfulPageLoadClientCallbacks();
        else performNoPageLoadClientCallbacks();
        super.loadUrl(url, headers);
        if (!served && url != null && url.matches("(?i)https?://.*")) new Handler(Looper.getMainLooper()).post(() -> unreachable(url));
    }

    private void unreachable(String url) {
        WebViewClient client = getWebViewClient();
        if (client != null) {
            client.onPageStarted(web, url, null);
            client.onReceivedError(web, mainFrame(url), new WebResourceError() {
                public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
                public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
            });
        }
        if (getWebChromeClient() != null) getWebChromeClient().onProgressChanged(web, 100);
        if (client != null) client.onPageFinished(web, url);
    }

    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
