/*
 * Action that calls openNewPrescription when the activity's waitingDoctorSure or editable flag is
 * set.
 */
package app.prescription.detail

import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

class RefreshOnResumeAction(private val activity: PrescriptionDetailActivity) : () -> Unit {
    override fun invoke() {
        if (activity.waitingDoctorSure || activity.editable) {
            // With only waitingDoctorSure set, false is passed.
            activity.openNewPrescription(activity.editable)
        }
    }
}
