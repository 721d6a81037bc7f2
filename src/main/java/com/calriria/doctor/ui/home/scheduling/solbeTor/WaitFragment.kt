/*
 * Shows the waiting list for the chosen area. initData adds item spacing, attaches the adapter and
 * refresh listener, and observes selectedAreaId and waitList through the view lifecycle.
 * onRefreshForEmpty starts a load only when areaId is non-empty: pageLoader passes a page number
 * and size into loadWait, and the result comes back through the waitList observer.
 */
package com.calriria.doctor.ui.home.scheduling.solbeTor

import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.SchedulingArea
import com.calriria.doctor.ui.home.scheduling.adapter.SchedulingRegisterAdapter
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.util4.PageLoader
import kotlinx.android.synthetic.main.fragment_wait.*
import solbetor.impl.WaitFragmentKeywordObserver
import solbetor.impl.WaitFragmentListObserver
import solbetor.impl.WaitFragmentRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 候诊列表
 */
class WaitFragment : PageFragment() {

    @BindViewModel(model = SolbeTorViewModel::class)
    @Keep
    lateinit var viewModel: SolbeTorViewModel

    private var areas: ArrayList<SchedulingArea.SchedulingAreaBean> = arrayListOf()
    /**
     * Built with 1, the same list type that loadWait sends.
     */
    val adapter = SchedulingRegisterAdapter(1, null)
    /**
     * Remembered from the latest onRefreshForEmpty call; null before the first one.
     */
    private var refreshLayout: RefreshLayout? = null
    /**
     * The empty start value blocks every load in onRefreshForEmpty until a real id is assigned.
     */
    var areaId = ""
    val pageLoader = PageLoader()

    override fun getLayoutId(): Int = R.layout.fragment_wait

    override fun initData(savedInstanceState: Bundle?) {
        // 间距以尺寸资源id传入
        val offsetRes = R.dimen.dp_12
        waitRecyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(offsetRes, offsetRes, 0, 0, offsetRes)
        )
        waitRecyclerView.adapter = adapter
        smartRefreshLayout.v(WaitFragmentRefreshListener(this))
        // Bound to viewLifecycleOwner, so the observer detaches with the view; a recreated view
        // receives the latest area id again, since LiveData redelivers its current value.
        viewModel.selectedAreaId.observe(viewLifecycleOwner, WaitFragmentKeywordObserver(this))
        viewModel.waitList.observe(viewLifecycleOwner, WaitFragmentListObserver(this))
    }

    /**
     * The refresh layout is stored before the area check, so it is kept even when no load starts.
     */
    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        if (!TextUtils.isEmpty(areaId)) {
            pageLoader.refresh { pageNo, pageSize ->
                viewModel.loadWait(pageNo, pageSize, areaId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
