/*
 * Shows the income list: initView binds Settle.SettleBean rows to a MultiTypeAdapter over
 * settleList, observes IncomeViewModel.settleLiveData through SettleObserver and requests page 1.
 * Refreshes from the empty or error page reset currentPage to 1 and reload without the page
 * loading view, storing the refresh layout for hideLoading. showError handles page 1 and later
 * pages differently.
 */
package com.calriria.doctor.ui.my.account.income.list

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Settle
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.my.account.income.list.binder.SettleBinder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import me.drakeet.multitype.MultiTypeAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 收入列表
 */
class IncomeListActivity : PageActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only by onRefreshForEmpty and onRefreshForError, so after a plain first load it is null
     * and hideLoading does nothing extra.
     */
    private var refreshLayout: RefreshLayout? = null

    // 页码
    private var currentPage = 1

    @Keep
    @BindViewModel(model = IncomeViewModel::class)
    lateinit var mViewModel: IncomeViewModel

    private val adapter by lazy {
        MultiTypeAdapter()
    }
    private val settleList by lazy {
        mutableListOf<Settle.SettleBean>()
    }

    override fun hideLoading() {
        super.hideLoading()
        refreshLayout?.let { (it as SmartRefreshLayout).l() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.settleLiveData.observe(this, SettleObserver(this))
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).run {
            v(SettleRefreshListener(this@IncomeListActivity))
        }
        adapter.run {
            register(Settle.SettleBean::class.java, SettleBinder())
            // The adapter shares this exact list instance, so rows come from whatever settleList
            // holds when the adapter is notified.
            items = settleList
        }
        findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        // The first load passes false, so the page-level loading and error views are used;
        // refreshes pass true.
        mViewModel.loadIncome(currentPage, false)
    }

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "收入明细")

    override fun getLayoutId() = R.layout.layout_income_list

    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        currentPage = 1
        mViewModel.loadIncome(currentPage, true)
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        currentPage = 1
        mViewModel.loadIncome(currentPage, true)
    }

    override fun showEmpty() {
        pageStateManager?.showEmptyView(R.drawable.ic_empty, "暂无收入数据")
    }

    override fun showError() {
        // For a later page the counter drops by one (3 becomes 2) and no error page is shown; only
        // a page-1 failure reaches the base error view.
        if (currentPage != 1) {
            currentPage--
        } else {
            super.showError()
        }
    }
}
