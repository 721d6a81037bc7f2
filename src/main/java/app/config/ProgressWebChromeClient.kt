/*
 * Turns page-load progress into progress-bar updates and a completion callback, using hooks
 * supplied by WebViewConfigurator. Completion at 100 fires only while the shared flag, which
 * CommonWebViewClient sets on errors, is still false. Title changes and file-chooser requests are
 * passed straight to their callbacks.
 */
package app.config

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.elrivia.code.extend.setVisible
import kotlin.jvm.internal.Ref

/**
 * 应用层作用：WebView 进度回调客户端。
 * 职责：
 * 1. 处理页面加载完成回调。
 * 2. 控制进度条显示/隐藏及进度变化。
 * 3. 页面标题变化回调。
 * 4. 文件选择器回调。
 *
 * 说明：
 * - [loadFinishedFlag]：加载出错标记，出错时不触发完成回调。
 * - [progressBar]：进度条控件，可为 null。
 * - [onTitleChanged]：标题变化回调。
 * - [onFileChooser]：文件选择器回调。
 * - 所有参数均通过构造函数注入。
 */
class ProgressWebChromeClient(
    private val loadFinishedFlag: Ref.BooleanRef,
    private val onProgressComplete: (() -> Unit)?,
    private val progressBar: ProgressBar?,
    private val onTitleChanged: ((String?) -> Unit)?,
    private val onFileChooser: ((ValueCallback<Array<Uri>>?) -> Unit)?
) : WebChromeClient() {

    // 进度变化回调
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // For example, after an HTTP error has set the flag, reaching 100 no longer calls
        // onProgressComplete.
        if (newProgress == 100 && !loadFinishedFlag.element) {
            onProgressComplete?.invoke()
        }
        // The bar hides from 95 upward. At 94 it shows progress 94, and at 95 it disappears, so
        // values 95 to 100 are never drawn.
        if (newProgress >= 95) {
            progressBar?.setVisible(false)
        } else {
            progressBar?.setVisible(true)
            progressBar?.progress = newProgress
        }
    }

    // 标题变化回调
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        onTitleChanged?.invoke(title)
    }

    // 文件选择器回调
    override fun onShowFileChooser(
        webView: WebView?,
        valueCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        onFileChooser?.invoke(valueCallback)
        // Returning true claims the request, so whoever receives valueCallback must eventually
        // deliver a result through it.
        return true
    }
}
