package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.widget.EditText
import com.calriria.doctor.R
import app.util.moveCursorToEnd

// 年龄输入框获取焦点操作
fun PrescriptionSuggestFragment.ageInputFocusAction(): () -> Unit = {
    // 关闭弹框
    drugTabooPopup.d()

    // 选中输入年龄
    updateAgeInput(true)
    hasCachedAgeMethod = true
    showAgeKeyboard(requireView().findViewById<EditText>(R.id.etPatientAge))
    moveCursorToEnd(requireView().findViewById<EditText>(R.id.etPatientAge))
}
