/*
 * Reports a failed article load by toasting the exception's message, then showing the error state.
 */
package articledetail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.chat.article.detail.ArticleDetailViewModel

fun ArticleDetailViewModel.handleArticleError(e: ResourceException) {
    showToast(e.message)
    showError()
}
