package app.article3

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PatientArticleInfo
import com.calriria.doctor.repository.PatientArticleRepository
import on.h0_2

class FetchArticleInfoCoroutine(
    private val artId: String
) : suspend h0_2.() -> IResource<PatientArticleInfo> {

    /**
     * Fetches the article for artId from the shared repository and returns the result to the
     * caller.
     */
    override suspend fun invoke(scope: h0_2): IResource<PatientArticleInfo> {
        return PatientArticleRepository.getInstance().getArticleInfo(artId)
    }
}
