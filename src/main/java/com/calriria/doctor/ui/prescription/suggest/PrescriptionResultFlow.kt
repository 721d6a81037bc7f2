/*
 * Turns a taboo check result into a pair for the downstream collector. A taboo with findings
 * passes through with no prescription result. Otherwise the flags pick the prescription result, or
 * none at all.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import kotlinx.coroutines.flow.FlowCollector

internal class PrescriptionResultFlow<T>(
    private val collector: FlowCollector<Pair<DrugTaboo?, PrescriptionResult?>>,
    private val req: PrescriptionReq,
    private val skipAll: Boolean,
    private val needSave: Boolean,
    private val model: PrescriptionSuggestViewModel,
    private val preTimes: Boolean
) : FlowCollector<DrugTaboo?> {
    override suspend fun emit(value: DrugTaboo?) {
        collector.emit(
            if (value != null && (value.taboo_list.isNotEmpty()
                        || value.level_list.isNotEmpty()
                        || value.special_list.isNotEmpty()
                        || value.poison_list.isNotEmpty())
            ) {
                value to null
            } else {
                // Signatures are blanked before any submit, so submitPrescription sends req with
                // empty doctor_sign and drug_sign_desc.
                req.doctor_sign = ""
                req.drug_sign_desc = ""
                // skipAll gives (null, null); otherwise needSave false builds a local result from
                // preTimes, and true submits.
                if (skipAll) {
                    null to null
                } else {
                    null to if (!needSave)
                        PrescriptionResult(preTimes)
                    else
                        model.checkSuccess(model.submitPrescription(true, req))
                }
            }
        )
    }

}
