/*
 * Handles a failed upload by passing the exception message to the edit-notice view model's
 * showToast.
 */
package app.notice

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.notice.edit.EditNoticeViewModel

class NoticeUploadErrorHandler(
    private val viewModel: EditNoticeViewModel
) {
    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
