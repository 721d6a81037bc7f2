/*
 * Handles two kinds of tap on the recommended-goods list. A row tap routes to the goods detail
 * with the recommendation and goods ids and an empty consult id. A tap on a row's child view shows
 * the view model's loading state, then runs LoadShareGoodsPopupFlow for that goods in a UI
 * coroutine of the view model.
 */
package callback

import android.view.View
import app.goods.share.LoadShareGoodsPopupFlow
import app.util4.DoctorRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.ui.goods.RecommendGoodsActivity

/**
 * 推荐商品列表的点击：点商品打开商品详情，点“分享”取分享信息后弹出分享海报
 */
class GoodsClickCallbacks(private val activity: RecommendGoodsActivity) :
    OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null or foreign item ends the tap without routing.
        val goods = adapter.getItem(position) as? RecommendGoodsList.RecommendGoods ?: return
        DoctorRouter.route(
            activity, "ROUTER_RECOMMEND_GOODS",
            Pair("RECOMMEND_ID", goods.recommendId),
            Pair("GOODS_ID", goods.goodsId),
            Pair("CONSULT_ID", "")
        )
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any child view of the row starts the share flow; which child was tapped is not checked.
        val goods = adapter.getItem(position) as? RecommendGoodsList.RecommendGoods ?: return
        val viewModel = activity.viewModel
        viewModel.showLoading(false)
        viewModel.launchUI {
            LoadShareGoodsPopupFlow(viewModel, goods.goodsId, goods.recommendId, goods.goodsName)(this)
        }
    }
}
