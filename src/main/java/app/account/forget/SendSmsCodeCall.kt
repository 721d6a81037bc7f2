/*
 * Suspending call that requests an SMS code for the held phone from CommonRepository and returns
 * its IResource result.
 */
package app.account.forget

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.CommonRepository

class SendSmsCodeCall(private val phone: String) {
    suspend operator fun invoke(): IResource<Empty> {
        return CommonRepository.instance.sendSmsCode("$phone", 2)
    }
}
