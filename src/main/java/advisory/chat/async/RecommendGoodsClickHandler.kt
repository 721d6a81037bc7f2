package advisory.chat.async

import com.calriria.doctor.repository.GoodsRepository
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * ChatActivity 的函数类
 */
class RecommendGoodsClickHandler(private val activity: ChatActivity) :
    (RecommendGoodsList.RecommendGoods) -> Unit {
    override fun invoke(key: RecommendGoodsList.RecommendGoods) {
        // Read at click time, before launching.
        val consultId = activity.consultId
        // Failures show a toast, with no loading dialog; success does nothing further.
        activity.viewModel.launchOnlySuccess({
            GoodsRepository.instance.submitRecommendation(key.id, consultId, 1)
        }, {}, ConsultErrorToast(activity.viewModel), isShowLoading = false)
    }
}
