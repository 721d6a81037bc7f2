/*
 * Decides, by URL scheme, how links clicked in the WebActivity's web view are handled.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calriria.doctor.ui.home.web.WebActivity

/**
 * tel: 链接交给系统打开，其余链接在当前 WebView 中加载.
 */
class WebViewUrlClient(val activity: WebActivity) : WebViewClient() {
    /**
     * Both branches return true, so WebView never follows a link on its own; for links that are
     * not tel:, the code loads the URL itself with loadUrl.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = if (url.startsWith("tel:")) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        true
    } else {
        view.loadUrl(url)
        true
    }
}
