/*
 * Applies a picked search entry to the selected main-list row. It appends the name to the edit
 * field, then stores the field's whole text in the row with id "0" and marks it done, and closes
 * the keyboard. For a new entry the search layout simply turns invisible; otherwise the transition
 * runs back from the edit field.
 */
package app.diagnosis

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit
import com.calriria.doctor.view.edittext.ClearEditText

class SelectedTextObserver(val activity: DiagnosisEditActivity) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        val name = data as String
        (activity.findCachedViewById(R.id.editView) as ClearEditText).append(" $name")
        (activity.items[activity.selectedIndex] as Edit).apply {
            this.name = (activity.findCachedViewById(R.id.editView) as ClearEditText).text.toString()
            id = "0"
            done = true
        }
        activity.adapter.notifyItemChanged(activity.selectedIndex)

        // Filling the last row, for example index 2 of 3 rows, appends a new Edit at index 3.
        if (activity.selectedIndex == activity.items.size - 1) {
            activity.items.add(Edit())
            activity.adapter.notifyItemInserted(activity.items.size - 1)
        }
        KeyboardUtils.hideSoftInput(activity.findCachedViewById(R.id.editView) as ClearEditText)
        if (activity.isNew) {
            activity.isNew = false
            activity.isSearch = false
            (activity.findCachedViewById(R.id.searchLayout) as ConstraintLayout).visibility = View.INVISIBLE
        } else {
            activity.animateSearchTransition(activity.findCachedViewById(R.id.editView) as ClearEditText, false)
        }
    }
}
