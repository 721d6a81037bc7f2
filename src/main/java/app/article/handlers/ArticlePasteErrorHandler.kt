/*
 * Suspend error callback that ignores the coroutine scope and shows the failed request's exception
 * message as a toast through ArticlePasteViewModel.
 */
package app.article.handlers

import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

class ArticlePasteErrorHandler(
    private val viewModel: com.calriria.doctor.ui.home.article.paste.ArticlePasteViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: ResourceException) {
        viewModel.showToast(throwable.message)
    }
}
