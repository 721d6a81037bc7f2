/*
 * Suspend error callback for the prescription edit screen. It ignores the coroutine scope and
 * shows the exception's message as a toast through the view model.
 */
package app.fenmeren

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 作用：处方笺编辑页面 - 错误处理闭包
 */
class FenmeRenErrorHandler(private val viewModel: FenmeRenViewModel) :
    suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }

}
