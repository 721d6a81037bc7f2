/*
 * Extension on SharePrescriptionDetailViewModel that shows a ResourceException's message as a
 * toast through the view model's showToast.
 */
package app.prescription.share

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailViewModel
import kotlinx.coroutines.CoroutineScope

fun SharePrescriptionDetailViewModel.ShareDetailErrorToast(scope: CoroutineScope, e: ResourceException) {
    showToast(e.message)
}
