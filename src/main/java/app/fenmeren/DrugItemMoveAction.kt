/*
 * Handles a drug row being selected. If the empty row is not last, it is moved back to the end,
 * the swipe position is adjusted and focus returns after layout. Otherwise the selected row is
 * recorded in swipePosition and swipeDirectionPosition, and neighbouring rows slide aside to show
 * add buttons.
 */
package app.fenmeren

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

// Puts the empty row back at the end, or shifts the rows to show the add buttons beside the selected item
class DrugItemMoveAction(private val activity: FenmeRenActivity) : (Drug.DrugBean, Int) -> Unit {
    override fun invoke(item: Drug.DrugBean, position: Int) {
        // Selecting the row already recorded as swiped does nothing.
        if (activity.swipeDirectionPosition != position) {
            // Only an open swipe is reset; with none open, the reset's root would take the dose field's focus.
            if (activity.swipeDirectionPosition != -1) activity.resetSwipeButtons()

            val emptyIndex = activity.getDrugList().indexOf(activity.emptyDrugBean)
            val lastIndex = activity.getDrugList().size - 1
            if (emptyIndex != lastIndex) {
                val scope = activity
                val row = scope.findViewById<LinearLayout>(R.id.rootView)
                row.requestFocus()

                activity.drugAdapter.removeAt(emptyIndex)
                activity.drugAdapter.addData(activity.emptyDrugBean)
                // Moving the empty row shifts later rows up by one, so the index drops when the
                // empty row sat earlier: emptyIndex 1 and position 3 give swipePosition 2, which
                // FocusAfterLayoutListener then focuses.
                activity.swipePosition = if (emptyIndex < position) position - 1 else position

                val vto = scope.findViewById<RecyclerView>(R.id.drugRecycler).viewTreeObserver
                vto.addOnGlobalLayoutListener(FocusAfterLayoutListener(activity))
                return
            }

            activity.swipePosition = position
            activity.swipeDirectionPosition = position
            val secondLast = activity.getDrugList().size - 2

            // There is no slide for the row just above the empty row or for the last two rows;
            // with 6 rows secondLast is 4, so positions 4 and 5 stop here.
            if (position == emptyIndex - 1 || position >= secondLast) {
                return
            }

            // Even positions slide the next row 20 to the right and show its front add button; odd
            // positions show this row's end add button and slide it and the row before it 40 to
            // the left.
            if (activity.swipePosition % 2 == 0) {
                activity.swipeOffset = 20.0f
                val holder = activity.drugAdapter.getViewByPosition(activity.swipePosition + 1, R.id.container_layout)
                if (holder != null) {
                    val addFront = holder.findViewById<ImageView>(R.id.rel_add_drug)
                    addFront.setVisible(true)
                    holder.animate().setDuration(50L).translationXBy(activity.swipeOffset).start()
                }
            } else {
                activity.swipeOffset = -40.0f
                val holder = activity.drugAdapter.getViewByPosition(activity.swipePosition, R.id.container_layout)
                if (holder != null) {
                    val addEnd = holder.findViewById<ImageView>(R.id.rel_add_specimen)
                    addEnd.setVisible(true)
                    holder.animate().setDuration(50L).translationXBy(activity.swipeOffset).start()
                }
                val prevHolder = activity.drugAdapter.getViewByPosition(activity.swipePosition - 1, R.id.container_layout)
                if (prevHolder != null) {
                    prevHolder.animate().setDuration(50L).translationXBy(activity.swipeOffset).start()
                }
            }
        }
    }
}
