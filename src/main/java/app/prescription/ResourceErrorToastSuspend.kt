/*
 * Extension that shows a failed resource's exception message as a toast through the view model.
 */
package app.prescription

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalViewModel

suspend inline fun PrescriptionMedicalViewModel.resourceErrorToast(e: ResourceException) {
    showToast(e.message)
}
