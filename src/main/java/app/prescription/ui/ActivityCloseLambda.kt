/*
 * Hides the soft keyboard for the fragment's host activity, then calls hasCachedAgeMethod on the
 * fragment.
 */
package app.prescription.ui

import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class ActivityCloseLambda(private val fragment: PrescriptionSuggestFragment) : () -> Unit {
    override fun invoke() {
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        fragment.hasCachedAgeMethod()
    }
}
