/*
 * Handles both buttons of a text popup. Each calls d on the lazily built age input, fills the
 * prescription form and sets isCommitting, which stops ResumeSaveAction from saving again. Left
 * caches the patient selection in the background and resets the day count, while right restores
 * the current prescription but keeps the request's pre_type.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.ui.popup.CommonTextPopupView
import app.startup.AppExecutors
import prescription.suggest.SelectPatientCacheAction

internal class PrescriptionConfirmListener(
    private val activity: PrescriptionSuggestActivity,
) : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        activity.ageInputLazy.value.d()
        AppExecutors.runInBackground(SelectPatientCacheAction(activity))
        val initialConfig = activity.mOpenConfig
        // Falls back to three days when no positive default is configured
        activity.prescriptionReq.day_num = if (initialConfig != null) {
            if (initialConfig.defaultDayNum > 0) {
                initialConfig.defaultDayNum
            } else {
                3
            }
        } else {
            3
        }
        activity.fillPrescriptionForm()
        activity.isCommitting = true
    }

    override fun onRightClick() {
        activity.ageInputLazy.value.d()
        // Throws if currentPrescription is null.
        activity.prescriptionReq = activity.currentPrescription!!
            .copy(pre_type = activity.prescriptionReq.pre_type)
        activity.hasAgeSelection = true
        activity.fillPrescriptionForm()
        activity.isCommitting = true
    }
}
