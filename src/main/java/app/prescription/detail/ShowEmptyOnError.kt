/*
 * Error handler that drops the exception and switches the prescription detail view model to its
 * empty state.
 */
package app.prescription.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class ShowEmptyOnError(private val viewModel: PrescriptionDetailViewModel) {
    suspend operator fun invoke(e: ResourceException) = viewModel.showEmpty()
}
