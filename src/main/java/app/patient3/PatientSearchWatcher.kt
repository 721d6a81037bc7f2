package app.patient3

import android.text.Editable
import android.text.TextWatcher
import com.calriria.doctor.ui.main.patient.PatientFragment

/**
 * Keeps the fragment's keyword with the search box. The search itself runs on the keyboard's
 * search action (SearchEditorActionListener); clearing the box brings the whole list back.
 */
class PatientSearchWatcher(private val fragment: PatientFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        val hadKeyword = !fragment.keyword.isNullOrEmpty()
        fragment.keyword = text
        if (text.isEmpty() && hadKeyword) {
            fragment.viewModel.page = 1
            fragment.viewModel.queryPatients(
                real_name = "",
                agree_time_end = fragment.filter.endTime,
                agree_time_start = fragment.filter.startTime,
                agree_times = fragment.filter.interrogationCount,
                prescription_times = fragment.filter.openCount,
                drug_times = fragment.filter.buyCount,
                isLoading = false,
                liveDialog = true
            )
        }
    }
}
