/*
 * Shows one article in a WebView. onInitData reads the article id from the intent and configures
 * the WebView's settings and clients. It observes articleInfo, then fetches the article through
 * the view model, with ArticleInfoSetter on success and handleArticleError on failure. onDestroy
 * detaches and tears down the WebView.
 */
package com.calriria.doctor.ui.advisory.chat.article.detail

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import kotlinx.android.synthetic.main.patient_activity_article_detail.*
import articledetail.handleArticleError
import articledetail.ArticleInfoObserver
import articledetail.ArticleInfoSetter
import articledetail.fetchArticleInfo
import articledetail.ProgressWebChromeClient
import articledetail.TelWebViewClient

class ArticleDetailActivity : PageActivity() {

    @BindViewModel(model = ArticleDetailViewModel::class)
    @Keep
    lateinit var viewModel: ArticleDetailViewModel

    override fun getLayoutId() = R.layout.patient_activity_article_detail

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "")

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips all teardown if the WebView is already null.
        mWebView?.apply {
            (parent as? ViewGroup)?.run { removeView(mWebView) }
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            // Any Throwable from destroy is swallowed so onDestroy returns normally.
            try {
                destroy()
            } catch (ex: Throwable) {
            }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // May be null when the extra is absent; the id!! inside the fetch lambda then throws when
        // the fetch runs.
        val id = intent.getStringExtra("EXTRA_ARTICLE_ID")

        mWebView.settings.apply {
            setSupportZoom(true)
            // JavaScript and DOM storage are enabled so the page's scripts and web storage can
            // run.
            javaScriptEnabled = true
            loadWithOverviewMode = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
        }
        mWebView.setWebChromeClient(ProgressWebChromeClient(this))
        mWebView.setWebViewClient(TelWebViewClient(this))
        viewModel.articleInfo.observe(this,
                        ArticleInfoObserver(this)
                )
        viewModel.launchOnlySuccess(
                { fetchArticleInfo(id!!) },
                ArticleInfoSetter(viewModel),
                { viewModel.handleArticleError(it) },
                isShowLoading = true
        )
    }
}
