/*
 * Wraps the view model's hideLoading call as an invocable object.
 */
package register

import com.calriria.doctor.ui.account.register.RegisterViewModel

internal class HideLoadingAction(private val viewModel: RegisterViewModel) {

    operator fun invoke() {
        viewModel.hideLoading()
    }
}
