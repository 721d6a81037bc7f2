/*
 * Stores each emitted area id on WaitFragment before refreshing its pageLoader, because the load
 * lambda reads fragment.areaId when it calls viewModel.loadWait.
 */
package solbetor.impl

import androidx.lifecycle.Observer

import com.calriria.doctor.ui.home.scheduling.solbeTor.WaitFragment

class WaitFragmentKeywordObserver(private val fragment: WaitFragment) :
    Observer<String> {

    override fun onChanged(t: String) {
        fragment.areaId = t
        fragment.pageLoader.refresh { page, size ->
            fragment.viewModel.loadWait(page, size, fragment.areaId)
        }

    }
}
