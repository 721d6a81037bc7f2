/*
 * Error callback for the submit request that only toasts the exception message. Unlike
 * ComplainErrorHandler, it does not call showError on the view model.
 */
package app.complain

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitErrorHandler(
    private val model: PatientComplainWriteViewModel
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, it: ResourceException) {
        //提示错误信息
        model.showToast(it.message)
    }
}
