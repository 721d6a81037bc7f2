/*
 * Callback that publishes a received Withdraw on the view model's withdrawLiveData so its
 * observers get the new value.
 */
package app.withdraw

import com.calriria.doctor.data.Withdraw
import com.calriria.doctor.ui.my.account.withdraw.WithdrawViewModel

class SetWithdrawInfoAction(private val viewModel: WithdrawViewModel) : (Withdraw) -> Unit {


    override fun invoke(info: Withdraw) {
        viewModel.withdrawLiveData.value = info
    }
}
