/*
 * Builds one text row per ready-made medicine, using the same layout and warning rules as the
 * ointment rows. Each row has the name, "×", amount and unit, and an optional requirement after a
 * full-width comma. It ends in "。" for the last item and "；" for every other item. A row is
 * highlighted only when warnings are enabled and the prescribed level is above stock; every other
 * case hides the no-drug group and restores dark text.
 */
package com.calriria.doctor.ui.prescription.detail.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.base.BaseBindingAdapter.BaseBindingHolder
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.databinding.BinderMedicineShowBinding
import app.ui.imageupload.TextColorHelper

/**
 * 成药
 */
class MedicineShowAdapter : BaseBindingAdapter<Medicine.MedicineBean, BinderMedicineShowBinding> {
    /**
     * Decided by the caller; false means stock is never compared and no row is highlighted.
     */
    val showStockWarning: Boolean

    constructor() : this(false)

    constructor(showStockWarning: Boolean) : super() {
        this.showStockWarning = showStockWarning
    }

    override fun convert(holder: BaseViewHolder, item: Medicine.MedicineBean) {
        (holder as BaseBindingHolder)
        val temp = item as Medicine.MedicineBean
        val binding = holder.binding as BinderMedicineShowBinding
        val s = StringBuilder()
        s.append(temp.pm_name)
        // For example, a level of 2 and a unit of "盒" give "名称×2盒".
        s.append("×" + temp.item_use_level + temp.pm_unit)
        if (!temp.requirement.isNullOrEmpty()) {
            s.append("，" + temp.requirement)
        }
        if (holder.layoutPosition == data.size - 1) {
            s.append("。")
        } else {
            s.append("；")
        }
        binding.contentText.text = s.toString()
        // Flag items whose prescribed amount exceeds the stock
        if (showStockWarning) {
            // The comparison is strict, so a level equal to stock (for example 3 against 3) is not
            // flagged.
            if (temp.item_use_level > temp.stock) {
                binding.groupNoDrug.visibility = View.VISIBLE
                TextColorHelper.applyColor(R.color.red_F95728, binding.contentText)
            } else {
                binding.groupNoDrug.visibility = View.GONE
                TextColorHelper.applyColor(R.color.black_333, binding.contentText)
            }

        } else {
            // Resetting here as well keeps rows from inheriting warning styling when the holder is
            // reused.
            binding.groupNoDrug.visibility = View.GONE
            TextColorHelper.applyColor(R.color.black_333, binding.contentText)
        }
    }
}
