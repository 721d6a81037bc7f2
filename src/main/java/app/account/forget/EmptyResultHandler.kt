/*
 * Invoking it writes the given Empty value into the view model's stepOneResult, replacing the
 * previous value.
 */
package app.account.forget

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.forget.ForgetPasswordViewModel

class EmptyResultHandler(private val viewModel: ForgetPasswordViewModel) : (Empty) -> Unit {
    override fun invoke(data: Empty) {
        viewModel.stepOneResult.value = data
    }
}
