package advisory.chat.async

import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * ChatActivity 的函数类
 */
class RecommendGoodsClickHandler(private val activity: ChatActivity) :
    (RecommendGoodsList.RecommendGoods) -> Unit {
    override fun invoke(key: RecommendGoodsList.RecommendGoods) {
        // Read at click time, before launching, and sent as chatUserId inside options.
        val consultId = activity.consultId
        // Failures go to consultErrorHandle with no dialog or toast; success does nothing further.
        activity.chatViewModel.launchOnlySuccess({
            activity.chatViewModel.repository_income1.sendGift(
                convertJsonRequestBody(
                    "productId" to key.id, "options" to arrayOf(
                        Pair("chatUserId", consultId)
                    )
                )
            )
        }, {}, activity.chatViewModel.consultErrorHandle(), isShowDialog = false, isShowToast = false)
    }
}
