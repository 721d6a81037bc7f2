/*
 * Suspend callback that ignores the given coroutine scope and tells the view model to hide
 * loading.
 */
package app.template2

import com.calriria.doctor.ui.home.template.custom.CustomTemplateViewModel
import kotlinx.coroutines.CoroutineScope

class HideLoadingAction(private val viewModel: CustomTemplateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.hideLoading()
    }
}
