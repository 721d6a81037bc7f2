/*
 * Suspend extension on the suggest view model that passes a ResourceException's message to
 * showToast.
 */
package prescription.suggest

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel

suspend inline fun PrescriptionSuggestViewModel.errorToast(e: ResourceException) {
    showToast(e.message)
}
