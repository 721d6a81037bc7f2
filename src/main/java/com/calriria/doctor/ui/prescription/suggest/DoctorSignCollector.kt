/*
 * Wraps an upload flow so that each emitted upload passes through DoctorSignEmitter, which records
 * its picture as the doctor signature before forwarding it.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.Upload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把上传得到的签名写入处方请求后继续发出上传结果。
 */
class DoctorSignCollector(
    private val source: Flow<Upload>,
    private val req: PrescriptionReq,
) : Flow<Upload> {
    override suspend fun collect(collector: FlowCollector<Upload>) {
        source.collect(DoctorSignEmitter(collector, req))
    }
}
