/*
 * Handles a failed My page load by showing the exception's message as a toast through the view
 * model, without changing any stored data.
 */
package app.my

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.my.MyViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 我的加载失败
 */
class ShowErrorToast(private val viewModel: MyViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
