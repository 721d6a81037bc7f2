package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.ui.prescription.suggest.popup.AssistDrugLevelInputPopup
import app.prescription.ui.AssistDrugSelectHandler

// 显示级别输入弹框回调
fun PrescriptionSuggestFragment.assistDrugSelectCallback(): (Int, AssistDrug) -> Unit = { level, assistDrug ->
    // 清除当前焦点
    requireActivity().currentFocus?.clearFocus()

    // 显示级别输入弹框
    AssistDrugLevelInputPopup.factory
        .create(
            requireContext(),
            assistDrug,
            AssistDrugSelectHandler(this, level, assistDrug)
        ).s()
}
