/*
 * Binds one drug row of a check list, showing the drug's generic name, its use level and national
 * standard level in grams, and the level that formatNewStandard derives from the use level. Both
 * numbers on the status line go through NumberFormatter, while the target on the code line comes
 * straight from the drug bean.
 */
package com.calriria.doctor.ui.prescription.drug.edit.binder

import app.util.NumberFormatter
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Drug
import com.calriria.doctor.databinding.PopupCheckNewNationalItemBinding

@StabilityInferred(parameters = 0)
class CheckNationalStandardBinder :
    BaseBindingAdapter<Drug.DrugBean, PopupCheckNewNationalItemBinding>() {
    override fun convert(holder: BaseViewHolder, item: Drug.DrugBean) {
        holder as BaseBindingAdapter.BaseBindingHolder
        item as Drug.DrugBean
        val binding = holder.binding as PopupCheckNewNationalItemBinding
        binding.nameText.text = item.generic_name
        // The two formatted levels are joined between fixed labels into a single line, with the
        // gram unit after each.
        binding.statusText.text = buildString {
            append("原")
            append(NumberFormatter.formatNumber(item.item_use_level))
            append("g转后")
            append(NumberFormatter.formatNumber(item.national_standard_level))
            append("g")
        }
        binding.codeText.text = buildString {
            append("转后应")
            append(item.formatNewStandard(item.item_use_level))
            append("g")
        }
    }
}
