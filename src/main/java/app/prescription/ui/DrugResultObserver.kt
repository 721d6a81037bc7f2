/*
 * Merges a freshly loaded drug list into the prescription held by PrescriptionSuggestFragment and
 * then refreshes the form. On the first delivery it takes the fragment's drugItems(), refreshes
 * each one and adds it to prescriptionReq.items. Later deliveries refresh only the entries already
 * in prescriptionReq.items, and hasLoadedDrugs chooses between the two paths. Material items are
 * then replaced by the loaded ones while keeping the quantities already entered. Last, in that
 * order, it refreshes both adapters, the dose and price labels, the prescription submission and
 * the send button.
 */
package app.prescription.ui

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import app.util.trimTrailingZeros

class DrugResultObserver(private val fragment: PrescriptionSuggestFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        // The cast throws ClassCastException for anything but a Drug, so this observer may only be
        // attached to a source that emits Drug.
        val drug = value as Drug
        fragment.requireView().findViewById<LinearLayout>(R.id.addDrugLayout).isClickable = true
        val loadDrugList = drug.list
        // contains relies on the item's equals, while the lookup below matches drug_id, so the !!
        // needs every equal entry to share its drug_id. Example: the saved items are A (id 1) and
        // B (id 2) and the loaded list holds only A. A takes the loaded fields, while B keeps its
        // own fields but gets stock and dosage_num set to "0".
        if (fragment.hasLoadedDrugs) {
            for (bean in fragment.prescriptionReq.items) {
                if (loadDrugList.contains(bean)) {
                    loadDrugList.firstOrNull { it.drug_id == bean.drug_id }!!.let { update ->
                        bean.dosage_unit = update.dosage_unit
                        bean.conversion = update.conversion
                        bean.special_drug = update.special_drug
                        bean.special_drug_level = update.special_drug_level
                        bean.price = update.price
                        bean.stock = update.stock
                        bean.dosage_unit = update.dosage_unit
                        bean.dosage_unit_name = update.dosage_unit_name
                        bean.dosage_num = update.dosage_num
                        bean.is_taboo = update.is_taboo
                        bean.replace_list = update.replace_list
                        bean.is_national_standard = update.is_national_standard
                        bean.conversion_rate_standard = update.conversion_rate_standard
                    }
                } else {
                    bean.stock = "0"
                    bean.dosage_num = "0"
                }
            }
        } else {
            for (bean in fragment.drugItems()) {
                if (loadDrugList.contains(bean)) {
                    loadDrugList.firstOrNull { it.drug_id == bean.drug_id }!!.let { update ->
                        bean.dosage_unit = update.dosage_unit
                        bean.conversion = update.conversion
                        bean.special_drug = update.special_drug
                        bean.special_drug_level = update.special_drug_level
                        bean.price = update.price
                        bean.stock = update.stock
                        bean.dosage_unit = update.dosage_unit
                        bean.dosage_unit_name = update.dosage_unit_name
                        bean.dosage_num = update.dosage_num
                        bean.is_taboo = update.is_taboo
                        bean.replace_list = update.replace_list
                        bean.is_national_standard = update.is_national_standard
                        bean.conversion_rate_standard = update.conversion_rate_standard
                    }
                } else {
                    bean.stock = "0"
                    bean.dosage_num = "0"
                }
                // This check keeps prescriptionReq.items free of entries that are equal to each
                // other when drugItems() already overlaps it.
                if (!fragment.prescriptionReq.items.contains(bean)) {
                    fragment.prescriptionReq.items.add(bean)
                }
            }
        }
        // The flag is set only after the merge, so the first delivery still takes the drugItems()
        // path above.
        fragment.hasLoadedDrugs = true
        // 处理辅料数据
        val materialList = drug.materialList
        // A null or empty materialList leaves the existing material_items and their display as
        // they were.
        if (!materialList.isNullOrEmpty()) {
            // 保留已有的数量
            materialList.forEach { newAssist ->
                val existingPosition = fragment.prescriptionReq.material_items
                    .firstOrNull { it.material_id == newAssist.material_id }
                if (existingPosition != null) {
                    // The lookup reads the old material_items, so it must run before the clear
                    // below, or every quantity already entered would be lost.
                    newAssist.item_use_level = existingPosition.item_use_level.trimTrailingZeros()
                }
            }
            // 更新列表
            fragment.prescriptionReq.material_items.clear()
            fragment.prescriptionReq.material_items.addAll(drug.materialList!!)
            fragment.updateMaterialDisplay()
        }
        // 刷新UI
        fragment.drugAdapter().setItems(fragment.prescriptionReq.items)
        fragment.getAdapter().setList(fragment.prescriptionReq.items)    // the rows the form shows

        fragment.refreshDoseLabel()
        fragment.refreshPriceDisplay()

        fragment.submitPrescription(true, false)
        fragment.updateSendButton()
    }
}
