/*
 * Checks a prescription request for drug taboos and emits the repository's taboo result to the
 * collector. When drugTypePid is 1, a hospital box check on day and total counts runs first and
 * can end the call early.
 */
package com.calriria.doctor.ui.prescription.suggest

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.repository.PrescriptionRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun drugTabooFlow(
    req: PrescriptionReq,
    drugTypePid: Int,
    model: PrescriptionSuggestViewModel,
    collector: FlowCollector<DrugTaboo?>
) {
    // An empty item list skips every request and emits null, so the collector still receives a
    // value.
    if (req.items.isEmpty()) {
        collector.emit(null)
        return
    }
    if (drugTypePid == 1) {
        // initializes the repository before the request goes out
        PrescriptionRepository.getInstance()
        val check = model.checkSuccess(
            ApiClient.service
                .checkHospitalBox(
                    convertJsonRequestBody(
                        "hospital_id" to req.hospital_id,
                        "day_num" to req.day_num, "total_num" to req.total_num
                    )
                )
        )
        // Status 0 ends the call without emitting: the check, tagged with the request's day count,
        // goes out only through dosAgeCheck.
        if (check.status == 0) {
            check.dayNum = req.day_num
            model.dosAgeCheck.postValue(check)
            return
        }
    }
    val taboo = model.checkSuccess(
        PrescriptionRepository.getInstance()
            .getDrugTaboo(req.drug_type, req.items)
    )
    collector.emit(taboo)
}
