/*
 * Listens for focus moving anywhere in the window and shows the fragment's keyboard panel for the
 * two age fields, hiding it whenever focus lands elsewhere.
 */
package app.prescription.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class PrescriptionFocusListener(private val fragment: PrescriptionTakePictureFragment) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // The keyboard helper is a lateinit property; do nothing until the fragment has set it up.
        val keyboardUtil = try {
            fragment.keyboardUtil
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (keyboardUtil != null) {
            if (newFocus is EditText) {
                // The !! throws if the fragment cannot find the field, so both age fields must
                // exist in its layout.
                val etPatientAge = fragment.findView<EditText>(R.id.etPatientAge)!!
                // The focused view is matched to each age field by comparing hash codes;
                // etAgeMonth is looked up only when the first match fails.
                if (newFocus.hashCode() == etPatientAge.hashCode()) {
                    fragment.keyboardUtil.showPanelFor(etPatientAge)
                } else {
                    val etAgeMonth = fragment.findView<EditText>(R.id.etAgeMonth)!!
                    if (newFocus.hashCode() == etAgeMonth.hashCode()) {
                        fragment.keyboardUtil.showPanelFor(etAgeMonth)
                    } else {
                        // Focus on any other EditText hides the panel, but only if it is currently
                        // shown.
                        if (fragment.keyboardUtil.isPanelVisible()) {
                            fragment.keyboardUtil.hidePanel()
                        }
                    }
                }
            } else if (keyboardUtil.isPanelVisible()) {
                fragment.keyboardUtil.hidePanel()
            }
        }
    }
}
