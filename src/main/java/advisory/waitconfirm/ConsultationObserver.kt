/*
 * Reacts to each consultation emitted for the wait-confirm screen by choosing a next step from the
 * activity's isFast and isReserve flags, the status code and, on the regular path, whether
 * registerId is set. Outcomes are routing to the inquiryChat screen and finishing the activity,
 * copying consult ids onto the activity and showing its hasChattingPopup, or building a dialog
 * whose listener objects receive the activity and, in reserve cases, the consultation. Before
 * routing, list-update events are posted on the EventBus. A status with no matching branch does
 * nothing.
 */
package advisory.waitconfirm

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Consultation
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity
import com.calriria.doctor.ui.advisory.wait.popup.RepeatConsultPopup
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.view.popup.CommonTextPopup
import app.chat.EventBus
import popup.PopupConfig
import app.util4.DoctorRouter

/**
 * consultation观察类
 */
class ConsultationObserver(private val activity: WaitConfirmActivity) : Observer<Consultation> {
    /**
     * isFast is checked before isReserve, so a fast activity uses the fast status table even when
     * isReserve is also set.
     */
    override fun onChanged(it: Consultation) {
        if (activity.isFast) {//快速问诊
            when (it.info.status) {
                1 -> {//可以连接聊天
                    // Fast and reserve chat entries post the doing and reserve-list events, while
                    // the regular path posts the wait and doing events instead.
                    EventBus.get<String>("UPDATE_CONSULTATION_LIST_DOING").post("")
                    EventBus.get<String>("KEY_REFRESH_RESERVE_LIST").post("")
                    // Routes with the consultation's newConsultId rather than the activity's
                    // consultId, then finishes the activity so it leaves the back stack.
                    DoctorRouter.route(
                        activity,
                        "inquiryChat",
                        arrayOf(
                            "EXTRA_CHAT_OBJECT" to 0,
                            "EXTRA_CHAT_CONSULT_ID" to it.info.newConsultId,
                        )
                    )
                    activity.finish()
                }
                2 -> {//其他问诊进行中
                    // The ids are copied onto the activity before hasChattingPopup is shown, so
                    // they are already set while the popup is visible.
                    activity.newConsultId = it.info.newConsultId
                    activity.consultType = it.info.consultType
                    activity.videoConsultId = it.info.videoConsultId
                    activity.hasChattingPopup.show()
                }
                3 -> {   //已被其他医生接诊
                    // Statuses 3 and 4 share a default PopupConfig and differ only in text and
                    // listener type: ExitPopupFinishListener here, ExitDialogFinishListener below.
                    val popupConfig = PopupConfig()
                    val popup = CommonDialog1(
                        activity,
                        "温馨提示",
                        "抱歉，该患者已被其他医生接诊",
                        ExitPopupFinishListener(activity)
                    )
                    popup.popupInfo = popupConfig
                    popup.show()
                }
                4 -> {   //当前患者已无法接诊
                    val popupConfig = PopupConfig()
                    val popup = CommonDialog1(
                        activity,
                        "温馨提示",
                        "抱歉，当前患者已无法接诊",
                        ExitDialogFinishListener(activity)
                    )
                    popup.popupInfo = popupConfig
                    popup.show()
                }
            }
        } else {
            // Reached only when isFast is false; statuses 1 to 3 here reuse the numbers with
            // different meanings from the fast table.
            if (activity.isReserve) {//预约
                when (it.info.status) {
                    1 -> {//可以连接聊天
                        EventBus.get<String>("UPDATE_CONSULTATION_LIST_DOING").post("")
                        EventBus.get<String>("KEY_REFRESH_RESERVE_LIST").post("")
                        DoctorRouter.route(
                            activity,
                            "inquiryChat",
                            arrayOf(
                                "EXTRA_CHAT_OBJECT" to 0,
                                "EXTRA_CHAT_CONSULT_ID" to it.info.newConsultId,
                            )
                        )
                        activity.finish()
                    }
                    2 -> {//重复问诊请求确认弹窗
                        // The popup text comes from info.content, and the right-button listener
                        // receives the whole consultation.
                        CommonTextPopup.Companion.newInstance(
                            context = activity,
                            title = "重复问诊提示",
                            content = it.info.content,
                            leftString = "拒绝",
                            rightListener = ConfirmConsultRequestAction(activity, it)
                        ).show()
                    }
                    3 -> {
                        val popupConfig = PopupConfig()
                        // Stored in an activity field rather than a local, so the activity keeps a
                        // reference to the popup; both listeners get the activity and the
                        // consultation.
                        activity.repeatConsultPopup = RepeatConsultPopup(
                            activity,
                            it.info.content,
                            ShowEndConsultConfirm(activity, it),
                            EndConsultAction(activity, it)
                        )
                        activity.repeatConsultPopup!!.popupInfo = popupConfig
                        activity.repeatConsultPopup!!.show()
                    }
                }
            } else {
                // A null or empty registerId selects the regular path, and any non-empty value
                // goes straight to chat whatever the status.
                if (it.info.registerId.isNullOrEmpty()) {
                    //常规接诊
                    if (it.info.status == 1) {//直接进入聊天
                        EventBus.get<String>("UPDATE_CONSULTATION_LIST_WAIT").post("")
                        EventBus.get<String>("UPDATE_CONSULTATION_LIST_DOING").post("")
                        // Unlike the fast and reserve branches, this uses activity.consultId and
                        // adds EXTRA_CHAT_FROM_WAIT set to true.
                        DoctorRouter.route(
                            activity,
                            "inquiryChat",
                            arrayOf(
                                "EXTRA_CHAT_OBJECT" to 0,
                                "EXTRA_CHAT_CONSULT_ID" to activity.consultId,
                                "EXTRA_CHAT_FROM_WAIT" to true
                            )
                        )
                        activity.finish()
                    } else {//弹出窗口
                        // Any status other than 1 lands here, so unknown codes also show the
                        // in-progress popup after the ids are copied.
                        activity.newConsultId = it.info.newConsultId
                        activity.consultType = it.info.consultType

                        activity.videoConsultId = it.info.videoConsultId

                        activity.hasChattingPopup.show()
                    }
                } else {
                    // Same events and routing as the status-1 regular case, but without checking
                    // status.
                    EventBus.get<String>("UPDATE_CONSULTATION_LIST_WAIT").post("")
                    EventBus.get<String>("UPDATE_CONSULTATION_LIST_DOING").post("")
                    DoctorRouter.route(
                        activity,
                        "inquiryChat",
                        arrayOf(
                            "EXTRA_CHAT_OBJECT" to 0,
                            "EXTRA_CHAT_CONSULT_ID" to activity.consultId,
                            "EXTRA_CHAT_FROM_WAIT" to true
                        )
                    )
                    activity.finish()
                }
            }
        }
    }


}
