/*
 * Turns a failed request into a toast. Given the request's scope and its ResourceException, it
 * passes the exception message to the preview view model's showToast.
 */
package app.article3

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewViewModel
import kotlinx.coroutines.CoroutineScope
class ArticleErrorToastAction(
    private val viewModel: ArticlePreviewViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, exception: ResourceException) {
        viewModel.showToast(exception.message)
    }
}
