/*
 * Fills the wait-confirm screen's views from each new ComplainInfo. onChanged first stores the
 * info on the activity. When activity.isWaitConfirm is set, it fills the patient header: a
 * countdown or reserve time, name, age, sex, avatar and a record link. On every call it then fills
 * the patient card and the complaint text, and it shows a status tip outside the waiting state. It
 * also builds the tongue, face and history image strips and, for reserve orders, the
 * questionnaire. It reads flags such as isReserve, complainIsTip and showQuestionLayout from the
 * activity, so these must be set before data is posted.
 */
package advisory.waitconfirm

import android.view.View
import androidx.lifecycle.Observer
import app.util.setThrottleClick as bindClick
import app.text.TextBuilder
import app.ui.imageupload.ImageItemBinder
import app.util.setThrottleClick
import app.util4.CommonUtils
import app.util4.MedicineSpans
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity
import me.drakeet.multitype.MultiTypeAdapter
import kotlinx.android.synthetic.main.activity_wait_confirm.*

class WaitConfirmInfoObserver(
    val activity: WaitConfirmActivity
) : Observer<ComplainInfo> {
    // Each call rebuilds click handlers and adapters from the new info and writes them back into
    // activity fields, so the activity always holds those of the latest update.
    override fun onChanged(it: ComplainInfo) {
        activity.complainInfo = it.info
        if (activity.isWaitConfirm) {
            // Non-reserve orders start a countdown from surplusAgreeTime; reserve orders show
            // activity.reserveTime formatted by CommonUtils.formatMinute instead.
            if (!activity.isReserve) {
                //开启定时器
                activity.timeDownView.startCountDown(it.info.surplusAgreeTime, true)
            } else {
                activity.tvReserveTime.text = CommonUtils.formatMinute(activity.reserveTime)
            }
            activity.tvPatientName.text = it.info.realName
            // An empty age hides the view. An age ending in "月" is shown as is; any other age goes
            // through MedicineSpans.shrinkLastChar first.
            if (it.info.age.isEmpty()) {
                activity.tvPatientAge.visibility = View.GONE
            } else {
                activity.tvPatientAge.visibility = View.VISIBLE
                activity.tvPatientAge.text =
                    if (it.info.age.endsWith("月")) it.info.age else MedicineSpans.shrinkLastChar(it.info.age)
            }
            // Sex 0 hides the view, 1 shows "男" and any other value shows "女".
            if (it.info.sex == 0) {
                activity.tvPatientSex.visibility = View.GONE
            } else {
                activity.tvPatientSex.visibility = View.VISIBLE
                activity.tvPatientSex.text = if (it.info.sex == 1) "男" else "女"
            }
            activity.ivPatientHead.setImageResource(CommonUtils.getLevelIcon(it.info.peopleType))
            activity.ivPatientHead.setThrottleClick(PatientDetailClickHandler(activity,it.info))
            // The medical-record link appears only when there is at least one record. With a count
            // of 0 the view is hidden, but no click handler is attached to it in that case.
            if (it.info.medicalRecordCount > 0) {
                activity.tvSolteFen.visibility = View.VISIBLE
                activity.tvSolteFen.setThrottleClick(MedicalHistoryClickAction(activity,it.info))
            } else {
                activity.tvSolteFen.visibility = View.GONE
            }
        }
        activity.patientNameView.text = it.info.realName
        activity.patientSexView.setImageResource(CommonUtils.getCategoryIcon(it.info.sex))
        activity.patientAgeView.text = it.info.age
        activity.departmentView.text = it.info.departmentName
        activity.illnessHistoryView.text = MedicineSpans.pastIllnessHistoryText(it.info.historyName)
        activity.allergyHistoryView.text = MedicineSpans.allergyHistoryText(it.info.allergenName)
        // An empty description and the placeholder "未填写" are both treated as no complaint. The
        // button then becomes a reminder only when complainIsTip is set. Otherwise it is hidden. A
        // real description turns the button into a copy action for the info.
        if (it.info.desc.isEmpty() || it.info.desc == "未填写") {
            if (activity.complainIsTip) {
                activity.tvRemindComplain.visibility = View.VISIBLE
                activity.tvRemindComplain.text = "提醒患者填写"
                activity.tvRemindComplain.bindClick(WaitConfirmRefreshAction(activity))
            } else {
                activity.tvRemindComplain.visibility = View.GONE
            }
        } else {
            activity.tvRemindComplain.visibility = View.VISIBLE
            activity.tvRemindComplain.text = "复制"
            activity.tvRemindComplain
                .bindClick(ClipboardCopyAction(activity,it.info))
        }
        activity.illnessDescribeView.text = it.info.desc
        // The top tip applies only outside the wait-confirm state. Statuses 4, 6, 11 and 12 each
        // show their own fixed text, and status 4 appends refuseDesc. Every other status hides the
        // tip layout.
        if (!activity.isWaitConfirm) {
            when (it.info.status) {
                4 -> {
                    activity.topTipLayout.setVisible(true)
                    activity.tipView.text = TextBuilder.of("医生拒绝：")
                        .append(it.info.refuseDesc)
                        .toString()
                }
                6 -> {
                    activity.topTipLayout.setVisible(true)
                    activity.tipView.text = "超时未接诊"
                }
                11 -> {
                    activity.topTipLayout.setVisible(true)
                    activity.tipView.text = "平台退款"
                }
                12 -> {
                    activity.topTipLayout.setVisible(true)
                    activity.tipView.text = "患者取消"
                }
                else -> {
                    activity.topTipLayout.setVisible(false)
                }
            }
        }
        // With no tongue images, the no-upload tip replaces the list. The remind button is made
        // visible only when complainIsTip is set.
        if (it.info.tongueImg.isEmpty()) {
            activity.tongueImageNoUploadTipView.setVisible(true)
            activity.tongueRecyclerView.setVisible(false)
            if (activity.complainIsTip) {
                activity.tvRemindTongue.setVisible(true)
                activity.tvRemindTongue.bindClick(StatusTwoClickHandler(activity))
            }
        } else {
            activity.tvRemindTongue.setVisible(false)
            // The field holds comma-separated image entries. For example, "a.jpg,b.jpg" gives two
            // String items, each bound by ImageItemBinder with a listener that holds the whole
            // list.
            val imgSplit = it.info.tongueImg.split(",").toList()
            if (imgSplit.isNullOrEmpty()) {
                activity.tongueImageNoUploadTipView.setVisible(true)
                activity.tongueRecyclerView.setVisible(false)
            } else {
                activity.tongueImageNoUploadTipView.setVisible(false)
                activity.tongueRecyclerView.setVisible(true)
                // A fresh adapter replaces the previous one on every update, so earlier images are
                // not kept.
                activity.historyAdapter = MultiTypeAdapter(imgSplit)
                activity.historyAdapter!!.register(
                    String::class.java,
                    ImageItemBinder(PhotoStripClickListener(imgSplit))
                )
                activity.tongueRecyclerView.adapter = activity.historyAdapter
                activity.historyAdapter?.notifyDataSetChanged()
            }
        }
        // Face images follow the same pattern as tongue images, with their own views and
        // activity.faceAdapter.
        if (it.info.faceImg.isEmpty()) {
            activity.faceImageNoUploadTipView.setVisible(true)
            activity.faceRecyclerView.setVisible(false)
            if (activity.complainIsTip) {
                activity.tvRemindFace.setVisible(true)
                activity.tvRemindFace.bindClick(StatusThreeClickHandler(activity))
            }
        } else {
            activity.tvRemindFace.setVisible(false)
            val imgSplit = it.info.faceImg.split(",").toList()
            if (imgSplit.isNullOrEmpty()) {
                activity.faceImageNoUploadTipView.setVisible(true)
                activity.faceRecyclerView.setVisible(false)
            } else {
                activity.faceImageNoUploadTipView.setVisible(false)
                activity.faceRecyclerView.setVisible(true)
                activity.faceAdapter = MultiTypeAdapter(imgSplit)
                activity.faceAdapter!!.register(
                    String::class.java,
                    ImageItemBinder(PhotoGridClickListener(imgSplit))
                )
                activity.faceRecyclerView.adapter = activity.faceAdapter
                activity.faceAdapter?.notifyDataSetChanged()
            }
        }

        // History images follow the same pattern. Their adapter is stored in
        // activity.tongueAdapter.
        if (it.info.historyImg.isEmpty()) {
            activity.hospitalHistoryRecyclerView.setVisible(false)
            activity.hospitalHistoryImageNoUploadTipView.setVisible(true)
            if (activity.complainIsTip) {
                activity.tvRemindHospitalHistory.setVisible(true)
                activity.tvRemindHospitalHistory.bindClick(
                    StatusFourClickHandler(activity)
                )
            }
        } else {
            activity.tvRemindHospitalHistory.setVisible(false)
            val imgSplit = it.info.historyImg.split(",").toList()
            if (imgSplit.isNullOrEmpty()) {
                activity.hospitalHistoryRecyclerView.setVisible(false)
                activity.hospitalHistoryImageNoUploadTipView.setVisible(true)
            } else {
                activity.hospitalHistoryRecyclerView.setVisible(true)
                activity.hospitalHistoryImageNoUploadTipView.setVisible(false)
                activity.tongueAdapter = MultiTypeAdapter(imgSplit)
                activity.tongueAdapter!!.register(
                    String::class.java,
                    ImageItemBinder(PhotoListClickListener(imgSplit))
                )
                activity.hospitalHistoryRecyclerView.adapter = activity.tongueAdapter
                activity.tongueAdapter?.notifyDataSetChanged()
            }
        }
        //预约未接诊  显示问诊表
        if (activity.isReserve) {
            // This runs only for reserve orders. When a URL is present it is loaded into webView
            // whether or not showQuestionLayout shows the layout. If webView is null, the safe
            // call skips the load.
            if (it.info.inquiryUrl.isNullOrEmpty()) {
                activity.questionLayout.setVisible(false)
            } else {
                if (activity.showQuestionLayout) {
                    activity.questionLayout.setVisible(true)
                } else {
                    activity.questionLayout.setVisible(false)
                }
                activity.webView?.loadUrl(it.info.inquiryUrl)
            }
        }
    }

}
