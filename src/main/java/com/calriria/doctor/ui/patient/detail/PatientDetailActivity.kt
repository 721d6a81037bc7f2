/*
 * Shows one patient's record page. onInitData reads the patient id from the intent, sets up the
 * gallery and the refresh layout, and subscribes observers to the view model's LiveData streams
 * and to one event-bus key. Only after that does it start the first detail load. Each observer is
 * built with this activity, so it can reach the activity's public fields, popups and
 * showConsultMedicalList. Later reloads, whether from picking a patient in the gallery or from
 * onNewIntent, pass false instead of true. The popups are built lazily from patientInfo, so that
 * field must be assigned before any of them is first used.
 */
package com.calriria.doctor.ui.patient.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.ConsultMedicalList
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.chat.EventBus
import app.util.setThrottleClick as click
import app.util4.DoctorRouter
import patient.detail.ChatGroupObserver
import patient.detail.ConsultChatObserver
import patient.detail.ConsultMedicalListObserver
import patient.detail.DeleteMedicalConfirm
import patient.detail.DeleteSuccessObserver
import patient.detail.DeleteMedicalSuccessObserver
import patient.detail.EditPatientNavigator
import patient.detail.CaldeRenSwitchObserver
import patient.detail.NoopObserver
import patient.detail.PatientInfoObserver
import patient.detail.PopupDismissAction
import patient.detail.ReloadPatientObserver
import patient.detail.ShowSwitchOffObserver
import patient.detail.ShowSwitchOnObserver
import patient.detail.VisibilityConfirmObserver
import patient.detail.listeners.PatientDetailRefreshListener
import popup.PopupConfig

/**
 * 单个患者档案详情页
 */
class PatientDetailActivity : PageActivity() {

    @BindViewModel(model = PatientDetailViewModel::class)
    @Keep
    lateinit var viewModel: PatientDetailViewModel

    /**
     * Assigned in onInitData and replaced whenever a gallery item is picked. onNewIntent and
     * consultDialog always use its current value.
     */
    lateinit var patientId: String

    /**
     * Not assigned in this class. enterPopup and noChatPopup read it on first access, so touching
     * them before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var patientInfo: PatientInfo.Info

    var consultId: String? = null

    /**
     * handlePatientInfo gives this and consultId the same non-empty id.
     */
    var chatConsultId: String? = null

    /**
     * Overwritten from consult_info.consult_types whenever a consult id exists.
     */
    var consultType = 1

    /**
     * Starts as an empty string rather than null. handlePatientInfo overwrites it with
     * consult_info.group_id.
     */
    var groupId: String? = ""

    /**
     * 问诊病历分页数据暂存
     */
    lateinit var consultMedical: ConsultMedicalList

    /**
     * Passed to paginate. A value of 1 replaces the list and resets load-more; any other value
     * appends a page.
     */
    var consultMedicalType = 1

    override fun getLayoutId() = R.layout.activity_patient_detail

    /**
     * Reloads with the stored patientId. The new intent's extras are not read here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.loadPatientDetail(patientId, false)
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so patientId is always initialized before any
        // reload.
        patientId = intent.getStringExtra("EXTRA_PATIENT_ID").orEmpty()
        findViewById<ImageView>(R.id.chatBackView).setOnClickListener {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.rvPatientGallery).apply {
            addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    0,
                    0,
                    R.dimen.dp_8,
                    R.dimen.dp_8,
                    R.dimen.dp_24
                )
            )
            layoutManager = LinearLayoutManager(this@PatientDetailActivity, RecyclerView.HORIZONTAL, false)
            // Accessing galleryAdapter here creates it.
            adapter = galleryAdapter
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            // Pull-to-refresh is off, so this layout serves only load-more paging.
            setEnableRefresh(false)
        }
        viewModel.patientInfoLiveData.observe(this, PatientInfoObserver(this))
        viewModel.consultMedicalListLiveData.observe(this, ConsultMedicalListObserver(this))
        viewModel.consultLiveData.observe(this, ConsultChatObserver(this))
        viewModel.chatGroupLiveData.observe(this, ChatGroupObserver(this))
        viewModel.caldeRenResultLiveData.observe(this, CaldeRenSwitchObserver(this))
        // The delete result stream is observed with a no-op observer, so its values cause no UI
        // change.
        viewModel.deleteResultLiveData.observe(this, NoopObserver.INSTANCE)
        viewModel.welveTraLiveData.observe(this, VisibilityConfirmObserver(this))
        viewModel.blockResultLiveData.observe(this, ShowSwitchOnObserver(this))
        viewModel.cancelResultLiveData.observe(this, ShowSwitchOffObserver(this))
        viewModel.finishResultLiveData.observe(this, DeleteSuccessObserver(this))
        viewModel.countLiveData.observe(this, DeleteMedicalSuccessObserver(this))
        // Any post under this key triggers a reload of the patient.
        EventBus.get("KEY_REFRESH_HISTORY_MEDICAL").observe(this, ReloadPatientObserver(this))
        findViewById<TextView>(R.id.tvAddPatientConsultMedical).click(EditPatientNavigator(this))
        // All observers are attached before this first load, and only this call passes true.
        viewModel.loadPatientDetail(patientId, true)
    }

    val historyCaseAdapter by lazy {
        PatientHistoryCaseAdapter()
    }

    /**
     * 多个患者之间切换的列表
     */
    val galleryAdapter by lazy {
        PatientGalleryAdapter {
            // patientId is replaced before the reload so that later actions target the newly
            // picked patient.
            patientId = it.patient_id
            viewModel.loadPatientDetail(patientId, false)
        }
    }

    /**
     * 开启消息弹窗
     */
    val enterPopup: CommonTextPopupView by lazy {
        // Built once, with the title and text of whichever patient was loaded first.
        // handlePatientInfo resets both after each show, so later patients still see their own
        // text.
        val popupInfo = PopupConfig()
        val popup = CommonTextPopupView(
            this@PatientDetailActivity,
            patientInfo.user_info.tip_title,
            patientInfo.user_info.tip_desc,
            "取消",
            "确认",
            false,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    enterPopup.dismiss()
                }

                override fun onRightClick() {
                    enterPopup.dismiss()
                    // Uses patientInfo.patient_id, not patientId.
                    viewModel.fetchConsult(patientInfo.patient_id)
                }
            }
        )
        popup.popupInfo = popupInfo
        popup
    }

    /**
     * 没有权限开启消息时的提示弹窗
     */
    val noChatPopup: CommonTextPopupView by lazy {
        val popupInfo = PopupConfig()
        // Empty title and left-button text. Both buttons only dismiss the popup.
        val popup = CommonTextPopupView(
            this@PatientDetailActivity,
            "",
            patientInfo.user_info.tip_desc,
            "",
            "确认",
            false,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    noChatPopup.dismiss()
                }

                override fun onRightClick() {
                    noChatPopup.dismiss()
                }
            }
        )
        popup.popupInfo = popupInfo
        popup
    }

    /**
     * 开启免费图文问诊的确认弹窗
     */
    val consultDialog: BasePopupView by lazy {
        val popupInfo = PopupConfig()
        val popup: BasePopupView = CommonDialog2(
            this@PatientDetailActivity,
            "温馨提示",
            "开启后患者可免费向您发起图文问诊，是否开启？",
            "取消",
            "确认",
            { it.dismiss() },
            {
                it.dismiss()
                // Turns the free consult switch on for the current patientId. The 1 is the value
                // sent to updateCaldeRen.
                viewModel.updateCaldeRen(patientId, 1)
            }
        )
        popup.popupInfo = popupInfo
        popup
    }

    /**
     * Shows the page that paginate returns for consultMedicalType. Page 1 swaps between the empty
     * hint and the list, and any other page is appended. For example, a first page of 12 items
     * shows the list, then sets no-more-data because 12 < 20.
     */
    fun showConsultMedicalList() {
        consultMedical.paginate(consultMedicalType).run {
            if (consultMedicalType == 1) {
                // A null result is treated the same as an empty one, so the empty hint shows.
                if (isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvNoConsultMedical).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.consultMedicalRecycler).visibility = View.GONE
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
                } else {
                    findViewById<TextView>(R.id.tvNoConsultMedical).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.consultMedicalRecycler).visibility = View.VISIBLE
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
                    findViewById<RecyclerView>(R.id.consultMedicalRecycler).adapter = consultMedicalAdapter
                    consultMedicalAdapter.setList(this)
                    // The load-more listener is set again on every first-page load, replacing the
                    // previous one.
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener(
                        PatientDetailRefreshListener(
                            this@PatientDetailActivity
                        )
                    )
                }
            } else {
                consultMedicalAdapter.addData(this)
                // After appending n items, lastIndex - n is the former last item. For example, 20
                // old items plus 5 new gives 24 - 5 = 19.
                consultMedicalAdapter.notifyItemChanged(consultMedicalAdapter.data.lastIndex - size)
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            }
            // A page with fewer than 20 items ends paging. A page of exactly 20 keeps load-more
            // open.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(this.size < 20)
        }
    }

    /**
     * 问诊单列表
     */
    val consultMedicalAdapter by lazy {
        // The first callback opens an editor by item_type: 1 goes to the prescription with the
        // edit flag, 3 goes to the medical record, and other types do nothing. The second callback
        // asks for confirmation before deleting the item at pos.
        ConsultMedicalAdapter({
            when (it.item_type) {

                /**
                 * 处方单
                 */
                1 -> {
                    DoctorRouter.instance.navigate(
                        this,
                        "editPreMedical",
                        arrayOf("EXTRA_PRESCRIPTION_ID" to it.pre_id, "EXTRA_IS_EDIT" to true),
                        false
                    )
                }

                /**
                 * 病历
                 */
                3 -> {
                    DoctorRouter.instance.navigate(
                        this,
                        "editPatientMedical",
                        arrayOf("EXTRA_MEDICAL_ID" to it.medical_id),
                        false
                    )
                }
                else -> {}
            }
        }, { medical, pos ->
            val popupInfo = PopupConfig()
            val popup: BasePopupView = CommonDialog2(
                this@PatientDetailActivity,
                "温馨提示",
                "是否删除自建病历？",
                "取消",
                "确定",
                PopupDismissAction,
                DeleteMedicalConfirm(this@PatientDetailActivity, medical, pos)
            )
            popup.popupInfo = popupInfo
            popup.show()
        })
    }

    companion object {

        /**
         * Chooses between starting chat setup and showing a popup, based on whether the patient
         * data carries a consult id.
         */
        fun handlePatientInfo(
            activity: PatientDetailActivity,
            data: PatientInfo.Info
        ) {

            // Maps both null and empty ids to null, so the when below only has to check for null.
            fun provideConsultId(): String? {
                return data.consult_info.consult_id.let { ID ->
                    if (ID.isNullOrEmpty())
                        null
                    else
                        ID
                }
            }

            when (provideConsultId()) {

                /**
                 * 咨询单id为空时，按is_con_name弹出对应的提示
                 */
                null -> {
                    // Only the values 1 and 0 show a popup. Any other is_con_name value shows
                    // nothing.
                    if (data.user_info.is_con_name == 1) {
                        activity.enterPopup.show()
                        // The title and content are set after show because the lazy popup keeps
                        // the text from its first build.
                        activity.enterPopup.setTitle(data.user_info.tip_title)
                        activity.enterPopup.setContent(data.user_info.tip_desc)
                    } else if (data.user_info.is_con_name == 0) {
                        activity.noChatPopup.show()
                        activity.noChatPopup.setContent(data.user_info.tip_desc)
                    }
                }
                /**
                 * 如果咨询单id存在，直接走通讯初始化
                 */
                else -> {
                    // provideConsultId returns the same value on each call within this branch.
                    activity.consultId = provideConsultId()
                    activity.chatConsultId = provideConsultId()
                    activity.consultType = data.consult_info.consult_types
                    activity.groupId = data.consult_info.group_id
                    // consult_id is non-null here, because provideConsultId returned non-null for
                    // it.
                    activity.viewModel.fetchChatGroup(data.consult_info.consult_id!!)
                }
            }
        }
    }

    // The Java helpers look views up through this name.
    fun findViewCached(id: Int): View? = findViewById(id)
}
