/*
 * Drives a custom keyboard panel from focus changes anywhere in the activity's view tree. When
 * focus lands on the etPatientAge or etAgeMonth field, the panel is shown for that field. Any
 * other focus change, including losing focus entirely, hides the panel if it is visible. Nothing
 * happens while activity.mKeyboardUtil is null.
 */
package prescription.suggest

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class KeyboardFocusListener(
    private val activity: PrescriptionSuggestActivity
) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        val keyboardUtil = activity.mKeyboardUtil ?: return
        if (newFocus is EditText) {
            // Each field is found by ID and matched by hashCode. A match returns early, so the
            // hide step below is skipped.
            when (newFocus.hashCode()) {
                activity.findViewById<EditText>(R.id.etPatientAge).hashCode() -> {
                    keyboardUtil.showPanelFor(activity.findViewById<EditText>(R.id.etPatientAge))
                    return
                }
                activity.findViewById<EditText>(R.id.etAgeMonth).hashCode() -> {
                    keyboardUtil.showPanelFor(activity.findViewById<EditText>(R.id.etAgeMonth))
                    return
                }
                else -> {}
            }
            if (keyboardUtil.isPanelVisible()) {
                keyboardUtil.hidePanel()
            }
        } else if (keyboardUtil.isPanelVisible()) {
            keyboardUtil.hidePanel()
        }
    }
}
