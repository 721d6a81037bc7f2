/*
 * Shows a paged article library list with a search box, pull-to-refresh and load-more, and
 * separate empty and error views. onInitData wires the view model's libraryLiveData to
 * ArticleLibraryObserver, attaches the search, clear and refresh listeners, and requests page 1.
 * Those helpers receive the activity itself and work through its public pageNum, hasMore,
 * searching, items and adapter. showEmpty and showError switch which of the search-empty, error
 * and list views are visible, and hideLoading ends the indicator work on the main refresh layout
 * and on the one saved by an empty or error refresh.
 */
package com.calriria.doctor.ui.home.article.library

import android.os.Bundle
import androidx.annotation.Keep
import app.ui.articlelibrary.ArticleLibraryClearListener
import app.ui.articlelibrary.ArticleLibraryObserver
import app.ui.articlelibrary.ArticleLibraryRefreshListener
import app.ui.articlelibrary.SearchEditorActionListener
import app.library2.LibraryBinder
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.LibraryBean
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import text.limit.MaxLengthFilter
import kotlinx.android.synthetic.main.activity_article_library.*
import me.drakeet.multitype.MultiTypeAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ArticleLibraryActivity : PageActivity() {
    @BindViewModel(model = ArticleLibraryViewModel::class)
    @Keep
    lateinit var viewModel: ArticleLibraryViewModel

    /**
     * Set while a query is active; showEmpty reads it to choose the tip text and whether
     * searchLayout is shown.
     */
    var searching = false

    /**
     * Saved by onRefreshForEmpty and onRefreshForError so hideLoading can reach it. It is null
     * until one of those runs, and it must be a SmartRefreshLayout or the cast in hideLoading
     * throws.
     */
    var emptyRefreshLayout: RefreshLayout? = null

    /**
     * One-based page index; the empty and error refreshes both reset it to 1 before reloading.
     */
    var pageNum = 1

    var hasMore = true

    // The paging state under the names the list's listeners use.
    var page: Int
        get() = pageNum
        set(value) {
            pageNum = value
        }
    /**
     * firstLoad has no storage of its own: reading or writing it reads or writes hasMore.
     */
    var firstLoad: Boolean
        get() = hasMore
        set(value) {
            hasMore = value
        }

    val items = ArrayList<Any>()

    val adapter = MultiTypeAdapter(items)

    /**
     * After the base hide it calls l() and i() on the list's refresh layout, and l() on
     * emptyRefreshLayout only when a refresh has saved one.
     */
    override fun hideLoading() {
        super.hideLoading()
        refreshLayout.l()
        refreshLayout.i()
        (emptyRefreshLayout as SmartRefreshLayout?)?.l()
    }

    /**
     * Reloads page 1 with an empty title, no loading indicator and no error toast, exactly as
     * onRefreshForError does.
     */
    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        emptyRefreshLayout = refreshLayout
        pageNum = 1
        viewModel.searchLibrary(pageNum, "", isShowLoading = false, false)
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        emptyRefreshLayout = refreshLayout
        pageNum = 1
        viewModel.searchLibrary(pageNum, "", isShowLoading = false, false)
    }

    /**
     * In both branches the error view and the list are hidden and refreshLayout.t(false) is
     * called; only the tip text and searchLayout visibility depend on searching.
     */
    override fun showEmpty() {
        searchEmptyLayout.setVisible(true)
        if (searching) {
            searchLayout.setVisible(true)
            emptyTipsView.text = "\u627e\u4e0d\u5230\u76f8\u5173\u7684\u6587\u7ae0"
        } else {
            searchLayout.setVisible(false)
            emptyTipsView.text = "\u6682\u65e0\u6587\u7ae0"
        }
        errorLayout.setVisible(false)
        recyclerView.setVisible(false)
        refreshLayout.t(false)
    }

    /**
     * Hides the search-empty view along with the list, so the error layout is the only one of the
     * three left visible.
     */
    override fun showError() {
        searchEmptyLayout.setVisible(false)
        errorLayout.setVisible(true)
        recyclerView.setVisible(false)
        refreshLayout.t(false)
    }


    /**
     * Observers, listeners and the LibraryBean binder are set up before the adapter is attached,
     * and the first request is sent last. It is the only request in this class that turns on both
     * the loading indicator and the error toast.
     */
    override fun onInitData(savedInstanceState: Bundle?) {
        viewModel.libraryLiveData.observe(this, ArticleLibraryObserver(this))
        searchEditView.setHint(R.string.hint_search_article_library)
        searchEditView.setOnEditorActionListener(SearchEditorActionListener(this))
        searchEditView.setOnClearListener(ArticleLibraryClearListener(this))
        refreshLayout.v(ArticleLibraryRefreshListener(this))
        adapter.register(LibraryBean::class.java, LibraryBinder())
        // dimen resource ids
        recyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                2131165462,
                2131165462,
                itemSpacing = 2131165462
            )
        )
        recyclerView.adapter = adapter
        // Limits the query length by passing 20 and a message string to MaxLengthFilter.
        searchEditView.filters = arrayOf(
            MaxLengthFilter(20, "\u641c\u7d22\u5185\u5bb9\u4e0d\u8d85\u8fc720\u4e2a\u5b57")
        )
        viewModel.searchLibrary(pageNum, "", isShowLoading = true, isShowToast = true)
    }

    override fun getLayoutId() = R.layout.activity_article_library

    override fun createTitleLayout(): TitleLayout =
        CommonTitleLayout(this, "\u6b67\u9ec4\u6587\u5e93")

}
