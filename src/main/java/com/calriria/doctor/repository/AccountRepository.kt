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
 * Account requests: the server's public key, SMS code checks, switching an assistant's doctor and
 * the account log detail.
 */
class AccountRepository private constructor() : AbsRepository() {

    companion object {
        @get:JvmName("instanceField")
        val instance: AccountRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AccountRepository()
        }

        @JvmStatic
        fun getInstance(): AccountRepository = instance
    }

    /**
     * The platform's RSA public key (PEM), used to encrypt passwords and the client key exchange.
     */
    suspend fun getPublicKey(): Resource<PublicKey> =
        ApiClient.service.getPlatformPublicKey()

    /**
     * Checks an SMS code sent to phone for the given message type (2 forgotten password,
     * 3 change of phone …).
     */
    suspend fun loginBySms(phone: String?, smsCode: String?, type: Int): Resource<Empty> =
        ApiClient.service.checkSendMsg(
            convertJsonRequestBody(
                "phone" to (phone ?: ""),
                "sms_code" to (smsCode ?: ""),
                "msg_type" to type
            )
        )

    /**
     * Logs the assistant in for one of the doctors bound to it; the reply is the session user.
     */
    suspend fun loginAssistant(doctorId: String): Resource<User> =
        ApiClient.service.checkDoctor(convertJsonRequestBody("doctor_id" to doctorId))

    /**
     * Switches the assistant's session to another bound doctor.
     */
    suspend fun getDoctorInfo(doctorId: String): Resource<User> =
        ApiClient.service.checkDoctor(convertJsonRequestBody("doctor_id" to doctorId))

    suspend fun getAccountLogDetail(logId: String): Resource<AccountLogDetail> =
        ApiClient.service.getDoctorAccountLogInfo(convertJsonRequestBody("log_id" to logId))
}
