/*
 * Success callback that writes the received Bank into the view model's bankInfoSource.
 */
package app.bank.request

import com.calriria.doctor.data.Bank
import com.calriria.doctor.ui.my.account.bank.BankViewModel

class BankUpdateLambda(private val viewModel: BankViewModel) : (Bank) -> Unit {
    override fun invoke(it: Bank) {
        viewModel.bankInfoSource.value = it
    }
}
