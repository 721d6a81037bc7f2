/*
 * Binds each Drug.DrugBean into a chip that shows the generic name, the use level in grams, an
 * optional new-national-standard conversion tag, a dosage count, a usage requirement and a stock
 * warning. defaultQuantity and displayMode are set by the owner and read on every bind, so a
 * change shows only after rows are rebound. Each visibility branch sets both states, because
 * recycled holders keep the state from their last item.
 */
package com.calriria.doctor.ui.prescription.suggest.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.google.android.flexbox.FlexboxLayoutManager
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Drug
import com.calriria.doctor.databinding.BinderDrugBinding
import java.math.BigDecimal

/**
 * 开方药品适配器
 */
class OpenDrugAdapter : BaseBindingAdapter<Drug.DrugBean, BinderDrugBinding>() {
    /**
     * The quantity tested against stock in display modes other than 3 and 4.
     */
    var defaultQuantity = 6

    /**
     * Modes 2, 3 and 4 show the requirement text. Modes 3 and 4 check stock for a quantity of 1
     * instead of defaultQuantity.
     */
    var displayMode: Int = 1

    override fun convert(holder: BaseViewHolder, item: Drug.DrugBean) {
        val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
        val itemData = item as Drug.DrugBean
        val itemBinder = bindingHolder.binding as BinderDrugBinding

        val layoutParams = itemBinder.rootLayout.layoutParams
        // These settings apply only when the list uses a flexbox layout manager. The chip grows to
        // share spare row space, and alignSelf is set to 1.
        if (layoutParams is FlexboxLayoutManager.LayoutParams){
            layoutParams.flexGrow = 1f
            layoutParams.alignSelf = 1
        }

        itemBinder.specText.text = itemData.generic_name
        // Trailing zeros are stripped, so a use level of "10.50" shows as "10.5g" and "6.0" shows
        // as "6g".
        itemBinder.manufacturerText.text = "${
            BigDecimal(itemData.item_use_level).stripTrailingZeros().toPlainString()
        }g"


        // 转新国标为药量
        if (itemData.is_national_standard == 1) {
            itemBinder.stockText.visibility = View.VISIBLE
            itemBinder.tagText.visibility = View.VISIBLE
            itemBinder.tagText.text = "转新国标为${itemData.formatNewStandard(itemData.item_use_level)}g"
        } else {
            itemBinder.stockText.visibility = View.GONE
            itemBinder.tagText.visibility = View.INVISIBLE
            itemBinder.tagText.text = ""
        }

        // The dosage label shows only when the dosage is valid and the formatted count is
        // non-empty. In the other cases it is hidden and cleared.
        if (Drug.DrugBean.isDosageValid(itemData)) {
            val countText = Drug.DrugBean.formatDosageCount(itemData)
            if (countText.isNotEmpty()) {
                itemBinder.tvDrugDosageUnit.setVisible(true)
                itemBinder.tvDrugDosageUnit.text = "($countText)"
            } else {
                itemBinder.tvDrugDosageUnit.setVisible(false)
                itemBinder.tvDrugDosageUnit.text = ""
            }
        } else {
            itemBinder.tvDrugDosageUnit.setVisible(false)
            itemBinder.tvDrugDosageUnit.text = ""
        }

        // 用法要求
        if ((3 == displayMode || 2 == displayMode || 4 == displayMode) && itemData.requirement.isNotEmpty()) {
            itemBinder.tvDrugRequirement.setVisible(true)
            itemBinder.tvDrugRequirement.text = "(${itemData.requirement})"
        } else {
            itemBinder.tvDrugRequirement.setVisible(false)
        }

        // For example, mode 3 or 4 gives 1, while mode 1 with the default settings gives 6.
        val currentQuantity = when (displayMode) {
            3, 4 -> {
                1
            } else -> {
                defaultQuantity
            }
        }
        // The same result drives the "not enough" label and the red or normal name colour below.
        val enough = Drug.DrugBean.isStockEnough(currentQuantity, itemData)


        itemBinder.tvDrugNotEnough.setVisible(enough.not())
        itemBinder.specText.setTextColor(
            ContextCompat.getColor(
                context,
                if (enough) {
                    R.color.color_00
                } else {
                    R.color.color_de0e0e
                }
            )
        )

        // When stock is short, the conversion tag shown above is hidden again for
        // national-standard drugs. INVISIBLE keeps its space, and stockText stays visible.
        if (enough.not() && itemData.is_national_standard == 1) itemBinder.tagText.visibility = View.INVISIBLE

    }
}
