/*
 * Turns an upload flow into a flow of nullable prescription results. Each upload is handed to
 * PrescriptionResultEmitter, which uses the three flags, the request and the view model to choose
 * what to emit. Nothing runs until a downstream collector calls collect.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.data.Upload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把上传结果转换为开方结果。
 */
class PrescriptionResultCollector(
    private val source: Flow<Upload>,
    private val first: Boolean,
    private val second: Boolean,
    private val model: PrescriptionSuggestViewModel,
    private val req: PrescriptionReq,
    private val third: Boolean,
) : Flow<PrescriptionResult?> {
    override suspend fun collect(collector: FlowCollector<PrescriptionResult?>) {
        source.collect(
            PrescriptionResultEmitter(collector, first, second, model, req, third),
        )
    }
}
