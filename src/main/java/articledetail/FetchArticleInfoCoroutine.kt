/*
 * Suspends while the repository singleton fetches one article by id, returning its resource
 * wrapper unchanged.
 */
package articledetail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PatientArticleInfo
import com.calriria.doctor.repository.PatientArticleRepository

suspend fun fetchArticleInfo(artId: String): IResource<PatientArticleInfo> {
    return PatientArticleRepository.getInstance().getArticleInfo(artId)
}
