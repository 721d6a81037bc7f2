/*
 * Handles page-level WebView events. After each page finishes it runs a script that fits images to
 * the view width. When sharing is enabled, it waits 500 ms, passes the page's meta description to
 * the JsDoctor bridge and calls the share callback. Load, HTTP and SSL errors all set the shared
 * hasError flag, which WebViewConfigurator also hands to ProgressWebChromeClient to suppress its
 * completion callback. Requests containing "tel:" go to the system as a VIEW intent, and every
 * other URL loads in this same view.
 */
package app.config

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.startup.AppExecutors
import com.calriria.doctor.view.CommonWebView
import kotlin.jvm.internal.Ref

/**
 * 应用层作用：WebView 核心行为处理客户端。
 * 职责：
 * 1. 页面加载完成后注入样式、触发分享。
 * 2. 错误处理、SSL 错误处理。
 * 3. URL 拦截，处理 tel: 协议。
 *
 * 说明：
 * - [showShareOnFinish]：页面加载完成后是否自动触发分享。
 * - [onShareListener]：分享回调。
 * - [webView]：目标 WebView 控件。
 * - [context]：上下文，用于启动 Intent。
 * - [hasError]：错误标记引用，由外部传入。
 * - 所有参数均通过构造函数注入。
 */
class CommonWebViewClient(
    private val showShareOnFinish: Boolean,
    private val onShareListener: (() -> Unit)?,
    private val webView: CommonWebView,
    private val context: Context,
    private val hasError: Ref.BooleanRef
) : WebViewClient() {

    // 页面加载完成
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs in the page through a javascript: URL on every finished load. It caps each img at
        // 100% of its container and sets height to auto, so the aspect ratio is kept.
        view?.loadUrl("javascript:(function(){var imgList = document.getElementsByTagName('img'); for(var i=0;i<imgList.length;i++)  {var img = imgList[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()")
        if (showShareOnFinish) {
            // Scheduled on the main thread. If view is null the script is skipped, but
            // onShareListener still runs.
            AppExecutors.runOnMainDelayed(500) {
                // Reads the content attribute of meta[name="description"] and passes it to
                // showDescription on the object that WebViewConfigurator registers as "JsDoctor".
                view?.loadUrl("javascript:window.JsDoctor.showDescription(document.querySelector('meta[name=\"description\"]').getAttribute('content'));")
                onShareListener?.invoke()
            }
        }
    }

    // 加载错误
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // This is the same Ref the chrome client reads, so once it is set the 100% completion
        // callback is not invoked.
        hasError.element = true
    }

    // HTTP 错误
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Any HTTP error response sets the same flag as a network error, for example a 404.
        hasError.element = true
    }

    // SSL 错误
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The default WebViewClient implementation cancels the request, so the page does not load
        // over the failing certificate.
        super.onReceivedSslError(view, handler, error)
        // Marks the shared flag so no completion callback follows this load.
        hasError.element = true
    }

    // URL 拦截
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return when {
            // Matches any URL whose text contains "tel:" anywhere, not only at the start.
            request.url.toString().run { contains("tel:") } -> {
                // The parsed URI is given to whatever app handles VIEW for it, usually the dialer
                // for a tel: URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                context.startActivity(intent)
                true
            }
            else -> {
                // Loading the URL here and returning true keeps every other navigation inside this
                // WebView instead of handing it to an external browser.
                view.loadUrl(request.url.toString())
                true
            }
        }
    }
}
