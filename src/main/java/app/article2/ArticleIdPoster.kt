/*
 * Forwards a received ArticleId into the view model's articleIdLive with setValue, as a
 * one-argument function.
 */
package app.article2

import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.ui.home.article.edit.ArticleEditViewModel

class ArticleIdPoster(private val viewModel: ArticleEditViewModel) :
    Function1<ArticleId, Unit> {
    override fun invoke(empty: ArticleId) {
        viewModel.articleIdLive.setValue(empty)
    }
}
