/*
 * Refreshes the prescription and starts PhoneSelectPatientLambda in the background only while drug
 * mode is off. After either DaySelectListener button sets drug mode, it does nothing.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import app.prescription.ui.PhoneSelectPatientLambda
import app.startup.AppExecutors

internal class ReloadIfNotLoadedAction(private val fragment: PrescriptionSuggestFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.isDrugMode) {
            AppExecutors.runInBackground(PhoneSelectPatientLambda(fragment))
            fragment.refreshPrescription()
        }
    }
}
