/*
 * Handles a picked day count: the string is shown, parsed into prescriptionReq.total_num and
 * doseAdapter.totalNum, then pack totals, notice, prices and the submission are refreshed.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.widget.TextView
import com.calriria.doctor.R
import app.ui.selector.ItemClickListener

// 天数选择回调
fun PrescriptionSuggestFragment.dayNumSelectedListener() = ItemClickListener { _, _, data ->
    val dayNum = data as String

    dayNumPopup.value.d()

    // A picked string such as "7" is shown as-is and parsed to the Int 7 below.
    requireView().findViewById<TextView>(R.id.tvDoseTotalNum).text = dayNum

    // 更新总剂数
    updateTotalPackCount()

    // 设置处方请求的总天数
    prescriptionReq.total_num = dayNum.toInt()

    updateNoticeVisibility()

    // 刷新剂量列表
    doseAdapter.totalNum = dayNum.toInt()
    doseAdapter.notifyDataSetChanged()

    // 更新页面价格显示
    refreshPriceDisplay()

    // 提交处方
    submitPrescription(true, false)
}
