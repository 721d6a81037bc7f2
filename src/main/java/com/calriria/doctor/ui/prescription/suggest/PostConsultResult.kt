/*
 * Publishes a consult result to the view model's afterConsult, first setting its isSend to true
 * when the flag is set; otherwise the received isSend is kept.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.AfterConsult

/**
 * 提交处方后更新接诊结果
 */
class PostConsultResult(
    private val isSend: Boolean,
    private val viewModel: PrescriptionSuggestViewModel
) : (AfterConsult) -> Unit {
    override fun invoke(it: AfterConsult) {
        if (isSend)
            it.isSend = true
        viewModel.afterConsult.setValue(it) //接诊详情更新
    }
}
