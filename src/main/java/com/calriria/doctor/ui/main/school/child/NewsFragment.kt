/*
 * News list of the school tab that loads pages from SchoolViewModel and raises a tapped item's
 * read count locally. A tap opens the article in CommonWebActivity, adds one to read_num, and
 * remembers the item and its position. The next onResume pushes that item back into the adapter
 * once. Results reach the list through NewsObserver registered on newsAlias.
 */
package com.calriria.doctor.ui.main.school.child

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingFragment
import com.calriria.doctor.data.DoctorNews
import com.calriria.doctor.databinding.FragmentNewsBinding
import com.calriria.doctor.ui.main.home.news.DoctorNewsBinder
import com.calriria.doctor.ui.main.school.SchoolViewModel
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.ui.web.CommonWebActivity
import ui.school.listeners.NewsObserver
import ui.school.listeners.NewsRefreshListener

/**
 * 新闻页面
 *
 */

class NewsFragment : BaseBindingFragment<FragmentNewsBinding>() {

    /** 页数 */
    var page = 1

    /** viewModel */
    @BindViewModel(model = SchoolViewModel::class)
    @Keep
    lateinit var mViewModel: SchoolViewModel

    /** 记住即将做出改变的数据 */
    private var pendingNews: DoctorNews.News? = null

    /** 即将做出改变的数据的位置 */
    private var pendingPosition: Int = 0

    /** 新闻  */
    val adapter by lazy {
        DoctorNewsBinder { item, position ->
            //跳转web
            CommonWebActivity.launch(
                requireContext(),
                title = "资讯详情",
                url = item.info_url,
                desc = item.summary
            )
            // The count is raised locally when the item is tapped, for example from 12 to 13. The
            // list shows the new value in onResume after the user returns.
            item.read_num = item.read_num + 1

            //记录，即将开始改变的item
            pendingNews = item
            pendingPosition = position
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.newsRecycler.apply {
            // With no item animator, the later single-item update redraws without an animation.
            itemAnimator = null
            addItemDecoration(CommonLinearLayoutItemDecoration(R.dimen.dp_10, R.dimen.dp_10, 0, 0, R.dimen.dp_10))
            adapter = this@NewsFragment.adapter
            this@NewsFragment.adapter.onAttachedToRecyclerView(this)
        }

        binding!!.refreshLayout.v(NewsRefreshListener(this))

        mViewModel.newsAlias.observe(viewLifecycleOwner, NewsObserver(this))
    }

    /** 文章回来之后的新闻阅读量更新 */
    override fun onResume() {
        super.onResume()
        val item = pendingNews
        // pendingNews is null when nothing was tapped since the last resume, so an ordinary resume
        // leaves the list unchanged. Clearing it after use means each tap updates the list only
        // once.
        if (item != null) {
            adapter.setData(pendingPosition, item)
            pendingNews = null
        }
    }

    override val isPageStateEnabled: Boolean = false

    override fun onFirstResume() {
        // Requests the current page, which starts at 1, with loading shown.
        mViewModel.loadNews(page, true)
    }

}
