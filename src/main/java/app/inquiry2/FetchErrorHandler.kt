/*
 * Shows the failed fetch's exception message as a toast from the view model.
 */
package app.inquiry2

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.inquiry.add.InquiryAddViewModel

suspend fun InquiryAddViewModel.fetchError(e: ResourceException) {
    showToast(e.message)
}
