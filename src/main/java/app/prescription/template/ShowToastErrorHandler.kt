package app.prescription.template

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.template.EditTemplateViewModel

class ShowToastErrorHandler(private val viewModel: EditTemplateViewModel) {
    /**
     * Reports the failure as a toast only. Unlike ShowErrorHandler, it never calls showError.
     */
    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }

}
