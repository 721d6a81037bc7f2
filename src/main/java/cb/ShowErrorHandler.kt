/*
 * Reports a ResourceException by showing its message as a toast and switching the view model into
 * its error state. The coroutine scope argument is not used.
 */
package cb

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.chat.history.ChatHistoryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 显示错误处理
 * @param viewModel View模型
 */
class ShowErrorHandler(
    private val viewModel: ChatHistoryViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, exception: ResourceException) {
        viewModel.showToast(exception.message)
        viewModel.showError()
    }
}
