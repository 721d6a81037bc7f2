/*
 * Drives paging for the library list. Load-more advances the activity's page counter, and refresh
 * resets it to 1. Each then asks the view model to load that page for the activity's library type.
 */
package app.library

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import com.calriria.doctor.ui.home.library.list.DoctorLibraryListActivity

class LibraryRefreshListener(
    private val activity: DoctorLibraryListActivity
): RefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.page++
        activity.mViewModel.loadLibrary(activity.libraryType, activity.page,true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.mViewModel.loadLibrary(activity.libraryType, activity.page,true)
    }
}
