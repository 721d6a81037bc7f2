/*
 * Saves a trimmed copy of a prescription request given as JSON. It blanks the price, signature,
 * packing and id fields, empties the oil, patent-medicine and material lists, and sets is_return
 * and is_visit to -1. The result is then sent to editPrescription from a coroutine.
 */
package prescription.suggest

import com.blankj.utilcode.util.GsonUtils
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.repository.PrescriptionRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SavePrescriptionLambda(private val prescriptionReqJS: String) : Function0<Unit> {
    override fun invoke() {
        // Parsing creates a separate object, so the request the JSON came from is not modified. A
        // malformed string throws here, outside the try.
        val cachedPrescriptionReq = GsonUtils.fromJson(prescriptionReqJS, PrescriptionReq::class.java)
        // Clear prices, signature and non-herbal items before saving
        cachedPrescriptionReq.consult_drug_price = ""
        cachedPrescriptionReq.doctor_sign = ""
        cachedPrescriptionReq.drug_sign_desc = ""
        cachedPrescriptionReq.oil_items.clear()
        cachedPrescriptionReq.pm_items.clear()
        cachedPrescriptionReq.material_items.clear()
        cachedPrescriptionReq.packing_capacity = ""
        cachedPrescriptionReq.pre_id = ""
        cachedPrescriptionReq.is_return = -1
        cachedPrescriptionReq.is_visit = -1
        // The try covers only starting the coroutine; an exception thrown inside editPrescription
        // is not caught by it.
        try {
            GlobalScope.launch {
                PrescriptionRepository.getInstance().editPrescription(cachedPrescriptionReq)
            }
        } catch (ignored: Exception) {
        }
    }
}
