package impl

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.home.scheduling.solbeTor.DoneFragment

/**
 * A record of the done tab was marked (the value is its register id): the tab reloads from its
 * first page so the record shows its new state.
 */
class TabPositionObserver(private val fragment: DoneFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (fragment.areaId.isNotEmpty()) {
            fragment.paginator.refresh { page, size -> fragment.viewModel.loadDone(page, size, fragment.areaId) }
        }
    }
}
