/*
 * Binds each material of an expanded template into a flexbox chip. The chip shows the generic name
 * and the formatted use level followed by dosage_unit_name, and it has no click handling.
 */
package com.calriria.doctor.ui.prescription.template.binder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Drug
import com.calriria.doctor.databinding.BinderTemMaterialDrugBinding
import app.util.NumberFormatter

/**
 * 展开的单味药材item
 */
class DrugTemMaterialShowBinder : BaseBindingAdapter<Drug.DrugBean, BinderTemMaterialDrugBinding>() {
    override fun convert(holder: BaseViewHolder, item: Drug.DrugBean) {
        val binding = (holder as BaseBindingHolder).binding as BinderTemMaterialDrugBinding

        (binding.containerView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.apply {
            this.flexGrow = 1f
            this.alignSelf = 1
        }

        binding.titleText.text = item.generic_name
        binding.subtitleText.text =
            NumberFormatter.format(item.item_use_level) + item.dosage_unit_name

    }
}
