/*
 * Removes one assist drug from both the adapter and prescriptionReq.material_items, then updates
 * the list's visibility and the add label from the adapter data and resubmits.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.data.AssistDrug

/**
 * Both lists are updated so the view and the request stay in step, since the UI state below reads
 * only the adapter.
 */
fun PrescriptionSuggestFragment.assistDrugRemoveAction(): (AssistDrug) -> Unit = { data ->
    // 删除的适配器数据
    selectedAssistDrugAdapter.remove(data)

    // 删除选中的药材
    prescriptionReq.material_items.remove(data)

    // 是否展示药品列表
    requireView().findViewById<RecyclerView>(R.id.assistDrugRecycler).visibility =
        if (selectedAssistDrugAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE

    // 添加按钮文字
    requireView().findViewById<TextView>(R.id.tvSelectAssistDrug).text =
        if (selectedAssistDrugAdapter.data.isEmpty()) {
            "点击添加"
        } else {
            "继续添加"
        }

    // 提交处方
    submitPrescription(true, false)
}
