/*
 * Success callback that stores the Empty response in the view model's unbindResult holder.
 */
package app.bank.request

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.account.bank.BankViewModel

class EmptyUpdateLambda(private val viewModel: BankViewModel) : (Empty) -> Unit {
    override fun invoke(empty: Empty) {
        viewModel.unbindResult.value = empty
    }
}
