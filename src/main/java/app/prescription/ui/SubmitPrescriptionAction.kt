/*
 * Saves a reduced copy of a prescription in the background. It rebuilds the request from JSON,
 * blanks the price, signature and item lists, and sends the result to editPrescription.
 */
package app.prescription.ui

import com.blankj.utilcode.util.GsonUtils
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.repository.PrescriptionRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SubmitPrescriptionAction(val prescriptionReqJS: String) : Function0<Unit> {
    override fun invoke() {
        // The request is parsed fresh from the string, so the caller's own request object is never
        // modified.
        val req = GsonUtils.fromJson(prescriptionReqJS, PrescriptionReq::class.java)
        req.consult_drug_price = ""
        req.doctor_sign = ""
        req.drug_sign_desc = ""
        req.oil_items.clear()
        req.pm_items.clear()
        req.material_items.clear()
        req.packing_capacity = ""
        req.pre_id = ""
        req.is_return = -1
        req.is_visit = -1
        try {
            // The coroutine runs on GlobalScope, detached from any screen lifecycle. invoke
            // returns at once and gives no result or error to the caller.
            GlobalScope.launch {
                try {
                    PrescriptionRepository.getInstance().editPrescription(req)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

    }
}
