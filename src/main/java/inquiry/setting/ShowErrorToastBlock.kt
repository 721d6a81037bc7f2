/*
 * Suspending error handler that ignores its scope and shows the ResourceException's message as a
 * toast through the view model.
 */
package inquiry.setting

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.inquiry.setting.InquirySettingViewModel
import kotlinx.coroutines.CoroutineScope

class ShowErrorToastBlock(private val viewModel: InquirySettingViewModel): suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
