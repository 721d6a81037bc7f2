/*
 * Shows a failed article action's ResourceException message as a toast through the edit view
 * model.
 */
package app.article2

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.article.edit.ArticleEditViewModel

class ActionErrorToast(private val viewModel: ArticleEditViewModel)  {
    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }

}
