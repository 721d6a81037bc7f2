/*
 * Error handler for PatientSwitchClickAction's close request; it shows the exception message as a
 * toast and nothing else.
 */
package patient.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.HandleToastErrorCoroutine(model: PatientDetailViewModel, error: ResourceException) {
    model.showToast(error.message)
}
