/*
 * Shows a paged list of account log entries with pull-to-refresh. The activity asks its view model
 * for a page, and results come back through logLiveData to an observer built with this activity,
 * while the adapter draws logList. The page counter starts at 1, is reset to 1 by a refresh from
 * the empty or error state, and is stepped back when a later page fails.
 */
package com.calriria.doctor.ui.my.account.log.list

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.AccountLog
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.my.account.log.list.adapter.AccountLogItemBinder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import me.drakeet.multitype.MultiTypeAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout

class AccountLogListActivity : PageActivity() {
    @Keep
    @BindViewModel(model = AccountLogListViewModel::class)
    lateinit var mViewModel: AccountLogListViewModel

    var refreshLayout: RefreshLayout? = null

    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    /**
     * Page number of the most recent request; 1 means the first page, which is the only case where
     * a failure reaches the error view.
     */
    var page = 1

    val logList: MutableList<AccountLog.AccountLogBean> by lazy {
        mutableListOf()
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "账户明细")
    }

    override fun showError() {
        // A failed load of a later page steps the page back instead of showing the error state
        if (page != 1) {
            page--
        } else {
            super.showError()
        }
    }

    override fun showEmpty() {
        mEnvironmentController?.showEmptyView(R.drawable.ic_common_empty, "暂无账户数据")
    }

    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        // Keeps the layout that started the refresh; passing true loads without a blocking dialog.
        this.refreshLayout = refreshLayout
        page = 1
        mViewModel.loadLogs(page, true)
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        page = 1
        mViewModel.loadLogs(page, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.logLiveData.observe(this, AccountLogObserver(this))
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).v(AccountLogRefreshListener(this))

        adapter.register(AccountLog.AccountLogBean::class.java, AccountLogItemBinder())
        // The binder is registered and logList set before the recycler view receives the adapter.
        adapter.setItems(logList)
        findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        // The first load asks for page 1 with false, so the view model shows a cancelable loading
        // dialog.
        mViewModel.loadLogs(page, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_log_list
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
