/*
 * Fills each row of the auxiliary-material selection list from an AssistDrug, showing name, use
 * level, unit and a computed total price. Taps on the use-level text and on the image button go to
 * the two constructor callbacks, so the owner handles edits and removals.
 */
package com.calriria.doctor.ui.prescription.suggest.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.databinding.AdapterAssistDrugSelectListBinding
import app.util.setThrottleClick as click
import java.math.BigDecimal
import java.util.Locale

/**
 * 辅材选择列表
 */
class AssistDrugListAdapter(
    val modifyListener: (Int, AssistDrug) -> Unit, val deleteListener: (AssistDrug) -> Unit
) : BaseBindingAdapter<AssistDrug, AdapterAssistDrugSelectListBinding>() {

    override fun convert(holder: BaseViewHolder, item: AssistDrug) {
        val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
        val itemData = item as AssistDrug
        val itemBinder = bindingHolder.binding as AdapterAssistDrugSelectListBinding

        itemBinder.firstText.text = itemData.material_name
        itemBinder.fourthText.text = itemData.item_use_level
        itemBinder.thirdText.text = itemData.material_unit
        // The total is item_use_level times price, multiplied as BigDecimal, then turned into a
        // Double, formatted to four decimals with Locale.CHINA and stripped of trailing zeros. For
        // example, use level "2" and price "1.5" give 3.0, then "3.0000", then "¥3".
        itemBinder.secondText.text = "¥${
            BigDecimal(itemData.item_use_level).multiply(BigDecimal(itemData.price)).toDouble()
                .run { String.format(Locale.CHINA, "%.4f", this) }.toBigDecimal().stripTrailingZeros()
                .toPlainString()
        }"

        // layoutPosition is read when the tap happens, so the callback gets the row's current
        // index even if rows moved after binding.
        itemBinder.fourthText.click { modifyListener(bindingHolder.layoutPosition, itemData) }
        itemBinder.imageButton.click { deleteListener(itemData) }
    }
}
