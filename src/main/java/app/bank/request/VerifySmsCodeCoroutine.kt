/*
 * Request block that wraps the stored SMS code in a JSON request body under the key "sms_code",
 * passes it to ApiClient.service.delDoctorBank, and returns that IResource<Empty> response.
 */
package app.bank.request

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.IncomeRepository
import kotlinx.coroutines.CoroutineScope

class VerifySmsCodeCoroutine(private val smsCode: String) : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        IncomeRepository.getInstance()
        return ApiClient.service.delDoctorBank(convertJsonRequestBody("sms_code" to smsCode))
    }
}
