/*
 * Binds one price line: a title on the left and a formatted amount on the right. The is_total flag
 * picks the colours. A value of 1 gives the title the theme colour and the amount a grey tone; any
 * other value keeps both dark.
 */
package com.calriria.doctor.ui.prescription.detail.adapter

import app.context.ContextHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.base.BaseBindingAdapter.BaseBindingHolder
import com.calriria.doctor.data.PriceBean
import com.calriria.doctor.databinding.AdapterPriceBinding
import app.ui.imageupload.TextColorHelper
import app.theme.ColorResolver
import app.util.TextViewUtils

class PriceAdapter : BaseBindingAdapter<PriceBean, AdapterPriceBinding>() {
    override fun convert(holder: BaseViewHolder, item: PriceBean) {
        holder as BaseBindingHolder
        val temp = item as PriceBean
        val binding = holder.binding as AdapterPriceBinding
        // Only the exact value 1 counts as a total row.
        val color = if (temp.is_total == 1) R.color.color_theme else R.color.black_333
        TextColorHelper.applyColor(color, binding.firstTextView)
        binding.priceView.setTextColor(ColorResolver.resolveColor(ContextHelper.getCurrentApplication(), if (temp.is_total == 1) R.color.color999 else R.color.black_333))
        // An empty desc shows the bare title; otherwise it is appended in parentheses, as in "Fee
        // (desc)".
        if (temp.desc.isEmpty()) {
            binding.firstTextView.text = temp.title
        } else {
            binding.firstTextView.text = "${temp.title} (${temp.desc})"
        }

        // The amount is converted to a double before TextViewUtils formats it.
        TextViewUtils.setPriceText(binding.priceView, temp.price.toDouble())
    }
}
