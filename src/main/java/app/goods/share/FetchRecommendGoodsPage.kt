/*
 * Fetches one page of recommended goods from the shared goods repository and returns its resource
 * wrapper unchanged.
 */
package app.goods.share

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.repository.GoodsRepository
import kotlinx.coroutines.CoroutineScope

class FetchRecommendGoodsPage(private val pageIndex: Int) {
    suspend operator fun invoke(scope: CoroutineScope): IResource<RecommendGoodsList> {
        return GoodsRepository.getInstance().fetchGoodsPage(pageIndex)
    }
}
