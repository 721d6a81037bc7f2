/*
 * Request block that asks CommonRepository to send an SMS code to the phone number given at
 * construction, then returns the IResource<Empty> result.
 */
package app.bank.request

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.CommonRepository
import kotlinx.coroutines.CoroutineScope

class SendSmsCodeCoroutine(private val phone: String) : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        return CommonRepository.getInstance().sendSmsCode(phone, 7)
    }
}
