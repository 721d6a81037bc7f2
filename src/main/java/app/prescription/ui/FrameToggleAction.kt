/*
 * A click handler that flips the fragment's expanded state and redraws the after-consult section
 * to match.
 */
package app.prescription.ui

import android.widget.FrameLayout
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class FrameToggleAction(val fragment: PrescriptionSuggestFragment) : (FrameLayout) -> Unit {
    /**
     * The clicked FrameLayout is not used.
     */
    override fun invoke(t: FrameLayout) {
        fragment.isExpanded = !fragment.isExpanded
        fragment.refreshAfterConsult(fragment.afterConsult)
    }
}
