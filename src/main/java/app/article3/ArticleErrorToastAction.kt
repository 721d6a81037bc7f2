package app.article3

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewViewModel
import on.h0_2

class ArticleErrorToastAction(
    private val viewModel: ArticlePreviewViewModel
) : suspend h0_2.(ResourceException) -> Unit {

    /**
     * A failed load only shows a toast. The screen keeps what it already shows.
     */
    override suspend fun invoke(scope: h0_2, exception: ResourceException) {
        viewModel.showToast(exception.message)
    }
}
