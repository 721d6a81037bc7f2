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

class ChatUserInfoObserver(private val activity: ChatActivity) : Observer<ChatUserInfo> {
    override fun onChanged(chatUserInfo: ChatUserInfo) {
        // userInfo and isVideo are set before the setup calls that follow.
        activity.userInfo = chatUserInfo.info
        // Only consult type 3 counts as video.
        activity.isVideo = activity.consultInfo().consultTypes == 3
        activity.setupConsultViews()
        activity.setupPatientViews()
        // For example, consultCount 2 and preCount 1 give "复诊 2 次，支付 1 次".
        activity.findViewById<TextView>(R.id.tvConsultNum).text = TextBuilder.start("复诊 ")
            .append(activity.consultInfo().consultCount)
            .append(" 次，支付 ")
            .append(activity.consultInfo().preCount)
            .append(" 次")
            .toString()
        // States 3 and 2 use fixed labels, and 1 and 4 show paid or free by payMoney. Any other
        // state hides both views.
        when (activity.consultState) {
            3 -> {
                activity.findViewById<TextView>(R.id.tvConsultState).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultState).text = "诊后"
                activity.findViewById<TextView>(R.id.tvConsultType).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultType).text =
                    ChatActivity.consultTypeLabel(activity, activity.consultInfo())
            }

            2 -> {
                activity.findViewById<TextView>(R.id.tvConsultState).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultState).text = "赠送"
                activity.findViewById<TextView>(R.id.tvConsultType).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultType).text =
                    ChatActivity.consultTypeLabel(activity, activity.consultInfo())
            }

            1, 4 -> {
                activity.findViewById<TextView>(R.id.tvConsultState).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultState).text = if (activity.consultInfo()
                        .payMoney.toDouble() > 0.0
                ) "付费" else "免费"
                activity.findViewById<TextView>(R.id.tvConsultType).setVisibility(View.VISIBLE)
                activity.findViewById<TextView>(R.id.tvConsultType).text =
                    ChatActivity.consultTypeLabel(activity, activity.consultInfo())
            }

            else -> {
                activity.findViewById<TextView>(R.id.tvConsultState).setVisibility(View.GONE)
                activity.findViewById<TextView>(R.id.tvConsultType).setVisibility(View.GONE)
            }
        }
        // Any state but 5 shows the patient tips and complaint entry; state 5 hides them.
        if (activity.consultState != 5) {
            ChatActivity.refreshPatientState(activity)
            val tvTipPatientAcceptCall =
                activity.findViewById<TextView>(R.id.tvTipPatientAcceptCall)
            // The accept-call tip shows only for consult type 2.
            tvTipPatientAcceptCall.setVisibility(if (activity.consultInfo().consultTypes == 2) View.VISIBLE else View.GONE)
            ViewClickBinder.bind(tvTipPatientAcceptCall, AcceptCallClickListener(activity))
            // When isComplain is 1, the tips layout keeps whatever visibility it already had.
            if (activity.consultInfo().isComplain != 1) {
                activity.findViewById<ConstraintLayout>(R.id.patientInfoTipsLayout)
                    .setVisibility(View.VISIBLE)
                ViewClickBinder.bind(
                    activity.findViewById<TextView>(R.id.tvPatientInfoTip),
                    PatientInfoClickListener(activity)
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
        // Chat data is requested again on every user info change.
        val chatViewModel = activity.viewModel()
        chatViewModel.launchUI(
            LoadChatDataLambda(
                chatViewModel,
                activity.consultId
            )
        )
        val tvHistory = activity.findViewById<TextView>(R.id.tvHistory)
        tvHistory.setVisible(activity.consultInfo().hisGroup == 1)
        // The history is loaded automatically only the first time for this user key.
        if (activity.consultInfo().status != 3 && activity.consultInfo().hisGroup == 1 &&
            CacheDiskStaticUtils.getString(
                TextBuilder.start("CACHE_KEY_HISTORY").append(activity.userKey)
                    .toString(), ""
            ).isNullOrEmpty()
        ) {
            ChatActivity.historyLoader(activity).load()
            // This is the same key built in the check above, so later changes for this userKey
            // skip the load.
            CacheDiskStaticUtils.put("CACHE_KEY_HISTORY" + activity.userKey, "true")
        }
        // The click listener is attached only when the history entry is visible.
        if (tvHistory.getVisibility() == View.VISIBLE) {
            tvHistory.setOnClickListener(ActivityClickListener2(activity, 1))
        }
        // Chat state and bottom bar are updated last, after all header views are set.
        activity.updateChatState(activity.consultInfo())
        activity.consultInfo()
        activity.setupBottomBar()
        ChatActivity.syncCallState(activity)
    }
}
