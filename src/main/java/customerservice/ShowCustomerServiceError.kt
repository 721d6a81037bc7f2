/*
 * Handles a failed customer service info request the same way as the article group failure: the
 * view model's error state is shown first, then a toast with the message.
 */
package customerservice

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.service.CustomerServiceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取客服信息失败处理
 */
class ShowCustomerServiceError(private val viewModel: CustomerServiceViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showError()
        viewModel.showToast(e.message)
    }
}
