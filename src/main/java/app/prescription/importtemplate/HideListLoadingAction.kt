/*
 * Suspend action that, when invoked with a coroutine scope, only calls hideLoading on the view
 * model.
 */
package app.prescription.importtemplate

import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import kotlinx.coroutines.CoroutineScope
internal class HideListLoadingAction(
    private val viewModel: ImportTemplateViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hideLoading()
    }
}
