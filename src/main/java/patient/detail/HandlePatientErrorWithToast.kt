/*
 * Error handler that shows the exception message as a toast, then calls showError on the same view
 * model.
 */
package patient.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.HandlePatientErrorWithToast(model: PatientDetailViewModel, error: ResourceException) {
    model.showToast(error.message)
    model.showError()
}
