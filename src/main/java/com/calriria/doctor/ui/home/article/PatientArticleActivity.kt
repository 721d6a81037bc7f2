/*
 * Shows the paged list of patient education articles, with a search box, pull-to-refresh and a
 * header menu of shortcuts for adding articles. onInitData connects the views to listener and
 * observer objects that each receive this activity. It also subscribes to the view model's
 * LiveData and to EventBus keys for deletion, item selection and list reload, then loads page 1.
 * Every load goes through PatientArticleViewModel.loadArticles, and every path here resets
 * pageIndex to 1 first. The companion functions are static entry points that take the activity:
 * one reruns the search from page 1 and one toggles the empty-state layout.
 */
package com.calriria.doctor.ui.home.article

import com.calriria.doctor.data.PatientArticle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.home.article.binder.PatientArticleAdapter
import com.calriria.doctor.ui.popup.bottom.list.BottomListPopup
import com.calriria.doctor.ui.widget.LoadingHeader
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.view.SlideRecyclerView
import com.calriria.doctor.view.edittext.ClearEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.util.setThrottleClick as bindClick
import app.article.ArticleDeleteObserver
import app.article.ArticleIdObserver
import app.article.ArticlePublishObserver
import app.article.ArticleRefreshListener
import app.article.ArticleRefreshObserver
import app.article.ArticleReloadObserver
import app.article.ArticleSelectObserver
import app.article.DrLinkArticleClickListener
import app.article.DrWriteArticleClickListener
import app.article.KnowledgeArticleClickListener
import app.article.KnowledgeTextClickListener
import app.article.NewArticleObserver
import app.article.SearchClearListener
import app.article.SearchEditorActionListener
import app.ui.selector.ItemClickListener
import app.util4.DoctorRouter
import bottom.BottomData
import app.chat.EventBus
import com.lxj.xpopup.core.PopupInfo
import text.limit.MaxLengthFilter
import com.scwang.smartrefresh.layout.api.RefreshLayout

class PatientArticleActivity : PageActivity() {

    /**
     * Inflated in onInitData and added as the adapter's header, so it scrolls with the list.
     * newArticleNumView and tvNewArticle are looked up inside it, and accessing them before
     * onInitData throws because they are lateinit.
     */
    private lateinit var headerMenu: View
    lateinit var newArticleNumView: TextView
    lateinit var tvNewArticle: TextView
    /**
     * Saved by onRefreshForEmpty and onRefreshForError so that hideLoading can also act on the
     * layout that started that refresh.
     */
    private var pendingRefreshLayout: RefreshLayout? = null
    /**
     * Page number sent with the next request. Every load in this class sets it back to 1 before
     * calling loadArticles.
     */
    var pageIndex = 1
    var hasMoreData = true
    /**
     * Read by showEmptyState to choose the empty-state text. Nothing in this class assigns it.
     */
    var searchMode = false
    val articleAdapter = PatientArticleAdapter()

    /**
     * Built on first access. The item lambda can refer to invitePopup itself because it only runs
     * on a click, after the lazy value already exists.
     */
    private val invitePopup: BasePopupView by lazy {
        val items = arrayListOf(
            BottomData("写原创文章"),
            BottomData("链接添加文章"),
            BottomData("从歧黄文库导入"),
        )
        BottomListPopup(
            this,
            "添加文章",
            items,
            ItemClickListener { _, position, _ ->
                when (position) {
                    0 -> {
                        invitePopup.d()
                        DoctorRouter.route(this, "drWriteOriginalArticle")
                    }
                    1 -> {
                        invitePopup.d()
                        DoctorRouter.route(this, "drLinkArticle")
                    }
                    2 -> {
                        invitePopup.d()
                        DoctorRouter.route(this, "knowledgeArticle")
                    }
                }
            }
        ).apply {
            a_5 = PopupInfo()
        }
    }

    @BindViewModel(PatientArticleViewModel::class)
    @Keep
    lateinit var viewModel: PatientArticleViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_patient_article
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "患教文章")
    }

    /**
     * 初始化数据和事件监听
     */
    override fun onInitData(bundle: Bundle?) {
        val searchEditView = findViewById<ClearEditText>(R.id.searchEditView)
        searchEditView.setHint(R.string.hint_search_article)
        searchEditView.setOnEditorActionListener(
            SearchEditorActionListener(this)
        )
        searchEditView.setOnClearListener(
            SearchClearListener(this)
        )
        // Inflated with a null parent, so the root layout params from the XML are not applied at
        // inflation time.
        headerMenu = LayoutInflater.from(this).inflate(R.layout.view_patient_article_header_menu, null)
        newArticleNumView = headerMenu.findViewById(R.id.tvNewArticleNum)
        tvNewArticle = headerMenu.findViewById(R.id.tvNewArticle)
        headerMenu.findViewById<View>(R.id.viewKnowledgeArticle).bindClick(
            KnowledgeArticleClickListener(this)
        )
        headerMenu.findViewById<View>(R.id.viewWriteArticle).bindClick(
            DrWriteArticleClickListener(this)
        )
        headerMenu.findViewById<View>(R.id.viewLinkArticle).bindClick(
            DrLinkArticleClickListener(this)
        )
        tvNewArticle.bindClick(KnowledgeTextClickListener(this))
        articleAdapter.headerWithEmptyEnable = true
        articleAdapter.addHeaderView(headerMenu)
        val refreshHeader = LoadingHeader(this).apply {
            setPadding(0, getDimenPixelSize(R.dimen.y43), 0, 0)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(refreshHeader)
            v(ArticleRefreshListener(this@PatientArticleActivity))
        }
        findViewById<SlideRecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    R.dimen.y30,
                    R.dimen.y30,
                    0,
                    0,
                    R.dimen.y30
                )
            )
            adapter = articleAdapter
        }
        // All subscriptions use this activity as lifecycle owner. View model results and the
        // EventBus delete, item click and reload events each go to a dedicated observer that holds
        // this activity.
        viewModel.articleLiveData.observe(this, NewArticleObserver(this))
        EventBus.get<String>("KEY_PATIENT_ARTICLE_DELETE").observe(
            this,
            ArticleDeleteObserver(this)
        )
        EventBus.get<PatientArticle.Article>("KEY_PATIENT_ARTICLE_CLICK_ITEM").observe(
            this,
            ArticleSelectObserver(this)
        )
        viewModel.booleanLiveData.observe(this, ArticleRefreshObserver(this))
        EventBus.get<String>("REFRESH_ARTICLE_LIST").observe(
            this,
            ArticleReloadObserver(this)
        )
        viewModel.articleIdData.observe(this, ArticleIdObserver(this))
        viewModel.emptyData.observe(this, ArticlePublishObserver(this))
        // Replaces any existing filters on the field with a single 20-character limit that shows
        // the given message. This limit is separate from the 20 the view model passes to the
        // repository.
        searchEditView.filters = arrayOf(MaxLengthFilter(20, "搜索内容不超过20个字"))
        pageIndex = 1
        // Initial load uses empty keywords and page 1, with isFirstLoad, isRefresh and
        // isShowLoading all true.
        viewModel.loadArticles("", pageIndex, true, true, true)
    }

    /**
     * Runs super first, then calls l() and i() on the main refresh layout and l() on the layout
     * saved by an empty or error refresh. The nullable cast lets a null pendingRefreshLayout
     * through, but it would throw for a RefreshLayout that is not a SmartRefreshLayout.
     */
    override fun hideLoading() {
        super.hideLoading()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            l()
            i()
        }
        (pendingRefreshLayout as SmartRefreshLayout?)?.l()
    }

    /**
     * Saves the layout for hideLoading, then reloads page 1 with empty keywords, so any text in
     * the search box is ignored. Only isShowLoading is true here.
     */
    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        pendingRefreshLayout = refreshLayout
        pageIndex = 1
        viewModel.loadArticles("", pageIndex, false, false, true)
    }

    /**
     * Sends the same request as onRefreshForEmpty, with the same saved layout and empty keywords.
     */
    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        pendingRefreshLayout = refreshLayout
        pageIndex = 1
        viewModel.loadArticles("", pageIndex, false, false, true)
    }

    companion object {
        /**
         * JvmStatic makes these callable as static methods on the activity class as well as
         * through the companion.
         */
        @JvmStatic
        fun searchFromStart(activity: PatientArticleActivity) {
            activity.run {
                pageIndex = 1
                viewModel.loadArticles(
                    findViewById<ClearEditText>(R.id.searchEditView).text.toString(),
                    pageIndex,
                    false,
                    true,
                    false
                )
            }
        }

        @JvmStatic
        fun showEmptyState(activity: PatientArticleActivity, isEmpty: Boolean) {
            if (isEmpty) {
                activity.findViewById<View>(R.id.searchEmptyLayout).setVisible(isEmpty)
                if (activity.searchMode) {
                    activity.findViewById<TextView>(R.id.emptyTipsView).text = "找不到相关的文章"
                } else {
                    activity.findViewById<TextView>(R.id.emptyTipsView).text = "暂无数据"
                }
            } else {
                activity.findViewById<View>(R.id.searchEmptyLayout).setVisible(isEmpty)
            }
        }
    }
}
