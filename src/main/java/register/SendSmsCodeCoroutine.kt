/*
 * Requests an SMS verification code for the phone number, passing the fixed value 6, and returns
 * the repository's result.
 */
package register

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.CommonRepository

/**
 * 发送验证码。
 */
internal suspend fun sendSmsCodeCoroutine(phone: String): IResource<Empty> {
    return CommonRepository.instance.sendSmsCode(phone, 6)
}
