/*
 * Wraps an upload flow so that every upload passes through SignedUploadEmitter, which updates the
 * doctor signature before downstream collectors see it.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.Upload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传完成后先更新医生签名，再把上传结果继续发出。
 */
class UploadSignCollector(
    private val source: Flow<Upload>,
) : Flow<Upload> {
    override suspend fun collect(collector: FlowCollector<Upload>) {
        source.collect(SignedUploadEmitter(collector))
    }
}
