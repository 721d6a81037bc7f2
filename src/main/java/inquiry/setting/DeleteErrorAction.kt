/*
 * Shows the server's error message as a toast when deleting an inquiry sheet fails, as the error
 * handler InquiryItemClickListener passes.
 */
package inquiry.setting

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.inquiry.setting.InquirySettingViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteErrorAction(
    private val model: InquirySettingViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: ResourceException) {
        model.showToast(p2.message)
    }
}
