/*
 * Passes phone, SMS code and type to the account repository's loginBySms and returns its result
 * resource unchanged.
 */
package account2

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.AccountRepository

internal suspend fun sendPhoneCodeRequest(phone: String?, smsCode: String?, type: Int): IResource<Empty> {
    return AccountRepository.instance.loginBySms(phone, smsCode, type)
}
