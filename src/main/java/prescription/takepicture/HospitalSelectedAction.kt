/*
 * Applies a hospital chosen in the selector. The drug type and the list it came from replace
 * prescriptionReq.drug_type and activity.hospitalList before applyHospital runs, and then the send
 * button is refreshed.
 */
package prescription.takepicture

import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

internal class HospitalSelectedAction(
    private val activity: PrescriptionTakePictureActivity,
) : Function3<Int, Hospital.HospitalBean, List<Hospital.HospitalBean>, Unit> {
    override fun invoke(type: Int, hospital: Hospital.HospitalBean, list: List<Hospital.HospitalBean>) {
        activity.prescriptionReq.drug_type = type
        activity.hospitalList.clear()
        activity.hospitalList.addAll(list)
        activity.applyHospital(hospital)
        activity.refreshSendButton()
    }
}
