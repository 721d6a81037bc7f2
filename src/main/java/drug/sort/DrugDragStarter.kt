/*
 * Starts dragging a holder through the activity's item touch helper; nothing happens while that
 * helper is null.
 */
package drug.sort

import com.calriria.doctor.ui.prescription.drug.sort.DrugSortActivity
import com.calriria.doctor.ui.widget.adapter.Holder

class DrugDragStarter(private val activity: DrugSortActivity) : (Holder) -> Unit {
    override fun invoke(holder: Holder) {
        activity.itemTouchHelper?.startDrag(holder)
    }
}
