/*
 * Publishes a received ArticleId into the view model's articleIdLiveData.
 */
package app.article.handlers

import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.ui.home.article.paste.ArticlePasteViewModel

/**
 * Set ArticleId Lambda
 *
 * 设置文章ID Lambda
 *
 */
class SetArticleIdLambda(private val viewModel: ArticlePasteViewModel) : (ArticleId) -> Unit {

    /**
     * Assigning value uses setValue, so this must run on the main thread.
     */
    override fun invoke(empty: ArticleId) {
        viewModel.articleIdLiveData.value = empty
    }
}
