/*
 * Suspend call that submits a recommendation of goodsId for consultId through GoodsRepository with
 * a fixed third argument of 1, returning its resource wrapper.
 */
package advisory.chat.async

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.GoodsRepository
import kotlinx.coroutines.CoroutineScope

class SendGiftLambda(private val goodsId: Int, private val consultId: String) : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> =
        GoodsRepository.instance.submitRecommendation(goodsId, consultId, 1)
}
