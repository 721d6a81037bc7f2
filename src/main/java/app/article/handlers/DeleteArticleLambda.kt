package app.article.handlers

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientArticleRepository

/**
 * Delete Article Lambda
 *
 * 删除文章Lambda
 *
 */
suspend fun deleteArticle(art_id: String): IResource<Empty> =
    PatientArticleRepository.getInstance().unpublishArticle(art_id)
