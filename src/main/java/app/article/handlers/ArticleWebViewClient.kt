/*
 * Keeps preview navigation inside the WebView and hands phone links to another app. When a page
 * load error is reported, it sets the activity's isSaved flag, which ArticleWebChromeClient reads
 * when loading ends.
 */
package app.article.handlers

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calriria.doctor.ui.home.article.paste.ArticlePasteActivity

/**
 * Article WebViewClient
 * 
 * 文章WebViewClient
 */
class ArticleWebViewClient(private val activity: ArticlePasteActivity) : WebViewClient() {

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Failures of sub-resources are ignored, and only a main-frame error sets the flag.
        if (request?.isForMainFrame == true) {
            activity.isSaved = true
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // This matches "tel:" anywhere in the URL, not only as the scheme.
        if (url.contains("tel:")) {
            val dialIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(dialIntent)
            return true
        }
        view.loadUrl(url)

        return true
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // From API 23 the request-based overload makes the main-frame check, so this overload sets
        // the flag only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return
        }
        activity.isSaved = true
    }
}
