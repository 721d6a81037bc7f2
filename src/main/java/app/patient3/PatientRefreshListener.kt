/*
 * Connects the refresh layout's pull gestures to patient queries. Load-more and refresh both read
 * the search box text and the current filter, then call queryPatients with isLoading and
 * liveDialog set to false. They differ only in paging: load-more keeps the current page, while
 * refresh first sets it back to one.
 */
package app.patient3

import com.calriria.doctor.R
import com.calriria.doctor.ui.main.patient.PatientFragment
import com.calriria.doctor.view.edittext.ClearEditText
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import log.Logger2
import com.scwang.smartrefresh.layout.api.RefreshLayout

class PatientRefreshListener(private val fragment: PatientFragment):RefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.apply {
             // The page is left unchanged here, so this query asks for whatever page the view
             // model currently holds, which is the page after the last one shown.
             queryPatients(
                real_name = (fragment.findCachedViewById(R.id.searchEditView) as ClearEditText).text.toString(),
                agree_time_end = fragment.filter.endTime,
                agree_time_start = fragment.filter.startTime,
                agree_times = fragment.filter.interrogationCount,
                prescription_times = fragment.filter.openCount,
                drug_times = fragment.filter.buyCount,
                isLoading = false,
                liveDialog = false
             )
         }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        Logger2.log("刷新")
        // Setting page to one before the query makes the response replace the whole list instead
        // of adding to it.
        fragment.viewModel.page = 1
        fragment.viewModel.apply {
            queryPatients(real_name = (fragment.findCachedViewById(R.id.searchEditView) as ClearEditText).text.toString(),
                agree_time_end = fragment.filter.endTime,
                agree_time_start = fragment.filter.startTime,
                agree_times = fragment.filter.interrogationCount,
                prescription_times = fragment.filter.openCount,
                drug_times = fragment.filter.buyCount,
                isLoading = false,
                liveDialog = false)
        }
    }
}
