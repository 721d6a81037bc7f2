/*
 * A collector that publishes each prescription result into the view model's taboo-result state.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.PrescriptionResult
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class PrescriptionResultStateSink(private val model: PrescriptionSuggestViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        // A null value or a value of another type throws here.
        it as PrescriptionResult
        // The taboo half of the pair is always null.
        model.drugTabooResult.value = null to it
    }
}
