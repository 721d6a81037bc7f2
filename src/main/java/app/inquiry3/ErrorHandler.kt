/*
 * On a failed request, switches the view model to its error state and then toasts the exception
 * message.
 */
package app.inquiry3

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultViewModel

suspend fun errorHandler(viewModel: InquiryDefaultViewModel, exception: ResourceException) {
    viewModel.showError()
    viewModel.showToast(exception.message)
}
