/*
 * Fetches the famous-doctor article list one page at a time. The page size is fixed at 20, so the
 * caller only passes the page number.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.FamousArticleList

/**
 * 学院
 */
class SchoolRepository private constructor() : AbsRepository() {
    companion object {
        /**
         * Renamed so the JVM getter does not clash with getInstance(), the only way in.
         */
        @get:JvmName("lazyInstance")
        private val instance: SchoolRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SchoolRepository()
        }

        fun getInstance(): SchoolRepository = instance
    }

    /**
     * 名医文章，分页
     */
    suspend fun fetchFamousArticles(page: Int): Resource<FamousArticleList> =
        ApiClient.service.getFamousDoctorInformationList(convertJsonRequestBody("page" to page, "pageNumber" to 20))
}
