/*
 * Listener for the save popup: both buttons call d() on it, and only the right one goes on,
 * choosing a path based on the selected drugs.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.ui.popup.CommonTextPopupView

// 弹框按钮回调
fun PrescriptionSuggestFragment.confirmInputCallback() = object : CommonTextPopupView.ActionListener {
    override fun onRightClick() {
        // 关闭当前弹框
        prescriptionSavePopup.d()
        // 没有选中的饮片时重新加载饮片类型列表，否则显示选择医院列表弹框
        val drugs = selectedDrugs()
        // A null result from selectedDrugs() takes the same path as an empty list.
        if (drugs == null || drugs.isEmpty()) {
            viewModel.loadDrugTypes(effectMode)
        } else {
            showHospitalSelectPopup()
        }
    }

    override fun onLeftClick() {
        // 关闭当前弹框
        prescriptionSavePopup.d()
    }
}
