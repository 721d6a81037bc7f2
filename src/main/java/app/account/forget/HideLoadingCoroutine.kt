/*
 * Suspending callable whose only work is calling the view model's hideLoading.
 */
package app.account.forget

import com.calriria.doctor.ui.account.forget.ForgetPasswordViewModel

class HideLoadingCoroutine(private val viewModel: ForgetPasswordViewModel) {
    suspend operator fun invoke() {
        viewModel.hideLoading()
    }
}
