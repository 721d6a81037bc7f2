/*
 * Sends each upload's picture to the repository as the new doctor signature. The upload is
 * forwarded downstream only after that suspend call returns.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.PrescriptionRepository
import kotlinx.coroutines.flow.FlowCollector

class SignedUploadEmitter(
    private val collector: FlowCollector<Upload>,
) : FlowCollector<Upload> {
    override suspend fun emit(value: Upload) {
        PrescriptionRepository.getInstance().updateDoctorSign(value.pic)
        collector.emit(value)
    }
}
