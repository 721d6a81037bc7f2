/*
 * Two platform product requests. The set meal list is fetched with no body, and saving a doctor's
 * recommendation of a product to a consultation sends pro_id and consult_id as given. Both return
 * the server's Resource unchanged.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.AgencySetMeal
import com.calriria.doctor.data.RecommendInfo

/**
 * 机构产品（套餐）与推荐
 */
class AgencyRepository private constructor() : AbsRepository() {
    companion object {
        /**
         * Renamed so the JVM getter does not clash with getInstance().
         */
        @get:JvmName("lazyInstance")
        private val instance: AgencyRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AgencyRepository()
        }

        fun getInstance(): AgencyRepository = instance
    }

    /**
     * 平台套餐列表
     */
    suspend fun getSetMealList(): Resource<AgencySetMeal> = ApiClient.service.getPlatformProductList()

    /**
     * 向问诊中的患者推荐套餐
     */
    suspend fun getRecommendInfo(proId: String?, consultId: String?): Resource<RecommendInfo> =
        ApiClient.service.saveDoctorRecommendProduct(convertJsonRequestBody("pro_id" to proId, "consult_id" to consultId))
}
