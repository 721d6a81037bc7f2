/*
 * Hides the take-picture fragment's keyboard panel, clears ageFromCache, makes age input
 * non-editable, then shows the age popup.
 */
package app.prescription.ui

class HideKeyboardAction(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mKeyboardUtil.hidePanel()
        fragment.ageFromCache = false
        fragment.setAgeInputEditable(false)
        fragment.agePopup.s()
    }
}
