/*
 * Shows a failed request's exception message as a toast through the view model.
 */
package patient.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

suspend fun PatientDetailViewModel.requestFailureToastHandler(e: ResourceException) {
    showToast(e.message)
}
