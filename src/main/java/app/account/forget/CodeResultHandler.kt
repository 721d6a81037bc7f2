/*
 * Stores each Empty result this function object is invoked with into the view model's
 * stepTwoResult holder.
 */
package app.account.forget

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.forget.ForgetPasswordViewModel

class CodeResultHandler(private val viewModel: ForgetPasswordViewModel) : (Empty) -> Unit {
    override fun invoke(result: Empty) {
        viewModel.stepTwoResult.value = result
    }
}
