package app.article.handlers

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.repository.PatientArticleRepository

/**
 * Create Article Lambda
 *
 * 创建文章Lambda
 *
 * @return [IResource]
 */
suspend fun createArticle(
    art_id: String,
    title: String,
    summary: String,
    content: String,
    art_from: Int,
    art_url: String,
    is_show: Int
): IResource<ArticleId> = PatientArticleRepository.getInstance().saveArticle(
    art_id, title, summary,
    content, art_from, art_url, is_show
)
