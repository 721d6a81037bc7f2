package app.online

import com.calriria.doctor.databinding.ActivityOpenOnlineBinding
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import dk.e_2
import zj.h_2

class OpenOnlineRefreshListener(
    private val activity: OpenOnlineActivity,
    private val binding: ActivityOpenOnlineBinding,
) : e_2 {

    override fun g(refreshLayout: h_2) {
        // Restarts at page 1. The untrimmed key sets searching, so whitespace alone counts as a
        // search.
        activity.pageIndex = 1
        val key = binding.searchEditView.text.toString()
        activity.searching = key.isNotEmpty()
        activity.requireViewModel().loadOnlinePatients(key, activity.pageIndex, false, false, false)
    }

    /**
     * Reuses pageIndex as advanced by the observer and leaves searching unchanged.
     */
    override fun a(refreshLayout: h_2) {
        activity.requireViewModel().loadOnlinePatients(binding.searchEditView.text.toString(), activity.pageIndex, false, false, false)
    }
}
