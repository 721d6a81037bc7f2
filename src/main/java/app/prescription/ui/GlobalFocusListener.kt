/*
 * Tracks focus across the suggest fragment's view tree to drive its custom keyboard panel.
 * Focusing the age or age-month field opens the panel for that field. Focusing anything else, or
 * nothing, hides the panel if it is visible.
 */
package app.prescription.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.calriria.doctor.R

class GlobalFocusListener(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // focus changes before the keyboard helper is set up are ignored
        val keyboardUtil = try {
            fragment.mKeyboardUtil
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (keyboardUtil != null) {
            if (newFocus is EditText) {
                // Fields are matched by hashCode, which View does not override, so this compares
                // identity. Each branch looks the view up again.
                if (newFocus.hashCode() == (fragment.findCachedViewById(R.id.etPatientAge) as EditText).hashCode()) {
                    keyboardUtil.showPanelFor(fragment.findCachedViewById(R.id.etPatientAge) as EditText)
                } else if (newFocus.hashCode() == (fragment.findCachedViewById(R.id.etAgeMonth) as EditText).hashCode()) {
                    keyboardUtil.showPanelFor(fragment.findCachedViewById(R.id.etAgeMonth) as EditText)
                } else if (keyboardUtil.isPanelVisible()) {
                    keyboardUtil.hidePanel()
                }
            } else if (keyboardUtil.isPanelVisible()) {
                keyboardUtil.hidePanel()
            }
        }
    }
}
