/*
 * Asks the common repository to send an SMS code to the phone, passing 1, and returns its
 * resource.
 */
package app.login

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.CommonRepository

class SendPhoneCodeCoroutine(private val phone: String) {

    suspend fun run(): IResource<Empty> {
        return CommonRepository.instance.sendSmsCode(phone, 1)
    }
}
