/*
 * Reports a failed request only as a toast of its message, without calling showError as
 * errorHandler does.
 */
package app.inquiry3

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultViewModel

suspend fun errorToastHandler(viewModel: InquiryDefaultViewModel, exception: ResourceException) {
    viewModel.showToast(exception.message)
}
