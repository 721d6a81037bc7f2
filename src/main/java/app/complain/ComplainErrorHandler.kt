/*
 * Handles a failed resource call for the complaint-write view model. It first puts the model into
 * its error state, then toasts the exception message; the coroutine scope argument is ignored.
 */
package app.complain

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteViewModel
import kotlinx.coroutines.CoroutineScope

class ComplainErrorHandler(
    private val model: PatientComplainWriteViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, it: ResourceException) {
        model.showError()
        //提示错误信息
        model.showToast(it.message)
    }
}
