/*
 * Suspendable error handler that forwards a ResourceException's message to the view model's
 * showToast; no other state is touched.
 */
package app.prescription.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class RejectErrorToastHandler(
        private val model: PrescriptionDetailViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, e: ResourceException) {
        model.showToast(e.message)
    }
}
