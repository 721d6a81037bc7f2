/*
 * Shows an upload failure's message as a toast through the model.
 */
package com.calriria.doctor.ui.prescription.suggest

inline fun ShowUploadError(model: PrescriptionSuggestViewModel, e: Throwable) = model.showToast(msg = e.message)
