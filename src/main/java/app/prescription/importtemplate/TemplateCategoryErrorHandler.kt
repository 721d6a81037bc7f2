package app.prescription.importtemplate

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import on.h0_2

internal class TemplateCategoryErrorHandler(
    private val viewModel: ImportTemplateViewModel
) : suspend h0_2.(ResourceException) -> Unit {
    override suspend fun invoke(scope: h0_2, t: ResourceException) {
        // Shows the failure message as a toast, then switches the screen to its error state.
        viewModel.showToast(t.message)
        viewModel.showError()
    }
}
