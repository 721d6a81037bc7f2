/*
 * Failure handler that shows the message of a resource exception as a toast through the view
 * model.
 */
package prescription.suggest

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel

/**
 * 请求失败时提示异常信息。
 */
internal class PrescriptionErrorHandler(
    private val viewModel: PrescriptionSuggestViewModel,
) {
    /**
     * Because it is declared suspend, it must be called from a coroutine, and it does nothing
     * beyond the toast.
     */
    suspend fun handle(resourceException: ResourceException) {
        viewModel.showToast(resourceException.message)
    }
}
