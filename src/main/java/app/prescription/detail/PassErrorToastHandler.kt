/*
 * Suspendable error handler that passes the message of a failed ResourceException to the view
 * model's showToast, adding nothing else.
 */
package app.prescription.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class PassErrorToastHandler(
        private val model: PrescriptionDetailViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, e: ResourceException) {
        model.showToast(e.message)
    }
}
