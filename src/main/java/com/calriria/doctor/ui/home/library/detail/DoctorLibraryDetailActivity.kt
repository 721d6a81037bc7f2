/*
 * Shows one library article in a WebView, set up from the article id, article type and view-only
 * flag in the launching intent. onInitData connects the view model's LiveData to observers that
 * are given this activity, configures the WebView and starts the first load. The share button and
 * the title action both need libraryBean, so they do nothing until it has been set. Their save,
 * delete and share requests go through the view model, and the results come back through those
 * observers. onDestroy detaches and destroys the WebView and, unless the page is view-only, posts
 * a list refresh event.
 */
package com.calriria.doctor.ui.home.library.detail

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.annotation.Keep
import app.chat.EventBus
import app.util.setThrottleClick as bindClick
import app.error.ArticleIdObserver
import app.error.LibraryInfoObserver
import app.error.LibraryWebViewClient
import app.error.MyArticleDeleteObserver
import app.error.WebChromeHandler
import app.login.ViewClickHandler
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util4.PageStyler
import app.util4.WxShareUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.LibraryBean
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_library_detail.*

class DoctorLibraryDetailActivity : PageActivity() {

    companion object {
        /**
         * Default for missing intent extras, and the "not set" value that the articleId,
         * articleType and libraryBean.articleId checks compare against.
         */
        const val ZERO = 0
    }

    // Built lazily, so the share helper is only created when an article is actually shared.
    private val presenter by lazy {
        WxShareUtils(this)
    }

    @Keep
    @BindViewModel(model = DoctorLibraryDetailViewModel::class)
    lateinit var mViewModel: DoctorLibraryDetailViewModel

    // Stays ZERO when the extra is missing, and in that case onInitData starts no initial load.
    var articleId = ZERO

    // 1:医案详情
    // 2:每日中药
    // 3:可发送、分享
    var articleType = ZERO

    // When true, the send and share buttons stay hidden, the title action does nothing and no list
    // refresh is posted on destroy.
    var isViewOnly = false

    var isRefreshing = false

    // 是否已新增到个人文库
    var isSubmitted = false

    // Filled in asynchronously after a load, so every direct reader here checks isInitialized
    // first.
    private lateinit var libraryBean: LibraryBean

    /** False until the first article load has delivered [info]; reading [info] before that throws. */
    val isInfoLoaded: Boolean
        get() = ::libraryBean.isInitialized

    /** The shown article under the name its observers use. */
    var info: LibraryBean
        get() = libraryBean
        set(value) {
            libraryBean = value
        }

    private lateinit var commonHelper: PageStyler

    override fun onInitData(bundle: Bundle?) {
        articleId = intent.getIntExtra("EXTRA_ARTICLE_ID", ZERO)
        articleType = intent.getIntExtra("EXTRA_LIBRARY_ARTICLE_TYPE", ZERO)
        isViewOnly = intent.getBooleanExtra("EXTRA_LIBRARY_ARTICLE_VIEW", false)

        // Each observer gets the activity so it can update the activity's state and views when the
        // LiveData changes.
        mViewModel.libraryInfo.observe(this,LibraryInfoObserver(this) )
        mViewModel.articleId.observe(this,ArticleIdObserver(this) )

        mViewModel.loadingState.observe(this,MyArticleDeleteObserver(this) )

        commonHelper = PageStyler(applicationContext)

        webView.apply {
            with(settings) {
                // 不支持缩放
                builtInZoomControls = false
                setSupportZoom(false)
                // 加载JS
                javaScriptEnabled = true
                // 优先加载
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                // 缓存资源
                cacheMode = WebSettings.LOAD_DEFAULT

                domStorageEnabled = true
            }
            webViewClient = LibraryWebViewClient(this@DoctorLibraryDetailActivity)
            webChromeClient = WebChromeHandler()
        }

        // Type 0 keeps the empty title set in createTitleLayout, and any type other than 1 or 2
        // also sets an empty title.
        if (articleType != ZERO) {
            (mTitleLayout as CommonTitleWithActionLayout).setTitle(
                when (articleType) {
                    1 -> "\u533b\u6848\u8be6\u60c5"
                    2 -> "\u6bcf\u65e5\u4e2d\u836f"
                    else -> ""
                }
            )
        }

        // Both buttons appear only for type 3 pages that are not view-only; type 3 with isViewOnly
        // true hides them.
        sendView.setVisible(!isViewOnly && articleType == 3)
        shareView.setVisible(!isViewOnly && articleType == 3)

        sendView.setOnClickListener(ViewClickHandler(this, 4))
        // The share is recorded first in every case. An empty shareUrl then saves the article and
        // sets isSubmitted, while a non-empty one is shared directly.
        shareView.bindClick share@{
            if (!::libraryBean.isInitialized) return@share
            mViewModel.recordShare(libraryBean.artId, libraryBean.articleId)

            if (libraryBean.shareUrl.isEmpty()) {
                isSubmitted = true
                mViewModel.saveArticle(null ,libraryBean.title, libraryBean.summary, libraryBean.content, 3, articleId.toString(), 0)
            } else {
                shareArticle(libraryBean.shareUrl)
            }
        }

        if (articleId != ZERO) {
            // Passing false makes the view model show its loading UI for this first load.
            mViewModel.loadLibraryInfo(articleId, false)
        }
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        // Kept so hideLoading can act on this pull-to-refresh layout; passing true suppresses the
        // loading overlay.
        this.refreshLayout = refreshLayout
        mViewModel.loadLibraryInfo(articleId, true)
    }

    // Reads libraryBean, so callers must make sure it is initialized first.
    fun shareArticle(url: String) = presenter.shareWebpageWithResource(url, libraryBean.title, libraryBean.summary, R.mipmap.icon_top_logo, false)

    override fun hideLoading() {
        super.hideLoading()
        // refreshLayout stays null until onRefreshForError has run.
        refreshLayout?.let { (it as SmartRefreshLayout).l() }
    }

    private var refreshLayout: RefreshLayout? = null

    override fun getLayoutId(): Int = R.layout.activity_library_detail

    override fun createTitleLayout(): TitleLayout = CommonTitleWithActionLayout(this, "", "") {
        // Uses the same gate as the share button.
        if (!isViewOnly && articleType == 3 && ::libraryBean.isInitialized) {
            // An articleId of ZERO leads to a save; any other value sends that id to
            // articleIdRequest, which deletes it.
            if (libraryBean.articleId == ZERO) {
                mViewModel.saveArticle(null ,libraryBean.title, libraryBean.summary, libraryBean.content, 3, articleId.toString(), 0)
            } else {
                mViewModel.articleIdRequest(libraryBean.articleId.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        webView?.apply {
            // The WebView is removed from its parent before destroy() is called on it.
            parent?.let {
                (it as? ViewGroup)?.removeView(this)
            }

            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()

            try {
                // Any Throwable from destroy() is caught, so onDestroy still reaches the event
                // post.
                destroy()
            } catch (t: Throwable) {
            }
        }

        if (!isViewOnly) {
            // Listeners on REFRESH_ARTICLE_LIST reload the article list.
            EventBus.get("REFRESH_ARTICLE_LIST").post("")
        }
    }

}
