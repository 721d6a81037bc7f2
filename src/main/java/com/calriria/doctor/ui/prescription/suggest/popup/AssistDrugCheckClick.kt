/*
 * Toggles an assist drug's row in AssistDrugSelectPopup. A checked row is unchecked and its drug
 * removed from checkedDrugs. An unchecked row opens AssistDrugLevelInputPopup, whose
 * AssistDrugAddCallback adds the drug, ticks the box, dismisses the selection popup and passes the
 * whole checked list to selectListener.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.widget.Button

import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.databinding.AdapterAssistDrugListBinding

class AssistDrugCheckClick(
    private val binding: AdapterAssistDrugListBinding,
    private val popup: AssistDrugSelectPopup,
    private val drug: AssistDrug,
    private val holder: AssistDrugSelectPopup.AssistDrugTypeListAdapter.ConvertHolder
) : (Button) -> Unit {
    override fun invoke(it: Button) {
        if (binding.checkBox.isChecked) {
            popup.checkedDrugs.remove(drug)
            binding.checkBox.isChecked = false
        } else {
            // The row is marked checked only when the level popup calls back, so if it never calls
            // back the checkbox stays unchecked.
            AssistDrugLevelInputPopup.factory.create(
                holder.context,
                drug, AssistDrugAddCallback(
                    popup, drug, binding
                )
            ).show()
        }
    }

    class AssistDrugAddCallback(
        private val popup: AssistDrugSelectPopup,
        private val drug: AssistDrug,
        private val binding: AdapterAssistDrugListBinding
    ) : (AssistDrug) -> Unit {
        override fun invoke(it: AssistDrug) {
            popup.checkedDrugs.add(drug)
            binding.checkBox.isChecked = true
            popup.dismiss()
            popup.selectListener(popup.checkedDrugs)
        }
    }
}
