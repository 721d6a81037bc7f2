package app.prescription.importtemplate

import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import on.h0_2

internal class HideLoadingAction(
    private val viewModel: ImportTemplateViewModel
) : suspend h0_2.() -> Unit {
    /**
     * Only clears the loading indicator; category data is left untouched.
     */
    override suspend fun invoke(scope: h0_2) {
        viewModel.hideLoading()
    }
}
