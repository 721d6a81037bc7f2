/*
 * Function object that stores a fetched article in the view model's articleInfo, where observers
 * pick it up.
 */
package articledetail

import com.calriria.doctor.data.PatientArticleInfo
import com.calriria.doctor.ui.advisory.chat.article.detail.ArticleDetailViewModel

class ArticleInfoSetter(private val model: ArticleDetailViewModel) : (PatientArticleInfo) -> Unit {
    override fun invoke(article: PatientArticleInfo) {
        model.articleInfo.value = article
    }
}
