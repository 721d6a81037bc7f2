/*
 * Sends goods requests as JSON bodies through ApiClient.AdvisoryService: it fetches a page of
 * recommended goods, gets share info for one goods id, and submits a recommendation within a
 * consultation. One instance is built lazily and shared.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.ShareGoodsInfo

class GoodsRepository private constructor() : AbsRepository() {

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GoodsRepository()
        }
        /**
         * Renames the JVM getter so it does not clash with getInstance().
         */
        @get:JvmName("instanceValue")
        val instance by lazyInstance

        // The same instance under the name the callers use.
        fun getInstance(): GoodsRepository = instance
    }

    /**
     * The page size is fixed at 20, and page is sent as given, with no check for zero or negative
     * values.
     */
    suspend fun fetchGoodsPage(page: Int) = ApiClient.AdvisoryService.getRecommendGoodsList(
        convertJsonRequestBody(
                    "page" to page,
            "pageNumber" to 20
        )
    )


    suspend fun getShareGoodsInfo(goodsId: Int): Resource<ShareGoodsInfo> {
        return ApiClient.AdvisoryService.shareGoodsInfo(
            convertJsonRequestBody(
                "goods_id" to goodsId
            )
        )
    }

    /**
     * 问诊中推荐商品
     * @param consultId 问诊id
     * @param recommendFrom 推荐来源
     */
    suspend fun submitRecommendation(
            id: Int, consultId: String, recommendFrom: Int
    ): Resource<Empty> {
        // id is sent unchanged next to consult_id and recommend_from, with no check on any of the
        // three values.
        return ApiClient.AdvisoryService.recommend(
            convertJsonRequestBody(
                        "id" to id,
                "consult_id" to consultId,
                "recommend_from" to recommendFrom
            )
        )
    }
}
