/*
 * Handles a medicine picked from a list: it hides the soft keyboard and records type index 1, the
 * medicine's pm_id and its requirement on the activity. It then creates a medicine select popup
 * bound to that medicine and keeps it on the activity.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.MedicineSelectPopup
import prescription.suggest.MedicineSelectAction
import prescription.suggest.SearchInputHandler

internal class MedicineSelectHandler(
    private val activity: PrescriptionSuggestActivity,
) : (Medicine.MedicineBean) -> Unit {
    override fun invoke(it: Medicine.MedicineBean) {
        KeyboardUtils.hideSoftInput(activity)
        activity.drugTypeIndex = 1
        activity.actionTitle = it.pm_id
        // A null requirement is stored as an empty string.
        activity.lastDraftKey = it.requirement ?: ""
    val medicineSelectPopup = MedicineSelectPopup.FACTORY.create(
        activity,
        true,
        it,
        SearchInputHandler(activity),
        MedicineSelectAction(activity),
    )
    activity.medicineSelectPopup = medicineSelectPopup
    medicineSelectPopup.s()
    }
}
