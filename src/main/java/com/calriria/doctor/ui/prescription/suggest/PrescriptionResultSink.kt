/*
 * Final collector of the taboo and prescription pair: each emitted pair replaces the model's
 * drugTabooResult value, including a pair of two nulls.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.PrescriptionResult
import kotlinx.coroutines.flow.FlowCollector

internal class PrescriptionResultSink(private val model: PrescriptionSuggestViewModel) :
    FlowCollector<Pair<DrugTaboo?, PrescriptionResult?>> {
    override suspend fun emit(value: Pair<DrugTaboo?, PrescriptionResult?>) {
        model.drugTabooResult.value = value
    }
}
