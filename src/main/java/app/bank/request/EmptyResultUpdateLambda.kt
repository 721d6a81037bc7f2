/*
 * Success callback that stores the Empty response in the view model's withdrawResult holder.
 */
package app.bank.request

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.account.bank.BankViewModel

class EmptyResultUpdateLambda(private val viewModel: BankViewModel) : (Empty) -> Unit {
    override fun invoke(empty: Empty) {
        viewModel.withdrawResult.value = empty
    }
}
