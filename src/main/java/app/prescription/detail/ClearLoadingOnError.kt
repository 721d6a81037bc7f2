/*
 * Error handler for a request on the prescription detail view model that switches its shared
 * loading flag off.
 */
package app.prescription.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

class ClearLoadingOnError(private val viewModel: PrescriptionDetailViewModel) {
    suspend operator fun invoke(e: ResourceException) {
        viewModel.loadingFlag.value = false
    }
}
