/*
 * Shows the view model's content, then hides its loading indicator; the coroutine scope passed in
 * is unused.
 */
package app.ui.openedprescription

import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel
import kotlinx.coroutines.CoroutineScope

class ShowContentLambda(private val viewModel: OpenedPrescriptionViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showContent()
        viewModel.hideLoading()
    }
}
