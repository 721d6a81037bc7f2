/*
 * Switches age entry to typed input. It closes the age popup, redraws the inputs in input mode,
 * records that mode, opens the keyboard on the age field and puts the cursor at the end.
 */
package com.calriria.doctor.ui.prescription.suggest

import app.util.moveCursorToEnd

internal class PatientAgeFocusAction(
    private val activity: PrescriptionSuggestActivity,
) : () -> Unit {
    override fun invoke() {
        activity.getAgePopup().dismiss()
        // The argument is passed as true directly because ageInputMode is set only on the next
        // line.
        activity.updateAgeInputs(true)
        activity.ageInputMode = true
        activity.showKeyboard(activity.binding.etPatientAge)
        activity.binding.etPatientAge.moveCursorToEnd()
    }
}
