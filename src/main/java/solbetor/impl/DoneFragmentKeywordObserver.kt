/*
 * Stores each emitted area id on DoneFragment before refreshing its paginator, because the load
 * lambda reads fragment.areaId when it calls viewModel.loadDone.
 */
package solbetor.impl

import androidx.lifecycle.Observer

import com.calriria.doctor.ui.home.scheduling.solbeTor.DoneFragment

class DoneFragmentKeywordObserver(private val fragment: DoneFragment) :
    Observer<String> {

    override fun onChanged(t: String) {
        fragment.areaId = t
        fragment.paginator.refresh { page, size ->
            fragment.viewModel.loadDone(page, size, fragment.areaId)
        }

    }
}
