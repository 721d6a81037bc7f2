package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionReq

class PrescriptionDetailObserver(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
) : Observer<Any> {
    override fun onChanged(obj: Any) {
        // The detail screen hands the prescription back as a request (PrescriptionReq.fromDetail);
        // the view model's load of the patient's last prescription hands the detail itself.
        val detail = obj as? PrescriptionReq
            ?: PrescriptionReq.fromDetail((obj as PrescriptionDetail).info, fragment.prescriptionReq.pre_type)
        // The request is replaced only when it carries a non-empty pre_id; pre_type is kept from
        // the current request.
        if (!detail.pre_id.isNullOrEmpty()) {
            fragment.prescriptionReq = detail.copy(pre_type = fragment.prescriptionReq.pre_type, inquiry_id = fragment.lastInput)
            fragment.isLocked = true
        }
        // The views refresh even when the request was not replaced.
        fragment.refreshViews()
        fragment.refreshPrescription(false, 3)
    }
}
