/*
 * Suspend error callback for the label edit view model. The coroutine scope goes unused, and the
 * exception's message is shown as a toast.
 */
package app.patient.label

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 作用：标签编辑页面 - 错误处理闭包
 */
class PatientTagErrorHandler(private val viewModel: PatientLabelEditViewModel) :
    suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }

}
