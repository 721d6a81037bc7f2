/*
 * Lists the user's notices in a RecyclerView fed by a MultiTypeAdapter over the notices list, with
 * a title action that opens EditNoticeActivity to add one. Results reach the page through observer
 * classes that are handed this activity: one for NoticeViewModel.notices, one for the
 * "KEY_NOTICE_DELETE" event bus channel and one for the delete result. Every resume reloads page 1
 * with loading shown. A pull on the empty, error or net-error state view remembers that view's
 * refresh layout and reloads page 1 without loading. hideLoading then stops both the main and the
 * remembered layout.
 */
package com.calriria.doctor.ui.home.notice

import android.os.Bundle
import androidx.annotation.Keep
import app.chat.EventBus as LiveDataBus
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.home.notice.edit.EditNoticeActivity
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_notice.*
import me.drakeet.multitype.MultiTypeAdapter
import notice.NoticeDeleteObserver
import notice.NoticeListObserver
import notice.NoticeRefreshListener
import notice.NoticeResultObserver
import notice.adapter.NoticeAdapter

class NoticeActivity : PageActivity() {

    // Refresh layout handed in by the page state views (empty / error states)
    private var stateRefreshLayout: RefreshLayout? = null
    /**
     * stateRefreshLayout is never cleared, so after the first state-view pull every later
     * hideLoading also calls i() and l() on it. The nullable cast lets null through, and only
     * SmartRefreshLayout instances can be stored without a cast failure.
     */
    override fun hideLoading() {
        super.hideLoading()
        refreshLayout.l()
        refreshLayout.i()
        (stateRefreshLayout as SmartRefreshLayout?)?.i()
        (stateRefreshLayout as SmartRefreshLayout?)?.l()
    }

    /**
     * All three state-view refresh hooks share the same steps: keep the layout so hideLoading can
     * stop it, then load page 1.
     */
    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        this.stateRefreshLayout = refreshLayout
        reloadFirstPage()
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.stateRefreshLayout = refreshLayout
        reloadFirstPage()
    }

    override fun onRefreshForNetError(refreshLayout: RefreshLayout) {
        this.stateRefreshLayout = refreshLayout
        reloadFirstPage()
    }

    override fun onResume() {
        super.onResume()
        // Resetting to page 1 before loading means that returning from another screen, such as
        // EditNoticeActivity, always shows the first page again, with the loading indicator and
        // its overlay enabled.
        pageIndex = 1
        viewModel.loadNotices(pageIndex, true, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "公告栏", "新增公告") { _ ->
            EditNoticeActivity.LAUNCHER.start(this, false, null)
        }
    }

    /**
     * lateinit: reading viewModel before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Keep
    @BindViewModel(model = NoticeViewModel::class)
    lateinit var viewModel: NoticeViewModel
    var pageIndex = 1
    var firstLoad = true
    val notices = arrayListOf<Any>()

    /**
     * The adapter wraps the notices list object itself, so changes to notices appear only after
     * the adapter is notified.
     */
    val adapter = MultiTypeAdapter(notices)

    override fun onInitData(bundle: Bundle?) {
        // The refresh listener gets this activity, so it can drive pageIndex and the view model
        // from outside.
        refreshLayout.v(NoticeRefreshListener(this))
        adapter.register(NoticeList.Notice::class.java, NoticeAdapter())
        recyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                R.dimen.normal_divider_size,
                R.dimen.normal_divider_size,
                0,
                0,
                R.dimen.normal_divider_size
            )
        )
        recyclerView.adapter = adapter

        viewModel.notices.observe(this, NoticeListObserver(this))
        LiveDataBus
            .with<String>("KEY_NOTICE_DELETE")
            .observe(this, NoticeDeleteObserver(this))

        viewModel.deleteResultLiveData.observe(this, NoticeResultObserver(this))
    }

    /**
     * Unlike onResume, this passes false for both loading flags, so no loading view covers the
     * page during a pull.
     */
    fun reloadFirstPage() {
        pageIndex = 1
        viewModel.loadNotices(pageIndex, false, false)
    }

    override fun showEmpty() {
        pageStateManager?.showEmptyView(
            tipText = "您还没有发布自己的公告，快去发布吧"
        )
    }
}
