package app.article3

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientArticleRepository
import on.h0_2

class ShareArticleCoroutine(
    private val artId: Int,
    private val artShareId: Int
) : suspend h0_2.() -> IResource<Empty> {

    /**
     * Records a share. The caller in this package passes the same id for both arguments.
     */
    override suspend fun invoke(scope: h0_2): IResource<Empty> {
        return PatientArticleRepository.getInstance().shareArticle(artId, artShareId)
    }
}
