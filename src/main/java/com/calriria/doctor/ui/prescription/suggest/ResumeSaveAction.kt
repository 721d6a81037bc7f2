/*
 * Unless isCommitting is set, as PrescriptionConfirmListener does, caches the patient selection in
 * the background and refills the prescription form.
 */
package com.calriria.doctor.ui.prescription.suggest

import app.startup.AppExecutors
import prescription.suggest.SelectPatientCacheAction

internal class ResumeSaveAction(
    private val activity: PrescriptionSuggestActivity,
) : () -> Unit {
    override fun invoke() {
        if (!activity.isCommitting) {
            AppExecutors.runInBackground(SelectPatientCacheAction(activity))
            activity.fillPrescriptionForm()
        }
    }
}
