/*
 * Error handler callable that ignores its scope and shows the ResourceException's message as a
 * toast through the detail view model.
 */
package app.error

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailViewModel
import kotlinx.coroutines.CoroutineScope
class ErrorToastLambda(val viewModel: DoctorLibraryDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
