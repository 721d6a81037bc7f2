/*
 * Shows the throwable's message as a toast through the view model.
 */
package com.calriria.doctor.ui.prescription.suggest

inline fun ShowPrescriptionError(model: PrescriptionSuggestViewModel, e: Throwable) =
    model.showToast(msg = e.message)
