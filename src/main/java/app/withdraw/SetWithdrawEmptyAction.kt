/*
 * Callback that stores a received Empty in the view model's emptyLiveData; setting value must
 * happen on the main thread.
 */
package app.withdraw

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.account.withdraw.WithdrawViewModel

class SetWithdrawEmptyAction(private val viewModel: WithdrawViewModel) : (Empty) -> Unit {


    override fun invoke(empty: Empty) {
        viewModel.emptyLiveData.value = empty
    }
}
