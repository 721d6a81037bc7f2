/*
 * Captures all fields of an article save and passes them, in the same order, to the repository's
 * saveArticle when invoked, returning the ArticleId resource.
 */
package app.article2

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.repository.PatientArticleRepository

/**
 * artId and artUrl may be null.
 */
class SaveArticleLambda(
    private val artId: String?,
    private val title: String,
    private val summary: String,
    private val content: String,
    private val artFrom: Int,
    private val artUrl: String?,
    private val isShow: Int
) {
    suspend operator fun invoke(): IResource<ArticleId> {
        return PatientArticleRepository.getInstance()
            .saveArticle(artId, title, summary, content, artFrom, artUrl, isShow)
    }

}
