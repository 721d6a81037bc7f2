/*
 * Builds one text row per ointment: name, "×", amount and unit, then the requirement after a
 * full-width comma if one is present. The last row ends in a full-width period and every other row
 * in a semicolon, so the rows read as one sentence. When stock warnings are enabled, a row that
 * asks for more than is in stock shows the no-drug group and red text.
 */
package com.calriria.doctor.ui.prescription.detail.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.base.BaseBindingAdapter.BaseBindingHolder
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.databinding.BinderHealthShowBinding
import app.ui.imageupload.TextColorHelper

class HealthShowAdapter : BaseBindingAdapter<Ointment.OintmentBean, BinderHealthShowBinding> {
    /**
     * Set once at construction; the no-argument constructor passes false, which turns the stock
     * check off.
     */
    val showStockWarning: Boolean

    constructor() : this(false)

    constructor(showStockWarning: Boolean) : super() {
        this.showStockWarning = showStockWarning
    }

    override fun convert(holder: BaseViewHolder, item: Ointment.OintmentBean) {
        holder as BaseBindingHolder
        val temp = item as Ointment.OintmentBean
        val binding = holder.binding as BinderHealthShowBinding
        val s = StringBuilder()
        s.append(temp.oil_name)
        s.append("×" + temp.item_use_level + temp.oil_unit)
        if (!temp.requirement.isNullOrEmpty()) {
            s.append("，" + temp.requirement)
        }
        // Punctuation is chosen by position against data.size: with 3 items, positions 0 and 1 end
        // in "；" and position 2 ends in "。".
        if (holder.layoutPosition == data.size - 1) {
            s.append("。")
        } else {
            s.append("；")
        }

        binding.valueText.text = s.toString()

        // Flag items whose prescribed amount exceeds the stock
        if (showStockWarning && temp.item_use_level > temp.stock) {
            binding.groupNoDrug.visibility = View.VISIBLE
            TextColorHelper.applyColor(R.color.red_F95728, binding.valueText)
        } else {
            // Both visibility and colour are set on every bind, so a reused holder never keeps the
            // previous row's warning state.
            binding.groupNoDrug.visibility = View.GONE
            TextColorHelper.applyColor(R.color.black_333, binding.valueText)
        }
    }
}
