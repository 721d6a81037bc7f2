/*
 * Handles the result of submitting several prescriptions at once. The result arrives as a pair of
 * a result code and a result list, and the handler acts only when the code is null and the list is
 * present. The first request's pre_type then picks one path: send one group chat message per
 * result, open the success screen, or show a toast. After that the activity closes and the batch's
 * disk caches are cleared.
 */
package prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.ManyPrescriptionSuggestActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.utils.newIntentWithArg
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.data.ListEMMessageBean
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.data.PrescriptionResultList
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity
import app.chat.EventBus
import log.Logger2
import app.util4.ToastUtils2

/**
 * 批量开方结果。
 */
class ManyPrescriptionResultObserver(
    private val activity: ManyPrescriptionSuggestActivity,
) : Observer<Any> {
    override fun onChanged(t: Any) {
        (t as Pair<Any?, PrescriptionResultList?>).let { (resultCode, openPreScription) ->
            if (resultCode == null && openPreScription != null) {
                Logger2.log("开方成功")

            // With no requests there is nothing to route on, so the screen just closes, and the
            // caches below are still cleared.
            if(activity.prescriptionReqList.list.isNotEmpty()){
                // Types 3 and 999 also match the 2..14 branch below. So the online screen is
                // started first, and the success screen then opens above it.
                if (activity.prescriptionReqList.list.first().pre_type == 3 || activity.prescriptionReqList.list.first().pre_type == 999) {
                    EventBus.get("KEY_REFRESH_OPENED_STATUS").post(1)
                    ActivityUtils.startActivity(OpenOnlineActivity::class.java)
                }
                val msgList = ListEMMessageBean()
                // Only the first request's type is used for the whole batch.
                when (activity.prescriptionReqList.list.first().pre_type) {
                    1 -> {
                        // Each result is paired with the request at the same index, so the result
                        // list must follow the request order. Results without a groupId are
                        // skipped.
                        openPreScription.list.forEachIndexed { index, prescriptionResult ->
                            prescriptionResult.groupId?.let {
                                val prescriptionReq = activity.prescriptionReqList.list[index]
                                val result = prescriptionResult.copy(
                                    chief_complaint = prescriptionReq.chief_complaint,
                                    diagnosis = prescriptionReq.diagnosis,
                                    pre_id = prescriptionResult.preId,
                                    group_id = it,
                                    user_name = prescriptionReq.user_name,
                                    sex = prescriptionReq.sex,
                                    age = prescriptionReq.age
                                )
                                // When the activity creates messages in the background, nothing is
                                // sent here and msg stays null, so nothing is added to msgList.
                                val msg = if (!activity.createMsgInBackground) {
                                    // The message goes to the group named by groupId as a group
                                    // chat, with the patient details and the prescription id
                                    // carried as attributes under type "4".
                                    val cmd = EMMessage.createTxtSendMessage("处方", result.groupId)
                                    cmd.setAttribute("type", "4")
                                    cmd.setAttribute("real_name", result.user_name)
                                    cmd.setAttribute("sex", result.sex)
                                    cmd.setAttribute("age", result.age)
                                    cmd.setAttribute("chief_complaint", result.chief_complaint)
                                    cmd.setAttribute("diagnosis", result.diagnosis)
                                    cmd.setAttribute("pre_id", result.preId)
                                    cmd.chatType = EMMessage.ChatType.GroupChat
                                    cmd.setAttribute(
                                        "em_force_notification",
                                        true
                                    )
                                    EMClient.getInstance().chatManager().sendMessage(cmd)
                                    cmd
                                } else {
                                    null
                                }
                                msg?.let { msgList.list.add(it) }
                            }
                        }
                        // The chat event is posted only if at least one message was sent. For
                        // example, three results with groupIds and background creation off post a
                        // list of three messages.
                        if (msgList.list.size != 0) {
                            EventBus.get("MANY_PRESCRIPTION_CHAT_RESULT")
                                .post(msgList)
                        }
                    }
                    2,
                    3,
                    5,
                    6,
                    999,
                    11,
                    12,
                    13,
                    14,
                    -> {
                        // Only the first result's preId and the first request's patient fields are
                        // passed, even when the batch holds several prescriptions.
                        val intent = newIntentWithArg(
                            "EXTRA_PRESCRIPTION_ID" to openPreScription.list.first().preId,
                            "OPEN_PRESCRIPTION_TYPE" to activity.prescriptionReqList.list
                                .first().pre_type,
                            "EXTRA_OPEN_NAME" to activity.prescriptionReqList.list
                                .first().user_name,
                            "EXTRA_OPEN_PHONE" to activity.prescriptionReqList.list
                                .first().phone,
                            "EXTRA_DOCTOR_PAY" to openPreScription.doctorPay
                        )
                        intent.setClass(
                            activity,
                            OpenSuccessActivity::class.java
                        )
                        activity.startActivity(intent)
                    }

                    else -> ToastUtils2.show("处方已发送给患者！您可以在【已开处方】或者【患者详情】中查看处方状态")

                }
                // Both calls run on every non-empty path, the toast case included, so the
                // suggestion flow ends after any successful batch.
                activity.finish()
              activity.finishSuggestFlow()
            }else{
                activity.finish()
            }
            // Removal sits inside the success check, so a non-null code or a null list leaves the
            // cached batch on disk.
            CacheDiskStaticUtils.remove("CACHE_KEY_MANY_PRESCRIPTION_LIST")
            CacheDiskStaticUtils.remove("CACHE_KEY_FIRSTMANY_PRESCRIPTION_LIST")
            }
        }
    }
}
