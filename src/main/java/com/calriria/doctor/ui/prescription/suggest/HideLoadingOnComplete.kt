/*
 * An inlined helper that only calls hideLoading on the given view model.
 */
package com.calriria.doctor.ui.prescription.suggest

inline fun HideLoadingOnComplete(model: PrescriptionSuggestViewModel) =
    model.hideLoading()
