/*
 * Binds each SolteFen item into an AdapterSolteFenBinding row, showing the formatted create time,
 * a business-type label and a throttled click handler.
 */
package com.calriria.doctor.ui.prescription.case_.adapter

import app.util.setThrottleClick
import app.util4.CommonUtils
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.SolteFen
import com.calriria.doctor.databinding.AdapterSolteFenBinding
import soltefen.SolteFenItemClick

class SolteFenAdapter : BaseBindingAdapter<SolteFen, AdapterSolteFenBinding>() {
    /**
     * The holder must have been built with AdapterSolteFenBinding, or this cast throws
     * ClassCastException.
     */
    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: SolteFen) {
        val binding = holder.binding as AdapterSolteFenBinding
        val itemEntity = item

        binding.run {
            firstTextView.text = CommonUtils.formatDaySeconds(itemEntity.create_time)

            // 1: consultation, 2: prescribing
            secondTextView.text = when(itemEntity.business_type){
                1 -> "问诊"
                2 -> "开方"
                else -> ""
            }
            // Each bind installs a new SolteFenItemClick that holds this adapter and the item
            // currently bound to the row.
            contentLayout.setThrottleClick(SolteFenItemClick(this@SolteFenAdapter, itemEntity))
        }
    }
}
