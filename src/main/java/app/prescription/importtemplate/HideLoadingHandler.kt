/*
 * A suspend callback that only hides the import view model's loading indicator when it is invoked
 * with a scope.
 */
package app.prescription.importtemplate

import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import kotlinx.coroutines.CoroutineScope

class HideLoadingHandler(
    private val viewModel: ImportTemplateViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hideLoading()
    }
}
