package app.fenmeren

import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class FenmeRenResultHandler(private val activity: FenmeRenActivity) : (Boolean, Int) -> Unit {

    override fun invoke(selected: Boolean, position: Int) {
        if (selected) {
            // Only an open swipe, other than the one above the focused row, is reset; with none open, the
            // reset's root would take the search field's focus.
            if (activity.swipeDirectionPosition != -1 && activity.swipeDirectionPosition != position - 1) {
                activity.resetSwipeButtons()
            }
            // Clears the swipe index after any selection.
            activity.swipeDirectionPosition = -1
        }
    }
}
