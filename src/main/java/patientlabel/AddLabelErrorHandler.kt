/*
 * Shows the exception message of a failed add-to-label request as a toast through its view model.
 */
package patientlabel

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.patient.tag.edit.add.AddPatientToLabelViewModel

suspend fun AddPatientToLabelViewModel.AddLabelErrorHandler(e: ResourceException) {
    showToast(e.message)
}
