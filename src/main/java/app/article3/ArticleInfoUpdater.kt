/*
 * Puts each fetched article into the view model's liveArticle, replacing the previous value.
 */
package app.article3

import com.calriria.doctor.data.PatientArticleInfo
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewViewModel

class ArticleInfoUpdater(
    private val viewModel: ArticlePreviewViewModel
) : (PatientArticleInfo) -> Unit {

    override fun invoke(article: PatientArticleInfo) {
        viewModel.liveArticle.value = article
    }
}
