/*
 * Suspending error callback that shows a ResourceException's message as a toast through the view
 * model.
 */
package app.bank.request

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.account.bank.BankViewModel

class BankErrorHandler(private val viewModel: BankViewModel) {

  suspend operator fun invoke(err: ResourceException) {
    viewModel.showToast(err.message)
  }
}
