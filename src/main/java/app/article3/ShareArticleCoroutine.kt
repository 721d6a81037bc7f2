/*
 * Request block that asks the shared PatientArticleRepository to record a share for the given
 * article id and share id, returning the repository's IResource result unchanged.
 */
package app.article3

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientArticleRepository
import kotlinx.coroutines.CoroutineScope
class ShareArticleCoroutine(
    private val artId: Int,
    private val artShareId: Int
) : suspend (CoroutineScope) -> IResource<Empty> {

    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        return PatientArticleRepository.getInstance().shareArticle(artId, artShareId)
    }
}
