/*
 * Reacts to a loaded Drug result by copying its per-drug details onto the prescription's beans,
 * then replaces the material list and refreshes the screen. While autoSave is false it works from
 * getDrugBeanList() and adds those beans to prescriptionReq.items. Setting autoSave to true here
 * sends later updates to the branch that only refreshes beans already in items, until the flag is
 * reset. Beans absent from the result keep their place but get stock and dosage_num set to "0".
 */
package prescription.suggest

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import app.util.trimTrailingZeros

class DrugListObserver(
    private val activity: PrescriptionSuggestActivity,
) : Observer<Drug> {
    override fun onChanged(drug: Drug) {
        // Clicks on addDrugLayout are enabled again now that the result has arrived.
        activity.findViewById<LinearLayout>(R.id.addDrugLayout).setClickable(true)
        val list = drug.list
        if (activity.autoSave) {
            for (bean in activity.prescriptionReq.items) {
                // contains uses the bean's equals, while the fresh bean is then looked up by
                // drug_id, so the two must agree for the lookup to find a match.
                if (list.contains(bean)) {
                    val bean2 = list.firstOrNull { it.drug_id == bean.drug_id }!!
                    bean.dosage_unit = bean2.dosage_unit
                    bean.conversion = bean2.conversion
                    bean.special_drug = bean2.special_drug
                    bean.special_drug_level = bean2.special_drug_level
                    bean.price = bean2.price
                    bean.stock = bean2.stock
                    bean.dosage_unit = bean2.dosage_unit
                    bean.dosage_unit_name = bean2.dosage_unit_name
                    bean.dosage_num = bean2.dosage_num
                    bean.is_taboo = bean2.is_taboo
                    bean.replace_list = bean2.replace_list
                    bean.is_national_standard = bean2.is_national_standard
                    bean.conversion_rate_standard = bean2.conversion_rate_standard
                } else {
                    // A drug missing from the new result stays on the prescription with zero stock
                    // and zero dosage.
                    bean.stock = "0"
                    bean.dosage_num = "0"
                }
            }
        } else {
            for (bean in activity.getDrugBeanList()) {
                if (list.contains(bean)) {
                    val bean2 = list.firstOrNull { it.drug_id == bean.drug_id }!!
                    bean.dosage_unit = bean2.dosage_unit
                    bean.conversion = bean2.conversion
                    bean.special_drug = bean2.special_drug
                    bean.special_drug_level = bean2.special_drug_level
                    bean.price = bean2.price
                    bean.stock = bean2.stock
                    bean.dosage_unit = bean2.dosage_unit
                    bean.dosage_unit_name = bean2.dosage_unit_name
                    bean.dosage_num = bean2.dosage_num
                    bean.is_taboo = bean2.is_taboo
                    bean.replace_list = bean2.replace_list
                    bean.is_national_standard = bean2.is_national_standard
                    bean.conversion_rate_standard = bean2.conversion_rate_standard
                } else {
                    bean.stock = "0"
                    bean.dosage_num = "0"
                }
                // The contains check adds each bean to items at most once, even when items already
                // holds it.
                if (!activity.prescriptionReq.items.contains(bean)) {
                    activity.prescriptionReq.items.add(bean)
                }
            }
        }
        activity.autoSave = true
        // Materials are replaced only when the result carries a non-empty list; a null or empty
        // list leaves material_items untouched.
        if (!drug.materialList.isNullOrEmpty()) {
            // Carry over the use level already chosen for matching materials
            for (drug in drug.materialList) {
                val assistDrug =
                activity.prescriptionReq.material_items.firstOrNull { drug.material_id == it.material_id }
                if (assistDrug != null) {
                    // The level the user already chose passes through trimTrailingZeros and
                    // replaces the server's value on the fresh material.
                    drug.item_use_level =
                        trimTrailingZeros(assistDrug.item_use_level)
                }
            }
            // Clearing and then adding replaces the old materials with the server's list, which
            // now holds the carried-over levels.
            activity.prescriptionReq.material_items.clear()
            activity.prescriptionReq.material_items.addAll(drug.materialList)
            activity.refreshAssistDrugs()
        }
        // The UI refreshes run only after the beans are settled, so the adapter, the dose and the
        // price show the updated values before new suggestions are requested.
        activity.getOpenDrugAdapter().setList(activity.prescriptionReq.items)
        activity.updateDoseUi()
        activity.updateDrugPriceDetail()
        activity.requestSuggestion(true, false)
        activity.refreshSendButton()
    }
}
