/*
 * Toasts the exception message of a failed add request through the view model.
 */
package app.advice.edit

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.advice.DoctorAdviceEditViewModel

fun DoctorAdviceEditViewModel.addErrorToastHandler(it: ResourceException) {
    showToast(it.message)
}
