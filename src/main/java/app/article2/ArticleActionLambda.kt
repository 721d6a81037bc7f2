/*
 * Wraps an unpublish request for one fixed article id as a suspend call returning the repository
 * result.
 */
package app.article2

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientArticleRepository

class ArticleActionLambda(private val artId: String) {
    suspend operator fun invoke(): IResource<Empty> {
        return PatientArticleRepository.getInstance().unpublishArticle(artId)
    }
}
