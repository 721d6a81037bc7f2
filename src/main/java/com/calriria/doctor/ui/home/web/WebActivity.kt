/*
 * Shows one article in a WebView. It reads an article id and group type from the intent and
 * configures the WebView. Whenever the view model publishes content, it sets the title and loads
 * the body, after webViewHelper.injectIntoPage, as UTF-8 HTML with no base URL. The request is
 * sent only after the observer is attached. onDestroy detaches and tears down the WebView.
 */
package com.calriria.doctor.ui.home.web

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.annotation.Keep

import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.view.CommonWebView

import app.util4.PageStyler
import app.webview.WebViewUrlClient

class WebActivity : PageActivity() {
    private lateinit var webViewHelper: PageStyler
    @Keep
    @BindViewModel(model = WebViewModel::class)
    lateinit var viewModel: WebViewModel
    val viewCache = LinkedHashMap<Int, View?>()
    override fun getLayoutId(): Int = R.layout.activity_web

    override fun createTitleLayout(): TitleLayout? = CommonTitleLayout(this, "")

    override fun onInitData(savedInstanceState: Bundle?) {
        // Missing extras fall back to article id 0 and group type 10, and both are passed to
        // loadArticle as they are.
        val articleId = intent.getIntExtra("EXTRA_ARTICLE_ID", 0);
        val groupType = intent.getIntExtra("EXTRA_ARTICLE_GROUP_TYPE", 10);
        webViewHelper = PageStyler(applicationContext)
        (findView(R.id.webView) as CommonWebView).settings.apply {
            setSupportZoom(true)
            setJavaScriptEnabled(true)
            setLoadWithOverviewMode(true)
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            cacheMode = WebSettings.LOAD_DEFAULT
            setDomStorageEnabled(true)
        }
        (findView(R.id.webView) as CommonWebView).setWebViewClient(WebViewUrlClient(this))
        // A null info or a null title or content becomes an empty string through orEmpty, so a
        // partial response still loads a blank page.
        viewModel.contentData.observe(this) {
            (titleLayout as CommonTitleLayout).setTitle(it.info?.title.orEmpty())
            val html = webViewHelper.injectIntoPage(it.info?.content.orEmpty())
            (findView(R.id.webView) as CommonWebView).loadDataWithBaseURL(
                null,
                html,
                "text/html",
                "utf-8",
                null
            )
        }
        viewModel.loadArticle(groupType, articleId, true)
    }

    /**
     * Only non-null results are cached, so ids not found yet are looked up again on the next call.
     */
    fun findView(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById<View>(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }

    /**
     * The WebView is removed from its parent before destroy. Any Throwable from destroy is
     * swallowed, so it cannot escape onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        (findView(R.id.webView) as CommonWebView?)?.let {
            val parent = it.parent
            if (parent != null) {
                (parent as? ViewGroup)?.removeView(it)
            }
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            try {
                it.destroy()
            } catch (ignored: Throwable) {
            }
        }
    }
}
