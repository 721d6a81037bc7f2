/*
 * Binds one herbal-medicine prescription detail into its row. Header labels come first: position,
 * drug type name, secrecy state, hospital and a status label. Then drug_type_pid chooses one of
 * two dose layouts. Types 1, 2 and 5 fill drugDoseLayout with dose, frequency and usage text, and
 * show pack counts only when drug_machining is 1. Types 3 and 4 switch to the assistDrugDose
 * container, and type 3 adds the joined herb list and packing-specific units. Last, data.items is
 * shown in a wrapping flexbox list.
 */
package app.prescription.provider

import androidx.core.view.isVisible
import app.text.TextBuilder
import app.util.TextViewUtils
import app.util.trimTrailingZeros
import app.util4.MedicineSpans
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.calriria.doctor.base.BaseItemBindingProvider
import com.dylanc.viewbinding.brvah.BaseViewHolderWithBinding
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.databinding.ProviderDrugBinding
import com.calriria.doctor.ui.prescription.template.binder.DrugShowBinder

class DrugProvider : BaseItemBindingProvider<PrescriptionDetail.Info, ProviderDrugBinding>() {
    override fun convert(helper: BaseViewHolder, item: PrescriptionDetail.Info) {
        val data = item as PrescriptionDetail.Info
        // The cast assumes the holder was built by the binding-aware base provider; any other
        // BaseViewHolder subtype throws ClassCastException here.
        val binding = (helper as BaseViewHolderWithBinding<ProviderDrugBinding>).binding
        // pre_sort and pre_num are joined with a slash, so pre_sort 2 and pre_num 3 give 中药材(2/3).
        binding.firstLabel.text = TextBuilder.builderOf("中药材(").append(data.pre_sort).append('/')
            .append(data.pre_num).append(')').toString()
        binding.secondLabel.text = data.drug_type_name
        TextViewUtils.setDrugSecretState(binding.tvDoseTips, data.is_show)
        binding.eighthLabel.text = data.hospital_name
        // Statuses 1 to 4 each get their own label, 5 through 8 share one label, and any other
        // value clears the text.
        binding.ninthLabel.text = when (data.status) {
            1 -> "待支付"
            2 -> "已支付"
            3 -> "已审方"
            4 -> "已发货"
            5, 6, 7, 8 -> "已失效"
            else -> ""
        }

        // For 1, 2 and 5 the plain dose layout is shown and the assist container hidden; 3 and 4
        // do the reverse.
        when (data.drug_type_pid) {
            1, 5, 2 -> {
                binding.drugDoseLayout.isVisible = true
                binding.assistDrugDose.containerView.isVisible = false
                binding.fourthLabel.text = MedicineSpans.totalDosesText(data.total_num)

                // A days value above 1 selects the every-N-days text; 1, 0 or a negative value
                // falls back to the once-daily text.
                if (data.days > 1) {
                    binding.drugNameText.text = MedicineSpans.everyNDaysOneDoseText(data.days)
                } else {
                    binding.drugNameText.text = MedicineSpans.dailyOnceDoseText()
                }
                binding.thirdLabel.text = MedicineSpans.dailySplitUsageText(data.day_num, data.use_type)
                // use_type 1 and 2 get the internal and external use labels; any other value
                // leaves the label empty.
                binding.eleventhLabel.text = when (data.use_type) {
                    1 -> "内服"
                    2 -> "外用"
                    else -> ""
                }

                // 仅加工时显示包数
                if (data.drug_machining == 1) {
                    binding.tvRequirementType.isVisible = true
                    binding.prescriptionPiecesCountView.isVisible = true
                    binding.prescriptionPiecesCountView.text = MedicineSpans.perTimeOnePackText()
                    binding.prescriptionTotalPackCountView.isVisible = true
                    // The total multiplies day_num, the day interval (counted as 1 unless above 1)
                    // and total_num: day_num 2, days 3, total_num 5 gives 总共 30 包, while days 1
                    // gives 10.
                    binding.prescriptionTotalPackCountView.text = TextBuilder.builderOf("总共 ")
                        .append(data.day_num * (if (data.days > 1) data.days else 1) * data.total_num)
                        .append(" 包").toString()
                } else {
                    // All three pack views are hidden together, so a reused row shows none of them
                    // for a non-machined item.
                    binding.tvRequirementType.isVisible = false
                    binding.prescriptionPiecesCountView.isVisible = false
                    binding.prescriptionTotalPackCountView.isVisible = false
                }
            }

            3, 4 -> {
                val assistInfo = binding.assistDrugDose
                binding.drugDoseLayout.isVisible = false
                assistInfo.containerView.isVisible = true
                // groupAssistDose is shown for both types; the drug and package groups are set per
                // type below.
                assistInfo.groupAssistDose.isVisible = true

                if (data.drug_type_pid == 3) {
                    assistInfo.groupAssistDrug.isVisible = true
                    assistInfo.groupAssistPackage.isVisible = true

                    if (data.material_items.isNotEmpty()) {
                        // 各药材的名称、用量和单位以“、”连接
                        var content = ""
                        // The first item starts a fresh builder, and each later one copies the
                        // text so far and adds 、 before its own name, level and unit. Items A and
                        // B therefore come out as A's parts, 、, then B's parts, with no leading or
                        // trailing separator.
                        data.material_items.forEach {
                            content = (if (content.isEmpty()) StringBuilder() else StringBuilder(content).append('、'))
                                .append(it.material_name)
                                .append(it.item_use_level.trimTrailingZeros())
                                .append(it.material_unit)
                                .toString()
                        }
                        assistInfo.doseValue.text = content
                    }
                    // packing_method picks the container word and capacity unit, plus the per-time
                    // unit: 1 uses ml for both, 2 counts bags, 3 counts sticks with a capacity in
                    // grams.
                    when (data.packing_method) {
                        1 -> {
                            assistInfo.doseUnit.text = TextBuilder.builderOf("瓶装(").append(data.packing_capacity)
                                .append("ml)").toString()
                            assistInfo.doseLabel.text = TextBuilder.builderOf("每日").append(data.day_num)
                                .append("次，每次").append(data.times_capacity).append("ml").toString()
                        }

                        2 -> {
                            assistInfo.doseUnit.text = TextBuilder.builderOf("袋装(").append(data.packing_capacity)
                                .append("ml)").toString()
                            assistInfo.doseLabel.text = TextBuilder.builderOf("每日").append(data.day_num)
                                .append("次，每次").append(data.times_capacity).append('袋').toString()
                        }

                        3 -> {
                            assistInfo.doseUnit.text = TextBuilder.builderOf("棒棒糖(").append(data.packing_capacity)
                                .append("g)").toString()
                            assistInfo.doseLabel.text = TextBuilder.builderOf("每日").append(data.day_num)
                                .append("次，每次").append(data.times_capacity).append('支').toString()
                        }
                    }
                } else {
                    // Type 4 shows only the daily count and grams per time, and the drug and
                    // package groups are hidden.
                    assistInfo.groupAssistDrug.isVisible = false
                    assistInfo.groupAssistPackage.isVisible = false
                    assistInfo.doseLabel.text = TextBuilder.builderOf("每日").append(data.day_num)
                        .append("次，每次").append(data.times_capacity).append('g').toString()
                }
            }
        }

        // A new adapter and FlexboxLayoutManager are built on every bind; rows wrap and start at
        // the leading edge, so drug items flow across lines.
        val drugListAdapter = DrugShowBinder()
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.apply {
            setFlexDirection(FlexDirection.ROW)
            setFlexWrap(FlexWrap.WRAP)
            setJustifyContent(JustifyContent.FLEX_START)
        }
        binding.drugList.layoutManager = flexboxLayoutManager
        binding.drugList.adapter = drugListAdapter
        drugListAdapter.setList(data.items)
    }

    /**
     * Identifies this provider among the hosting adapter's item types; HealthProvider uses 0 and
     * MedicineProvider uses -1.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = -1
}
