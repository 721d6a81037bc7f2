/*
 * A tap opens the patient prescription page for the patient of the first fragment's current
 * prescription request.
 */
package app.prescription.handler

import android.widget.TextView

import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

import app.util4.DoctorRouter

class PatientPrescriptionClick(private val activity: PrescribingActivity)  : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        // The first fragment must be a PrescriptionSuggestFragment, or the tap throws
        // ClassCastException.
        val fragment = activity.fragments[0] as PrescriptionSuggestFragment
        DoctorRouter.route(
            fragment.requireContext(),
            "patientPrescription",
            "EXTRA_PATIENT_ID" to fragment.prescriptionReq.patient_id,
            "EXTRA_PRESCRIPTION_FROM" to 2
        )
    }
}
