/*
 * Does for ointments what MedicineSelectHandler does for medicines. It hides the keyboard, marks
 * the selection as type 2, stores oil_id and requirement on the fragment, and opens a
 * HealthSelectPopup whose callbacks are bound to the fragment.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.HealthSelectPopup
import app.prescription.ui.ItemNoteUpdater
import app.prescription.ui.OintmentSelectHandler as OintmentSelectAction

internal class OintmentSelectHandler(private val fragment: PrescriptionSuggestFragment) : (Ointment.OintmentBean) -> Unit {
    override fun invoke(item: Ointment.OintmentBean) {
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        fragment.selectionType = 2
        fragment.lastDoseText = item.oil_id
        // A null requirement becomes an empty string, so lastUseText is never null.
        fragment.lastUseText = item.requirement ?: ""
        fragment.ointmentSelectPopup = HealthSelectPopup.factory.create(
            fragment.requireContext(),
            true,
            item,
            ItemNoteUpdater(fragment),
            OintmentSelectAction(fragment)
        )
        fragment.ointmentSelectPopup!!.s()
    }
}
