/*
 * Fills the patient detail screen whenever new patient info arrives. onChanged first stores the
 * info on the activity, and every later section reads it back from activity.patientInfo, so that
 * assignment has to stay first. Each section shows or hides its views from flags and counts in the
 * info and binds its click action again. As a result, each new delivery replaces the handlers with
 * ones built on the latest info. The state the sections share lives on the activity: the gallery
 * and history adapters, patientId and patientInfo.
 */
package patient.detail

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ViewClickBinder
import app.login.ActionClickListener2
import app.login.ActivityClickListener2
import app.util.setThrottleClick
import app.util4.CommonUtils
import app.util4.MedicineSpans
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration

class PatientInfoObserver(private val activity: PatientDetailActivity) : Observer<PatientInfo> {

    override fun onChanged(patientInfo: PatientInfo) {
        activity.patientInfo = patientInfo.info

        // 患者列表
        if (activity.patientInfo.patient_list.size >= 2) {
            // The gallery appears only for two or more patients; with one or none it is hidden and
            // its adapter is left as it was.
            activity.findViewById<RecyclerView>(R.id.rvPatientGallery).setVisible(true)
            // The adapter gets the activity's patientId, whereas the scroll target below is found
            // by the info's own patient_id.
            activity.galleryAdapter.selectedPatientId = activity.patientId
            activity.galleryAdapter.setList(activity.patientInfo.patient_list)
            var scrollIndex: Int? = null
            // Only the first match is kept: if the matching patient sits at index 1 of 3, the
            // gallery scrolls to position 1, and with no match it does not scroll.
            activity.patientInfo.patient_list.forEachIndexed { index, patient ->
                if (scrollIndex == null && patient.patient_id == activity.patientInfo.patient_id) {
                    scrollIndex = index
                }
            }
            scrollIndex?.let { activity.findViewById<RecyclerView>(R.id.rvPatientGallery).scrollToPosition(it) }
        } else {
            activity.findViewById<RecyclerView>(R.id.rvPatientGallery).setVisible(false)
        }

        // 姓名
        activity.findViewById<TextView>(R.id.patientNameView).text = activity.patientInfo.real_name

        // 性别
        if (activity.patientInfo.sex == 0) {
            // A sex of 0 hides the label; any other value shows the text CommonUtils.getSexLabel
            // returns.
            activity.findViewById<TextView>(R.id.patientSexText).setVisible(false)
        } else {
            activity.findViewById<TextView>(R.id.patientSexText).setVisible(true)
            activity.findViewById<TextView>(R.id.patientSexText).text = CommonUtils.getSexLabel(activity.patientInfo.sex)
        }

        // 年龄
        activity.findViewById<TextView>(R.id.patientAgeView).text = activity.patientInfo.age

        // 电话号码
        if (TextUtils.isEmpty(activity.patientInfo.phone)) {
            // A null or empty phone hides the whole call row; otherwise the number is shown and
            // the row is bound to CallPhoneAction with the current info.
            activity.findViewById<LinearLayout>(R.id.callPhoneView).setVisible(false)
        } else {
            activity.findViewById<TextView>(R.id.tvPhoneNum).text = activity.patientInfo.phone
            activity.findViewById<LinearLayout>(R.id.callPhoneView).setVisible(true)
            ViewClickBinder.bindClick(activity.findViewById(R.id.callPhoneView), CallPhoneAction(activity, activity.patientInfo))
        }

        // 修改信息
        if (activity.patientInfo.user_info.is_bind == 1) {
            if (activity.patientInfo.user_info.is_reg == 1) {
                activity.findViewById<TextView>(R.id.tvModifyPatientInfo).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvModifyPatientInfo).text = "修改 >"
                ViewClickBinder.bindClick(activity.findViewById(R.id.tvModifyPatientInfo), EditPatientInfoAction(activity, activity.patientInfo))
            } else {
                activity.findViewById<TextView>(R.id.tvModifyPatientInfo).visibility = View.GONE
            }
        } else {
            activity.findViewById<TextView>(R.id.tvModifyPatientInfo).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvModifyPatientInfo).text = "删除"
            ViewClickBinder.bindClick(activity.findViewById(R.id.tvModifyPatientInfo), DeletePatientAction(activity))
        }

        // 既往疾病史
        activity.findViewById<TextView>(R.id.diseaseHistoryView).text = MedicineSpans.pastIllnessHistoryText(activity.patientInfo.history_name)

        // 过敏史
        activity.findViewById<TextView>(R.id.allergyHistoryView).text = MedicineSpans.allergyHistoryText(activity.patientInfo.allergen_name)

        // 问诊次数
        activity.findViewById<TextView>(R.id.interrogationCount).text = activity.patientInfo.agree_times.toString()
        activity.findViewById<LinearLayout>(R.id.interrogationCountLayout).setOnClickListener(ActionClickListener2(activity, 4))

        // 病例
        if (activity.patientInfo.history_list?.isEmpty() != false) {
            activity.findViewById<RecyclerView>(R.id.historyRecycler).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tvAllHistory).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tvNoHistory).visibility = View.VISIBLE
        } else {
            activity.findViewById<RecyclerView>(R.id.historyRecycler).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvAllHistory).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvNoHistory).visibility = View.GONE
            // The grid layout and its spacing decoration are installed only while none exists, so
            // repeated deliveries do not stack decorations on the same RecyclerView.
            if (activity.findViewById<RecyclerView>(R.id.historyRecycler).itemDecorationCount <= 0) {
                activity.findViewById<RecyclerView>(R.id.historyRecycler).layoutManager = GridLayoutManager(activity, 3)
                activity.findViewById<RecyclerView>(R.id.historyRecycler).addItemDecoration(EqualSpaceGridItemDecoration(3, 0, 0, 2131165484, 2131165484))
            }
            activity.findViewById<RecyclerView>(R.id.historyRecycler).adapter = activity.historyCaseAdapter
            // At most three cases are previewed: a list of 5 shows items 0 to 2, and a list of 2
            // shows both. tvAllHistory is then bound to HistoryPicNavigator.
            when (activity.patientInfo.history_list.size) {
                0 -> activity.historyCaseAdapter.setList(mutableListOf())
                1, 2, 3 -> activity.historyCaseAdapter.setList(activity.patientInfo.history_list.subList(0, activity.patientInfo.history_list.size))
                else -> activity.historyCaseAdapter.setList(activity.patientInfo.history_list.subList(0, 3))
            }
            ViewClickBinder.bindClick(activity.findViewById(R.id.tvAllHistory), HistoryPicNavigator(activity))
        }

        // This tips view is bound on every delivery, whether or not any history exists.
        ViewClickBinder.bindClick(activity.findViewById(R.id.tvTipsHistory), RefreshPatientAction(activity))

        // 标签
        if (activity.patientInfo.label_list.isEmpty()) {
            // An empty label list shows the ungrouped text instead of names.
            activity.findViewById<TextView>(R.id.tvPatientLabel).text = "未分组"
        } else {
            val textBuilder = StringBuilder()
            // Names are joined with a comma and no spaces, so labels A, B and C become "A,B,C".
            activity.patientInfo.label_list.forEachIndexed { index, it ->
                textBuilder.append(it.label_name)
                if (index != activity.patientInfo.label_list.lastIndex) {
                    textBuilder.append(",")
                }
            }
            activity.findViewById<TextView>(R.id.tvPatientLabel).text = textBuilder.toString()
        }
        // The label row is bound even when there are no labels.
        activity.findViewById<ConstraintLayout>(R.id.patientLabelLayout).setThrottleClick(TagChangeNavigator(activity, activity.patientInfo))

        // 复诊记录
        if (activity.patientInfo.is_return == 1) {
            // The return-visit row appears and is clickable only when is_return is exactly 1; any
            // other value hides it.
            activity.findViewById<ConstraintLayout>(R.id.layoutPatientsReplay).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.layoutPatientsReplay).setThrottleClick(LoadPatientDetailAction(activity))
        } else {
            activity.findViewById<ConstraintLayout>(R.id.layoutPatientsReplay).visibility = View.GONE
        }

        // 随访
        if (activity.patientInfo.is_visit == 1) {
            // Likewise, the follow-up row depends on is_visit being exactly 1.
            activity.findViewById<ConstraintLayout>(R.id.layoutPatientsSf).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.layoutPatientsSf).setThrottleClick(ShowPatientInfoLayoutAction(activity, activity.patientInfo))
        } else {
            activity.findViewById<ConstraintLayout>(R.id.layoutPatientsSf).visibility = View.GONE
        }

        // 免费咨询
        activity.findViewById<Switch>(R.id.caldeRenSwitch).isChecked = activity.patientInfo.is_free_consult == 1
        // The switch above only mirrors is_free_consult being 1, while the click action is bound
        // to this separate btnSwitch button.
        activity.findViewById<Button>(R.id.btnSwitch).setThrottleClick(CaldeRenClickAction(activity))

        // The remind section uses the same is_bind flag as the edit/delete choice above: it is
        // shown and bound only when is_bind is 1.
        if (activity.patientInfo.user_info.is_bind == 1) {
            activity.findViewById<ConstraintLayout>(R.id.patientShowLayout).visibility = View.VISIBLE
            ViewClickBinder.bindClick(activity.findViewById(R.id.btnShowSwitch), RemindPatientButtonAction(activity, activity.patientInfo))
        } else {
            activity.findViewById<ConstraintLayout>(R.id.patientShowLayout).visibility = View.GONE
        }

        // 购药
        val buyTimes = activity.resources.getString(2131886268, activity.patientInfo.prescription_times, activity.patientInfo.drug_times)
        // The buy count text is a string resource formatted with the prescription count first and
        // the drug count second.
        activity.findViewById<TextView>(R.id.buyCount).text = buyTimes
        activity.findViewById<LinearLayout>(R.id.buyCountLayout).setOnClickListener(ActivityClickListener2(activity, 7))

        // 病历
        if (activity.patientInfo.medical_record_count <= 0) {
            // A medical record count of zero or less hides this entry; a positive count shows it
            // with a click listener built on the current info.
            activity.findViewById<TextView>(R.id.tvSolteFen).visibility = View.GONE
        } else {
            activity.findViewById<TextView>(R.id.tvSolteFen).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvSolteFen).setOnClickListener(MedicalHistoryClickListener(activity, activity.patientInfo))
        }

        // 进入对话
        activity.findViewById<TextView>(R.id.enterChatButton).setThrottleClick(OpenPatientInfoOnClickAction(activity, activity.patientInfo))

        // Like the chat button above it, this button is bound on every delivery regardless of
        // flags, using the latest info.
        activity.findViewById<TextView>(R.id.openOnlineButton).setThrottleClick(OpenPrescriptionAction(activity, activity.patientInfo))
    }
}
