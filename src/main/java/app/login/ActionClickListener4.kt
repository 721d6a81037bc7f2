/*
 * Routes one click to behaviour chosen by actionId, which is fixed at construction. Each id casts
 * target to one screen, popup or data type and acts on it, so a target and id that don't match
 * throw ClassCastException on click. Id 0 starts the agreement flow that AgreementObserver
 * completes by storing the popup back on LoginActivity. Any id not listed, negative ones included,
 * falls to the camera fragment branch.
 */
package app.login

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.chat.EventBus
import app.video.upload.SubmitErrorHandler
import app.video.upload.SubmitSuccessCallback
import app.video.upload.SubmitVideoUrls
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.common.title.CommonTitleWithSearchLayout
import com.calriria.doctor.ui.my.video.VideoIntroductionActivity
import com.calriria.doctor.ui.my.video.popup.TipPopup
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.UploadAuthHeadPopup
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.widget.picker.TimePickerPopupView
import com.smile525.albumcamerarecorder.camera.ui.camera.BaseCameraFragment
import com.smile525.albumcamerarecorder.camera.ui.camera.CameraFragment
import popup.PopupConfig

internal class ActionClickListener4(
    private val target: Any,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (actionId) {
            0 ->
                with(this.target as LoginActivity) {
                    // 协议弹窗展示
                    mAgreementPopup.let {
                        // The popup exists only after article content arrives through
                        // AgreementObserver, which assigns mAgreementPopup; until then each click
                        // requests the article again and shows nothing.
                        if (null == it) {
                            webViewModel.loadArticle(1, 0, false)
                        } else {
                            it.s()
                        }
                    }
                }
            1 ->
                with(this.target as ChatActivity) {
                    // 聊天发送按钮
                    if (handleQuestionsEnded()) return@with
                    // The input is cleared after both the empty path and the send path.
                    val content = (findCachedViewById(R.id.chatTextInputView) as AppCompatEditText)
                        .text
                        .toString()
                    // Only a zero-length string is rejected; text made only of spaces is still
                    // sent.
                    if (content.isEmpty()) {
                        showToast("不能发送空数据")
                    } else {
                        // 创建一条文本消息
                        val message = EMMessage.createTxtSendMessage(content, chatUserId)
                        sendMessage(message, 1)
                    }
                    (findCachedViewById(R.id.chatTextInputView) as AppCompatEditText).setText("")
                }
            2 -> {
                // Throws ClassCastException if the layout's context is a wrapper rather than the
                // Activity itself.
                with(this.target as CommonTitleWithSearchLayout) {
                    (context as Activity).onBackPressed()
                }
            }
            3 ->
                with(this.target as NoticeList.Notice) {
                    // The clicked notice itself is the event payload, so subscribers to this
                    // channel receive that exact item.
                    EventBus.channel("KEY_NOTICE_DELETE").post(this)
                }
            4 ->
                with(this.target as VideoIntroductionActivity) {
                    val videoInfo = videoViewModel.videoInfo.value?.info
                    // Status 2 with no local change shows the tip popup instead of submitting; a
                    // null videoInfo or any other status goes on to the submit path.
                    if (videoInfo?.status == 2 && !videoChanged) {
                        TipPopup(this@with).apply {
                            a_5 = PopupConfig()
                        }.s()
                        return@with
                    }
                    val videoUrl = videoViewModel.uploadResultLiveData.value?.pic
                    val mainUrl = videoViewModel.uploadProgressLiveData.value?.pic
                    // The two URLs come from different LiveData sources; if either is still null,
                    // the click does nothing and no message is shown.
                    if (videoUrl != null && mainUrl != null) {
                        videoViewModel.launchOnlySuccess(
                            block = { SubmitVideoUrls(videoViewModel, videoUrl, mainUrl)() },
                            success = SubmitSuccessCallback(videoViewModel),
                            error = { SubmitErrorHandler(videoViewModel)(it) },
                            isShowLoading = false
                        )
                    }
                }
            5 ->
                with(this.target as CommonTextPopupView) {
                    // With no listener attached, the click is ignored.
                    listener?.onLeftClick()
                }
            6 ->
                with(this.target as UploadAuthHeadPopup) {
                    // d() runs before the listener, so its effect comes before onTakePhoto is
                    // called.
                    d()
                    listener?.onTakePhoto()
                }
            7 ->
                with(this.target as PrescriptionSuggestActivity) {
                    switchShareType(false, true)
                }
            8 -> {
                TimePickerPopupView.confirmSelection(this.target as TimePickerPopupView)
            }
            else ->
                with(this.target as BaseCameraFragment<*, *, *>) {
                    (this as CameraFragment).k.k.m()
                }
        }
    }
}
