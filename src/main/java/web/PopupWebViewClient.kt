/*
 * Loads each requested link again in the same WebView and returns true, so the WebView does not
 * handle that navigation itself.
 */
package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 弹窗里的网页：链接在弹窗内打开
 */
class PopupWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        view.loadUrl(request.url.toString())
        return true
    }
}
