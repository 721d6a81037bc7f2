/*
 * Suspending call that wraps the amount as a JSON body under the key ca_money and posts it through
 * submitDoctorCashout.
 */
package app.withdraw

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.repository.IncomeRepository

object SubmitWithdrawRequest {
    suspend operator fun invoke(money: String) = IncomeRepository.instance.run {
        val body = convertJsonRequestBody("ca_money" to money)
        ApiClient.service.submitDoctorCashout(body)
    }
}
