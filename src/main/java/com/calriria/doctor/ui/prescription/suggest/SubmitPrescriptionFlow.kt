/*
 * Runs a prescription submission as two chained flows. The taboo check from drugTabooFlow feeds
 * PrescriptionFlow, which emits prescription results. Those results reach PrescriptionResultSink,
 * and this function suspends until collection ends.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.PrescriptionReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

@Suppress("UNCHECKED_CAST")
suspend fun submitPrescriptionFlow(
    req: PrescriptionReq, drugTypePid: Int,
    model: PrescriptionSuggestViewModel,
    isCheckFace: Boolean, isSharePrescription: Boolean, hasManyPrescription: Boolean,
) {
    // flowOn applies to the operators above it, so drugTabooFlow runs on IO and tabooFlowError
    // runs on Main. Taboo errors stop at this catch unless tabooFlowError rethrows them.
    flow { drugTabooFlow(req, drugTypePid, model, this) }
        .flowOn(Dispatchers.IO).catch { tabooFlowError(model, it) }.flowOn(Dispatchers.Main)
        .let {
            // PrescriptionFlow's body runs on IO. onCompletion calls prescriptionFlowComplete on
            // Main after success, failure or cancellation, and the final collect runs in the
            // caller's context.
            PrescriptionFlow(
                it,
                req,
                isCheckFace,
                isSharePrescription,
                model,
                hasManyPrescription
            ).flowOn(Dispatchers.IO).catch { prescriptionFlowError(model, it) }.flowOn(Dispatchers.Main)
                .onCompletion { prescriptionFlowComplete(model) }
                .flowOn(Dispatchers.Main)
                .collect(PrescriptionResultSink(model))
        }
}
