/*
 * Shows one doctor article in one of two modes picked by the EXTRA_DOCTOR_ARTICLE_TYPE extra: type
 * 1 shows the rich-text view with the author name, and type 2 shows a configured WebView.
 * onInitData reads the extras, binds the observers and the send button, and sets up the chosen
 * mode. It then starts FetchArticleInfoCoroutine with the article id, handing it
 * ArticleInfoUpdater and ArticleErrorToastAction, while ArticleInfoObserver watches liveArticle.
 * The title's edit action opens the editor route for the current type, passing articleTitle,
 * articleHtml or articleUrl, which are public and assigned nowhere in this class. onDestroy tears
 * down the WebView only for type 2.
 */
package com.calriria.doctor.ui.home.article.preview

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.annotation.Keep
import app.article3.ArticleErrorToastAction
import app.article3.ArticleInfoObserver
import app.article3.ArticleInfoUpdater
import app.article3.ArticlePreviewFinishObserver
import app.article3.ArticleWebChromeClient
import app.article3.ArticleWebViewClient
import app.article3.FetchArticleInfoCoroutine
import app.article3.SendArticleClickAction
import app.chat.EventBus
import app.chat.ViewClickBinder
import app.config.AppSession
import app.image.upload.ImagePicker
import app.image.upload.InputSpanHost
import app.image.upload.TextSelectionHelper
import app.image.upload.WMAlignTool
import app.image.upload.WMFontTool
import app.image.upload.WMLinkTool
import app.image.upload.WMListTool
import app.image.upload.WMQuoteTool
import app.image.upload.WMTableTool
import app.image.upload.WMVideoTool
import app.util4.DoctorRouter
import app.util4.WxShareUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.view.myrich.wmview.WMToolContainer
import kotlinx.android.synthetic.main.doctor_activity_article_preview.*

class ArticlePreviewActivity : PageActivity() {
    // Read from the intent in onInitData; when the extra is missing it stays null and the fetch is
    // sent an empty id.
    var articleId: String? = null
    var articleTitle: String? = null
    var articleHtml: String? = null
    var articleUrl: String? = null
    // 1 is the rich-text mode and 2 is the WebView mode; any other value gets no mode setup, no
    // WebView teardown and an edit action that does nothing.
    var articleType = 1

    // @Keep stops code shrinking from stripping or renaming this field, which matters if
    // @BindViewModel fills it reflectively.
    @BindViewModel(model = ArticlePreviewViewModel::class)
    @Keep
    lateinit var mViewModel: ArticlePreviewViewModel

    // A Lazy object, not a delegated property, so WxShareUtils is created only when a caller reads
    // lazyHelper.value, and then only once.
    val lazyHelper = lazy {
        WxShareUtils(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only the link mode configured the WebView, so only then is it torn down: first detached
        // from its parent, then stopped and cleared, and destroyed last because it must not be
        // used after destroy.
        if (articleType == 2) {
            (mWebView)?.apply {
                val webParent = this.parent
                if (webParent != null) {
                    (webParent as? ViewGroup)?.removeView(this)
                }
                stopLoading()
                this.settings.javaScriptEnabled = false
                clearHistory()
                clearView()
                removeAllViews()
                // Any exception thrown by destroy is swallowed so it cannot crash the finishing
                // activity.
                try {
                    destroy()
                } catch (e: Throwable) {
                }
            }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        articleId = intent.getStringExtra("EXTRA_DOCTOR_ARTICLE_ID")
        // Defaults to 1, the rich-text mode, when the extra is absent.
        articleType = intent.getIntExtra("EXTRA_DOCTOR_ARTICLE_TYPE", 1)

        // These observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        mViewModel.liveArticle.observe(this, ArticleInfoObserver(this))
        EventBus.get("REFRESH_ARTICLE_LIST").observe(this, ArticlePreviewFinishObserver(this))
        ViewClickBinder.bindClick(sendView, SendArticleClickAction(this))

        when (articleType) {
            1 -> {
                val textSelectionHelper = TextSelectionHelper()
                val linkTool = WMLinkTool()
                val videoTool = WMVideoTool()
                val alignTool = WMAlignTool()
                val tableTool = WMTableTool()
                val fontTool = WMFontTool()
                val quoteTool = WMQuoteTool()
                val listTool = WMListTool()
                val inputSpanHost = InputSpanHost()
                val imagePicker = ImagePicker(null)
                // The editing tools are registered on a new WMToolContainer for this activity in
                // the order of these calls.
                WMToolContainer(this).apply {
                    addTool(textSelectionHelper)
                    addTool(alignTool)
                    addTool(videoTool)
                    addTool(fontTool)
                    addTool(tableTool)
                    addTool(linkTool)
                    addTool(listTool)
                    addTool(quoteTool)
                    addTool(imagePicker)
                    addTool(inputSpanHost)
                }
                clTypeOwner.setVisible(true)
                richTextView.setVisible(true)
                clTypeUrl.setVisible(false)
                // The author label is filled from the doctor that runWithDoctor supplies; when
                // that is null the label keeps its layout text.
                AppSession.runWithDoctor { doctor ->
                    doctor?.let {
                        tvAuthor.text = it.doctor_name
                    }
                }
            }
            2 -> {
                clTypeOwner.setVisible(false)
                richTextView.setVisible(false)
                clTypeUrl.setVisible(true)

                mWebView.settings.apply {
                    //支持缩放
                    setSupportZoom(true)
                    //支持js
                    javaScriptEnabled = true
                    //页面自适应屏幕
                    loadWithOverviewMode = true
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    //默认缓存模式
                    cacheMode = WebSettings.LOAD_DEFAULT
                    //支持DOM存储
                    domStorageEnabled = true
                }
                // Both clients get the activity so their callbacks can reach it; onInitData itself
                // never loads a URL into the WebView.
                mWebView.webChromeClient = ArticleWebChromeClient(this)
                mWebView.webViewClient = ArticleWebViewClient(this)
            }
        }


        // Runs after both mode setups, so liveArticle already has its observer when the result
        // arrives; a null id is sent as an empty string and a loading indicator is requested.
        mViewModel.launchOnlySuccess(
            FetchArticleInfoCoroutine(articleId ?: ""),
            ArticleInfoUpdater(mViewModel),
            ArticleErrorToastAction(mViewModel),
            isShowLoading = true
        )
    }

    override fun createTitleLayout(): TitleLayout {
        // The action label reads 编辑 (edit); articleType and the fields are read when the action is
        // tapped, not when the layout is built.
        return CommonTitleWithActionLayout(this, "", "编辑") {
            if (articleType == 1) {
                DoctorRouter.navigate(
                    this,
                    "drWriteOriginalArticle",
                    arrayOf(
                        "EXTRA_DOCTOR_ARTICLE_ID" to articleId,
                        "EXTRA_DOCTOR_ARTICLE_TITLE" to articleTitle,
                        "EXTRA_DOCTOR_ARTICLE_HTML" to articleHtml
                    ),
                    false
                )
            } else if (articleType == 2) {
                DoctorRouter.navigate(
                    this,
                    "drLinkArticle",
                    arrayOf(
                        "EXTRA_DOCTOR_ARTICLE_ID" to articleId,
                        "EXTRA_DOCTOR_ARTICLE_TITLE" to articleTitle,
                        "EXTRA_DOCTOR_ARTICLE_URL" to articleUrl,
                    ),
                    false
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.doctor_activity_article_preview

}
