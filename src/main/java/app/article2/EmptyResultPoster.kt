/*
 * Forwards an Empty result into the view model's publishResultLive with setValue, as a
 * one-argument function.
 */
package app.article2

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.article.edit.ArticleEditViewModel

class EmptyResultPoster(private val viewModel: ArticleEditViewModel) : (Empty)->Unit {
    override fun invoke(empty: Empty) {
        viewModel.publishResultLive.setValue(empty)
    }
}
