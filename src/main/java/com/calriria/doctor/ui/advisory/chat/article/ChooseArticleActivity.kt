/*
 * Shows the doctor's patient education articles in a list to choose from. onInitData wires the
 * adapter and RecyclerView and observes ChooseArticleViewModel.article through
 * ArticleListObserver. It binds sendView to ConfirmClickListener and starts the first load with
 * the loading indicator shown. A pull-to-refresh from the empty or error page stores that refresh
 * layout and reloads without the indicator. hideLoading then also acts on the stored layout.
 */
package com.calriria.doctor.ui.advisory.chat.article

import android.os.Bundle
import android.widget.Button
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.adapter.ConfirmClickListener
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.patient_activity_choose_article.*
import me.drakeet.multitype.MultiTypeAdapter
import adapters.ArticleAdapter
import adapters.ArticleListObserver
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 选择患教文章
 */
class ChooseArticleActivity : PageActivity() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    @BindViewModel(model = ChooseArticleViewModel::class)
    @Keep
    lateinit var viewModel: ChooseArticleViewModel
    val adapter = MultiTypeAdapter()
    val articleBinder = ArticleAdapter()
    val items = mutableListOf<Any>()
    /**
     * Null until an empty-page or error-page refresh happens, so after the first load hideLoading
     * does nothing beyond the base class.
     */
    private var refreshLayout: RefreshLayout? = null

    override fun hideLoading() {
        super.hideLoading()
        (refreshLayout as SmartRefreshLayout?)?.l()
    }

    /**
     * The empty and error refresh paths are identical: remember the layout, then reload with the
     * loading indicator off.
     */
    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        viewModel.loadArticles(false)
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        viewModel.loadArticles(false)
    }

    override fun showEmpty() {
        pageStateManager?.showEmptyView(R.drawable.empty_no_article,
                "暂无文章")
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // Only PatientArticle.Article items have a registered binder, so items of any other type
        // cannot be shown by this adapter.
        adapter.register(PatientArticle.Article::class.java, articleBinder)
        // The adapter is handed this activity's own items list instance rather than a copy made
        // here.
        adapter.setItems(items)
        articleRecycler.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                        itemSpacing = R.dimen.common_line_padding_16,
                        topEdge = R.dimen.dp_12,
                        rightEdge = R.dimen.common_line_padding_16
                )
        )
        articleRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        articleRecycler.adapter = adapter
        // The observer is tied to this activity's lifecycle and receives the whole PatientArticle
        // result each time it is posted.
        viewModel.article.observe(this, ArticleListObserver(this))
        sendView.setOnClickListener(
                ConfirmClickListener(this, 2)
        )
        // True shows the page loading indicator for the initial load; the refresh paths pass
        // false.
        viewModel.loadArticles(true)
    }

    override fun getLayoutId() = R.layout.patient_activity_choose_article
    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "我的患教文章")
}
