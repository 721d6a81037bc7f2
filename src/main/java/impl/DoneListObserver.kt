package impl

import androidx.lifecycle.Observer
import app.util4.LoadedPage
import com.calriria.doctor.R
import com.calriria.doctor.data.SchedulingRegisterList
import com.calriria.doctor.ui.home.scheduling.solbeTor.DoneFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * A page of the done (已就诊) records: page 1 replaces the list, later pages add to it; a page
 * shorter than 20 is the last, and the page loader counts each page that came back. A failed
 * load only ends the pull.
 */
class DoneListObserver(private val fragment: DoneFragment) : Observer<SchedulingRegisterList> {
    override fun onChanged(value: SchedulingRegisterList) {
        val refreshLayout = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        refreshLayout.l()
        if (value.loadError) {
            refreshLayout.i()
            return
        }
        if (fragment.viewModel.donePage == 1) fragment.adapter.setList(value.list)
        else fragment.adapter.addData(value.list)
        if (value.list.size < 20) refreshLayout.k() else refreshLayout.i().u(false)
        fragment.paginator.handleResult(LoadedPage(value.list.size))
    }
}
