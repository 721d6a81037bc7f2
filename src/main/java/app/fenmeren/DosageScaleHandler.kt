/*
 * Multiplies every real drug's dosage by a chosen factor. It first runs validation checks and
 * stops at the first failure with a toast, leaving the list unchanged. On success it refreshes the
 * summary and, for an open prescription, saves the items.
 */
package app.fenmeren

import app.util.formatDoubleTrimmed
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import java.math.BigDecimal

class DosageScaleHandler(private val activity: FenmeRenActivity) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // A factor of 1 would change nothing, so it returns before any check or save.
        if (value == 1.0f) return

        // Only halving can produce fractions here, so the decimal checks run only for 0.5.
        if (value == 0.5f) {
            // 检查散装药材是否出现小数
            for (drug in activity.drugList) {
                val dosageNum = drug.item_use_level.toDouble()
                // BigDecimal built from strings keeps 0.5 exact, so 1.5 × 0.5 gives 0.75 rather
                // than a binary rounding artefact.
                val result = BigDecimal(dosageNum.toString()).multiply(BigDecimal(value.toString())).toDouble()
                val m = result.formatDoubleTrimmed()
                val split = m.split(".")
                // For dosage_unit 1, one decimal digit is allowed. For example, 3 gives 1.5, which
                // passes, while 1.5 gives 0.75, which is rejected. Any other unit rejects every
                // fraction.
                if (split.size > 1 && split[1].isNotEmpty() && drug.dosage_unit == 1) {
                    when {
                        split[1].length >= 2 -> {
                            activity.showToast("剂量不能出现2位小数")
                            return
                        }
                    }
                } else if (drug.dosage_unit != 1 && split.size > 1 && split[1].isNotEmpty()) {
                    activity.showToast("修改失败，散装药材剂量不能为小数")
                    return
                }
            }
        }
        // 药材剂量不能超过10kg
        val checkDosage2 = activity.drugList.firstOrNull {
            // Rejects the whole change if any scaled dosage reaches 10000 or more.
            it.item_use_level.toDouble() * value >= 10000
        }
        if (checkDosage2 != null) {
            activity.showToast("修改失败，药材剂量不能超过10kg")
            return
        }
        activity.drugList.forEachIndexed { index, drugBean ->
            if (drugBean.drug_id != -1) {
                drugBean.item_use_level = (drugBean.item_use_level.toDouble() * value).toString()
                activity.mDrugAdapter.setData(index, drugBean)
            }
        }
        activity.updateDrugSummary(false)
        if (activity.isOpenPrescription) {
            // Resets pendingIndex before saving the scaled items together with the current
            // hospital, drug type and total count.
            activity.pendingIndex = -1
            activity.viewModel.saveDrugItems(activity.mSelectHospital.hospital_id, activity.mDrugAdapter.data, activity.drugType.toString(), activity.totalNum.toString())
        }
    }
}
