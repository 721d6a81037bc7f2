/*
 * Wraps the doctor's patient-article endpoints of ApiClient.advisoryService as suspend calls. Each
 * method packs its arguments into a JSON body with convertJsonRequestBody, using snake_case keys,
 * and returns the service's Resource unchanged. The class keeps no state, so calls do not depend
 * on each other's order. A shared instance is built lazily under a lock, while newInstance makes a
 * separate object on every call.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.data.PatientArticleInfo

/**
 * The constructor is private, so objects come only from the companion's instance property,
 * getInstance or newInstance.
 */
class PatientArticleRepository private constructor(): AbsRepository() {
    companion object {
        /**
         * On the JVM the property's getter would otherwise be named getInstance and clash with the
         * getInstance() function below. The getter is renamed to instanceValue.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PatientArticleRepository()
        }

        // The same instance under the names the callers use.
        fun getInstance(): PatientArticleRepository = instance

        /**
         * Bypasses the shared instance and returns a new object on each call. Since the class
         * holds no fields, it behaves the same as the shared one.
         */
        fun newInstance(): PatientArticleRepository = PatientArticleRepository()
    }
    suspend fun deleteArticle(artId: String): Resource<Empty> = ApiClient.advisoryService.delDoctorArticle(
        body = convertJsonRequestBody(
        "art_id" to artId
    ))


    suspend fun getArticleInfo(artId: String): Resource<PatientArticleInfo> = ApiClient.advisoryService.getDoctorArticleInfo(
        body = convertJsonRequestBody(
            "art_id" to artId
        )
    )

    /**
     * isShow is nullable and goes to convertJsonRequestBody as it is. The page-size key is
     * "pageNumber" in camelCase, unlike the other keys.
     */
    suspend fun getArticleList(
        keywords: String,
        page: Int,
        isShow: Int?,
        pageNumber: Int
    ): Resource<PatientArticle> = ApiClient.advisoryService.getDoctorArticleList(
        body = convertJsonRequestBody(
            "keywords" to keywords,
            "is_show" to isShow,
            "page" to page,
            "pageNumber" to pageNumber,
        )
    )

    /**
     * artId, summary and artUrl may be null and are passed through as they are. The reply is an
     * ArticleId rather than Empty.
     */
    suspend fun saveArticle(
        artId: String?,
        title: String,
        summary: String?,
        content: String,
        artFrom: Int,
        artUrl:String?,
        isShow: Int
    ): Resource<ArticleId> = ApiClient.advisoryService.saveDoctorArticle(
        body = convertJsonRequestBody(
            "art_id" to artId,
            "title" to title,
            "summary" to summary,
            "content" to content,
            "art_from" to artFrom,
            "art_url" to artUrl,
            "is_show" to isShow,
        )
    )

    /**
     * Both ids are Ints here, while the other article calls take art_id as a String.
     */
    suspend fun shareArticle(
        artId: Int,
        artShareId: Int,
    ): Resource<Empty> = ApiClient.advisoryService.shareDoctorArticle(
        body = convertJsonRequestBody(
            "art_id" to artId,
            "art_share_id" to artShareId,
        )
    )

    /**
     * Only art_id is sent to showDoctorArticle. No is_show value is included in the body.
     */
    suspend fun unpublishArticle(
        artId: String,
    ): Resource<Empty> = ApiClient.advisoryService.showDoctorArticle(
        body = convertJsonRequestBody(
            "art_id" to artId,
        )
    )
}
