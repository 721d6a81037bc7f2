/*
 * On a failed request, puts the view model into its error state, then toasts the exception's
 * message.
 */
package app.prescription.link

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.link.LinkPrescriptionDetailViewModel

class LinkPrescriptionErrorHandler(private val viewModel: LinkPrescriptionDetailViewModel) {

    fun handle(e: ResourceException) {
        this.viewModel.showError()
        this.viewModel.showToast(e.message)
    }
}
