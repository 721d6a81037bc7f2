package app.prescription.importtemplate

import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import on.h0_2

internal class HideListLoadingAction(
    private val viewModel: ImportTemplateViewModel
) : suspend h0_2.() -> Unit {
    /**
     * Identical to HideLoadingAction; both call the same hideLoading on the view model.
     */
    override suspend fun invoke(scope: h0_2) {
        viewModel.hideLoading()
    }
}
