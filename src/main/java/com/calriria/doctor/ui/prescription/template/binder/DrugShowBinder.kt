/*
 * Fills one template drug row from a Drug.DrugBean. convert stretches the row when it sits in a
 * flexbox layout. It then sets the name, the use level in grams, an optional tag for the new
 * national standard, a bracketed dosage count and a bracketed requirement. Each optional view is
 * shown or hidden according to its field.
 */
package com.calriria.doctor.ui.prescription.template.binder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.google.android.flexbox.FlexboxLayoutManager
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Drug
import com.calriria.doctor.databinding.BinderDrugBinding
import app.util.trimTrailingZeros

class DrugShowBinder : BaseBindingAdapter<Drug.DrugBean, BinderDrugBinding>() {


    override fun convert(holder: BaseViewHolder, item: Drug.DrugBean) {
        // Both casts assume the adapter's holders are BaseBindingHolder; any other holder type
        // throws ClassCastException.
        val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
        val drug = item as Drug.DrugBean
        val binding = bindingHolder.getBinding<BinderDrugBinding>()
        binding.run {

            val layoutParams = rootLayout.layoutParams
            // Only rows placed by a FlexboxLayoutManager carry these params; a grow factor of 1
            // lets items share leftover row width.
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                layoutParams.flexGrow = 1f
                layoutParams.alignSelf = 1
            }
            //药品名称
            specText.text = drug.generic_name

            // The use level with trailing zeros trimmed and a gram suffix.
            manufacturerText.text = "${drug.item_use_level.trimTrailingZeros()}g"


            // Only the value 1 shows the stock text and the tag with the converted weight. Any
            // other value removes the stock text (GONE) but keeps the tag's space (INVISIBLE) with
            // empty text.
            if (drug.is_national_standard == 1) {
                //显示标签
                stockText.visibility = View.VISIBLE
                //显示标签
                tagText.visibility = View.VISIBLE
                val text = "转新国标为${drug.formatNewStandard(drug.item_use_level)}g"
                tagText.text = text
            } else {
                //隐藏标签
                stockText.visibility = View.GONE
                //隐藏标签
                tagText.visibility = View.INVISIBLE
                tagText.text = ""
            }


            // A label is shown only when the dosage is valid and its formatted count is non-empty,
            // wrapped in brackets; for example, a count of "2" shows "(2)". Otherwise the label is
            // hidden and cleared, so a recycled row keeps no old text.
            if (Drug.DrugBean.isDosageValid(drug)) {
                var usageStr = Drug.DrugBean.formatDosageCount(drug)
                if (usageStr.isNotEmpty()) {
                    tvDrugDosageUnit.setVisible(true)
                    usageStr = "($usageStr)"
                    tvDrugDosageUnit.text = usageStr
                } else {
                    tvDrugDosageUnit.setVisible(false)
                    tvDrugDosageUnit.text = ""
                }

            } else {
                tvDrugDosageUnit.setVisible(false)
                tvDrugDosageUnit.text = ""

            }

            // An empty requirement only hides the view; its old text stays but is not visible.
            if (drug.requirement.isEmpty()) {
                tvDrugRequirement.setVisible(false)
            } else {
                tvDrugRequirement.setVisible(true)
                tvDrugRequirement.text = "(${drug.requirement})"
            }

            // Always hidden on this display-only row.
            tvDrugNotEnough.setVisible(false)


        }
    }


}
