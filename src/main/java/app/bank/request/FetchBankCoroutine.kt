/*
 * Request block that returns the doctor's Bank, wrapped in IResource, from
 * ApiClient.service.getDoctorBank; it must run in a coroutine and does not use the scope.
 */
package app.bank.request

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Bank
import com.calriria.doctor.repository.IncomeRepository
import kotlinx.coroutines.CoroutineScope

class FetchBankCoroutine : suspend (CoroutineScope) -> IResource<Bank> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Bank> {
        IncomeRepository.getInstance()
        return ApiClient.service.getDoctorBank()
    }
}
