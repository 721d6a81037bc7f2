/*
 * Handles a failed resource load by showing the exception's message as a toast through the
 * shared-prescription view model.
 */
package app.prescription.share2

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionViewModel
import kotlinx.coroutines.CoroutineScope

class ShowErrorToastLambda(private val viewModel: SharePrescriptionViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
