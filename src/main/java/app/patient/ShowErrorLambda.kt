/*
 * Error callback for the patient-label delete. It receives the coroutine scope and the failure,
 * and toasts the exception's message through the view model.
 */
package app.patient

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.patient.tag.edit.del.DelPatientFromLabelViewModel
import kotlinx.coroutines.CoroutineScope

class ShowErrorLambda(private val viewModel:DelPatientFromLabelViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }

}
