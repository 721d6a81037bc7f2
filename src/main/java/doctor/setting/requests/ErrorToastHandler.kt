/*
 * Turns a failed request's ResourceException into a toast on the view model, for use as the error
 * step of a launch.
 */
package doctor.setting.requests

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.service.ServiceSettingViewModel
import kotlinx.coroutines.CoroutineScope

class ErrorToastHandler(private val viewModel : ServiceSettingViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: ResourceException) {
        // The toast shows the exception's own message.
        viewModel.showToast(p2.message)
    }
}
