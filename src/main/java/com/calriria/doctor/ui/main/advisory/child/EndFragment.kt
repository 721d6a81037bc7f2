/*
 * Lists ended consultations and wires more than the other two lists. It hands its own items list
 * to the adapter up front, gives each row a ConsultGroupHandler, and passes an EndRefreshListener
 * to endRefreshLayout. It also observes beanListLive through EndListObserver and chatGroupLive
 * through ChatRouteObserver, each given this fragment. Every pull and retry calls triggerLoadMore,
 * showLoading does nothing, and hideLoading also acts on endRefreshLayout.
 */
package com.calriria.doctor.ui.main.advisory.child

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.ui.main.advisory.AdvisoryViewModel
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import advisory.AdvisoryItemDelegate
import advisory.observers.ChatRouteObserver
import advisory.observers.ConsultGroupHandler
import advisory.observers.EndListObserver
import advisory.observers.EndRefreshListener
import me.drakeet.multitype.MultiTypeAdapter

/*已结束的问诊*/
class EndFragment : AdvisoryStatusFragment() {
    /**
     * Public paging and filter state starting at page 1, an empty lastId, null keyword and
     * sortField, and hasMore false; no method in this class reads or changes these.
     */
    var page=1
    var lastId=""
    var keyword:String?=null
    var sortField:String?=null
    var hasMore=false
    /**
     * 打开的已结束问诊的 id，ChatRouteObserver 在群组的 consult_id 为 "0" 时用它
     */
    var oldConsultId: String? = ""
    /**
     * Starts as an empty string, as oldConsultId does, and nothing in this class touches it.
     */
    var oldVideoConsultId: String? = ""

    @BindViewModel(model = AdvisoryViewModel::class)
    @Keep
    lateinit var viewModel: AdvisoryViewModel

    lateinit var adapter: MultiTypeAdapter
    val items=ArrayList<Advisory.Bean>()

    override fun initData(bundle: Bundle?) {
        val itemDecoration = CommonLinearLayoutItemDecoration(
            2131165462,
            2131165462, 0, 0, 2131165462
        )
        requireView().findViewById<RecyclerView>(R.id.endRecyclerView).addItemDecoration(itemDecoration)

        adapter = MultiTypeAdapter()
        adapter.register(
            Advisory.Bean::class.java,
            AdvisoryItemDelegate(
                ConsultGroupHandler(this)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.endRecyclerView).adapter =
            adapter

        // The adapter receives the fragment's items list before any data arrives, and the full
        // notify draws that list, showing no rows while it is still empty.
        adapter.items = items
        adapter.notifyDataSetChanged()
        requireView().findViewById<SmartRefreshLayout>(R.id.endRefreshLayout).v(EndRefreshListener(this))
        viewModel.beanListLive.observe(
            viewLifecycleOwner,
            EndListObserver(this)
        )

        viewModel.chatGroupLive.observe(viewLifecycleOwner,ChatRouteObserver(this))
    }

    override fun onDestroy() {
        items.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (items.isEmpty()){
            showEmpty()
        }else{
            showContent()
        }
    }

    /**
     * Uses triggerLoadMore where the other lists refresh, and the retries below skip showLoading,
     * whose body is empty here anyway.
     */
    override fun reloadForEmpty() {
        viewModel.triggerLoadMore()
    }

    override fun reloadForError() {
        viewModel.triggerLoadMore()
    }

    override fun reloadForNetError() {
        viewModel.triggerLoadMore()
    }

    override fun getLayoutId() = R.layout.fragment_end

    override fun onRetryForEmpty() {
        viewModel.triggerLoadMore()
    }

    override fun onRetryForError() {
        viewModel.triggerLoadMore()
    }

    override fun onRetryForNetError() {
        viewModel.triggerLoadMore()
    }

    /**
     * Runs the base hiding, which also handles refreshLayout, then two calls on endRefreshLayout;
     * requireView throws IllegalStateException if this runs while the fragment has no view.
     */
    override fun hideLoading() {
        super.hideLoading()
        requireView().findViewById<SmartRefreshLayout>(R.id.endRefreshLayout).i()
        requireView().findViewById<SmartRefreshLayout>(R.id.endRefreshLayout).l()
    }

    /**
     * With an empty body, any showLoading call from this class or the base shows nothing.
     */
    override fun showLoading(isShowMask: Boolean) {
        /*没有加载更多动画*/
    }

}
