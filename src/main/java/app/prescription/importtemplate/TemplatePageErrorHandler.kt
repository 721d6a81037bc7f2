package app.prescription.importtemplate

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import on.h0_2

internal class TemplatePageErrorHandler(
    private val viewModel: ImportTemplateViewModel
) : suspend h0_2.(ResourceException) -> Unit {
    override suspend fun invoke(scope: h0_2, t: ResourceException) {
        // Same handling as the category error: toast the message, then show the error state.
        viewModel.showToast(t.message)
        viewModel.showError()
    }
}
