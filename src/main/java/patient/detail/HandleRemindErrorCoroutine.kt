/*
 * Error handler used by LoadPatientDetailAction; it shows the exception message as a toast and
 * does not call showError.
 */
package patient.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.HandleRemindErrorCoroutine(model: PatientDetailViewModel, error: ResourceException) {
    model.showToast(error.message)
}
