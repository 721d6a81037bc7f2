/*
 * Handles a failed resource call on the prescription detail screen by only showing the exception
 * message as a toast.
 */
package app.prescription.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class PrescriptionErrorHandler(private val viewModel: PrescriptionDetailViewModel) {
    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
