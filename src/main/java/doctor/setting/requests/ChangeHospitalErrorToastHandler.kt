/*
 * Shows the message of a failed request's ResourceException as a toast through the given
 * ServiceSettingViewModel.
 */
package doctor.setting.requests

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.service.ServiceSettingViewModel
import kotlinx.coroutines.CoroutineScope

class ChangeHospitalErrorToastHandler(private val viewModel: ServiceSettingViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        // Only the message text is passed on; the scope is ignored.
        viewModel.showToast(e.message)
    }
}
