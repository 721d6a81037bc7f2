/*
 * Error handler that passes a failed request's exception message to the view model's toast
 * display.
 */
package app.prescription.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class ErrorToastHandler(private val viewModel: PrescriptionDetailViewModel) {
    suspend operator fun invoke(e: ResourceException) = viewModel.showToast(e.message)
}
