/*
 * Resets the activity's swipe buttons when the reported current index equals its stored swipe
 * position; any other index is ignored.
 */
package app.fenmeren

import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class CurrentIndexCallback(
    private val activity: FenmeRenActivity
) : (Int) -> Unit {
    override fun invoke(currentIndex: Int) {
        when {
            activity.swipeDirectionPosition == currentIndex -> activity.resetSwipeButtons()
        }
    }
}
