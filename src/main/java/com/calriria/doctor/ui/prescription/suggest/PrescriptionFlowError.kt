/*
 * Error handler for the prescription flow that shows the throwable's message as a toast.
 */
package com.calriria.doctor.ui.prescription.suggest

fun prescriptionFlowError(model: PrescriptionSuggestViewModel, e: Throwable) {
    model.showToast(e.message)
}
