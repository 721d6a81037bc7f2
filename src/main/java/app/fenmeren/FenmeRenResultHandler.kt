package app.fenmeren

import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class FenmeRenResultHandler(private val activity: FenmeRenActivity) : (Boolean, Int) -> Unit {

    override fun invoke(selected: Boolean, position: Int) {
        if (selected) {
            // The stored swipe index is offset by one from position.
            if (activity.swipeDirectionPosition != position - 1) {
                activity.resetSwipeButtons()
            }
            // Clears the swipe index after any selection.
            activity.swipeDirectionPosition = -1
        }
    }
}
