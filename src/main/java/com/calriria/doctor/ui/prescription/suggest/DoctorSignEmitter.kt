/*
 * Stores each upload's picture as the doctor signature on both the prescription request and the
 * session doctor, then forwards the same upload downstream.
 */
package com.calriria.doctor.ui.prescription.suggest

import app.config.AppSession
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.Upload
import kotlinx.coroutines.flow.FlowCollector

class DoctorSignEmitter(
    private val collector: FlowCollector<Upload>,
    private val req: PrescriptionReq,
) : FlowCollector<Upload> {
    override suspend fun emit(value: Upload) {
        req.doctor_sign = value.pic
        // If doc is null, only req is updated.
        AppSession.runWithDoctor { doc -> doc?.doctor_sign = value.pic }
        collector.emit(value)
    }
}
