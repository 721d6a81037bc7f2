package app.template2

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.template.custom.CustomTemplateViewModel

class SearchTemplatesErrorHandler(
    private val viewModel: CustomTemplateViewModel,
) {
    suspend operator fun invoke(it: ResourceException) {
        // No data is published on failure, only the message and error state.
        viewModel.showToast(it.message)
        viewModel.showError()
    }
}
