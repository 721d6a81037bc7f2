/*
 * Pull-to-refresh and load-more handler for the online patient list. Both read the current main
 * search box text and ask the activity's view model for a page at the activity's pageIndex.
 */
package app.online

import com.calriria.doctor.databinding.ActivityOpenOnlineBinding
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class OpenOnlineRefreshListener(
    private val activity: OpenOnlineActivity,
    private val binding: ActivityOpenOnlineBinding,
) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts at page 1. The observer's pageAdd advances pageIndex after each
        // page arrives.
        activity.pageIndex = 1
        val key = binding.searchEditView.text.toString()
        // The text is not trimmed here, so a key of only spaces still counts as searching.
        activity.searching = key.isNotEmpty()
        activity.viewModel.loadOnlinePatients(key, activity.pageIndex, false, false, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more keeps pageIndex as it is and leaves the searching flag unchanged.
        activity.viewModel.loadOnlinePatients(binding.searchEditView.text.toString(), activity.pageIndex, false, false, false)
    }
}
