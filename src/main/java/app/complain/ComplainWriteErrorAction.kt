/*
 * Error callback for the complaint write request. It calls showError on the view model first, then
 * shows the exception message as a toast.
 */
package app.complain

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteViewModel
import kotlinx.coroutines.CoroutineScope
class ComplainWriteErrorAction(
    private val viewModel: PatientComplainWriteViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, exception: ResourceException) {
        viewModel.showError()
        viewModel.showToast(exception.message)
    }
}
