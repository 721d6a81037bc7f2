/*
 * Lists today's patients due for a return visit or follow-up, with per-row remind and visit
 * actions and a title action that reminds every listed patient. The fetched list goes into
 * mViewModel._onlinePatients. Its observer then updates the title count, the rows and the
 * visibility of the title action. Tapping the title action runs a check request whose status goes
 * into viewModel.pageData, and a status of 1 opens a confirmation dialog. Row visit taps fetch
 * patient info through viewModel_detail, whose three LiveData results are handled by observer
 * classes given this activity. patientInfo must be assigned before either popup is first read,
 * because both lazy blocks read it.
 */
package com.calriria.doctor.ui.main.patient.stay

import com.elrivia.code.extend.convertJsonRequestBody
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep

import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.databinding.ActivityStayPatientBinding
import app.api.ApiClient
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.main.patient.PatientViewModel
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

import app.patient2.ConsultMode
import app.patient2.PatientFollowUpBinder
import popup.PopupConfig
import app.consult.BatchSendPatientIdsAction
import app.consult.ChatGroupObserver
import app.consult.ConsultChatObserver
import app.consult.DismissPopupAction
import app.consult.StayPatientInfoObserver
import app.util4.CommonUtils
import app.util4.ToastUtils2

class StayPatientActivity : BaseBindingActivity<ActivityStayPatientBinding>() {

    /**
     * Accessing this before assignment throws, and the first read of enterPopup or noChatPopup
     * reads it.
     */
    lateinit var patientInfo: PatientInfo.Info
    var pendingPatientId: String? = null
    var pendingPatientName: String? = null
    val patients = ArrayList<WelveTra.Patient>()
    /**
     * Return taps send a reminder for that row's patient_id. Visit taps fetch patient info, and
     * the result arrives through patientInfoLiveData, which is observed in initPage.
     */
    private val adapter by lazy {
        BaseBinderAdapter().also {
            it.addItemBinder(
                WelveTra.Patient::class.java, PatientFollowUpBinder(
                    type = ConsultMode.NORMAL,
                    onReturnClick = {
                        viewModel.remindPatient(it.patient_id)
                    },
                    onVisitClick = {
                        viewModel_detail.fetchPatientInfo(it.patient_id)
                    },
                ),
                null
            )
            it.setList(patients)
        }
    }
    var pageIndex = 1
    var keyword: String? = ""
    // the open consult of the patient being entered (chat), and the one the video detail opens
    var oldConsultId: String? = null
    var oldVideoConsultId: String? = null

    /**
     * Built once; StayPatientInfoObserver sets the title and description of the patient shown each
     * time it opens, while onConfirm reads patient_id at tap time.
     */
    val enterPopup: CommonTextPopupView by lazy {
        val popupConfig = PopupConfig()
        CommonTextPopupView(
            this,
            patientInfo.user_info.tip_title,
            patientInfo.user_info.tip_desc,
            "取消",
            "确认",
            false,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    // The listener can refer to enterPopup inside its own lazy initializer because
                    // clicks happen only after the lazy value has been stored.
                    enterPopup.d()
                }

                override fun onRightClick() {
                    enterPopup.d()
                    viewModel_detail.enterPatient(patientInfo.patient_id)
                }
            }
        ).also { it.a_5 = popupConfig }
    }

    /**
     * Both buttons only dismiss. Its description is set each time it opens, like enterPopup's.
     */
    val noChatPopup: CommonTextPopupView by lazy {
        val popupConfig = PopupConfig()
        // The title and left button label are empty strings, so only the description and the
        // confirm label carry text.
        CommonTextPopupView(
            this,
            "",
            patientInfo.user_info.tip_desc,
            "",
            "确认",
            false,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    noChatPopup.d()
                }

                override fun onRightClick() {
                    noChatPopup.d()
                }
            }
        ).also { it.a_5 = popupConfig }
    }

    @BindViewModel(model = PatientViewModel::class)
    @Keep
    lateinit var viewModel: PatientViewModel

    @BindViewModel(model = PatientDetailViewModel::class)
    @Keep
    lateinit var viewModel_detail: PatientDetailViewModel

    @BindViewModel(model = StayPatientViewModel::class)
    @Keep
    lateinit var mViewModel: StayPatientViewModel

    /**
     * The list observer is registered before the request is launched, and all observers use this
     * activity as lifecycle owner.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        binding.patientList.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                2131165462, leftEdge = 2131165462, bottomEdge = 2131165462
            )
        )
        binding.patientList.adapter = adapter
        val empty = View.inflate(this, R.layout.empty_for_search, null)
        empty.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_empty)
        empty.findViewById<TextView>(R.id.tvTips).text = "暂无数据"
        adapter.setEmptyView(empty)
        // For example, three returned patients give the title "待复诊、随访患者 (3人)". The cast holds
        // because createTitleLayout returns a CommonTitleWithActionLayout.
        mViewModel.onlinePatientsView.observe(this) { online ->
            val title = "待复诊、随访患者 (${online.list.size}人)"
            (titleLayout as CommonTitleWithActionLayout).setTitle(title)
            patients.clear()
            patients.addAll(online.list)
            adapter.setList(patients)
            (titleLayout as CommonTitleWithActionLayout).let { layout ->
                val color = getColorCompat(R.color.white)
                // The text colour is set again to white on every list update.
                layout.getRootLayout().findViewById<TextView>(R.id.rightActionView).setTextColor(color)
                // The remind action stays hidden while the list is empty
                layout.getRootLayout()
                    .findViewById<TextView>(R.id.rightActionView).visibility =
                    if (online.list.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }
        }
        // Any emitted value shows the same toast; the value itself is not inspected.
        viewModel.remindData.observe(this) {
            ToastUtils2.showToast("已向全部患者发送复诊提醒")
        }
        // pageData carries the status from the check request, and values other than 1 do nothing
        // here.
        viewModel.pageData.observe(this) {
            // 1: ask before sending the reminder to every listed patient
            if (it == 1) {
                val popupConfig = PopupConfig()
                // A new dialog is built each time status 1 arrives. The left action only
                // dismisses, and the right action is BatchSendPatientIdsAction bound to this
                // activity.
                CommonDialog2(
                    context = this,
                    title = "温馨提示",
                    content = "一键提醒将会向列表内的全部患者发送复诊提醒，确定操作吗？",
                    leftAction = "取消",
                    rightAction = "确定",
                    onLeftClick = DismissPopupAction,
                    onRightClick = BatchSendPatientIdsAction(this)
                ).also { dialog -> dialog.a_5 = popupConfig }.s()
            }
        }
        val today = CommonUtils.getToday()
        // Success stores the response in _onlinePatients, which drives the observer above. An
        // empty error callback leaves the current list unchanged.
        mViewModel.launchOnlySuccess(
            block = { ApiClient.apiService.getReturnVisitPatientList(convertJsonRequestBody("date" to today)) },
            success = { mViewModel._onlinePatients.value = it },
            error = { },
            showLoading = true,
            showErrorToast = true,
        )
        // These observers react only to values from viewModel_detail, such as those triggered by
        // visit taps on a row.
        viewModel_detail.patientInfoLiveData.observe(this, StayPatientInfoObserver(this))
        viewModel_detail.chatGroupLiveData.observe(this, ChatGroupObserver(this))
        viewModel_detail.consultLiveData.observe(this, ConsultChatObserver(this))
    }

    override fun createTitleLayout(): TitleLayout {
        // The title starts empty and is filled in by the list observer. Taps run the check request
        // with error toasts turned off and write its status to pageData.
        return CommonTitleWithActionLayout(this, "", "一键提醒") { _ ->
            viewModel.launchOnlySuccess(
                block = { ApiClient.apiService.checkOneKeySendReturnVisitPatientNotice() },
                success = { viewModel.pageData.value = it.status },
                error = { },
                showLoading = true,
                showErrorToast = false,
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
