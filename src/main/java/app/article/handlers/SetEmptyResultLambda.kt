/*
 * Publishes an Empty result into the view model's emptyLiveData.
 */
package app.article.handlers

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.article.paste.ArticlePasteViewModel

/**
 * Set Empty Result Lambda
 *
 * 设置空结果Lambda
 *
 */
class SetEmptyResultLambda(private val viewModel: ArticlePasteViewModel) : (Empty) -> Unit {

    /**
     * setValue here must be called on the main thread.
     */
    override fun invoke(empty: Empty) {
        viewModel.emptyLiveData.value = empty
    }
}
