package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.content.Intent
import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.app.App
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage

/**
 * OPEN_SUCCESS: the prescription went out. The success screen opens over the prescribing screen,
 * which closes so back does not return to the form. A prescription made from a consultation chat
 * (OPEN_PRESCRIPTION_TYPE 1) is first sent into the chat's group as its card, as
 * ManyPrescriptionResultObserver does for a batch, and ChatActivity adds it (PRESCRIPTION_RESULT).
 */
object OpenSuccessObserver : Observer<Any> {
    /** Both tabs of the prescribing screen observe the event: one result opens one success screen. */
    private var last: Any? = null

    override fun onChanged(value: Any) {
        val result = value as? PrescriptionResult ?: return
        if (result === last) return
        last = result
        // the prescribing screen (the preview that posts the event is still in front, and closes itself)
        val activity = App.instance.prescribingActivity ?: return
        val groupId = result.groupId
        if (activity.intent.getIntExtra("OPEN_PRESCRIPTION_TYPE", 2) == 1 && !groupId.isNullOrEmpty()) {
            val cmd = EMMessage.createTxtSendMessage("处方", groupId)
            cmd.setAttribute("type", "4")
            cmd.setAttribute("real_name", result.user_name)
            cmd.setAttribute("sex", result.sex)
            cmd.setAttribute("age", result.age)
            cmd.setAttribute("chief_complaint", result.chief_complaint)
            cmd.setAttribute("diagnosis", result.diagnosis)
            cmd.setAttribute("pre_id", result.preId)
            cmd.chatType = EMMessage.ChatType.GroupChat
            cmd.setAttribute("em_force_notification", true)
            EMClient.getInstance().chatManager().sendMessage(cmd)
            EventBus.get("PRESCRIPTION_RESULT").post(cmd)
        }
        activity.startActivity(
            Intent(activity, OpenSuccessActivity::class.java)
                .putExtra("EXTRA_PRESCRIPTION_ID", result.pre_id)
                .putExtra("EXTRA_OPEN_NAME", result.user_name)
                // the online form's phone (手机号开方 shows it)
                .putExtra("EXTRA_OPEN_PHONE", (activity.fragments[0] as PrescriptionSuggestFragment).prescriptionReq.phone)
                .putExtra("EXTRA_DOCTOR_PAY", result.doctor_pay)
                // the way in (直接开方, 手机号开方 …) the prescribing screen was opened with
                .putExtra("OPEN_PRESCRIPTION_TYPE", activity.intent.getIntExtra("OPEN_PRESCRIPTION_TYPE", 2))
        )
        activity.finish()
    }
}
