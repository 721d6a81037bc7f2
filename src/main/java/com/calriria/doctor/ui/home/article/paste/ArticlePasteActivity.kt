/*
 * Takes an article URL and a title, renders the URL in a WebView, and sends them for saving
 * through the view model. onInitData reads the article id, URL and title from the intent; with a
 * URL it fills the fields and loads the page, and without one it only refreshes the action state.
 * The text watchers, preview click listener and both LiveData observers are handed this activity
 * and act through its public fields, mViewModel and updateSubmitState. The title bar action calls
 * createArticle, a lazily built dialog offers two outcomes, and onDestroy takes the WebView apart.
 */
package com.calriria.doctor.ui.home.article.paste

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.annotation.Keep
import articlepaste.ArticleEmptyObserver
import app.article.handlers.ArticleIdObserver
import app.article.handlers.ArticleTextWatcher
import articlepaste.ArticleTitleWatcher
import app.article.handlers.ArticleWebChromeClient
import app.article.handlers.ArticleWebViewClient
import app.chat.EventBus
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.popup.CommonDialog2
import text.limit.MaxLengthFilter
import kotlinx.android.synthetic.main.activity_paste_article.*
import app.auth.observers.ArticlePreviewClickListener
import popup.PopupConfig

class ArticlePasteActivity : PageActivity() {

    var isSaved = false
    /**
     * Starts false, so updateSubmitState keeps the action disabled until another handler sets it.
     */
    var canPublish = false
    /**
     * Null when the intent has no id; createArticle and deleteArticle then send an empty string in
     * its place.
     */
    var articleId: String? = null

    @BindViewModel(model = ArticlePasteViewModel::class)
    @Keep
    lateinit var mViewModel: ArticlePasteViewModel
    /**
     * Built on first access only. The first callback calls it.d(), posts an empty payload on the
     * REFRESH_ARTICLE_LIST channel and then leaves the screen. The second calls it.d() and asks
     * the view model to delete articleId.
     */
    val publishDialog: Lazy<BasePopupView> = lazy {
        val config = PopupConfig()
        CommonDialog2(
            this,
            "\u662f\u5426\u53d1\u5e03",
            "\u5df2\u6210\u529f\u6dfb\u52a0\u6587\u7ae0\u3002\u662f\u5426\u53d1\u5e03\u5230\u533b\u751f\u4e3b\u9875\uff0c\u5c55\u793a\u7ed9\u60a3\u8005\uff1f",
            "\u6682\u4e0d\u53d1\u5e03",
            "\u53d1\u5e03",
            {
                it.d()
                EventBus.get("REFRESH_ARTICLE_LIST").post("")
                onBackPressed()
            },
            {
                it.d()
                mViewModel.deleteArticle(articleId)
            }
        ).apply {
            a_5 = config
        }
    }


    /**
     * The WebView is detached from its parent before stopLoading and destroy, and JavaScript is
     * switched off and history cleared first. Any Throwable from destroy is caught and dropped, so
     * teardown does not throw from there.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWebView?.apply {
            val parent = parent
            if (parent != null) {
                (parent as? ViewGroup)?.removeView(mWebView)
            }
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            try {
                this@apply.destroy()
            } catch (ex: Throwable) {
            }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        articleId = intent.getStringExtra("EXTRA_DOCTOR_ARTICLE_ID")
        var inputUrl = intent.getStringExtra("EXTRA_DOCTOR_ARTICLE_URL")
        var title = intent.getStringExtra("EXTRA_DOCTOR_ARTICLE_TITLE")
        etInputUrl.addTextChangedListener(ArticleTextWatcher(this))
        etTitle.addTextChangedListener(ArticleTitleWatcher(this))
        tvPreview.setOnClickListener(ArticlePreviewClickListener(this, 1))
        mViewModel.articleIdLiveData.observe(this, ArticleIdObserver(this))
        mViewModel.emptyLiveData.observe(this, ArticleEmptyObserver(this))
        // Turns on zoom, JavaScript and DOM storage for the loaded page; onDestroy switches
        // JavaScript back off.
        mWebView.settings.apply {
            setSupportZoom(true)
            javaScriptEnabled = true
            loadWithOverviewMode = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
        }
        mWebView.webChromeClient = ArticleWebChromeClient(this)
        mWebView.webViewClient = ArticleWebViewClient(this)
        etTitle.filters = arrayOf(MaxLengthFilter(30, "\u6807\u9898\u4e0d\u8d85\u8fc730\u4e2a\u5b57"))
        // With a URL in the intent the screen opens already filled. setText fires the two watchers
        // registered above with these values, and a missing title extra leaves the title field
        // empty.
        if (inputUrl != null) {
            llPreview.setVisible(true)
            llTips.setVisible(false)
            etInputUrl.setText(inputUrl)
            etTitle.setText(title)
            mWebView.loadUrl(inputUrl)
        } else {
            // Without a URL only the action state is refreshed, and it stays disabled while
            // canPublish is false.
            updateSubmitState()
        }
    }

    /**
     * Enabled only when canPublish is true and the trimmed title is non-empty. For example, a
     * title of three spaces trims to length 0 and disables the action.
     */
    fun updateSubmitState() {
        (titleLayout as CommonTitleWithActionLayout).setActionEnabled(
            canPublish
                    && etTitle.text.toString().trim().length > 0)
    }

    override fun getLayoutId() = R.layout.activity_paste_article

    /**
     * The action lambda sends the trimmed title and URL with an empty content string. articleId
     * stays null for a new article, and the view model turns that into an empty id.
     */
    override fun createTitleLayout(): TitleLayout = CommonTitleWithActionLayout(
        this@ArticlePasteActivity,
        "",
        "\u5b8c\u6210"
    ) {
        //create
        var title = etTitle.text.toString().trim()
        var inputUrl = etInputUrl.text.toString().trim()
        mViewModel.createArticle(articleId, title, "", inputUrl)
    }

}
