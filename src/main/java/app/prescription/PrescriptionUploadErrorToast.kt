/*
 * Shows the message of a failed upload's ResourceException as a toast through the prescription
 * view model.
 */
package app.prescription

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalViewModel

class PrescriptionUploadErrorToast(private val model: PrescriptionMedicalViewModel) {

    suspend operator fun invoke(e: ResourceException) {
        model.showToast(e.message)
    }
}
