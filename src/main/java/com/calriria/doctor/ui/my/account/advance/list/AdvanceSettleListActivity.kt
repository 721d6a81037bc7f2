/*
 * Shows a pull-to-refresh list of pending settle records fetched by AdvanceSettleListViewModel.
 * initView observes the view model's settleLiveData, wires the refresh listener, registers
 * SettleItemBinder, and attaches an adapter whose items are the settleList instance, then starts
 * the first load with loading feedback. A refresh started from the empty or error page saves that
 * page's RefreshLayout so that hideLoading can stop its spinner.
 */
package com.calriria.doctor.ui.my.account.advance.list

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Settle
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.my.account.advance.list.binder.SettleItemBinder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import me.drakeet.multitype.MultiTypeAdapter

class AdvanceSettleListActivity : PageActivity() {
    @Keep
    @BindViewModel(model = AdvanceSettleListViewModel::class)
    lateinit var mViewModel: AdvanceSettleListViewModel

    /**
     * Backs the adapter delegate below. It must be declared before that delegate, because property
     * initializers run in order and the delegate reads this value.
     */
    private val adapterLazy = lazy { MultiTypeAdapter() }

    /**
     * The same list instance is handed to adapter.items, so the adapter reads whatever this list
     * holds.
     */
    private val settleListLazy = lazy { mutableListOf<Settle.SettleBean>() }

    private var refreshLayout: RefreshLayout? = null

    override fun hideLoading() {
        super.hideLoading()
        // Stays null until a refresh comes from the empty or error page, so this call is skipped
        // until then.
        refreshLayout?.finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.settleLiveData.observe(this, SettleListRefreshListener(this))
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).apply {
            // Only pull-to-refresh is enabled; the list never pages.
            setEnableLoadMore(false)
            setOnRefreshListener(SettleListLoadListener(this@AdvanceSettleListActivity))
        }
        adapter.register(
            Settle.SettleBean::class.java,
            SettleItemBinder()
        )
        adapter.items = settleList
        findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        // False means the first load shows the loading indicator and toasts on error.
        mViewModel.loadSettle(false)
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "待结算明细")
    }

    /**
     * True suppresses the loading indicator and the error toast, because the refresh spinner
     * already gives feedback.
     */
    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadSettle(true)
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadSettle(true)
    }

    override fun showEmpty() {
        pageStateManager?.showEmptyView(R.drawable.icb_019e, "暂无预结算数据")
    }

    override fun getLayoutId(): Int = R.layout.activity_advance_settle_list

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Declared after adapterLazy so that the lazy holder already exists when this delegate is set
     * up.
     */
    private val adapter by adapterLazy

    private val settleList by settleListLazy
}
