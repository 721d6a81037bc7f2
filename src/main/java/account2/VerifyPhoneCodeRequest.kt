/*
 * Builds a JSON request body from the phone number and verification code and sends it through the
 * API client's checkSendMsg, returning that call's resource.
 */
package account2

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.AccountRepository

internal suspend fun verifyPhoneCodeRequest(phoneNumber: String?, verificationCode: String?): IResource<Empty> {
    AccountRepository.instance
    // The body's field names are phone and sms_code.
    val requestBody = convertJsonRequestBody("phone" to phoneNumber, "sms_code" to verificationCode)
    return ApiClient.service.checkSendMsg(requestBody)
}
