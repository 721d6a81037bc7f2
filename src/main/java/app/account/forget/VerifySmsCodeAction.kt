/*
 * Suspending action that sends the held phone and SMS code to AccountRepository.loginBySms and
 * returns its IResource.
 */
package app.account.forget

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.AccountRepository

class VerifySmsCodeAction(private val phone: String, private val smsCode: String) {

    suspend operator fun invoke(): IResource<Empty> {
        return AccountRepository.instance.loginBySms("$phone", smsCode, 2)
    }
}
