/*
 * Configures a CommonWebView in one call with fixed settings, a JS bridge and both clients.
 * setupWebView creates one BooleanRef per call and passes it to both clients. Error callbacks in
 * CommonWebViewClient therefore gate the completion callback in ProgressWebChromeClient. Calling
 * it again on the same view installs new clients with a fresh flag.
 */
package app.config

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.widget.ProgressBar
import app.webview.WebJsBridge
import com.calriria.doctor.view.CommonWebView
import kotlin.jvm.internal.Ref

/**
 * 应用层作用：WebView 统一配置器。
 * 职责：
 * 1. 统一设置 WebView 的 UI 样式、缩放、缓存。
 * 2. 统一注入 JS 桥接和客户端。
 * 3. 自动管理进度条显隐。
 * 4. 页面加载出错时不触发完成回调。
 *
 * 说明：
 * - 纯无状态对象（object），可直接调用，无需实例化。
 * - [context]：上下文，用于 JS 桥接对象初始化。
 * - [view]：目标 WebView 控件。
 * - [progressBar]：可选进度条控件。
 * - [showShareOnFinish]：页面加载完成后是否自动触发分享。
 * - [onTitleChanged]：标题变化回调。
 * - [onShareListener]：分享回调。
 * - [onFileChooser]：文件选择器回调。
 * - [onProgressComplete]：进度 100% 完成回调。
 */
object WebViewConfigurator {

    /**
     * Every callback is optional; null ones are skipped by the clients that would call them.
     */
    fun setupWebView(
        context: Context,
        view: CommonWebView,
        progressBar: ProgressBar? = null,
        showShareOnFinish: Boolean = false,
        onTitleChanged: ((String?) -> Unit)? = null,
        onShareListener: (() -> Unit)? = null,
        onFileChooser: ((ValueCallback<Array<Uri>>?) -> Unit)? = null,
        onProgressComplete: (() -> Unit)? = null
    ) {
        // Starts false. Because both clients hold this same Ref, a write by one is seen by the
        // other.
        val loadFinishedFlag = Ref.BooleanRef().apply { element = false }

        view.run {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            isVerticalScrollBarEnabled = false
            settings.run {
                // Fixes page text at 100% so the system font-size setting does not scale it.
                textZoom = 100
                setSupportZoom(false)
                builtInZoomControls = false
                // With wide viewport and overview mode off, the page lays out at the view's own
                // width instead of a zoomed-out desktop width.
                useWideViewPort = false
                displayZoomControls = false
                loadWithOverviewMode = false
            }
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.javaScriptEnabled = true
            // The name "JsDoctor" must match window.JsDoctor in the share script run by
            // CommonWebViewClient.
            addJavascriptInterface(WebJsBridge(context), "JsDoctor")

            webChromeClient = ProgressWebChromeClient(
                loadFinishedFlag = loadFinishedFlag,
                onProgressComplete = onProgressComplete,
                progressBar = progressBar,
                onTitleChanged = onTitleChanged,
                onFileChooser = onFileChooser
            )

            // hasError receives the same Ref as loadFinishedFlag above, which links the two
            // clients.
            webViewClient = CommonWebViewClient(
                showShareOnFinish = showShareOnFinish,
                onShareListener = onShareListener,
                webView = view,
                context = context,
                hasError = loadFinishedFlag
            )
        }
    }
}
