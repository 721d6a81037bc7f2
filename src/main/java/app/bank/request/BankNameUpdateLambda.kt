/*
 * Success callback that puts a fetched BankName into bankNameList, replacing any earlier value.
 */
package app.bank.request

import com.calriria.doctor.data.BankName
import com.calriria.doctor.ui.my.account.bank.BankViewModel

class BankNameUpdateLambda(private val viewModel: BankViewModel) : (BankName) -> Unit {
    override fun invoke(bank: BankName) {
        viewModel.bankNameList.value = bank
    }
}
