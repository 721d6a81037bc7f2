/*
 * Sends the four bank account fields as one JSON request body to saveDoctorBank and returns the
 * resulting resource.
 */
package app.bank.request

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.IncomeRepository

class SubmitBankAccountJob(
  private val accountName: String,
  private val bankAccount: String,
  private val bankName: String,
  private val bankCode: String
) {
  suspend operator fun invoke(): IResource<Empty> {
    val body = convertJsonRequestBody(
      "account_name" to accountName,
      "bank_account" to bankAccount,
      "bank_name" to bankName,
      "bank_code" to bankCode
    )
    // run makes the repository instance the block's receiver and returns the block's value, which
    // here is the API call's result.
    return IncomeRepository.instance.run {
      ApiClient.instance.saveDoctorBank(body)
    }
  }
}
