/*
 * Closes the custom keyboard panel, leaves age input mode, turns off age editing and calls s() on
 * agePopup.
 */
package prescription.takepicture

import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

internal class HideKeyboardAction(
    private val activity: PrescriptionTakePictureActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.mKeyboardUtil.hidePanel();
        activity.ageInputMode=false;
        activity.setAgeEditable(false);
        activity.agePopup.s()
    }
}
