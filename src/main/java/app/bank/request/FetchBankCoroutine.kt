package app.bank.request

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Bank
import com.calriria.doctor.repository.IncomeRepository
import kotlinx.coroutines.CoroutineScope

class FetchBankCoroutine {
    /**
     * Returns the service's resource unchanged, so the caller must handle both success and error.
     */
    suspend operator fun invoke(scope: CoroutineScope): IResource<Bank> {
        IncomeRepository.getInstance()
        return ApiClient.service.getDoctorBank()
    }
}
