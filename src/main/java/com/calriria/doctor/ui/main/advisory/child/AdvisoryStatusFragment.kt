/*
 * Supplies the page-state setup shared by the consultation list fragments: one PageStateManager
 * with loading, content, error, empty and network-error views, whose callbacks go to hooks each
 * subclass fills in. A pull on an error, empty or network-error view passes its RefreshLayout to
 * the matching onRefreshFor* method. That method stores the layout in refreshLayout and then calls
 * the subclass's reloadFor* hook, and hideLoading later acts on the stored layout. Retry-button
 * taps go to the onRetryFor* hooks instead and store nothing.
 */
package com.calriria.doctor.ui.main.advisory.child

import android.view.View
import com.calriria.doctor.R
import com.elrivia.code.pageState.OnRetryListener
import com.elrivia.code.pageState.OnShowHideViewListener
import com.elrivia.code.pageState.PageStateManager
import com.elrivia.code.pageState.State
import com.calriria.doctor.base.PageFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

/*问诊中的模块：hideLoading() 、createPageStateManager()、 onRefreshForEmpty、onRefreshForError、onRefreshForNetError、reloadForEmpty、reloadForError、reloadForNetError*/
abstract class AdvisoryStatusFragment : PageFragment() {
    /**
     * Set by the three onRefreshFor* methods here and never reset to null, so after one pull it
     * keeps the last layout pulled, even when a later load starts from a retry button.
     */
    var refreshLayout: RefreshLayout? = null
    /**
     * The cast requires this field to be null or a SmartRefreshLayout. Any other RefreshLayout throws here,
     * and null skips the call.
     */
    override fun hideLoading() {
        super.hideLoading()
        (refreshLayout as SmartRefreshLayout?)?.l()
    }

    final override fun createPageStateManager(): PageStateManager {
        // The error and network-error views share the same layout, image, tips and retry ids and
        // differ only in the hooks they call; the empty view's tips text depends on the subclass
        // type, e.g. a WaitFragment shows 暂无待确认的问诊记录 and a subclass outside the three shows
        // 暂无问诊记录.
        return PageStateManager.Builder(requireContext())
            .loadingLayoutResId(R.layout.layout_advisory_loading)
            .contentLayoutResId(getLayoutId())
            .errorView(R.layout.layout_advisory_error,
                imageViewId = R.id.item_advisory_meal_error_iv,
                imageResId = 2131231668,
                tipsViewId = R.id.item_advisory_meal_error_tv,
                retryViewId = R.id.item_advisory_meal_error_refresh_btn,
                onRetryListener = object : OnRetryListener {
                    override fun onRetry() {
                        onRetryForError()
                    }
                }) {
                // The trailing lambda is the pull callback and receives this view's RefreshLayout;
                // the retry listener above handles the button.
                onRefreshForError(
                    it
                )
            }
            .emptyView(R.layout.layout_advisory_empty,
                imageViewId = R.id.item_advisory_meal_empty_iv,
                imageResId = 2131231668,
                tipsViewId = R.id.item_advisory_meal_empty_tv,
                retryViewId = R.id.item_advisory_meal_empty_refresh_btn,
                tipsText = "暂无${when (this) {
                    is DoingFragment -> "咨询中的问诊"
                    is WaitFragment -> "待确认的问诊"
                    is EndFragment -> "已结束的问诊"
                    else -> "问诊"
                }}记录",
                onRetryListener = object : OnRetryListener {
                    override fun onRetry() {
                        onRetryForEmpty()
                    }
                }) {
                onRefreshForEmpty(
                    it
                )
            }
            .netErrorView(R.layout.layout_advisory_error,
                imageViewId = R.id.item_advisory_meal_error_iv,
                imageResId = 2131231668,
                tipsViewId = R.id.item_advisory_meal_error_tv,
                retryViewId = R.id.item_advisory_meal_error_refresh_btn,
                onRetryListener = object : OnRetryListener {
                    override fun onRetry() {
                        onRetryForNetError()
                    }
                }) {
                onRefreshForNetError(
                    it
                )
            }
            .onShowHideViewListener(object : OnShowHideViewListener {
                // Show and hide events pass the same view and state straight through, so
                // page-level reactions belong in onShowViewForPage and onHideViewForPage.
                override fun onShowView(view: View, state: State) {
                    onShowViewForPage(view, state)
                }

                override fun onHideView(view: View, state: State) {
                    onHideViewForPage(view, state)
                }
            }).build()
    }

    /**
     * Final, so every subclass pull keeps the store-then-reload order; storing first means
     * hideLoading already sees this layout even if the reload finishes at once.
     */
    final override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        reloadForEmpty()
    }

    final override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        reloadForError()
    }

    final override fun onRefreshForNetError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        reloadForNetError()
    }

    /**
     * Pull hooks, one per failed or empty state; each subclass here makes all three do the same
     * view-model call.
     */
    abstract fun reloadForEmpty()
    abstract fun reloadForError()
    abstract fun reloadForNetError()
}
