/*
 * Shows the failed library request's exception message as a toast through the view model.
 */
package app.ui.articlelibrary

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.article.library.ArticleLibraryViewModel

suspend fun LibraryErrorHandler(
    viewModel: ArticleLibraryViewModel,
    error: ResourceException
) {
    viewModel.showToast(error.message)
}
