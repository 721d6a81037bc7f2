/*
 * Fetches an article group from the home repository, passing the fixed argument 3, and returns the
 * repository's resource to the caller unchanged.
 */
package customerservice

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.repository.HomeRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 获取文章组
 */
class FetchArticleGroup : suspend (CoroutineScope) -> IResource<ArticleGroup> {
    override suspend fun invoke(scope: CoroutineScope): IResource<ArticleGroup> {
        return HomeRepository.instance.fetchArticleGroups(3)
    }
}
