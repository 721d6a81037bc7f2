/*
 * Failure callback for the notice list: shows the exception message as a toast, then calls
 * showError on the model.
 */
package notice

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.notice.NoticeViewModel

suspend fun noticeListError(model: NoticeViewModel, defaultError: ResourceException) {
    model.showToast(defaultError.message)
    model.showError()
}
