/*
 * Shows the message of a failed resource call as a toast from PatientAddLabelViewModel.
 */
package patient.label

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.detail.label.PatientAddLabelViewModel

suspend fun PatientAddLabelViewModel.ResourceErrorHandler(it: ResourceException) {
    showToast(it.message)
}
