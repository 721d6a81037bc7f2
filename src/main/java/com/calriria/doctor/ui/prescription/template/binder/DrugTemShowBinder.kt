/*
 * Binds each herb of an expanded template into a flexbox chip showing its name, its dose in grams,
 * and an optional unit and requirement. For isNewStandard herbs, nationalLevelMode decides whether
 * the chip shows the national standard level with the original dose bracketed, or only the
 * original dose. Mode -1 leaves that choice to AuthConfig at bind time. Each view that depends on
 * the item is set both shown and hidden, because holders are reused.
 */
package com.calriria.doctor.ui.prescription.template.binder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.google.android.flexbox.FlexboxLayoutManager
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Drug
import com.calriria.doctor.databinding.BinderTemDrugBinding
import config.AuthConfig
import app.util.NumberFormatter
import java.math.BigDecimal

/**
 * 展开的单味药item
 */
class DrugTemShowBinder : BaseBindingAdapter<Drug.DrugBean, BinderTemDrugBinding>() {

    /**
     * This is read on every convert call, so changing it affects only rows bound afterwards, and
     * visible rows keep the old dose until rebound. Any value other than 1 or -1 shows the
     * original dose.
     */
    var nationalLevelMode = -1


    override fun convert(holder: BaseViewHolder, item: Drug.DrugBean) {
        val binding = (holder as BaseBindingHolder).binding as BinderTemDrugBinding

        (binding.containerView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.apply {
            this.flexGrow = 1f
            this.alignSelf = 1
        }


        binding.secondText.text = item.generic_name
        binding.thirdText.text = NumberFormatter.format(item.item_use_level) + "g"
        binding.ivStandard.setVisible(item.isNewStandard)
        if (item.isNewStandard){
            when(nationalLevelMode){
                1 -> {
                    // 显示国家标准剂量
                    binding.tvDrugNationalLevel.setVisible(true)
                    // Doses go through stripTrailingZeros().toPlainString(), so 12.50 prints as
                    // 12.5 and 10.0 as 10, without exponent notation. For example, a herb with
                    // level 12.5 and national level 10 gets thirdText 10g and the label [原12.5g].
                    binding.tvDrugNationalLevel.text =
                        "[原${
                            BigDecimal(item.item_use_level).stripTrailingZeros()
                                .toPlainString()
                        }g]"
                    binding.thirdText.text =
                        "${BigDecimal(item.national_standard_level).stripTrailingZeros().toPlainString()}g"
                }
                // -1: decided by AuthConfig
                -1 -> {
                    if (AuthConfig.isNationalLevelEnabled()) {
                        binding.tvDrugNationalLevel.setVisible(true)
                        // 正常显示 国家标准剂量
                        binding.tvDrugNationalLevel.text =
                            "[原${
                                BigDecimal(item.item_use_level).stripTrailingZeros()
                                    .toPlainString()
                            }g]"
                        binding.thirdText.text =
                            "${BigDecimal(item.national_standard_level).stripTrailingZeros().toPlainString()}g"
                    } else {
                        binding.tvDrugNationalLevel.setVisible(false)
                        // 正常显示 原剂量
                        binding.thirdText.text =
                            "${BigDecimal(item.item_use_level).stripTrailingZeros().toPlainString()}g"
                    }
                }
                else -> {
                    binding.tvDrugNationalLevel.setVisible(false)
                    // 显示原剂量
                    binding.thirdText.text =
                        "${BigDecimal(item.item_use_level).stripTrailingZeros().toPlainString()}g"
                }
            }
        }else{
            binding.tvDrugNationalLevel.setVisible(false)
            // 正常显示
            binding.thirdText.text =
                "${BigDecimal(item.item_use_level).stripTrailingZeros().toPlainString()}g"
        }

        // The unit label appears only when hasUnit is true and unitText is non-empty. Both hide
        // paths also clear the text, so a reused view shows no stale unit.
        if (Drug.DrugBean.hasUnit(item)) {
            val unitText = Drug.DrugBean.unitText(item)
            if (unitText.isNotEmpty()) {
                binding.tvDrugDosageUnit.setVisible(true)
                binding.tvDrugDosageUnit.text = "($unitText)"
            } else {
                binding.tvDrugDosageUnit.setVisible(false)
                binding.tvDrugDosageUnit.text = ""
            }
        } else {
            binding.tvDrugDosageUnit.setVisible(false)
            binding.tvDrugDosageUnit.text = ""
        }

        // An empty requirement only hides the view. Its old text stays behind, unseen, until a
        // later item sets it again.
        if (item.requirement.isEmpty()) {
            binding.tvDrugRequirement.setVisible(false)
        } else {
            binding.tvDrugRequirement.setVisible(true)
            binding.tvDrugRequirement.text = "(${item.requirement})"
        }

        // This binder hides the not-enough marker for every item.
        binding.tvDrugNotEnough.setVisible(false)

    }


}
