/*
 * Stores the entered age in the request, then redraws the age inputs using the current input mode.
 */
package com.calriria.doctor.ui.prescription.suggest

internal class PatientAgeChangeHandler(
    private val activity: PrescriptionSuggestActivity,
) : (String) -> Unit {
    override fun invoke(age: String) {
        activity.prescriptionReq.age = age
        activity.updateAgeInputs(activity.ageInputMode)
    }
}
