/*
 * Suspending callback that tells the view model to hide its loading indicator.
 */
package app.notice2

import com.calriria.doctor.ui.home.notice.select.SelectNoticeTemplateViewModel

class HideLoadingHandler(
  private val viewModel: SelectNoticeTemplateViewModel
) {

  suspend operator fun invoke() {
    viewModel.hideLoading()
  }
}
