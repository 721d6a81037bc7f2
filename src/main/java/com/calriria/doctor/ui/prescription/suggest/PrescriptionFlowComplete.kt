/*
 * Completion handler for the prescription flow that hides the model's loading indicator.
 */
package com.calriria.doctor.ui.prescription.suggest

fun prescriptionFlowComplete(model: PrescriptionSuggestViewModel) {
    model.hideLoading()
}
