/*
 * A suspending wrapper that fetches the single page fixed by pageIndex at construction from
 * GoodsRepository and returns the IResource unchanged.
 */
package advisory.chat.async

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.repository.GoodsRepository

class FetchRecommendGoodsLambda(
  private val pageIndex: Int,
) {
  suspend fun invoke(): IResource<RecommendGoodsList> = GoodsRepository.instance.fetchGoodsPage(pageIndex)
}
