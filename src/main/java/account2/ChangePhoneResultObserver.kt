/*
 * Adapts a change-phone view model into a callback that stores each result it receives in the view
 * model's submitState.
 */
package account2

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.changePhone.ChangePhoneViewModel

class ChangePhoneResultObserver constructor(viewModel: ChangePhoneViewModel) : (Empty) -> Unit {
    val viewModel: ChangePhoneViewModel

    init {
        this.viewModel = viewModel
    }

    override fun invoke(resultCode: Empty) {
        viewModel.submitState.value = resultCode
    }
}
