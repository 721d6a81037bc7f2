/*
 * Runs a patient search when the keyboard's search action fires. It hides the soft keyboard,
 * resets paging to page one and queries with the search text and current filter, asking for a
 * loading indicator.
 */
package app.patient3

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.main.patient.PatientFragment
import com.calriria.doctor.view.edittext.ClearEditText

class SearchEditorActionListener(private val fragment: PatientFragment):TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is handled; enter or done from other IME configurations fall
        // through untouched.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v)
            fragment.viewModel.page = 1
            fragment.viewModel.apply {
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
            // Returning true consumes the search action; every other action returns false so the
            // default editor handling still runs.
            return true
        }
        return false
    }
}
