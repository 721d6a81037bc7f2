/*
 * Handles confirming a delete in a popup: it calls d() on the popup, then asks the server to
 * delete the item's notice_id through the activity's view model. Success sets deleteResultLiveData
 * to true for observers; failure shows the exception message as a toast.
 */
package notice

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.ui.home.notice.NoticeActivity

class ConfirmDeleteNotice(private val activity: NoticeActivity, private val item: NoticeList.Notice) : (CenterPopupView) -> Unit {
    override fun invoke(popup: CenterPopupView) {
        popup.d()
        val model = activity.viewModel
        val id = item.notice_id
        // The request runs with the loading indicator shown and the content state off.
        model.launchOnlySuccess(
            {
                // makes sure the lazy repository is created
                model.repository.value
                ApiClient.service.delDoctorNotice(convertJsonRequestBody("notice_id" to id))
            },
            { model.deleteResultLiveData.value = true },
            { e -> model.showToast(e.message) },
            isShowLoading = true,
            isShowContent = false
        )
    }
}
