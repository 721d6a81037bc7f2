/*
 * Copies each ChatUserInfo update into ChatActivity's fields, then redraws the chat header from
 * them: the consult count text, the state and type labels, the call, patient info and complain
 * views with their click actions, and the history entry. It also asks the view model for the give
 * message and shows the history popup once per group, tracked by a disk-cached flag. The first
 * delivery runs the activity's one-time chat setup and clears isFirstLoad. Later deliveries only
 * hand the new info to the adapter and rebind the menu.
 */
package advisory.chat.async

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.chat.ViewClickBinder
import app.login.ActivityClickListener2
import app.text.TextBuilder
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import chatlogic.GoVideoCallAction

class ChatUserInfoObserver(private val activity: ChatActivity) : Observer<ChatUserInfo> {
    override fun onChanged(chatUserInfo: ChatUserInfo) {
        // Read before activity.init and the other calls run, so the final branch uses the value on
        // entry.
        val firstLoad = activity.isFirstLoad
        // Assigned first because every line below reads activity.info, not the argument.
        activity.info = chatUserInfo.info
        activity.consultStatus = activity.info.consult_type
        activity.stateCode = activity.info.status
        // True only when is_phone_consult is exactly 2.
        activity.hasPhoneConsult = activity.info.is_phone_consult == 2
        activity.chatUserId = activity.info.group_id
        activity.init(activity.info)
        // For example, consultCount 3 and preCount 1 give "复诊 3 次，支付 1 次".
        activity.findViewById<TextView>(R.id.tvConsultNum).text = TextBuilder.start("复诊 ")
            .append(activity.info.consultCount)
            .append(" 次，支付 ")
            .append(activity.info.preCount)
            .append(" 次")
            .toString()
        // Codes 3, 2, 1 and 4 show both labels and differ only in the state text. Any other code
        // hides both views.
        when (activity.consultStatus) {
            3 -> {
                activity.findViewById<TextView>(R.id.tvConsultState).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultState).text = "诊后"
                activity.findViewById<TextView>(R.id.tvConsultType).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultType).text =
                    activity.consultTypeLabel(activity.info)
            }
            2 -> {
                activity.findViewById<TextView>(R.id.tvConsultState).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultState).text = "赠送"
                activity.findViewById<TextView>(R.id.tvConsultType).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultType).text =
                    activity.consultTypeLabel(activity.info)
            }
            1, 4 -> {
                activity.findViewById<TextView>(R.id.tvConsultState).setVisibility(View.VISIBLE)
                // A pay_money above zero picks the first label, so 12.5 gives "付费" and 0 gives
                // "免费".
                activity.findViewById<TextView>(R.id.tvConsultState).text = if (activity.info
                        .pay_money.toDouble() > 0.0
                ) "付费" else "免费"
                activity.findViewById<TextView>(R.id.tvConsultType).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultType).text =
                    activity.consultTypeLabel(activity.info)
            }
            else -> {
                activity.findViewById<TextView>(R.id.tvConsultState).setVisibility(View.GONE)
                activity.findViewById<TextView>(R.id.tvConsultType).setVisibility(View.GONE)
            }
        }
        // Code 5 hides the call tip, patient info tips, call tips layout and complain view. Every
        // other code shows them and binds their clicks.
        if (activity.consultStatus != 5) {
            activity.updateCallTips()
            val tvTipPatientAcceptCall =
                activity.findViewById<TextView>(R.id.tvTipPatientAcceptCall)
            // This checks info.consultType, a separate field from the consult_type used for
            // consultStatus.
            tvTipPatientAcceptCall.setVisibility(if (activity.info.consultType == 2) View.VISIBLE else View.GONE)
            ViewClickBinder.bind(tvTipPatientAcceptCall, GoVideoCallAction(activity))
            // The tips layout is only ever made visible here. It is never hidden when is_complain
            // is 1, so a layout shown by an earlier update stays shown.
            if (activity.info.is_complain != 1) {
                activity.findViewById<ConstraintLayout>(R.id.patientInfoTipsLayout)
                    .setVisibility(View.VISIBLE)
                ViewClickBinder.bind(
                    activity.findViewById<TextView>(R.id.tvPatientInfoTip),
                    IllnessDetailClickAction(activity)
                )
            }
            val tvComplain = activity.findViewById<TextView>(R.id.tvComplain)
            tvComplain.setVisibility(View.VISIBLE)
            ViewClickBinder.bind(tvComplain, PatientDetailClick(activity))
        } else {
            activity.findViewById<TextView>(R.id.tvTipPatientAcceptCall).setVisibility(View.GONE)
            activity.findViewById<ConstraintLayout>(R.id.patientInfoTipsLayout)
                .setVisibility(View.GONE)
            activity.findViewById<ConstraintLayout>(R.id.callTipsLayout).setVisibility(View.GONE)
            activity.findViewById<TextView>(R.id.tvComplain).setVisibility(View.GONE)
        }
        val chatViewModel = activity.viewModel
        chatViewModel.getGiveMsg(activity.consultId)
        val tvHistory = activity.findViewById<TextView>(R.id.tvHistory)
        // The history entry is visible only when his_group is 1.
        tvHistory.setVisible(activity.info.his_group == 1)
        // The archive notice shows once per consult group.
        if (activity.info.status != 3 && activity.info.his_group == 1 &&
            CacheDiskStaticUtils.getString(
                TextBuilder.start("CACHE_KEY_HISTORY").append(activity.chatUserId)
                    .toString(), ""
            ).isNullOrEmpty()
        ) {
            // The popup is skipped when status is 3 or when the cache already holds a non-empty
            // value for this group key.
            activity.historyPopup.show()
            // Same key as the check above, so storing a value stops the popup on later updates.
            CacheDiskStaticUtils.put("CACHE_KEY_HISTORY" + activity.chatUserId, "true")
        }
        if (tvHistory.getVisibility() == View.VISIBLE) {
            // The listener is attached only while the entry is visible.
            tvHistory.setOnClickListener(ActivityClickListener2(activity, 1))
        }
        if (firstLoad) {
            activity.isFirstLoad = false
            activity.setupChatList()
            activity.bindChatMenu()
            activity.bindInputListeners()
            activity.initConversation()
        } else {
            // Later updates swap only the adapter's info and menu bindings, leaving the list,
            // input listeners and conversation from the first load in place.
            activity.chatAdapter.userInfo = activity.info
            activity.bindChatMenu()
        }
    }
}
