/*
 * Adapts a change-phone view model into a result callback whose target state depends on the
 * request type given at construction.
 */
package account2

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.changePhone.ChangePhoneViewModel

class ChangePhoneTypeObserver constructor(type: Int, viewModel: ChangePhoneViewModel) : (Empty) -> Unit {

    val type: Int
    val viewModel: ChangePhoneViewModel

    init {
        this.type = type
        this.viewModel = viewModel
    }

    override fun invoke(resultCode: Empty) {
        // Type 3 goes to sendCodeState and type 5 to submitState; any other type drops the result.
        if (this.type == 3) {
            viewModel.sendCodeState.value = resultCode
        } else if (type == 5) {
            viewModel.submitState.value = resultCode
        }
    }
}
