/*
 * Opens the recommended-goods route when an item is clicked. It passes the item's id and goods_id,
 * plus the activity's consultId, as named extras.
 */
package advisory.chat.async

import app.util4.DoctorRouter
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 推荐商品点击：跳转推荐商品页，携带推荐 ID、商品 ID 与问诊 ID。
 */
class RecommendGoodsClickListener(
    private val chatActivity: ChatActivity
) : (RecommendGoodsList.RecommendGoods) -> Unit {

    /**
     * Because the class implements the function type, an instance can be passed directly as the
     * item-click callback.
     */
    override fun invoke(item: RecommendGoodsList.RecommendGoods) {
        DoctorRouter.route(chatActivity, "ROUTER_RECOMMEND_GOODS", Pair<String, Any?>("RECOMMEND_ID", item.id), Pair<String, Any?>("GOODS_ID", item.goods_id), Pair<String, Any?>("CONSULT_ID", chatActivity.consultId))
    }
}
