/*
 * Suspending call that fetches cashout info, returning whatever getDoctorCashoutInfo yields.
 */
package app.withdraw

import app.api.ApiClient
import com.calriria.doctor.repository.IncomeRepository

object WithdrawInfoRequest {
    suspend operator fun invoke() = IncomeRepository.instance.run {
        ApiClient.service.getDoctorCashoutInfo()
    }
}
