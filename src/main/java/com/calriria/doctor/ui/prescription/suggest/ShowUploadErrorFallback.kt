/*
 * Shows the throwable's message as a toast from the view model.
 */
package com.calriria.doctor.ui.prescription.suggest

inline fun ShowUploadErrorFallback(
    model: PrescriptionSuggestViewModel,
    e: Throwable
) = model.showToast(msg = e.message)
