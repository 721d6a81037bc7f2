package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionReq

class PrescriptionDetailObserver(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
) : Observer<Any> {
    override fun onChanged(obj: Any) {
        val detail = obj as PrescriptionDetail
        // The request is replaced only when the detail carries a non-empty pre_id; pre_type is
        // kept from the current request.
        if (!detail.info.pre_id.isNullOrEmpty()) {
            fragment.prescriptionReq = PrescriptionReq.fromDetail(detail.info, fragment.prescriptionReq.pre_type)
                .copy(inquiry_id = fragment.lastInput)
            fragment.isLocked = true
        }
        // The views refresh even when the request was not replaced.
        fragment.refreshViews()
        fragment.refreshPrescription(false, 3)
    }
}
