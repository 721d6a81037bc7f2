/*
 * Wraps the doctor-side home, invitation, library, news, patient and article endpoints as suspend
 * functions, with one shared HomeRepository instance serving all callers. Most methods pack their
 * arguments into a JSON body through convertJsonRequestBody and return the Resource from
 * ApiClient.doctorApi unchanged, so checking for success is left to the caller. fetchDoctor is the
 * exception: it unwraps the result itself, stores a fresh doctor in AppSession and the disk cache,
 * and on failure returns the session's doctor or throws ResourceException. fetchLibrary and
 * fetchDoctorNews fix the page size at 20, while queryPatients takes it from the caller.
 */
package com.calriria.doctor.repository

import com.calriria.doctor.data.BravaRio
import com.calriria.doctor.data.IxsaVelDetail
import app.api.ApiClient
import app.config.AppSession
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.data.DoctorNews
import com.calriria.doctor.data.Library
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.data.PosterImg
import com.calriria.doctor.data.WebContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so the companion's instance is the only way to obtain a
 * HomeRepository.
 */
class HomeRepository private constructor() : AbsRepository() {


    companion object {
        /**
         * The getter is renamed for Java callers because its default JVM name would clash with the
         * getInstance() function below; SYNCHRONIZED lazy builds the object once even if several
         * threads reach it first.
         */
        @get:JvmName("instanceValue")
        val instance: HomeRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeRepository()
        }

        // The same instance under the names the callers use.
        fun getInstance(): HomeRepository = instance

        fun get(): HomeRepository = instance
    }


    /**
     * Sends the seven poster fields under snake_case keys to createDoctorPoster and returns the
     * PosterImg result; nothing is stored locally.
     */
    suspend fun updateDoctorProfile(
        doctorName: String,
        title: String,
        departmentName: String,
        hospital: String,
        beGoodAtName: String,
        headImg: String,
        qrCode: String
    ): Resource<PosterImg> {
        return ApiClient.doctorApi.createDoctorPoster(convertJsonRequestBody(
            "doctor_name" to doctorName,
            "title" to title,
            "department_name" to departmentName,
            "hospital" to hospital,
            "be_good_at_name" to beGoodAtName,
            "head_img" to headImg,
            "qr_code" to qrCode,
        ))
    }

    /**
     * 邀请患者的结果：已注册（list）与未注册（noList）的患者
     */
    suspend fun getIxsaVelDetail(): Resource<IxsaVelDetail> {
        return ApiClient.doctorApi.getDoctorSharePatientList()
    }

    /**
     * 邀请医生的信息（已邀请人数、奖励说明、分享链接）
     */
    suspend fun getBravaRio(): Resource<BravaRio> {
        return ApiClient.doctorApi.getDoctorShare()
    }

    /**
     * 刷新当前医生信息
     */
    suspend fun fetchDoctor(): Doctor {
        val result = ApiClient.doctorApi.getDoctorInfo()
        if (result.isSuccess()) {
            // A successful response must carry data with an info object; if either is null the !!
            // throws a NullPointerException instead of falling back to the session doctor.
            val doctor = result.data()?.info!!
            coroutineScope {
                // The session update and the disk write run on the IO dispatcher, and the caller
                // resumes only after both finish, so the returned doctor is already stored.
                withContext(Dispatchers.IO) {
                    AppSession.doctor = doctor
                    // The doctor is written to the disk cache under the key KEY_CACHE_DOCTOR, so
                    // any reader of that cache must use the same key string.
                    CacheDiskStaticUtils.put("KEY_CACHE_DOCTOR", doctor)
                }
            }
            return doctor
        } else {
            // 请求失败时回退到已缓存的医生信息
            return coroutineScope {
                // The fallback reads only AppSession.doctor, not the disk cache written above; if
                // it is null the failed result is thrown as ResourceException, so callers get
                // either a doctor or an exception, never null.
                withContext(Dispatchers.IO) {
                    AppSession.doctor
                } ?: throw ResourceException(result)
            }
        }
    }

    /**
     * 获取平台文献列表
     */
    suspend fun fetchLibrary(type: Int, page: Int, title: String): Resource<Library> {
        // The page size is fixed at 20, so callers choose only which page to load, filtered by
        // type and title.
        return ApiClient.doctorApi.getPlatformLibraryList(
            convertJsonRequestBody(
                "type" to type,
                "title" to title,
                "page" to page,
                "pageNumber" to 20
            )
        )
    }

    /**
     * 医生新闻列表
     */
    suspend fun fetchDoctorNews(page: Int): Resource<DoctorNews> {
        // Uses the same fixed page size of 20 as fetchLibrary; only the page index varies between
        // calls.
        return ApiClient.doctorApi.getDoctorInformationList(
            convertJsonRequestBody(
                "page" to page,
                "pageNumber" to 20
            )
        )
    }

    /**
     * 在线患者列表
     */
    suspend fun queryPatients(
        realName: String?,
        phone: String?,
        page: Int,
        pageNumber: Int,
        createTimeStart: String? = null,
        createTimeEnd: String? = null
    ): Resource<WelveTra> {
        // Null realName, phone or date bounds are handed to convertJsonRequestBody as null values.
        // Here the page size comes from the caller, unlike the news and library lists.
        return ApiClient.doctorApi.getWelveTraList(
            convertJsonRequestBody(
                "real_name" to realName,
                "phone" to phone,
                "create_time_start" to createTimeStart,
                "create_time_end" to createTimeEnd,
                "page" to page,
                "pageNumber" to pageNumber
            )
        )
    }


    /**
     * 列表详情类
     * @param artId 文章id
     */
    suspend fun fetchWebContent(type: Int, artId: Int): Resource<WebContent> {
        // type and artId are sent together under the keys type and art_id to select the article.
        return ApiClient.doctorApi.getPlatformArticleInfo(
            convertJsonRequestBody(
                "type" to type,
                "art_id" to artId
            )
        )
    }

    /**
     * 类目
     */
    suspend fun fetchArticleGroups(groupType: Int): Resource<ArticleGroup> {
        // Loads the categories for groupType through the customerHotIssues endpoint.
        return ApiClient.doctorApi.customerHotIssues(
            convertJsonRequestBody(
                "group_type" to groupType
            )
        )
    }
}
