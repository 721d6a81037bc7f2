/*
 * Handles the two buttons of the prescription cache popup. The left button starts a new draft,
 * with its day count taken from the open config. The right button restores the saved draft but
 * keeps the current prescription type. Both paths call refreshPrescription and then switch the
 * fragment into drug mode.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import com.calriria.doctor.ui.popup.CommonTextPopupView
import app.prescription.ui.PhoneSelectPatientLambda
import app.startup.AppExecutors

internal class DaySelectListener(private val fragment: PrescriptionSuggestFragment) : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        fragment.prescriptionCachePopup.d()
        AppExecutors.runInBackground(PhoneSelectPatientLambda(fragment))
        val configDrug = fragment.mOpenConfig
        if (configDrug != null) {
            // Falls back to 3 days when the config gives no positive default
            fragment.draftPrescription.day_num = if (configDrug.defaultDayNum > 0) configDrug.defaultDayNum else 3
        } else {
            fragment.draftPrescription.day_num = 3
        }
        fragment.refreshPrescription()
        fragment.isDrugMode = true
    }

    override fun onRightClick() {
        fragment.prescriptionCachePopup.d()
        // This path requires a saved draft, because a null prescriptionDraft throws a
        // NullPointerException here.
        val preDraft = fragment.prescriptionDraft!!
        fragment.draftPrescription = preDraft.copy(pre_type = fragment.draftPrescription.pre_type)
        fragment.isLoaded = true
        fragment.refreshPrescription()
        fragment.isDrugMode = true
    }
}
