/*
 * Handles a hospital pick. It stores the first argument, named hospitalId, in the request's
 * drug_type and replaces the fragment's item list with the given hospitals. It then passes the
 * chosen bean to onHospitalSelected and refreshes the send button.
 */
package app.prescription.ui

import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class HospitalListSelectedLambda(private val fragment: PrescriptionTakePictureFragment) : (Int, Hospital.HospitalBean, List<Hospital.HospitalBean>) -> Unit {

    override fun invoke(hospitalId: Int, hospitalBean: Hospital.HospitalBean, hospitalList: List<Hospital.HospitalBean>) {
        fragment.prescriptionReq.drug_type = hospitalId
        // Clearing before addAll replaces the list instead of appending, so repeated picks do not
        // pile up entries.
        fragment.items.clear()
        fragment.items.addAll(hospitalList)
        fragment.onHospitalSelected(hospitalBean)
        fragment.refreshSendButton()
    }
}
