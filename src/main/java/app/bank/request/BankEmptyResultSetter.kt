/*
 * Function object that stores a received Empty response in the view model's sendCodeResult value.
 */
package app.bank.request

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.account.bank.BankViewModel

class BankEmptyResultSetter(
  private val viewModel: BankViewModel
) : (Empty) -> Unit {

  override operator fun invoke(empty: Empty) {
    viewModel.sendCodeResult.value = empty
  }
}
