/*
 * Shows one paged list of recommendations for a numeric state that newInstance puts in the
 * arguments and onCreate reads back, defaulting to 1. initData sets up the refresh listener, item
 * spacing and adapter, subscribes to the view model's LiveData for that state and to its error
 * LiveData, then requests page 1. onRecommendLoaded merges a loaded page into the shared items
 * list and sets hasMore, and pageIndex decides whether a page replaces the list or extends it.
 * showEmpty and showError choose which of the empty, error and list views is visible.
 */
package com.calriria.doctor.ui.my.recommend

import android.os.Bundle
import androidx.annotation.Keep
import com.calriria.doctor.R
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.isVisible
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.RecommendList
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import kotlinx.android.synthetic.main.fragment_recommend.*
import me.drakeet.multitype.MultiTypeAdapter
import app.doctor.recommend.RecommendItemBinder
import recommendpage.RecommendErrorStatusObserver
import app.recommend.ui.PendingRecommendListObserver
import app.recommend.ui.PaidRecommendListObserver
import app.recommend.ui.FinishedRecommendListObserver
import app.recommend.ui.DiscardedRecommendListObserver
import app.recommend.ui.RecommendRefreshListener

class RecommendFragment : PageFragment() {
    @BindViewModel(model = RecommendViewModel::class)
    @Keep
    lateinit var viewModel: RecommendViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    companion object FACTORY {
        const val ARG_RECOMMEND_STATE = "ARG_RECOMMEND_STATE"

        @JvmStatic
        fun newInstance(recommendState: Int): RecommendFragment {
            val fragment = RecommendFragment()
            val args = Bundle()
            args.putInt(ARG_RECOMMEND_STATE, recommendState)
            fragment.arguments = args
            return fragment
        }

        /**
         * A page holds up to 20 entries, the page size the view model requests, so a shorter page
         * ends paging. Example: page 1 returns 12 entries, so items is replaced by those 12 and
         * hasMore is set true, then false because 12 < 20.
         */
        @JvmStatic
        fun onRecommendLoaded(fragment: RecommendFragment, data: RecommendList) {
            // Only page 1 replaces the list; an empty page 1 shows the empty state and leaves
            // items as they were.
            if (fragment.pageIndex == 1) {
                if (data.list.isNotEmpty()) {
                    fragment.emptyLayout.setVisible(false)
                    fragment.errorLayout.setVisible(false)
                    if (!fragment.recyclerView.isVisible()) {
                        fragment.recyclerView.setVisible(true)
                    }
                    fragment.refreshLayout.t(true)
                    fragment.items.clear()
                    fragment.items.addAll(data.list)
                    fragment.adapter.notifyDataSetChanged()
                    fragment.hasMore = true
                }
                if (data.list.isEmpty()) {
                    fragment.showEmpty()
                    fragment.hasMore = false
                    fragment.refreshLayout.u(true)
                } else if (data.list.size < 20) {
                    fragment.hasMore = false
                    fragment.refreshLayout.u(true)
                }
            } else {
                // For later pages, an empty result appends nothing but still ends paging through
                // the size check below. Example: 40 items are shown and 5 arrive, so they are
                // inserted at positions 40 to 44 and hasMore becomes false.
                if (data.list.isNotEmpty()) {
                    val oldSize = fragment.items.size
                    fragment.items.addAll(data.list)
                    fragment.adapter.notifyItemRangeInserted(oldSize, data.list.size)
                    fragment.hasMore = true
                }
                if (data.list.size < 20) {
                    fragment.hasMore = false
                    fragment.refreshLayout.u(true)
                }
            }
        }
    }

    var pageIndex = 1

    var hasMore = true

    var recommendState = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recommendState = it.getInt(ARG_RECOMMEND_STATE, 1)
        }
    }

    /**
     * The adapter wraps this same items list, so the screen changes only when items is mutated and
     * a notify method is called; lazy creation defers reading items until first use, after
     * construction.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(items).apply {
            register(RecommendList.Recommend::class.java, RecommendItemBinder())
        }
    }

    private val items: ArrayList<Any> = arrayListOf()

    override fun initData(bundle: Bundle?) {
        refreshLayout.v(RecommendRefreshListener(this))
        val decoration = CommonLinearLayoutItemDecoration(
            topEdge = 2131165462,
            bottomEdge = 2131165462,
            itemSpacing = 2131165462
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter

        // Only states 1, 2, 4 and 5 have a list LiveData; any other state observes errors only.
        when (recommendState) {
            1 -> {
                viewModel.pendingLiveData.observe(viewLifecycleOwner, PendingRecommendListObserver(this))
            }
            2 -> {
                viewModel.paidLiveData.observe(viewLifecycleOwner, PaidRecommendListObserver(this))
            }
            4 -> {
                viewModel.finishedLiveData.observe(viewLifecycleOwner, FinishedRecommendListObserver(this))
            }
            5 -> {
                viewModel.discardedLiveData.observe(viewLifecycleOwner, DiscardedRecommendListObserver(this))
            }
        }

        viewModel.errorStatusLiveData.observe(viewLifecycleOwner, RecommendErrorStatusObserver(this))

        // Resetting to 1 makes the first response take the replace path in onRecommendLoaded.
        pageIndex = 1
        viewModel.loadPage(recommendState, pageIndex, true, true, true)
    }

    override fun onResumeRefresh() {
        pageIndex = 1
        // Sends the same request as initData, but without the loading indicator.
        viewModel.loadPage(recommendState, pageIndex, false, true, true)
    }

    override fun showEmpty() {
        emptyLayout.setVisible(true)
        errorLayout.setVisible(false)
        recyclerView.setVisible(false)
        // States without their own text, such as 3, get the generic message.
        emptyTipsView.text = when (recommendState) {
            1 -> "暂无待支付推荐"
            2 -> "暂无已支付推荐"
            4 -> "暂无已完成推荐"
            5 -> "暂无已作废推荐"
            else -> "暂无推荐"
        }
        refreshLayout.t(false)
    }

    override fun showError() {
        emptyLayout.setVisible(false)
        errorLayout.setVisible(true)
        recyclerView.setVisible(false)
        refreshLayout.t(false)
    }

    override fun hideLoading() {
        super.hideLoading()
        refreshLayout.l()
        refreshLayout.i()
    }

}
