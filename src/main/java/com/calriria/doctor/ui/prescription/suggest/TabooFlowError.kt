/*
 * Error handler for the taboo flow that shows the throwable's message through the model.
 */
package com.calriria.doctor.ui.prescription.suggest

fun tabooFlowError(model: PrescriptionSuggestViewModel, e: Throwable) {
    model.showToast(e.message)
}
