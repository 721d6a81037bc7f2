/*
 * Suspending error callback that takes a scope and a ResourceException, leaves the scope unused,
 * and toasts the exception message through the view model.
 */
package inquiry.setting

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.inquiry.setting.InquirySettingViewModel
import kotlinx.coroutines.CoroutineScope

class ShowToastOnError(private val viewModel: InquirySettingViewModel): suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
