/*
 * Applies an emitted PatientFilter to the patient list only when it differs from the fragment's
 * current filter. On a change it copies the filter into the fragment and rebuilds the chip items
 * from scratch, one per active criterion. It then refreshes the adapter, resets paging to the
 * first page and queries patients again with the current search box text.
 */
package app.patient3

import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.ui.main.patient.PatientFragment
import com.calriria.doctor.view.edittext.ClearEditText
import filter.Filter
import filter.PatientFilter
import filter.PrescribeStage
import log.Logger2

class FilterObserver(private val fragment: PatientFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val patientFilter = value as PatientFilter
        val filter = fragment.filter
        // The custom time range only counts when the time status is 4
        val isSame = filter.interrogationCount == patientFilter.interrogationCount &&
                filter.openCount == patientFilter.openCount &&
                filter.buyCount == patientFilter.buyCount &&
                filter.timeStatus == patientFilter.timeStatus &&
                (filter.timeStatus != 4 || (filter.timeStart == patientFilter.timeStart && filter.timeEnd == patientFilter.timeEnd))
        // An unchanged filter, such as the same one emitted twice, returns without touching the
        // list or querying.
        if (!isSame) {
            Logger2.log("筛选 = $patientFilter")
            fragment.filter.copyFrom(patientFilter)
            // Clearing first keeps chips from the previous filter from lingering alongside the new
            // ones.
            fragment.items.clear()
            val rightItems = mutableListOf<Filter>()
            // For each count, only 1 and 2 map to a range label; any other value, such as 0, adds
            // no chip.
            when (patientFilter.interrogationCount) {
                1 -> rightItems.add(Filter(PrescribeStage.INTERROGATION, "接诊1-2次"))
                2 -> rightItems.add(Filter(PrescribeStage.INTERROGATION, "接诊3次及以上"))
            }
            when (patientFilter.openCount) {
                1 -> rightItems.add(Filter(PrescribeStage.OPEN, "开方1-2次"))
                2 -> rightItems.add(Filter(PrescribeStage.OPEN, "开方3次及以上"))
            }
            when (patientFilter.buyCount) {
                1 -> rightItems.add(Filter(PrescribeStage.BUY, "取药1-2次"))
                2 -> rightItems.add(Filter(PrescribeStage.BUY, "取药3次及以上"))
            }
            when (patientFilter.timeStatus) {
                1 -> rightItems.add(Filter(PrescribeStage.TIME, "近一月"))
                2 -> rightItems.add(Filter(PrescribeStage.TIME, "近三月"))
                3 -> rightItems.add(Filter(PrescribeStage.TIME, "近一年"))
                // With only an end date the label reads "as of" that date, and with only a start
                // date it reads "start to now". Otherwise both dates are joined by a dash, even
                // when both are empty.
                4 -> when {
                    patientFilter.timeStart.isEmpty() && patientFilter.timeEnd.isNotEmpty() -> rightItems.add(Filter(PrescribeStage.TIME, "截至" + patientFilter.stripDashes(patientFilter.timeEnd)))
                    patientFilter.timeStart.isNotEmpty() && patientFilter.timeEnd.isEmpty() -> rightItems.add(Filter(PrescribeStage.TIME, patientFilter.stripDashes(patientFilter.timeStart) + "-至今"))
                    else -> rightItems.add(Filter(PrescribeStage.TIME, patientFilter.stripDashes(patientFilter.timeStart) + "-" + patientFilter.stripDashes(patientFilter.timeEnd)))
                }
            }
            fragment.items.addAll(rightItems)
            fragment.adapter.notifyDataSetChanged()
            // Page 1 makes the query start a fresh first page instead of continuing the old
            // paging.
            fragment.viewModel.page = 1
            val searchText = fragment.requireView().findViewById<ClearEditText>(R.id.searchEditView).text.toString()
            fragment.viewModel.queryPatients(searchText, patientFilter.endTime, patientFilter.startTime, patientFilter.interrogationCount, patientFilter.openCount, patientFilter.buyCount, isLoading = true)
        }
    }
}
