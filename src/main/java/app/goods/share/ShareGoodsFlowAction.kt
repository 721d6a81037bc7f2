/*
 * Fetches share info for a goods id and starts a WeChat mini-program share with it. Failures
 * become a toast, loading is hidden once the flow ends either way, and the single collected result
 * feeds the share call.
 */
package app.goods.share

import app.util4.WxShareUtils
import com.calriria.doctor.repository.GoodsRepository
import com.calriria.doctor.ui.goods.RecommendGoodsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * 分享商品 Flow
 * 封装获取分享信息的异步流程
 *
 * @param goodsId 商品ID
 * @param wxShareUtils 微信分享工具类
 */
suspend fun RecommendGoodsViewModel.shareGoodsFlow(goodsId: Int, wxShareUtils: WxShareUtils) {
    // 获取分享商品信息
    flow {
        // This sits upstream of flowOn(Dispatchers.IO), so the repository call runs on the IO
        // dispatcher.
        emit(checkSuccess(GoodsRepository.getInstance().getShareGoodsInfo(goodsId)))
    }.flowOn(
        Dispatchers.IO
    ).catch {
        // 捕获异常
        showToast(it.message)
    }.flowOn(
        Dispatchers.Main
    ).onCompletion {
        // 异步操作完成后隐藏加载动画
        hideLoading()
    }.flowOn(
        Dispatchers.Main
    ).collect {
        // Reached only when the fetch succeeded; a caught exception emits nothing, so no share is
        // attempted.
        val shareApplet = it.shareApplet
        try {

            // Any exception from the share call is swallowed, so a failed share produces no
            // message.
            wxShareUtils.shareMiniProgramWithImageUrlByType(shareApplet.userName,
                shareApplet.path,
                shareApplet.miniprogramType,
                shareApplet.title,
                shareApplet.desc,
                it.picture)
        } catch (_: Exception) {
        }
    }
}
