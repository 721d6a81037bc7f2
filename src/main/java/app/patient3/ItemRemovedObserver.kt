/*
 * Reacts to a tag position being emitted by removing that filter tag from the fragment's list and
 * adapter. It then resets the matching condition in the fragment's filter and reloads from page
 * one with the conditions that remain.
 */
package app.patient3

import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.ui.main.patient.PatientFragment
import com.calriria.doctor.view.edittext.ClearEditText
import filter.Filter
import filter.PrescribeStage

class ItemRemovedObserver(private val fragment: PatientFragment):Observer<Int> {
    override fun onChanged(value: Int) {
        // The value is a position in fragment.items; removeAt throws if it is out of range, and
        // the cast throws if the element there is not a Filter.
        val item = fragment.items.removeAt(value) as Filter
        fragment.adapter.notifyItemRemoved(value)
        // Clear the filter condition that belonged to the removed tag
        when (item.type) {
            PrescribeStage.INTERROGATION -> {
                fragment.filter.interrogationCount = 0
            }
            PrescribeStage.OPEN -> {
                fragment.filter.openCount = 0
            }
            PrescribeStage.BUY -> {
                fragment.filter.buyCount = 0
            }
            PrescribeStage.TIME -> {
                fragment.filter.timeStatus = 0
                fragment.filter.timeStart = ""
                fragment.filter.timeEnd = ""
            }
        }
        // Resetting to page one makes the next result replace the list instead of being appended
        // to it.
        fragment.viewModel.page = 1
        fragment.viewModel.apply {
            // isLoading is true here, so a loading indicator is requested, unlike the
            // pull-to-refresh paths.
            queryPatients(
                real_name = (fragment.findCachedViewById(R.id.searchEditView) as ClearEditText).text.toString(),
                agree_time_end = fragment.filter.endTime,
                agree_time_start = fragment.filter.startTime,
                agree_times = fragment.filter.interrogationCount,
                prescription_times = fragment.filter.openCount,
                drug_times = fragment.filter.buyCount,
                isLoading = true,
                liveDialog = false
            )
        }
    }

}
