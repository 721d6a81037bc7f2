/*
 * Inserts the activity's single empty row right after the given row and, after the next layout,
 * focuses that row's name field.
 */
package app.fenmeren

import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class DrugInsertAction(
    private val activity: FenmeRenActivity
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Invoking with index 2 puts the empty row at position 3.
        val positionToInsert = index + 1
        activity.resetSwipeButtons()
        activity.refreshDrugItems()
        activity.drugAdapter.remove(activity.emptyDrugBean)
        activity.drugAdapter.addData(positionToInsert, activity.emptyDrugBean)

        val vto = activity.findViewById<RecyclerView>(R.id.drugRecycler).viewTreeObserver
        vto.addOnGlobalLayoutListener(FocusNewItemListener(activity, positionToInsert))
    }
}
