/*
 * Request block that fetches a PatientArticleInfo for the given article id from the shared
 * PatientArticleRepository instance and returns its IResource result unchanged.
 */
package app.article3

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PatientArticleInfo
import com.calriria.doctor.repository.PatientArticleRepository
import kotlinx.coroutines.CoroutineScope
class FetchArticleInfoCoroutine(
    private val artId: String
) : suspend (CoroutineScope) -> IResource<PatientArticleInfo> {

    override suspend fun invoke(scope: CoroutineScope): IResource<PatientArticleInfo> {
        return PatientArticleRepository.getInstance().getArticleInfo(artId)
    }
}
