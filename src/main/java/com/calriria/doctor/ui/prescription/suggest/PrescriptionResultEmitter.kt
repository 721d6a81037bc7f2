/*
 * For each upload, emits exactly one nullable result chosen in flag order. When first is set, the
 * result is null. When first is not set and second is not set, the result is a local
 * PrescriptionResult built from third. Only when second is set is the request saved.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.PrescriptionRepository
import kotlinx.coroutines.flow.FlowCollector

class PrescriptionResultEmitter(
    private val collector: FlowCollector<PrescriptionResult?>,
    private val first: Boolean,
    private val second: Boolean,
    private val model: PrescriptionSuggestViewModel,
    private val req: PrescriptionReq,
    private val third: Boolean,
) : FlowCollector<Upload> {
    override suspend fun emit(value: Upload) {
        val result: PrescriptionResult? = when {
            // With first=true, nothing is saved and null is emitted, even if second is also true.
            first -> null
            !second -> PrescriptionResult(third)
            else -> {
                val received = PrescriptionRepository.getInstance().savePrescription(req)
                // Whatever checkSuccess returns for the save response becomes the emitted value.
                model.checkSuccess(received)
            }
        }
        collector.emit(result)
    }
}
