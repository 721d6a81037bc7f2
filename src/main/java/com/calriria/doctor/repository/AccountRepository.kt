package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.AccountLogDetail
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PublicKey
import com.calriria.doctor.data.User

/**
 * 账号：服务器公钥、短信验证码校验、助理切换医生、账户明细
 */
class AccountRepository private constructor() : AbsRepository() {
    companion object {
        @get:JvmName("instance")
        val instance: AccountRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AccountRepository()
        }

        fun getInstance(): AccountRepository = instance
    }

    /**
     * 获取平台公钥
     */
    suspend fun getPublicKey(): Resource<PublicKey> = ApiClient.service.getPlatformPublicKey()

    /**
     * 校验短信验证码
     */
    suspend fun loginBySms(phone: String?, smsCode: String?, type: Int): Resource<Empty> =
        ApiClient.service.checkSendMsg(
            convertJsonRequestBody("phone" to phone, "sms_code" to smsCode, "type" to type)
        )

    /**
     * 助理切换到所选医生
     */
    suspend fun getDoctorInfo(doctorId: String?): Resource<User> =
        ApiClient.service.checkDoctor(convertJsonRequestBody("doctor_id" to doctorId))

    /**
     * 助理登录后选择医生
     */
    suspend fun loginAssistant(doctorId: String?): Resource<User> = getDoctorInfo(doctorId)

    /**
     * 账户明细详情
     */
    suspend fun getAccountLogDetail(logId: String?): Resource<AccountLogDetail> =
        ApiClient.service.getAccountLogDetail(convertJsonRequestBody("log_id" to logId))
}
