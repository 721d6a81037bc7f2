/*
 * Suspend handler that passes the message of a ResourceException to the view model's showToast.
 */
package app.prescription.share

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailViewModel

class ShowErrorCoroutine(private val viewModel: SharePrescriptionDetailViewModel) {
    suspend operator fun invoke(it: ResourceException) {
        viewModel.showToast(it.message)
    }
}
