/*
 * Suspending callback that only tells the notice view model to hide loading.
 */
package notice

import com.calriria.doctor.ui.home.notice.NoticeViewModel

suspend fun hideLoadingAction(model: NoticeViewModel) {
    model.hideLoading()
}
