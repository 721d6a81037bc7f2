/*
 * Turns each menu tap, posted as a ChatEvent, into an action on the ChatActivity it holds: opening
 * pickers, routing to other pages, showing the activity's popups or asking its viewModel to call
 * the server. Actions that need permissions go through requestThen, which either runs them now or
 * leaves them to the activity's permission callback under request codes 2, 4, 5 and 6.
 * Confirmations are built by showDialog. Values that are not a ChatEvent, and types without a
 * branch such as 11, do nothing.
 */
package chatlogic

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import app.api.ApiClient
import app.config.AppSession
import app.util4.DoctorRouter
import com.elrivia.code.extend.convertJsonRequestBody
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.popup.CommonDialog2
import patientmenu.ChatEvent
import permission.PermissionUtils

/**
 * KEY_CHAT_MENU_CLICK：聊天菜单的分派，按 ChatEvent.type
 *
 * 1 拍照、2 相册（客服），3 开方，4 结束，5 问诊单，6 快捷回复，7 患教文章，8 退款，9 展开/收起，
 * 10 赠送，12 举报，13 电话，14 图片，15 推荐客服，16 视频，17 语音转文字，18 推荐商品。
 * 问诊已结束时，会向患者发送内容的项只给出提示。
 */
class ChatMenuClickObserver(private val activity: ChatActivity) : Observer<Any?> {

    companion object {
        /**
         * Taking a photo also asks for both storage permissions; the gallery set below asks for
         * storage only.
         */
        private val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        private val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        /**
         * Used only by the voice-to-text item.
         */
        private val AUDIO_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)

        /**
         * 有权限时直接执行，否则请求；ChatActivity.onRequestPermissionsResult 按请求码接着执行
         */
        fun requestThen(activity: ChatActivity, permissions: Array<String>, requestCode: Int, action: () -> Unit) {
            // Every listed permission must already be held; if one is missing, the whole set is
            // requested and the action does not run now.
            if (PermissionUtils.hasPermissions(activity, *permissions)) {
                action()
            } else {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
        }
    }

    /**
     * onLeft is optional, so dialogs whose left button only cancels pass just the trailing
     * onRight.
     */
    private fun showDialog(title: String, content: String, left: String, right: String, onLeft: (() -> Unit)? = null, onRight: () -> Unit) {
        // Both buttons call d() on the dialog before running their action.
        val popup: BasePopupView = CommonDialog2(activity, title, content, left, right,
            {
                it.d()
                onLeft?.invoke()
            },
            {
                it.d()
                onRight()
            })
        // Each dialog gets a fresh PopupInfo in a_5 before it is shown.
        popup.a_5 = PopupInfo()
        popup.show()
    }

    override fun onChanged(value: Any?) {
        val event = value as? ChatEvent ?: return
        when (event.type) {
            // Request codes 6 (camera), 5 (gallery), 4 (voice) and 2 (video) must match the codes
            // the activity's permission callback handles.
            1 -> requestThen(activity, CAMERA_PERMISSIONS, 6) { activity.openCamera() }
            2 -> requestThen(activity, STORAGE_PERMISSIONS, 5) { activity.openGallery() }
            3 -> if (!activity.handleQuestionsEnded()) {
                val info = activity.info
                // The prescription request takes the patient's fields from activity.info, with
                // patient_id turned into a string.
                DoctorRouter.route(
                    activity, "newprescription",
                    "OPEN_PRESCRIPTION_TYPE" to 1,
                    "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq(
                        patient_id = info.patient_id.toString(),
                        user_name = info.real_name,
                        age = info.age,
                        sex = info.sex,
                        consult_id = activity.consultId
                    )
                )
            }
            4 -> if (!activity.handleQuestionsEnded()) {
                showDialog("结束咨询", "结束后患者将不能继续提问，是否确认结束咨询？", "取消", "结束咨询") {
                    activity.viewModel.closeConsult(activity.consultId)
                }
            }
            5 -> if (!activity.handleQuestionsEnded()) {
                activity.viewModel.loadInquiry()
            }
            // The reply types load lazily: a tap while the list is empty only starts the load, and
            // the popup shows on a later tap once quickReplyTypes has items.
            6 -> if (activity.quickReplyTypes.isEmpty()) {
                activity.viewModel.loadQuickReplyTypes()
            } else {
                activity.replyPopup.show()
            }
            7 -> if (!activity.handleQuestionsEnded()) {
                DoctorRouter.route(activity, "sendDoctorArticle")
            }
            // Refund runs even after the consultation has ended, and so does report (12).
            8 -> {
                // For example, "25.00" parses to 25.0 and sends refund flag 1; "0", a blank value
                // or unparsable text becomes 0.0, which picks the free wording and flag 0.
                val paid = activity.info.pay_money.toDoubleOrNull() ?: 0.0
                val content = if (paid > 0.0) "问诊费将原路退还，同时将结束咨询，是否确认？"
                else "本次问诊费是免费，不需要退费。您可以直接结束咨询，是否确认？"
                showDialog("温馨提示", content, "取消", "结束咨询") {
                    activity.viewModel.refundConsult(activity.consultId, if (paid > 0.0) 1 else 0)
                }
            }
            9 -> {
                // This works as a toggle: with 5 or fewer rows shown, all menuItems are shown;
                // with more, only the first 5. With 8 items, taps switch between 5 and 8 rows.
                val showAll = activity.chatMenuAdapter.items.size <= 5
                activity.chatMenuAdapter.setItems(
                    if (showAll) activity.menuItems else activity.menuItems.subList(0, 5)
                )
                activity.chatMenuAdapter.notifyDataSetChanged()
            }
            // Giving is refused only while consultStatus is 1; any other status opens givePopup.
            10 -> if (activity.consultStatus == 1) {
                activity.showToast("当前不限制患者提问，无需赠送。您可以在问诊结束之后选择赠送。")
            } else {
                activity.givePopup.show()
            }
            12 -> activity.reportPopup.show()
            13 -> if (!activity.handleQuestionsEnded()) {
                activity.callPhoneConsult()
            }
            14 -> if (!activity.handleQuestionsEnded()) {
                // The left button picks the gallery and the right the camera, each with the same
                // permissions and codes as types 2 and 1.
                showDialog("发送图片", "请选择图片来源", "相册", "拍照", {
                    requestThen(activity, STORAGE_PERMISSIONS, 5) { activity.openGallery() }
                }) {
                    requestThen(activity, CAMERA_PERMISSIONS, 6) { activity.openCamera() }
                }
            }
            15 -> if (!activity.handleQuestionsEnded()) {
                showDialog("温馨提示", "您要将平台客服的联系方式（客服电话以及客服微信），推荐给患者吗？", "取消", "推荐") {
                    val consultId = activity.consultId
                    // consultId is read into a local before the request starts.
                    activity.viewModel.launchOnlySuccess({
                        ApiClient.service.sendWxKfMessage(convertJsonRequestBody("consult_id" to consultId))
                    }, {
                        activity.showToast("推荐成功")
                    }, {
                        activity.showToast(it.message ?: "")
                    })
                }
            }
            16 -> if (!activity.handleQuestionsEnded()) {
                // Uses the same permission pair and request code 2 as GoVideoCallAction.
                requestThen(activity, GoVideoCallAction.VIDEO_PERMISSIONS, 2) { activity.startVideoCall() }
            }
            17 -> if (!activity.handleQuestionsEnded()) {
                requestThen(activity, AUDIO_PERMISSIONS, 4) {
                    activity.voicePopup.show()
                    activity.hideKeyboard()
                }
            }
            18 -> if (!activity.handleQuestionsEnded()) {
                // Assistant accounts get a toast and no request is made.
                if (AppSession.hasAssistants()) {
                    activity.showToast("助理账号不能向患者推荐商品")
                } else {
                    activity.viewModel.launchOnlySuccess({
                        // Fetches the first page of 20 goods and posts the list to
                        // publicRecommendGoodsListData.
                        ApiClient.service.getRecommendGoodsList(convertJsonRequestBody("page" to 1, "pageNumber" to 20))
                    }, {
                        activity.viewModel.publicRecommendGoodsListData.value = it
                    }, {
                        activity.showToast(it.message ?: "")
                    })
                }
            }
        }
    }
}
