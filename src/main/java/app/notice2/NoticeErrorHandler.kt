/*
 * On a failed template request, toasts the exception message, which may be null, and then puts the
 * view model into its error state.
 */
package app.notice2

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.notice.select.SelectNoticeTemplateViewModel

class NoticeErrorHandler(
  private val viewModel: SelectNoticeTemplateViewModel
) {

  suspend operator fun invoke(it: ResourceException) {
    val msg: String? = it.message
    viewModel.showToast(msg)
    viewModel.showError()
  }
}
