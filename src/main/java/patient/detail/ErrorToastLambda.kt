/*
 * Suspend error callback that takes a coroutine scope and a ResourceException, and shows the
 * exception's message as a toast through the view model.
 */
package patient.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import kotlinx.coroutines.CoroutineScope
class ErrorToastLambda(private val viewModel: PatientDetailViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: ResourceException) {
        viewModel.showToast(p2.message)
    }
}
