/*
 * Responds to a picked medicine by hiding the keyboard and recording the selection on the fragment
 * as type 1, with its pm_id and requirement. It then builds a MedicineSelectPopup whose callbacks
 * are bound to the fragment.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.MedicineSelectPopup
import app.prescription.ui.InputSubmitCallback
import app.prescription.ui.MedicineSelectAction

internal class MedicineSelectHandler(private val fragment: PrescriptionSuggestFragment) : (Medicine.MedicineBean) -> Unit {
    override fun invoke(item: Medicine.MedicineBean) {
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        fragment.selectionType = 1
        fragment.lastDoseText = item.pm_id
        // A null requirement is stored as an empty string.
        fragment.lastUseText = item.requirement ?: ""
        fragment.medicineSelectPopup = MedicineSelectPopup.FACTORY.create(
            fragment.requireContext(),
            true,
            item,
            InputSubmitCallback(fragment),
            MedicineSelectAction(fragment)
        )
        fragment.medicineSelectPopup!!.s()
    }
}
