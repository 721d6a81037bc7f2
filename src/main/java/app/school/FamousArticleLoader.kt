/*
 * Fetches one page of famous articles from the school repository instance and returns the resource
 * result for the caller to handle.
 */
package app.school

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.FamousArticleList
import com.calriria.doctor.repository.SchoolRepository

suspend fun famousArticleLoader(pageNum: Int): IResource<FamousArticleList> {
    return SchoolRepository
        .getInstance()
        .fetchFamousArticles(pageNum)
}
