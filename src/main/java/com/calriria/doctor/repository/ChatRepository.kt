/*
 * Sends three consultation requests: end the consultation, start a video call and fetch phone
 * consultation info. Each sends its ids as given in a JSON body and returns the Resource
 * unchanged. getInstance and requireInstance return the same object, which is built lazily under a
 * lock on first use.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PhoneConsultInfo
import com.calriria.doctor.data.VideoConsult

/**
 * 会话：结束问诊、视频问诊、电话问诊
 */
class ChatRepository private constructor() : AbsRepository() {
    companion object {
        /**
         * Named instance on the JVM so the getter does not clash with getInstance().
         */
        @get:JvmName("instance")
        val instance: ChatRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatRepository()
        }

        fun getInstance(): ChatRepository = instance

        /**
         * Returns the same object as getInstance(), and neither can return null.
         */
        fun requireInstance(): ChatRepository = instance
    }

    /**
     * 结束问诊
     */
    suspend fun endConsult(consultId: String?): Resource<Empty> =
        ApiClient.service.overDoctorUser(convertJsonRequestBody("consult_id" to consultId))

    /**
     * 发起视频问诊
     */
    suspend fun getVideoConsult(consultId: String?): Resource<VideoConsult> =
        ApiClient.service.startVideoConsult(convertJsonRequestBody("consult_id" to consultId))

    /**
     * 电话问诊信息
     */
    suspend fun findPhoneConsultInfo(consultId: String?, patientId: String?, preId: String?): Resource<PhoneConsultInfo> =
        ApiClient.service.getConsultPhoneInfo(
            convertJsonRequestBody("consult_id" to consultId, "patient_id" to patientId, "pre_id" to preId)
        )
}
