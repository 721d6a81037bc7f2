/*
 * Handles an ointment picked from a list, mirroring the medicine path but with type index 2 and
 * oil_id. It hides the soft keyboard, stores the selection on the activity, then builds a health
 * select popup for the ointment and keeps it on the activity.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.HealthSelectPopup
import prescription.suggest.OintmentSelectHandler as HealthSelectAction
import prescription.suggest.SearchKeywordHandler

internal class OintmentSelectHandler(
    private val activity: PrescriptionSuggestActivity,
) : (Ointment.OintmentBean) -> Unit {
    override fun invoke(it: Ointment.OintmentBean) {
        KeyboardUtils.hideSoftInput(activity)
        activity.drugTypeIndex = 2
        activity.actionTitle = it.oil_id
        // A null requirement is stored as an empty string.
        activity.lastDraftKey = it.requirement ?: ""
    val healthSelectPopup = HealthSelectPopup.factory.create(
        activity,
        true,
        it,
        SearchKeywordHandler(activity),
        HealthSelectAction(activity),
    )
    activity.healthSelectPopup = healthSelectPopup
    healthSelectPopup.s()
    }
}
