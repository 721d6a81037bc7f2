/*
 * Handles a failed article group load by switching the customer service view model to its error
 * state and then showing the exception message as a toast.
 */
package customerservice

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.service.CustomerServiceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取文章组失败处理
 */
class ShowArticleGroupError(private val viewModel: CustomerServiceViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showError()
        viewModel.showToast(e.message)
    }
}
