/*
 * Listener for the usage selector: it unwraps the clicked SelectorItem, shows its useName in
 * tvPrescriptionUse and stores the same name in prescriptionReq.use_method.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionUse
import app.ui.selector.ItemClickListener
import app.ui.selector.SelectorItem

// 使用方法选择回调
fun PrescriptionSuggestFragment.itemSelectListener() = ItemClickListener { _, _, data ->
    val item = data as SelectorItem<*>
    // Both casts throw if the selector holds other types.
    val use = item.data as PrescriptionUse.UseBean
    requireView().findViewById<TextView>(R.id.tvPrescriptionUse).text = use.useName

    // 设置处方请求的使用方法
    prescriptionReq.use_method = use.useName
}
