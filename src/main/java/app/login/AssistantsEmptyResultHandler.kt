/*
 * Used as a function value, each Empty it receives is stored in the view model's smsSentResult for
 * observers.
 */
package app.login

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.login.AssistantsLoginViewModel

class AssistantsEmptyResultHandler(
    private val viewModel: AssistantsLoginViewModel
) : (Empty) -> Unit {
    override fun invoke(empty: Empty) {
        viewModel.smsSentResult.value = empty
    }
}
