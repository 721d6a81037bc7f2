/*
 * Builds a cold flow that turns upstream taboo results into prescription results. Each collection
 * creates a new PrescriptionResultFlow bound to the downstream collector and the submission
 * options.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
fun PrescriptionFlow(
    upstream: Flow<Any?>,
    req: PrescriptionReq,
    isCheckFace: Boolean, isSharePrescription: Boolean, model:
    PrescriptionSuggestViewModel, hasManyPrescription: Boolean
): Flow<Pair<DrugTaboo?, PrescriptionResult?>> = object : Flow<Pair<DrugTaboo?, PrescriptionResult?>> {
    override suspend fun collect(collector: FlowCollector<Pair<DrugTaboo?, PrescriptionResult?>>) {
        // A fresh instance is made per collect call, so no state is shared between collections.
        val results = PrescriptionResultFlow<Any?>(
            collector, req, isCheckFace, isSharePrescription, model,
            hasManyPrescription
        )
        // A non-null value that is not a DrugTaboo makes the cast throw a ClassCastException,
        // which ends collection.
        upstream.collect { results.emit(it as DrugTaboo?) }
    }

}
