/*
 * Fills the video chat screen each time a pair of patient info and message list arrives. It copies
 * the patient info into the activity and shows name, total video time, sex, age and avatar. Then
 * it enables or disables three action buttons by status and rebuilds the message list with extra
 * items before scrolling to its end. The activity's chatUserInfo, conUserName and videoDuration
 * set here are what ConsultSubmitObserver and PrescriptionClick later read with !!.
 */
package videochat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.setThrottleClick
import app.util4.CommonUtils
import app.util4.DoctorRouter
import app.util4.MedicineSpans
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity

class ChatInfoObserver(private val activity: VideoChatActivity) : Observer<Pair<ChatUserInfo, VideoMsg>> {
    override fun onChanged(info: Pair<ChatUserInfo, VideoMsg>) {
        // This assignment must come first, because every later line reads the patient through
        // activity.chatUserInfo.
        this.activity.chatUserInfo = info.first.info
        val item: ChatUserInfo.Info = activity.chatUserInfo
        activity.conUserName = activity.chatUserInfo!!.con_username
        activity.findViewById<TextView>(R.id.chatNameView).setText(activity.chatUserInfo!!.real_name)
        activity.videoDuration = activity.chatUserInfo!!.video_time.toInt()
        // video_time 125 gives h 2 and m 5, shown as 2'5"; the second part is not zero-padded.
        val h: Int = activity.videoDuration / 60
        val m: Int = activity.videoDuration % 60
        activity.findViewById<TextView>(R.id.tvVideoTotalTime)
            .setText("累计视频时长" + h + "'" + m + "\"")
        // Sex 0 hides the view, 1 shows 男 and any other non-zero value shows 女.
        if (activity.chatUserInfo!!.sex == 0) {
            activity.findViewById<TextView>(R.id.chatSexView).setVisible(false)
        } else {
            activity.findViewById<TextView>(R.id.chatSexView).setVisible(true)
            activity.findViewById<TextView>(R.id.chatSexView).setText(if (activity.chatUserInfo!!.sex == 1) "男" else "女")
        }
        // An empty age leaves the age view as it was; it is never hidden here.
        if (activity.chatUserInfo!!.age.length > 0) {
            activity.findViewById<TextView>(R.id.chatAgeView)
                .setVisibility(View.VISIBLE)
            activity.findViewById<TextView>(R.id.chatAgeView)
                .setText(MedicineSpans.shrinkLastChar(activity.chatUserInfo!!.age))
        }
        activity.findViewById<ImageView>(R.id.chatPatientHeadView)
            .setImageResource(CommonUtils.getLevelIcon(activity.chatUserInfo!!.people_type))
        // The click uses item, captured above, so it routes with this update's patient_id even if
        // chatUserInfo is replaced later.
        activity.findViewById<ImageView>(R.id.chatPatientHeadView).setThrottleClick {
            DoctorRouter.route(
                activity,
                "patientDetail",
                Pair<String, String>(
                    "EXTRA_PATIENT_ID",
                    item.patient_id.toString() + ""
                )
            )
        }
        // Status 3 enables all three actions with their active drawables; any other status
        // disables them with the plain drawables.
        if (activity.chatUserInfo!!.status == 3) {
            VideoChatActivity.updateActionView(
                activity,
                1,
                activity.findViewById<TextView>(R.id.tvCallVideo),
                true,
                activity.callVideoActiveDrawable.value
            )
            VideoChatActivity.updateActionView(
                activity,
                2,
                activity.findViewById<TextView>(R.id.tvRefund),
                true,
                activity.refundActiveDrawable.value
            )
            VideoChatActivity.updateActionView(
                activity,
                3,
                activity.findViewById<TextView>(R.id.tvEndConsult),
                true,
                activity.endConsultActiveDrawable.value
            )
        } else {
            VideoChatActivity.updateActionView(
                activity,
                1,
                activity.findViewById<TextView>(R.id.tvCallVideo),
                false,
                activity.callVideoDrawable.value
            )
            VideoChatActivity.updateActionView(
                activity,
                2,
                activity.findViewById<TextView>(R.id.tvRefund),
                false,
                activity.refundDrawable.value
            )
            VideoChatActivity.updateActionView(
                activity,
                3,
                activity.findViewById<TextView>(R.id.tvEndConsult),
                false,
                activity.endConsultDrawable.value
            )
        }
        // The list is rebuilt from the incoming messages on every update, so repeated emissions do
        // not pile up items.
        activity.msgList.clear()
        activity.msgList.addAll(info.second.list)
        if (activity.showCallButton) {
            // call button item
            val listMsg = VideoMsg.Msg(msg_type = 98)
            // Type 98 is rendered by CallButtonItem in MsgTypeMapper.
            activity.msgList.add(listMsg)
        }

        if(activity.chatUserInfo!!.status == 3){
            // The end-consult item needs status 3 and at least 900: a duration of 900 adds it, 899
            // does not.
            if(activity.videoDuration >= 900){
                // end consult item
                activity.msgList.add(VideoMsg.Msg(msg_type = 99))
            }
        }

        // trailing blank item
        val listMsg1 = VideoMsg.Msg(msg_type = 999)
        // Type 999 falls to BlankMsgItem in MsgTypeMapper; because it is always added, the list is
        // never empty and size - 1 is a valid position.
        activity.msgList.add(listMsg1)
        activity.adapter.items = activity.msgList
        activity.adapter.notifyDataSetChanged()
        val size = activity.adapter.itemCount
        val layoutManager = activity.findViewById<RecyclerView>(R.id.chatRecycler)
            .layoutManager as LinearLayoutManager
        // Int.MIN_VALUE is LinearLayoutManager's no-offset value, so the last item is just brought
        // into view.
        layoutManager.scrollToPositionWithOffset(size - 1, Int.MIN_VALUE)


    }
}
