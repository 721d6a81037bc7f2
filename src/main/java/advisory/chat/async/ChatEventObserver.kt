/*
 * Dispatches each chat event given to the observer to one action on the chat activity, chosen by
 * the event's integer type: permission requests, routing to other screens, confirmation, refund
 * and gift popups, toggling the menu, and background requests through the activity's view model.
 * Most branches do nothing while activity.isBlocked() is true, and three branches first send
 * status 5 to the refund popup. State is shared through the activity: status values set here, the
 * consult record read for each decision, and the stored refund popup. Types with no branch are
 * ignored.
 */
package advisory.chat.async

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.elrivia.code.extend.shortToast
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.view.popup.CommonBottomListPopup
import com.calriria.doctor.view.popup.CommonTextPopup
import patientmenu.ChatEvent
import permission.PermissionUtils
import popup.PopupConfig
import app.util4.DoctorRouter
import app.util4.EventReporter
import app.config.AppSession
import app.config.CacheStamp

/**
 * Holds only the activity; every branch reads from it or acts through it.
 */
class ChatEventObserver(private val activity: ChatActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        // Every value delivered here must be a ChatEvent, because any other type makes this cast
        // throw.
        val chatEvent = t as ChatEvent
        when(chatEvent.type){
            1 -> {
                if (!activity.isBlocked()) {
                    // The status is recorded before the permission request starts, so it is
                    // already in place while that request runs.
                    activity.setStatus(1)
                    ChatPermissions.requestMediaPermissions(activity)
                }
            }
            2 -> {
                if (!activity.isBlocked()) {
                    activity.setStatus(2)
                    ChatPermissions.requestStoragePermissions(activity)
                }
            }
            3 -> {
                if (!activity.isBlocked()) {
                    // Patient fields are read from activity.consult() at the moment of the event
                    // and packed into the request passed along with the route.
                    DoctorRouter.route(activity, "newprescription", "CREATE_MSG_IN_BACKGROUND" to true,
                        "OPEN_PRESCRIPTION_TYPE" to 1,
                        "EXTRA_PRESCRIPTION_REQ" to (PrescriptionReq(
                            patientId=activity.consult().patientId.toString(),
                            name=activity.consult().patientName,
                            medicalRecordId=activity.consult().recordId,
                            age=activity.consult().patientAge,
                            associateType=1,
                            consultId=activity.getConsultId()
                        )))
                }
            }
            4 -> {
                if (!activity.isBlocked()) {
                    // Consult type 2 takes its own path, and the return below keeps it out of the
                    // pay-state dialogs.
                    if (activity.consult().consultType == 2) {
                        // With a fee above zero the video consult ends at once; a fee of zero asks
                        // for confirmation first and refreshes the chat through the callback.
                        if (activity.consult().fee.toDouble() > 0) {
                            ChatActivity.endVideoConsult(activity)
                        } else {
                            val popup = CommonTextPopup.newInstance(
                                activity, "提示", "您还没有与患者接通视频咨询\n是否确认结束？",
                                callBack = RefreshChatLambda(activity)
                            )
                            popup.show()
                        }
                        return;
                    }
                    // Pay states 0 and 1 build the same dialog and differ only in their A or B
                    // callbacks; any other pay state shows nothing.
                    when(activity.consult().payState){
                        0->{
                            val builder = PopupConfig()
                            val leftButtonText = activity.resources.getString(R.string.finish_dialog_btn_l)
                            val rightBtnText = activity.resources.getString(R.string.finish_dialog_btn_r)
                            val content = activity.resources.getString(R.string.finish_dialog_tip)
                            val popupView = CommonDialog2(activity, "结束咨询", leftButtonText, rightBtnText, content, DismissCenterPopupLambdaB,
                                DismissPopupAndOpenChatLambdaB(activity)
                            )
                            popupView.popupInfo = builder
                            popupView.show()
                        }
                        1->{
                            val builder = PopupConfig()
                            val leftButtonText = activity.resources.getString(R.string.finish_dialog_btn_l)
                            val rightBtnText = activity.resources.getString(R.string.finish_dialog_btn_r)
                            val content = activity.resources.getString(R.string.finish_dialog_tip)
                            val popupView = CommonDialog2(activity, "结束咨询", leftButtonText, rightBtnText, content, DismissCenterPopupLambdaA,
                                DismissPopupAndOpenChatLambdaA(activity)
                            )
                            popupView.popupInfo = builder
                            popupView.show()
                        }
                    }
                }
            }
            5 -> {
                if (!activity.isBlocked()) {
                    // The loaded count is reset to 0 before either branch runs.
                    activity.setLoadedCount(0)
                    // A null list and an empty list are treated the same: the inquiry is reloaded
                    // instead of showing the end-consult popup.
                    if (activity.getPendingMessages() == null || activity.getPendingMessages()!!
                            .isEmpty()
                    ) {
                        activity.viewModel.loadInquiry()
                        return
                    } else {
                        ChatActivity.createEndConsultPopup(activity).updateContent()
                        ChatActivity.createEndConsultPopup(activity).show()
                    }
                }
            }
            6 -> {
                // Quick reply types are fetched quietly when none are loaded yet; the popup only
                // appears once they exist, so the first event may show nothing.
                if(activity.getQuickReplyTypes() == null||activity.getQuickReplyTypes()!!.isEmpty()){
                    val model = activity.viewModel
                    model.launchOnlySuccess(
                        QuickReplyTypesRequest(model),
                        QuickReplyTypesResult(model),
                        QuickReplyTypesError(model),
                        showError = false
                    )
                }else{
                    ChatActivity.createQuickReplyPopup(activity).show()
                }
            }
            7 ->{
                if (!activity.isBlocked()) {
                    DoctorRouter.route(activity, "sendDoctorArticle")
                }
            }
            8 ->{
                // Status 5 always diverts to the refund popup, so none of the message logic below
                // runs.
                if (activity.getConsultStatus() == 5) {
                    ChatActivity.createRefundPopup(activity).show()
                    return
                }
                val message:String =
                    if (activity.getConsultStatus() == 4) {
                        // Current time in seconds plus the cached offset; for example 10,500 ms
                        // gives 10, and with an offset of 3 that is 13, which is then compared
                        // with the video end time.
                        val current = System.currentTimeMillis() / 1000 + CacheStamp.timestamp
                        if (current > activity.consult().videoInfo.endTime) {
                            // Past the end time, a paid consult and a free one get different
                            // warnings; before the end time a third text is used.
                            if (activity.consult().fee.toDouble() > 0) {
                                "您已经与患者视频通话了。是否继续退款？问诊费将全额退给患者。"
                            } else {
                                "是否退款？该号将作废。问诊费将全额退给患者。"
                            }
                        } else {
                            "是否退款？该号将重新放出，问诊费将全额退给患者。"
                        }
                    } else {
                        // Outside status 4, the refund text is used only when something was paid
                        // and the status is 1; otherwise the text for a free consult is used.
                        if (activity.consult().paidFee.toDouble() > 0 && activity.getConsultStatus() == 1) {
                            "问诊费将原路退还，同时将结束咨询，是否确认？"
                        } else {
                            "本次问诊费是免费，不需要退费。您可以直接结束咨询，是否确认？"
                        }
                    }
                val builder = PopupConfig()
                // The title and confirm label also switch on status 4, so they stay in step with
                // the message chosen above.
                val popupView = CommonTextPopupView(activity,
                    if (activity.getConsultStatus() == 4) "退款提示" else "温馨提示",
                    message, "取消",
                    if (activity.getConsultStatus() == 4) "确定" else "结束咨询",
                    false,
                    RefundPopupCallback(activity))
                popupView.popupInfo = builder
                // The popup is stored on the activity and shown through that field, so the
                // activity holds the same instance.
                activity.refundPopupView = popupView
                activity.refundPopupView.show()
            }
            9->{
                val items = activity.getMenuAdapter().items
                // Toggles the menu: a list of more than five collapses to the first five, and
                // anything else expands to the full list. For example, eight items shown becomes
                // five, and five shown becomes all eight.
                if (items.size > 5) {
                    activity.getMenuAdapter().setItems(activity.menuItems.subList(0, 5))
                    activity.getMenuAdapter().notifyDataSetChanged()
                } else {
                    activity.getMenuAdapter().setItems(activity.menuItems)
                    activity.getMenuAdapter().notifyDataSetChanged()
                    // Visibility is refreshed only on expand.
                    activity.updateMenuVisibility()
                }
            }
            10 ->{
                // Status 1 gets a toast instead of the gift popup.
                if (activity.getConsultStatus() == 1) {
                    activity.showToast("当前不限制患者提问，无需赠送。您可以在问诊结束之后选择赠送。")
                } else {
                    ChatActivity.createGiftPopup(activity).show()
                }
            }
            11 ->{
                if (!activity.isBlocked()) {
                    DoctorRouter.navigate(activity, "physicalExamination", arrayOf("EXTRA_CONSULT_ID" to (activity.getConsultId())), false)
                }
            }
            12 ->{
                activity.getExposePopup().value.show()
            }
            13 ->{
                if (!activity.isBlocked()) {
                    ChatActivity.onExposeRequest(activity)
                }
            }
            14 ->{
                if (!activity.isBlocked()) {
                    CommonBottomListPopup.newInstance(
                        activity,
                        "",
                        null,
                        activity.getBottomListItems().value,
                        false,
                        false,
                        callBack = BottomListCallback(activity)
                    ).show()
                }
            }
            15 ->{
                if (!activity.isBlocked()) {
                    val builder = PopupConfig()
                    val popupView = CommonDialog2(
                        activity, "温馨提示",
                        "您要将示例健康客服的联系方式（客服电话以及客服微信），推荐给患者吗？", "取消", "推荐",
                        RecommendContactListener,
                        RecommendContactCallback(activity)
                    )
                    popupView.popupInfo = builder
                    popupView.show()
                }
            }
            16 ->{
                if (!activity.isBlocked()) {
                    activity.setStatus(4)
                    ChatPermissions.requestVideoPermissions(activity)
                }
            }
            17 ->{
                if (activity.getConsultStatus() == 5) {
                    ChatActivity.createRefundPopup(activity).show()
                    return
                }
                activity.setStatus(6)
                val permissions = ChatPermissions.audioPermissions
                // Only the first audio permission is checked, but the whole array is requested
                // with request code 4, so the result returns to the activity's permission
                // callback.
                if (!PermissionUtils.hasPermissions(
                        activity,
                        permissions[0]
                    )
                ) {
                    ActivityCompat.requestPermissions(activity, permissions, 4)
                } else {
                    // With permission already granted, the voice popup opens and recording starts
                    // right away.
                    activity.getVoicePopup().value.show()
                    activity.startVoice()
                }
            }
            18 ->{
                // The tracking event is recorded before the refund and assistant checks, so it
                // counts even when those checks stop the action.
                EventReporter.instance.track("YSAPPA000078", null)
                if (activity.getConsultStatus() == 5) {
                    ChatActivity.createRefundPopup(activity).show()
                    return
                }
                // Assistant accounts get a toast and send no request.
                if (AppSession.hasAssistants()) {
                    "助理账号不能向患者推荐商品".shortToast()
                    return
                }
                val model = activity.viewModel
                model.launchOnlySuccess(
                    RecommendGoodsRequest(1),
                    RecommendGoodsResult(model),
                    RecommendGoodsError(model),
                    showLoading = false,
                    showError = false
                )
            }
        }
    }
}
