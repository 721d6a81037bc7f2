/*
 * Shows a resource exception's message as a toast, with no view model involved.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.elrivia.code.net.exception.ResourceException
import app.util4.ToastUtils2

fun showRequestError(e: ResourceException) {
    ToastUtils2.showToast(e.message)
}
