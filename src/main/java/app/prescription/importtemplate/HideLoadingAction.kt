/*
 * Suspend action that calls the view model's hideLoading; its effect matches the list-loading
 * variant exactly.
 */
package app.prescription.importtemplate

import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import kotlinx.coroutines.CoroutineScope
internal class HideLoadingAction(
    private val viewModel: ImportTemplateViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hideLoading()
    }
}
