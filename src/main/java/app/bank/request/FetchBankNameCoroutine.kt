/*
 * Request block that returns ApiClient.service.getBankList() as IResource<BankName>; it takes a
 * CoroutineScope but does not use it, so it only needs a coroutine context.
 */
package app.bank.request

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.BankName
import com.calriria.doctor.repository.IncomeRepository
import kotlinx.coroutines.CoroutineScope

class FetchBankNameCoroutine : suspend (CoroutineScope) -> IResource<BankName> {
    override suspend fun invoke(scope: CoroutineScope): IResource<BankName> {
        IncomeRepository.getInstance()
        return ApiClient.service.getBankList()
    }
}
