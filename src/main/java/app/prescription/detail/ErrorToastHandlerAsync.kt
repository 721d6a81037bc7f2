/*
 * Suspending error handler that hands the exception message of a failed request to the view
 * model's toast.
 */
package app.prescription.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class ErrorToastHandlerAsync(private val viewModel: PrescriptionDetailViewModel) {
    suspend operator fun invoke(e: ResourceException) = viewModel.showToast(e.message)
}
