/*
 * Edits a herbal prescription request and either saves it or passes it on to the preview screen.
 * All form state lives in prescriptionReq. initPage builds it from intent extras, wires the view
 * model's LiveData and the EventBus channels to observer helpers, binds views, draws the form, and
 * starts the draft, pharmacy and pricing loads. Popups, watchers and observers change
 * prescriptionReq and then call back here to redraw (fillPrescriptionForm, refreshSendButton,
 * updateDrugPriceDetail) or to reprice (requestSuggestion). Submitting runs checkInput and then
 * viewModel.submitPrescription; handleSubmitResult then finishes the screen in share mode or
 * routes to "previewPrescription". The companion's static functions let helpers in other packages
 * reach private members.
 */
package com.calriria.doctor.ui.prescription.suggest

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.elrivia.code.annotation.BindViewModel
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView
import com.calriria.doctor.ui.prescription.suggest.popup.AssistDrugSelectPopup
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.AfterConsult
import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.data.AssistDrugType
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugMachine
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.DrugType
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.databinding.ActivityPrescriptionSuggestBinding
import com.calriria.doctor.ui.popup.AgeSelectPopup
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.PatientSelectPopup
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.popup.SexSelectPopup
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.HealthSelectPopup
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.MedicineSelectPopup
import com.calriria.doctor.ui.prescription.suggest.adapter.AssistDrugListAdapter
import com.calriria.doctor.ui.prescription.suggest.adapter.OpenDrugAdapter
import com.calriria.doctor.ui.prescription.suggest.binder.OpenHealthBinder
import com.calriria.doctor.ui.prescription.suggest.binder.OpenMedicineBinder
import com.calriria.doctor.ui.prescription.suggest.popup.DoctorAdviceSelectPopup
import com.calriria.doctor.ui.prescription.suggest.popup.HospitalSelectPopup
import com.calriria.doctor.ui.prescription.template.EditTemplateViewModel
import com.calriria.doctor.vo.Taboo
import me.drakeet.multitype.MultiTypeAdapter
import app.chat.EventBus
import app.config.AppSession
import app.keyboard.KeyboardController
import app.util4.CommonUtils
import app.util4.DoctorRouter
import popup.PopupConfig
import app.feedback.ClickDispatcher
import app.login.ActionClickListener3
import app.popup.click.PopupClickListener
import prescription.suggest.DrugPriceDetailClickHandler
import prescription.suggest.AfterConsultObserver
import prescription.suggest.AfterConsultQuoteObserver
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity
import prescription.suggest.DosAgeCheckObserver
import prescription.suggest.DosAgeCheckPopupObserver
import prescription.suggest.DrugListObserver
import prescription.suggest.DrugTabooObserver
import prescription.suggest.FenmeRenObserver
import prescription.suggest.HospitalDrugTypeObserver
import prescription.suggest.MedicineStockObserver
import prescription.suggest.OintmentObserver
import prescription.suggest.OpenConfigObserver
import prescription.suggest.PrescriptionDetailObserver
import prescription.suggest.SuggestReqObserver
import prescription.suggest.TabooPopupObserver
import prescription.suggest.UsageObserver
import prescription.suggest.AssistDrugObserver
import prescription.suggest.DoctorAdviceObserver
import prescription.suggest.DrugTypeObserver
import prescription.suggest.HistoryCountObserver
import prescription.suggest.OnlinePatientObserver
import prescription.suggest.HideKeyboardAction
import prescription.suggest.PatientNameWatcher
import prescription.suggest.PatientAgeWatcher
import prescription.suggest.PatientAgeClick
import prescription.suggest.PatientAgeMonthClick
import prescription.suggest.ComplainFocusListener
import prescription.suggest.DiagnosisFocusListener
import prescription.suggest.DoctorAdviceTextWatcher
import prescription.suggest.VisitDayWatcher
import prescription.suggest.NoticeDayWatcher
import prescription.suggest.HospitalRemarkWatcher
import prescription.suggest.TimesCapacityWatcher
import prescription.suggest.PrescriptionNameWatcher
import prescription.suggest.BuyDescWatcher
import prescription.suggest.VisitSwitchListener
import prescription.suggest.SendPrintSwitchListener
import prescription.suggest.ShowMoneyListener
import prescription.suggest.DaysSelectClickAction
import prescription.suggest.PrescriptionLayoutClick
import prescription.suggest.OnLayoutClick
import prescription.suggest.ConstraintLayoutClickLambda
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import prescription.suggest.HospitalSelectHandler
import prescription.suggest.HospitalChangeHandler
import prescription.suggest.PreviewClickListener
import prescription.suggest.RequirementObserver
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.databinding.BinderOpenMedicineBinding
import com.calriria.doctor.ui.popup.DayNumSelectPopup
import com.calriria.doctor.ui.prescription.suggest.popup.TotalDoseEditPopup
import com.calriria.doctor.ui.widget.adapter.Holder
import app.ui.selector.SelectorItem
import app.widget.adapter.LayoutInflatingAdapter
import prescription.suggest.BoilAreaObserver
import prescription.suggest.DaySelectCallback
import prescription.suggest.DrugMachineAgentAction
import prescription.suggest.DrugMachineToggleAction
import prescription.suggest.DrugRequestSender
import prescription.suggest.HideKeyboardAndRunAction
import prescription.suggest.MedicineListObserver
import prescription.suggest.OpenPatentMedicineLambda
import prescription.suggest.TeaBagClickListener
import prescription.suggest.TextViewClickAction
import prescription.suggest.MaterialItemsConsumer

/**
 * Route "prescription": the herbal prescription form as its own screen, used for shared
 * prescriptions (pre_type 8), re-use from the share list and the split ("previewTimes") list.
 * The helpers in prescription.suggest observe its view model and act on the fields below.
 */
class PrescriptionSuggestActivity : BaseBindingActivity<ActivityPrescriptionSuggestBinding>() {

    /**
     * Must be set before initPage runs, because initPage's first observer registrations read it.
     * The JvmName on the getter keeps it from clashing on the JVM with the explicit getViewModel()
     * declared further down.
     */
    @Keep
    @BindViewModel(model = PrescriptionSuggestViewModel::class)
    @get:JvmName("viewModelField")
    lateinit var viewModel: PrescriptionSuggestViewModel

    /**
     * The single source of the form's state. The intent extra in initPage and applyDoseChange
     * replace it whole, so helpers should read it through the activity each time and not keep
     * their own reference.
     */
    var prescriptionReq = PrescriptionReq()
    var currentPrescription: PrescriptionReq? = null
    var afterConsult: AfterConsult? = null
    var dosAgeCheck: DosAgeCheck? = null
    lateinit var mDrugTaboo: DrugTaboo
    /**
     * Reading openConfig, openAfterQuaveNia or openPreviewTimes before this is assigned throws
     * UninitializedPropertyAccessException. The members that check ::mOpenConfig.isInitialized
     * fall back to 0, false or no change instead.
     */
    lateinit var mOpenConfig: OpenConfig
    val openConfig: OpenConfig get() = mOpenConfig
    var hospitalBean: Hospital.HospitalBean? = null
    var patient: WelveTra.Patient? = null
    var patientList: List<WelveTra.Patient>? = null

    /** Opened from the online list or in edit (re-use) mode: the draft is not offered. */
    var fromOnlineActivity = false
    /**
     * Set from EXTRA_IS_EDIT. Together with pre_type 13 it makes isEditLocked true, and it skips
     * the draft load.
     */
    var editMode = false
    @JvmField var isEditMode = false
    var ageInputMode = false
    /** The first pharmacy load applies to the form (HospitalDrugTypeObserver); later ones only fill the picker. */
    var isAgeCached = true
    var hasAgeSelection = false
    var hasHistory = false
    var autoSave = false
    var goldJoin = false
    /**
     * Written into is_send_easemob_msg only when validateAndSubmit runs, so a change after that
     * has no effect on the request already sent.
     */
    var sendEasemobMsg = false
    var isCommitting = false
    var isPricingEnabled = false
    var isPrescriptionSaved = false
    var hasUseOpenHospitalConfig = false
    var isAllDrugsAvailable = true
    var isAllMedicineInStock = true
    var drugSelectable = true
    var isCheckEnabled = false
    /**
     * Set from CACHE_KEY_ISFROM_MANY_PRE, or by applyDoseChange with isChange. It is passed to
     * submitPrescription and to the preview as EXTRA_MANY_PRESCRIPTION.
     */
    var isDrugEdited = false
    var isInitialized = false
    /** The request has no after-consult fee of its own (a draft's, saved blank; a new one's -1): AfterConsultQuoteObserver takes it anew. */
    val assistEnabled: Boolean get() = prescriptionReq.consult_drug_price.isEmpty() || prescriptionReq.consult_drug_price == "-1"
    /**
     * Comes from EXTRA_CONSULT_ID when present, else from the request's consult_id.
     */
    var consultId = ""
    /** The chosen dosage form's drug_type_pid, as the online form's prescribeMode. */
    val drugTypePid: Int
        get() = drugTypes.firstOrNull { it.drugType == prescriptionReq.drug_type }?.drugTypePid ?: 1
    var drugTypeIndex = 0
    /**
     * Handed to AfterQuaveNiaActivity as its starting step.
     */
    var currentStep = 0
    var actionTitle = ""
    var lastDraftKey = ""
    /** Highest consultation fee the doctor may ask, whole yuan; the fee presets go up to it. */
    @get:JvmName("assistCountValue")
    val assistCount: Int
        get() = if (::mOpenConfig.isInitialized) kotlin.math.floor(mOpenConfig.max_consulting_gold.toDoubleOrNull() ?: 0.0).toInt() else 0
    /**
     * True only once the config has arrived and its open_consult_drug is 1.
     */
    val autoCheck: Boolean get() = ::mOpenConfig.isInitialized && mOpenConfig.open_consult_drug == 1
    /**
     * A live view of the current request's herb list, not a copy. It follows the request when
     * prescriptionReq is replaced.
     */
    val selectedList: List<Drug.DrugBean> get() = prescriptionReq.items
    /**
     * Rebuilt on every read, so it always carries the current pre_type, inquiry_id, drug_type and
     * herbs.
     */
    val requestParams: HospitalReq get() = hospitalRequest(prescriptionReq.drug_type)

    /**
     * The dosage forms offered by HospitalSelectPopup and looked up by drug_type in drugTypePid,
     * onHospitalChanged and openEditDrug. A failed lookup yields a pid of 1 or an empty name.
     */
    val drugTypes: MutableList<DrugType> = ArrayList()
    /**
     * Copied into the FenmeRenExtra that openEditDrug sends.
     */
    val drugList = ArrayList<Hospital.HospitalBean>()
    val diagnosisList = ArrayList<Taboo>()
    val complaintList = ArrayList<Diagnosis>()
    private val useBeans = ArrayList<PrescriptionUse.UseBean>()
    private val assistDrugTypes = ArrayList<AssistDrugType>()
    /**
     * Wraps the same list object as useBeans, so it and the companion's getHospitalList see the
     * same contents.
     */
    val hospitalList: Lazy<MutableList<PrescriptionUse.UseBean>> = lazy { useBeans }

    /**
     * Shows prescriptionReq.items; fillPrescriptionForm resets its list on every redraw.
     */
    val openDrugAdapter: OpenDrugAdapter by lazy { OpenDrugAdapter() }
    /** Its rows are redrawn when its items are set (MedicineStockObserver, MedicineSelectAction). */
    val openMedicineBinder: MultiTypeAdapter by lazy {
        object : MultiTypeAdapter() {
            /**
             * Calls notifyDataSetChanged after every setItems, so callers need not redraw the rows
             * themselves.
             */
            override fun setItems(items: List<*>) { super.setItems(items); notifyDataSetChanged() }
        }.apply { register(Medicine.MedicineBean::class.java, MedicineRowBinder()) }
    }
    val openHealthBinder: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    val rvHealth: MultiTypeAdapter get() = openHealthBinder
    val drugListAdapter = MultiTypeAdapter()
    val healthListAdapter = MultiTypeAdapter()
    val medicineListAdapter = MultiTypeAdapter()
    /**
     * Lazy because its two actions take this activity. It is first built when bindViews attaches
     * it to assistDrugRecycler.
     */
    private val assistDrugListAdapter: AssistDrugListAdapter by lazy { AssistDrugListAdapter(AssistDrugLevelPopupAction(this), AssistDrugRemover(this)) }

    private val editViewModel: MedicineAndHealthEditViewModel by lazy {
        // Scoped to this activity through ViewModelProvider(this), so repeated reads return the
        // same instance for the activity's lifetime.
        ViewModelProvider(this).get(MedicineAndHealthEditViewModel::class.java)
    }

    val mEditTemplateViewModel: EditTemplateViewModel by lazy {
        ViewModelProvider(this).get(EditTemplateViewModel::class.java)
    }

    /**
     * Created first thing in initPage. onBackPressed checks isInitialized before using it; the
     * keyboardUtil getter does not.
     */
    lateinit var mKeyboardUtil: KeyboardController
    val keyboardUtil: KeyboardController get() = mKeyboardUtil

    var hospitalSelectPopup: HospitalSelectPopup? = null
    var doctorAdviceSelectPopup: DoctorAdviceSelectPopup? = null
    var ageSelectPopupView: BasePopupView? = null
    var drugTabooPopup: BasePopupView? = null
    var feeSelectPopup: BasePopupView? = null
    var sexPopup: SexSelectPopup? = null
    var savePopup: PrescriptionSavePopup? = null
    lateinit var medicineSelectPopup: MedicineSelectPopup
    val mMedicineSelectPopup: MedicineSelectPopup get() = medicineSelectPopup
    lateinit var healthSelectPopup: HealthSelectPopup
    var _checkDosAgePopup: DosAgeCheckPopupView? = null
    lateinit var dosAgeCheckPopup: BasePopupView
    /**
     * Built in bindViews, so showDayNumSelectPopup and dayNumPopup must not be used before
     * initPage has bound the views.
     */
    lateinit var dayNumSelectPopup: BasePopupView
    lateinit var grainDoseTipsPopup: BasePopupView
    /**
     * Assigned in bindViews as a Lazy. The popup itself, together with the assistCount bound it
     * captures, is only built on the first read of value.
     */
    lateinit var feeInputPopup: Lazy<BasePopupView>

    /**
     * Follows the current request, so it is 0 until a sex is chosen. fillPrescriptionForm shows 1
     * as 男 and 2 as 女.
     */
    val sex: Int get() = prescriptionReq.sex

    val patientListPopup: PatientSelectPopup get() = patientPopup

    /**
     * Built on first use with PatientClickListener handling the row taps.
     */
    private val patientPopup: PatientSelectPopup by lazy {
        PatientSelectPopup(this, PatientClickListener(this)).apply { popupInfo = PopupConfig() }
    }

    val agePopup: Lazy<AgeSelectPopup> = lazy {
        // The first callback stores the picked age in the request and redraws it in whichever age
        // mode is active. The second callback closes the picker and switches to typed input. It
        // reads agePopup.value inside its own initializer, which is only evaluated later, when the
        // callback fires.
        AgeSelectPopup.create(this, { age ->
            prescriptionReq.age = age
            updateAgeInputs(ageInputMode)
            refreshSendButton()
        }, {
            agePopup.value.dismiss()
            ageInputMode = true
            updateAgeInputs(true)
        })
    }
    val ageInputLazy: Lazy<AgeSelectPopup> get() = agePopup
    fun getAgePopup(): AgeSelectPopup = agePopup.value

    /** Secrecy choices for is_show. */
    val confirmPopupLazy: Lazy<List<CommonString>> = lazy(commonStringListFactory)

    /** Doses per day offered in the day-number popup. */
    val doseEditorLazy: Lazy<List<String>> = lazy { listOf("1", "2", "3") }
    /**
     * Reads dayNumSelectPopup when first asked, so it needs bindViews to have run.
     */
    val dayNumPopup: Lazy<BasePopupView> = lazy { dayNumSelectPopup }

    /**
     * Built on first show. Its second button goes through AfterConsultTipsListener.
     */
    val afterConsultTipsPopup: BasePopupView by lazy {
        CommonTextPopupView(
            this, "提示", "诊后管理可在开方后继续跟进患者", "取消", "去设置", false,
            AfterConsultTipsListener(this)
        ).apply { popupInfo = PopupConfig() }
    }

    /**
     * Reached only through the companion's getHospitalNoRequirementPopup;
     * AssistDrugConfirmListener handles its buttons.
     */
    private val hospitalNoRequirementPopup: BasePopupView by lazy {
        CommonTextPopupView(
            this, "提示", "当前药房暂不支持代煎，请更换药房", "取消", "更换药房", false,
            AssistDrugConfirmListener(this)
        ).apply { popupInfo = PopupConfig() }
    }

    /**
     * Shown by onBackPressed when pre_type is 7, so that leaving the screen needs a confirmation.
     */
    val videoCachePopup: BasePopupView by lazy {
        CommonTextPopupView(
            this, "提示", "是否退出开方", "取消", "确定", false,
            VideoCachePopupListener(this)
        ).apply { popupInfo = PopupConfig() }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra("EXTRA_PRESCRIPTION_REQ") as? PrescriptionReq)?.let { prescriptionReq = it }
        // Order of precedence is the extra, then the request's own non-zero pre_type, then 8. For
        // example, a passed request with pre_type 13 and no extra keeps 13, while a fresh request
        // with 0 becomes 8.
        prescriptionReq.pre_type = intent.getIntExtra("OPEN_PRESCRIPTION_TYPE", prescriptionReq.pre_type.takeIf { it != 0 } ?: 8)
        // Without the extra, share mode follows the resolved pre_type, so only pre_type 8 opens in
        // share mode by default.
        isEditMode = intent.getBooleanExtra("EXTRA_IS_SHARE_PRESCRIPTION", prescriptionReq.pre_type == 8)
        editMode = intent.getBooleanExtra("EXTRA_IS_EDIT", false)
        fromOnlineActivity = intent.getBooleanExtra("EXTRA_FROM_ONLINE", false)
        isDrugEdited = intent.getBooleanExtra("CACHE_KEY_ISFROM_MANY_PRE", false)
        consultId = intent.getStringExtra("EXTRA_CONSULT_ID") ?: prescriptionReq.consult_id
        // 复制 / 复用处方 of a shared prescription saves a new one, not over the original
        if (intent.getBooleanExtra("EXTRA_SHARE_IS_COPY", false)) prescriptionReq.pre_agr_id = ""
        // "年龄" is the no-age marker. updateAgeInputs shows it as an empty field, and
        // refreshSendButton and checkInput treat it as missing.
        if (prescriptionReq.age.isEmpty()) prescriptionReq.age = "年龄"
        // A request with no dose count starts at 6 doses.
        if (prescriptionReq.total_num == 0) prescriptionReq.total_num = 6

        // Created before anything else so that the age field below, and the watchers bound later,
        // find a controller. hideSystemKeyboard on the age field leaves it to the controller's own
        // panel.
        mKeyboardUtil = KeyboardController(this, findViewById(R.id.keyboardPlace), true, HideKeyboardAction(this))
        mKeyboardUtil.hideSystemKeyboard(findViewById<EditText>(R.id.etPatientAge))

        // All observers are registered before the loads at the end of initPage start.
        viewModel.openConfig.observe(this, OpenConfigObserver(this))
        viewModel.netPrescriptionReq.observe(this, SuggestReqObserver(this))
        // Receives the pharmacy list for the dosage form; isAgeCached decides whether that list
        // applies to the form.
        viewModel.drugTypeHospital.observe(this, HospitalDrugTypeObserver(this, viewModel))
        viewModel.drugTypes.observe(this, DrugTypeObserver(this))
        viewModel.drugResult.observe(this, DrugListObserver(this))
        viewModel.drugTabooResult.observe(this, DrugTabooObserver(this))
        // the save after a taboo's signature answers here (checkTaboo, submitPrescriptionWithFace)
        viewModel.drugTabooPrescription.observe(this, DrugTabooObserver(this))
        viewModel.dosAgeCheck.observe(this, DosAgeCheckPopupObserver(this))
        viewModel.getDosAgeCheck.observe(this, DosAgeCheckObserver(this))
        viewModel.ointment.observe(this, OintmentObserver(this))
        viewModel.medicine.observe(this, MedicineStockObserver(this))
        viewModel.afterConsult.observe(this, AfterConsultQuoteObserver(this))
        viewModel.tabooList.observe(this, TabooPopupObserver(this))
        viewModel.welveTra.observe(this, OnlinePatientObserver(this))
        viewModel.historyCount.observe(this, HistoryCountObserver(this))
        viewModel.assistDrugTypes.observe(this, AssistDrugObserver(this, viewModel))
        viewModel.prescriptionUse.observe(this, UsageObserver(this))
        viewModel.prescriptionDetail.observe(this, PrescriptionDetailObserver(this))
        viewModel.doctorAdvice.observe(this, DoctorAdviceObserver(this))
        // Results sent back by other screens: the herb editor on SAVE_DRUG, the after-consult
        // settings on AFTER_CONSULT_BACK, and the patent medicines on SAVE_MEDICINE.
        EventBus.get("SAVE_DRUG").observe(this, FenmeRenObserver(this))
        EventBus.get("AFTER_CONSULT_BACK").observe(this, AfterConsultObserver(this))
        EventBus.get<List<Medicine.MedicineBean>>("SAVE_MEDICINE").observe(this, MedicineListObserver(this))
        viewModel.drugMachiningArea.observe(this, BoilAreaObserver(this))
        editViewModel.requirementList.observe(this, RequirementObserver(this))

        // The send button always runs the input checks first; the preview comes only through
        // showPrescribingInfo.
        findViewById<View>(R.id.btnSend).setOnClickListener { validateAndSubmit() }
        // Watchers are bound before the form is filled, so the setText calls in
        // fillPrescriptionForm also pass through them. This call also builds dayNumSelectPopup and
        // feeInputPopup.
        bindViews()
        fillPrescriptionForm()
        // a form opened from the plan (修改, 添加处方, 调整处方) holds its item, not the patient's draft
        if (!fromOnlineActivity && !editMode && !isEditMode && !isDrugEdited) {
            // Loads the patient's saved draft only for a plain new form. The request coming in
            // with the plan, edit, share or online flags is left as it is.
            viewModel.loadNetPrescriptionReq(prescriptionReq.patient_id, prescriptionReq.pre_type)
        }
        // Always loads the pharmacies for the current dosage form, whatever the mode.
        viewModel.loadHospitalPrescription(hospitalRequest(prescriptionReq.drug_type), prescriptionReq.hospital_id, isEditMode, true, false)
        // opened with herbs (修改, 调整处方): priced as a herb change prices it, so it can be previewed unchanged
        if (prescriptionReq.items.isNotEmpty()) requestSuggestion(true, false)
        // Set last, after the form has been drawn and the loads started.
        isInitialized = true
    }

    /** Puts the form's watchers, switches and taps on their views. */
    private fun bindViews() {
        findViewById<EditText?>(R.id.etPatientName)?.addTextChangedListener(PatientNameWatcher(this))
        // The age field is both watched for typing and tapped; PatientAgeClick decides what a tap
        // does.
        findViewById<EditText?>(R.id.etPatientAge)?.let { age ->
            age.addTextChangedListener(PatientAgeWatcher(this))
            age.setOnClickListener { PatientAgeClick(this).invoke(age) }
        }
        findViewById<EditText?>(R.id.etAgeMonth)?.let { month -> month.setOnClickListener { PatientAgeMonthClick(this).invoke(month) } }
        // Focus changes go to the helpers, while the text itself is stored by the
        // doAfterTextChanged lines below.
        findViewById<EditText?>(R.id.etComplaint)?.onFocusChangeListener = ComplainFocusListener(this)
        findViewById<EditText?>(R.id.etDiagnosis)?.onFocusChangeListener = DiagnosisFocusListener(this)
        // what the doctor types is the request's, so a cleared field stays cleared (as the online form)
        findViewById<EditText?>(R.id.etComplaint)?.doAfterTextChanged { prescriptionReq.chief_complaint = it.toString().trim() }
        findViewById<EditText?>(R.id.etDiagnosis)?.doAfterTextChanged { prescriptionReq.diagnosis = it.toString().trim() }
        findViewById<EditText?>(R.id.etDoctorAdvice)?.addTextChangedListener(DoctorAdviceTextWatcher(this))
        findViewById<EditText?>(R.id.etVisitDay)?.addTextChangedListener(VisitDayWatcher(this))
        findViewById<EditText?>(R.id.etNoticeDay)?.addTextChangedListener(NoticeDayWatcher(this))
        findViewById<EditText?>(R.id.etHospitalRemarks)?.addTextChangedListener(HospitalRemarkWatcher(this))
        // Only asks for the pharmacy's auxiliary materials. The answer arrives on
        // viewModel.assistDrugTypes, observed in initPage.
        findViewById<TextView?>(R.id.tvSelectAssistDrug)?.setOnClickListener { viewModel.loadAssistDrugTypes(prescriptionReq.hospital_id) }
        // TimesCapacityWatcher keeps times_capacity, which fillPrescriptionForm writes back only
        // when it is positive.
        findViewById<EditText?>(R.id.etAssistPerTimesDose)?.addTextChangedListener(TimesCapacityWatcher(this))
        findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.assistDrugRecycler)?.adapter = assistDrugListAdapter
        findViewById<EditText?>(R.id.etPrescriptionName)?.addTextChangedListener(PrescriptionNameWatcher(this))
        findViewById<EditText?>(R.id.etPrescriptionBuyDesc)?.addTextChangedListener(BuyDescWatcher(this))
        // the share form asks for its name and purchase note in place of a patient
        findViewById<View?>(R.id.shareInfoLayout)?.isVisible = isEditMode
        findViewById<View?>(R.id.patientInfoLayout)?.isVisible = !isEditMode
        findViewById<CompoundButton?>(R.id.visitSwitch)?.setOnCheckedChangeListener(VisitSwitchListener(this))
        findViewById<CompoundButton?>(R.id.sendPrescriptionSwitch)?.setOnCheckedChangeListener(SendPrintSwitchListener(this))
        findViewById<CompoundButton?>(R.id.showMoneySwitch)?.setOnCheckedChangeListener(ShowMoneyListener(this))
        findViewById<TextView?>(R.id.tvDoseDays)?.let { v -> v.setOnClickListener { DaysSelectClickAction(this).invoke(v) } }
        findViewById<LinearLayout?>(R.id.addDrugLayout)?.let { v -> v.setOnClickListener { PrescriptionLayoutClick(this).invoke(v) } }
        findViewById<ConstraintLayout?>(R.id.clAfterQuaveNiaSetting)?.let { v -> v.setOnClickListener { OnLayoutClick(this).invoke(v) } }
        findViewById<ConstraintLayout?>(R.id.clPrescriptionUse)?.let { v -> v.setOnClickListener { ConstraintLayoutClickLambda(this).invoke(v) } }
        // Built once with the sex known at bind time, so a later change of the request does not
        // move its initial choice.
        sexPopup = SexSelectPopup(this, prescriptionReq.sex, PatientSexSelectListener(this)).apply { popupInfo = PopupConfig() }
        findViewById<TextView?>(R.id.tvPatientSex)?.setOnClickListener(ClickDispatcher(this, 5))
        // The popup captures assistCount as its bound when value is first read, not when this line
        // runs.
        feeInputPopup = lazy {
            CenterInputPopupView(this, getString(R.string.prescription_fee_setting), "", getString(R.string.prescription_fee_hint),
                true, assistCount, 0, "", ConsultingFeeInputListener(this)).apply { popupInfo = PopupConfig() }
        }
        findViewById<ConstraintLayout?>(R.id.clPrescriptionFeeLabel)?.setOnClickListener(ActionClickListener3(this, 5))
        // the herbs' price opens their price detail
        findViewById<TextView?>(R.id.tvDrugPricePer)?.let { v -> v.setOnClickListener { DrugPriceDetailClickHandler(this).invoke(v) } }
        findViewById<TextView?>(R.id.tvSharePriceTips)?.setOnClickListener(PopupClickListener(this, 8))
        findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.drugRecycler)?.adapter = openDrugAdapter
        // the rows as the online form binds them: 剂型/药房, 禁忌, 总剂数, 每日次数, 常用语, 自煎/代煎/茶包, 成药
        findViewById<View?>(R.id.clDrugTypeSelect)?.setOnClickListener { if (drugTypes.isNotEmpty()) showHospitalSelectPopup() else viewModel.loadDrugTypes(isEditMode) }
        // Loads the taboo choices; the result is shown by TabooPopupObserver.
        findViewById<View?>(R.id.clPrescriptionTaboo)?.setOnClickListener { viewModel.loadTabooList() }
        findViewById<View?>(R.id.tvDoseTotalNum)?.setOnClickListener { HideKeyboardAndRunAction(this).invoke() }
        // Each entry of doseEditorLazy becomes a choice, and the one equal to day_num is
        // preselected. For example, day_num 2 marks "2", while 0 or 4 marks none. The list is
        // built once, so the mark reflects day_num at bind time.
        dayNumSelectPopup = DayNumSelectPopup(this, "每日次数",
            doseEditorLazy.value.map { SelectorItem(it, it == prescriptionReq.day_num.toString()) }.toMutableList(),
            DaySelectCallback(this)).apply { popupInfo = PopupConfig() }
        findViewById<TextView?>(R.id.tvDoseDayNum)?.let { v -> v.setOnClickListener { TextViewClickAction(this).invoke(v) } }
        // Loads the common advice phrases; DoctorAdviceObserver receives them.
        findViewById<View?>(R.id.tvCommonlylyUsedAdvice)?.setOnClickListener { viewModel.loadDoctorAdvice() }
        findViewById<TextView?>(R.id.tvRequirementSelf)?.let { v -> v.setOnClickListener { DrugMachineToggleAction(this).invoke(v) } }
        findViewById<TextView?>(R.id.tvRequirementOther)?.let { v -> v.setOnClickListener { DrugMachineAgentAction(this).invoke(v) } }
        findViewById<TextView?>(R.id.tvRequirementTeaBag)?.let { v -> v.setOnClickListener { TeaBagClickListener(this).invoke(v) } }
        // Marks the current machining choice straight after its three buttons are bound.
        showDrugMachine()
        findViewById<ConstraintLayout?>(R.id.medicineLayout)?.let { v -> v.setOnClickListener { OpenPatentMedicineLambda(this).invoke(v) } }
    }

    /** A chosen patent medicine, as the online form's OpenMedicineBinder shows it; 编辑 opens its popup. */
    private inner class MedicineRowBinder : LayoutInflatingAdapter<Medicine.MedicineBean>() {
        override fun getLayoutResId() = R.layout.binder_open_medicine
        override fun onBindViewHolder(holder: Holder, item: Medicine.MedicineBean) {
            // Binds the row views afresh on every bind of a recycled holder.
            val row = BinderOpenMedicineBinding.bind(holder.itemView)
            row.thirdText.text = item.pm_name
            row.fifthText.text = item.pm_spec
            // For example, item_use_level 2 with pm_unit "盒" shows "X2盒".
            row.fourthText.text = "X${item.item_use_level}${item.pm_unit}"
            // Tapping secondText sends the row's item to MedicineSelectHandler.
            row.secondText.setOnClickListener { MedicineSelectHandler(this@PrescriptionSuggestActivity).invoke(item) }
        }
    }

    /**
     * Built from the request at call time, with the dosage form given by the caller.
     */
    private fun hospitalRequest(drugType: Int) = HospitalReq(
        pre_type = prescriptionReq.pre_type,
        inquiry_id = prescriptionReq.inquiry_id,
        drug_type = drugType,
        drug_list = prescriptionReq.items
    )

    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun getViewModel(): PrescriptionSuggestViewModel = viewModel
    @JvmName("editViewModel") fun getEditViewModel(): MedicineAndHealthEditViewModel = editViewModel
    fun getAssistCount(): Int = assistCount
    /**
     * Each JvmName gives these getters a JVM name apart from the generated getter of the property
     * with the same name, which would otherwise clash.
     */
    @JvmName("openDrugAdapter") fun getOpenDrugAdapter(): OpenDrugAdapter = openDrugAdapter
    @JvmName("openMedicineBinder") fun getOpenMedicineBinder(): MultiTypeAdapter = openMedicineBinder
    @JvmName("openHealthBinder") fun getOpenHealthBinder(): MultiTypeAdapter = openHealthBinder
    @JvmName("assistDrugListAdapter") fun getAssistDrugListAdapter(): AssistDrugListAdapter = assistDrugListAdapter
    @JvmName("drugTypes") fun getDrugTypes(): MutableList<DrugType> = drugTypes
    fun getDrugBeanList(): MutableList<Drug.DrugBean> = prescriptionReq.items
    fun getDispenseNum(): Int = prescriptionReq.total_num

    /**
     * pre_type 13, or an opening with EXTRA_IS_EDIT, locks editing.
     */
    fun isEditLocked(): Boolean = prescriptionReq.pre_type == 13 || editMode
    /**
     * True only with a config whose consult_drug_price_edit is 1.
     */
    fun isPriceAdjustable(): Boolean = ::mOpenConfig.isInitialized && mOpenConfig.consult_drug_price_edit == 1
    /** A plan item (多次开方): what the form's own submit hands the view model as hasManyPrescription. */
    fun isOpenDrugEnabled(): Boolean = isDrugEdited
    /**
     * Uses the diagnosis as the template search key, pulling in the typed text first.
     */
    fun templateSearchKey(): String = collectDiagnosis()

    fun collectChiefComplaint(): String {
        // A non-empty field overwrites the request, while an empty field returns the stored
        // complaint. The doAfterTextChanged in bindViews has already written any clearing, though.
        val text = findViewById<EditText?>(R.id.etComplaint)?.text?.toString()?.trim().orEmpty()
        if (text.isNotEmpty()) prescriptionReq.chief_complaint = text
        return prescriptionReq.chief_complaint
    }

    fun collectDiagnosis(): String {
        // Same rule as collectChiefComplaint: blank text keeps the request's diagnosis, and typed
        // text replaces it.
        val text = findViewById<EditText?>(R.id.etDiagnosis)?.text?.toString()?.trim().orEmpty()
        if (text.isNotEmpty()) prescriptionReq.diagnosis = text
        return prescriptionReq.diagnosis
    }

    /** Writes [prescriptionReq] into the form. */
    fun fillPrescriptionForm() {
        findViewById<EditText?>(R.id.etPatientName)?.setText(prescriptionReq.user_name)
        findViewById<EditText?>(R.id.etPrescriptionName)?.setText(prescriptionReq.pre_name)
        findViewById<EditText?>(R.id.etPrescriptionBuyDesc)?.setText(prescriptionReq.buy_desc)
        // Any sex other than 1 or 2 shows the placeholder.
        findViewById<TextView?>(R.id.tvPatientSex)?.text = when (prescriptionReq.sex) {
            1 -> "男"
            2 -> "女"
            else -> "性别"
        }
        // Keeps the current age mode, typed or picked.
        updateAgeInputs(ageInputMode)
        findViewById<EditText?>(R.id.etComplaint)?.setText(prescriptionReq.chief_complaint)
        findViewById<EditText?>(R.id.etDiagnosis)?.setText(prescriptionReq.diagnosis)
        findViewById<EditText?>(R.id.etDoctorAdvice)?.setText(prescriptionReq.doctor_advice)
        findViewById<EditText?>(R.id.etHospitalRemarks)?.setText(prescriptionReq.doc_remark)
        findViewById<TextView?>(R.id.tvPrescriptionUse)?.text = prescriptionReq.use_method
        findViewById<TextView?>(R.id.tvTaboo)?.text = prescriptionReq.taboo
        // The fee row is drawn from consulting_gold.
        updateFeeDisplay(0)
        showDrugMachine()
        // The herb rows are redrawn from the request on every fill.
        openDrugAdapter.setList(prescriptionReq.items)
        refreshAssistDrugs()
        // the 膏方's amount a time, as TimesCapacityWatcher keeps it (a positive one)
        findViewById<EditText?>(R.id.etAssistPerTimesDose)?.setText(prescriptionReq.times_capacity.takeIf { it > 0 }?.toString().orEmpty())
        // The fill order leaves refreshSendButton last, so it judges the request as just drawn.
        updateDoseUi()
        updateDrugPriceDetail()
        updateMedicineTitle()
        updateHealthTitle()
        refreshSendButton()
    }

    fun updateAgeInputs(isInput: Boolean) {
        ageInputMode = isInput
        val age = prescriptionReq.age
        // Shows only the part before "岁". For example, "35岁" shows "35", "3岁2月" shows "3", and the
        // marker "年龄" shows an empty field.
        findViewById<EditText?>(R.id.etPatientAge)?.setText(if (age == "年龄") "" else age.substringBefore("岁"))
        // The month input is shown only in typed mode and only for an age that contains "月".
        findViewById<View?>(R.id.groupAgeMonth)?.isVisible = isInput && age.contains("月")
    }

    fun showKeyboard(editText: EditText) {
        mKeyboardUtil.showPanelFor(editText)
    }

    fun updateDoseUi() {
        findViewById<TextView?>(R.id.tvDoseTotalNum)?.text = prescriptionReq.total_num.toString()
        findViewById<TextView?>(R.id.tvDoseDayNum)?.text = prescriptionReq.day_num.toString()
        findViewById<TextView?>(R.id.etAssistPerDayTimes)?.text = prescriptionReq.day_num.toString()    // the 膏方's, as DaySelectCallback writes it
        findViewById<TextView?>(R.id.tvDoseDays)?.text = prescriptionReq.days.toString()
    }

    fun updateTotalPackCount() = updateDoseUi()
    fun updateOintmentDayDesc() = updateDoseUi()

    fun updateNoticeVisibility() {
        // Each group is shown only when its flag is exactly 1.
        findViewById<View?>(R.id.groupVisit)?.isVisible = prescriptionReq.is_visit == 1
        findViewById<View?>(R.id.groupNotice)?.isVisible = prescriptionReq.is_return == 1
    }

    /** Herb total = Σ dose × price, times the doses, plus patent medicines and health formulas. */
    fun updateDrugPriceDetail() {
        var total = 0.0
        prescriptionReq.items.forEach {
            // For example, herbs 10 × 0.5 and 5 × 1.2 give 11.00 for each dose. A herb whose dose
            // or price does not parse adds 0.
            total += (it.item_use_level.toString().toDoubleOrNull() ?: 0.0) * (it.price.toString().toDoubleOrNull() ?: 0.0)
        }
        findViewById<TextView?>(R.id.tvDrugPricePer)?.text = String.format("每剂药费 ¥%.2f", total)
        // With total_num 6, that 11.00 becomes 66.00 before the other kinds are added.
        total *= prescriptionReq.total_num
        prescriptionReq.pm_items.forEach {
            // A patent medicine whose amount does not parse counts as 1. For example, 2 × 30 adds
            // 60, bringing the example to 126.00.
            total += (it.item_use_level.toString().toDoubleOrNull() ?: 1.0) * (it.price.toString().toDoubleOrNull() ?: 0.0)
        }
        prescriptionReq.oil_items.forEach {
            total += it.item_use_level * (it.price.toString().toDoubleOrNull() ?: 0.0)
        }
        findViewById<TextView?>(R.id.tvSharePriceTips)?.text = String.format("%.2f", total)
        // An empty herb list counts as all available. A stock that is missing or unparsable counts
        // as out of stock.
        isAllDrugsAvailable = prescriptionReq.items.all { (it.stock.toString().toDoubleOrNull() ?: 0.0) > 0 }
    }

    fun updateMedicinePrice() = updateDrugPriceDetail()
    fun updateHealthPrice() = updateDrugPriceDetail()

    fun updatePriceDetail(afterConsult: AfterConsult?) {
        // Keeps the after-consult quote for the preview and redraws the prices.
        this.afterConsult = afterConsult
        updateDrugPriceDetail()
    }

    fun syncPriceFields() {
        // Maps the local switch onto the request as 1 or 0.
        prescriptionReq.gold_join = if (goldJoin) 1 else 0
        // The preview's EXTRA_IS_GRAIN_UNIT: each herb's dose is a whole number of its packs (dosage_num grams a pack).
        isCheckEnabled = prescriptionReq.items.all {
            val pack = it.dosage_num.toDoubleOrNull() ?: 0.0
            // For example, dosage_num "10" with a dose of 30 gives 3.0, which is whole, while 25
            // gives 2.5, which is not. A pack size of 0 or an unparsable one is not checked, and
            // an empty list yields true.
            pack <= 0.0 || ((it.item_use_level.toDoubleOrNull() ?: 0.0) / pack) % 1.0 == 0.0
        }
    }

    fun updateMedicineTitle() {
        // Hidden until the config arrives, and then shown only when its pm_prescription is 1.
        findViewById<View?>(R.id.medicineLayout)?.isVisible = ::mOpenConfig.isInitialized && mOpenConfig.pm_prescription == 1
    }

    fun updateHealthTitle() {
        // Hidden until the config arrives, and then shown only when its oil_prescription is 1.
        findViewById<View?>(R.id.healthLayout)?.isVisible = ::mOpenConfig.isInitialized && mOpenConfig.oil_prescription == 1
    }

    /** The 诊金 row as the online form writes it: 免费, or the fee as a price (¥20.00). */
    fun updateFeeDisplay(fee: Int) {
        // A fee that is empty or does not parse counts as 0, so the row shows 免费.
        val gold = prescriptionReq.consulting_gold.toDoubleOrNull() ?: 0.0
        findViewById<TextView?>(R.id.tvPrescriptionFee)?.text = if (gold == 0.0) "免费" else getString(2131886706, CommonUtils.formatPrice(gold))
    }

    fun updateTitleBar(count: Int) {
        // Any positive count marks the patient as having history.
        hasHistory = count > 0
    }

    fun refreshAssistDrugs() {
        assistDrugListAdapter.setList(prescriptionReq.material_items)
        // For example, three materials show "已选3种", and none show "请选择".
        findViewById<TextView?>(R.id.tvSelectAssistDrug)?.text =
            if (prescriptionReq.material_items.isEmpty()) "请选择" else "已选${prescriptionReq.material_items.size}种"
    }

    fun refreshDrugShowDesc() {
        // With no match for is_show, the tip is left empty.
        findViewById<TextView?>(R.id.tvOpenTips)?.text =
            confirmPopupLazy.value.firstOrNull { it.id == prescriptionReq.is_show }?.content ?: ""
    }

    /** Send is possible with a pharmacy and one kind of drug; shared prescriptions need no patient. */
    fun refreshSendButton() {
        // Any one of herbs, patent medicines or health formulas is enough.
        val hasDrugs = prescriptionReq.items.isNotEmpty() || prescriptionReq.pm_items.isNotEmpty() || prescriptionReq.oil_items.isNotEmpty()
        // Share mode skips the patient. Otherwise it needs a name, a sex other than 0 and an age
        // that is not the marker.
        val hasPatient = isEditMode || (prescriptionReq.user_name.isNotEmpty() && prescriptionReq.sex != 0 && prescriptionReq.age != "年龄")
        // Also needs a pharmacy, so a request with drugs and a patient but no hospital_id keeps
        // the button disabled.
        findViewById<View?>(R.id.btnSend)?.isEnabled = hasDrugs && hasPatient && prescriptionReq.hospital_id.isNotEmpty()
    }

    fun applyDoseChange(req: PrescriptionReq, isChange: Boolean) {
        // Replaces the whole request and not its fields, so anything keeping the old object no
        // longer sees the form.
        prescriptionReq = req
        // Only ever sets the flag. A false isChange leaves an earlier true in place.
        if (isChange) isDrugEdited = true
        fillPrescriptionForm()
    }

    fun applyOpenConfigDefaults() {
        if (!::mOpenConfig.isInitialized) return
        // -1 means not chosen yet, and only then does the config's secrecy setting apply.
        if (prescriptionReq.is_show == -1) prescriptionReq.is_show = mOpenConfig.is_show
        // gold_join: the config's value when it locks the choice (gold_join_edit 0), else only when unset (-1), as the preview's setDefault
        if (mOpenConfig.gold_join_edit == 0 || prescriptionReq.gold_join == -1) prescriptionReq.gold_join = mOpenConfig.gold_join
        // For example, default_day_num 0 falls back to 3, while 2 is taken as it is. A day_num
        // that is already set stays.
        if (prescriptionReq.day_num == 0) prescriptionReq.day_num = if (mOpenConfig.default_day_num > 0) mOpenConfig.default_day_num else 3
        refreshDrugShowDesc()
    }

    fun onHospitalChanged(drugType: Int, hospital: Hospital.HospitalBean, changeDrug: Boolean) {
        // Passing -1 keeps the current dosage form and changes only the pharmacy.
        if (drugType != -1) prescriptionReq.drug_type = drugType
        hospitalBean = hospital
        prescriptionReq.hospital_id = hospital.hospital_id
        prescriptionReq.hospital_name = hospital.hospital_name
        // The name is looked up among the loaded forms; a form not among them gets an empty name.
        prescriptionReq.drug_type_name = drugTypes.firstOrNull { it.drugType == prescriptionReq.drug_type }?.drugTypeName.orEmpty()
        findViewById<TextView?>(R.id.tvDrugType)?.text = prescriptionReq.drug_type_name
        findViewById<TextView?>(R.id.tvHospitalName)?.text = hospital.hospital_name
        // Only a change the caller marks as one reprices; the displayed totals are redrawn either
        // way.
        if (changeDrug) requestSuggestion(true, false)
        updateDrugPriceDetail()
        refreshSendButton()
    }

    fun selectDrugMachine(machine: DrugMachine, isSuggestion: Boolean) {
        prescriptionReq.drug_machining = machine.value
        // Any choice other than Self turns the message flag on; validateAndSubmit copies it into
        // the request.
        sendEasemobMsg = machine != DrugMachine.Self
        showDrugMachine()
        if (isSuggestion) requestSuggestion(true, false)
    }

    /** Marks the chosen one of 自煎, 代煎 and 茶包 (drug_machining 0, 1, 2) as selected. */
    fun showDrugMachine() {
        // The list's index is compared with drug_machining, so the three views must stay in the
        // order 0, 1, 2.
        listOf(R.id.tvRequirementSelf, R.id.tvRequirementOther, R.id.tvRequirementTeaBag).forEachIndexed { value, id ->
            findViewById<TextView?>(id)?.isSelected = prescriptionReq.drug_machining == value
        }
    }

    fun requestHospitalDetail() {
        // Asks for the machining area of the current pharmacy; the result arrives through
        // BoilAreaObserver.
        viewModel.loadDrugMachiningArea(prescriptionReq.hospital_id)
    }

    /**
     * Prices the prescription at the chosen pharmacy (fees, after-consult prices); the quote only
     * shows (isSend false), whatever the flags: a herb, a 诊金 or a 诊后管理 change prices alike.
     * The herbs' own prices come back through DrugListObserver, which calls this again, so no herb
     * list is requested here.
     */
    fun requestSuggestion(immediate: Boolean, ignoreTaboo: Boolean) {
        // Every value is read from prescriptionReq when this is called, so callers change the
        // request first, as showTotalDoseEditPopup does with total_num.
        viewModel.savePrescription(
            prescriptionReq.total_num, prescriptionReq.hospital_id, prescriptionReq.drug_type,
            prescriptionReq.items, prescriptionReq.oil_items, prescriptionReq.pm_items,
            prescriptionReq.drug_machining, prescriptionReq.consulting_gold.toString(), prescriptionReq.gold_join,
            prescriptionReq.consult_drug_price.toString(), prescriptionReq.consult_drug_price_in.toString(),
            prescriptionReq.is_consult_drug, prescriptionReq.pre_type, prescriptionReq.material_items,
            prescriptionReq.day_num, prescriptionReq.days, false
        )
    }

    /** Dosage form and pharmacy choice; picking a form loads its pharmacies into the popup. */
    fun showHospitalSelectPopup() {
        // Built anew on every call with the current form, pharmacy, dose count and herbs. It is
        // kept in hospitalSelectPopup for the two handlers.
        val popup = HospitalSelectPopup(
            this, false, drugTypes, prescriptionReq.drug_type, 1,
            prescriptionReq.hospital_id, prescriptionReq.total_num, prescriptionReq.items,
            HospitalSelectHandler(this), HospitalChangeHandler(this)
        )
        popup.popupInfo = PopupConfig()
        hospitalSelectPopup = popup
        popup.show()
    }

    /** 手机号开方 (pre_type 5): the phone field is shown and filled from the request. */
    fun setupPhoneInput() {
        // Does nothing in a layout without the phone field.
        val phone = findViewById<EditText?>(R.id.etPhone) ?: return
        // The phone field is hidden for any other pre_type.
        phone.isVisible = prescriptionReq.pre_type == 5
        phone.setText(prescriptionReq.phone)
    }

    /**
     * The submit path of the share helpers goes straight to the preview check.
     */
    fun submitSuggest() = showPrescribingInfo()

    fun showPatientSelectPopup(list: List<WelveTra.Patient>?) {
        // A null or empty list opens nothing.
        if (list.isNullOrEmpty()) return
        // Shown first, then given its rows.
        patientPopup.show()
        patientPopup.setData(list)
    }

    fun showDayNumSelectPopup() {
        // Needs bindViews to have created the popup.
        dayNumSelectPopup.show()
    }

    /** The total doses (0–999), typed or picked; the herbs are priced for that many. */
    fun showTotalDoseEditPopup() {
        TotalDoseEditPopup.create(this, prescriptionReq.total_num.toString()) {
            // Input that is not a number closes without changing anything.
            prescriptionReq.total_num = it.toIntOrNull() ?: return@create
            // A new count sends the herbs again, redraws the form and reprices, in that order.
            DrugRequestSender(this).invoke()
            fillPrescriptionForm()
            requestSuggestion(true, false)
        }.show()
    }

    fun openEditDrug() {
        // The herb editor gets the current herbs and the whole request; its result returns on
        // SAVE_DRUG.
        val intent = Intent(this, FenmeRenActivity::class.java)
        intent.putExtra("EXTRA_IS_OPEN_PRESCRIPTION", true)
        intent.putExtra("EXTRA_SELECT_DRUG", ArrayList(prescriptionReq.items))
        intent.putExtra("CACHED_PRESCRIPTION_REQ", prescriptionReq)
        // The pharmacy details are added only once a pharmacy has been chosen.
        hospitalBean?.let { hospital ->
            val type = drugTypes.firstOrNull { it.drugType == prescriptionReq.drug_type }
            intent.putExtra("EXTRA_DRUG_EDIT", com.calriria.doctor.data.FenmeRenExtra(
                hospital, prescriptionReq.drug_type, type?.drugTypeName.orEmpty(), drugTypePid,
                ArrayList(drugList), prescriptionReq.total_num, collectDiagnosis()
            ))
        }
        startActivity(intent)
    }

    /** 诊后管理设置 with the form's state, as the online form opens it; the choice comes back on AFTER_CONSULT_BACK. */
    fun openAfterQuaveNia() {
        // Requires the config to be loaded, since it reads mOpenConfig directly. Without a quote
        // it starts with 6 service days and 1 consultation, and a price such as "12.8" is passed
        // as 12.
        AfterQuaveNiaActivity.start(
            this, prescriptionReq.is_consult_drug == 1, currentStep,
            prescriptionReq.consult_drug_price.toDoubleOrNull()?.toInt() ?: 0, drugTypePid,
            afterConsult?.service_days ?: 6, afterConsult?.consult_num ?: 1,
            isAddMoney = mOpenConfig.consultDrugPriceIn,
            oldAddMoney = prescriptionReq.consult_drug_price_in,
            editAddMoney = mOpenConfig.consultDrugPriceEdit
        )
    }

    fun fetchPrescription() {
        // Without a selected patient nothing is loaded.
        patient?.let { viewModel.loadPrescriptionDetail(it.patient_id) }
    }

    fun getPatientBealthyParameter(isSend: Boolean, isCheckFace: Boolean) {
        // Both flags are only passed along; pricing does not read them.
        requestSuggestion(isSend, isCheckFace)
    }

    fun switchShareType(isNewShareType: Boolean, shouldReloadUi: Boolean) {
        // The new share type stores state 1, and the old one stores 2.
        prescriptionReq.state = if (isNewShareType) 1 else 2
        if (shouldReloadUi) fillPrescriptionForm()
    }

    fun hasDrugSelected(showTip: Boolean, type: Int): Boolean {
        // Any of the three lists is enough; the tip is shown only when the caller asks for it.
        val has = prescriptionReq.items.isNotEmpty() || prescriptionReq.pm_items.isNotEmpty() || prescriptionReq.oil_items.isNotEmpty()
        if (!has && showTip) showToast("中药材、成药、养生方，至少填写一种")
        return has
    }

    /** Tells what is missing first; true when the form can go on to the checks. */
    private fun checkInput(): Boolean {
        // The typed complaint and diagnosis are pulled in before the checks.
        collectChiefComplaint()
        collectDiagnosis()
        // Only the first missing item is reported, in the listed order. For example, a share form
        // with drugs but no pharmacy gets "请选择药房".
        val msg = when {
            !isEditMode && prescriptionReq.user_name.isEmpty() -> "请输入患者姓名"
            !isEditMode && prescriptionReq.sex == 0 -> "请选择患者性别"
            !isEditMode && (prescriptionReq.age.isEmpty() || prescriptionReq.age == "年龄") -> "请输入患者年龄"
            prescriptionReq.hospital_id.isEmpty() -> "请选择药房"
            !hasDrugSelected(false, 0) -> "中药材、成药、养生方，至少填写一种"
            else -> null
        }
        msg?.let { showToast(it) }
        return msg == null
    }

    fun validateAndSubmit() {
        if (!checkInput()) return
        // The machining choice decides the message flag at this moment.
        prescriptionReq.is_send_easemob_msg = if (sendEasemobMsg) 1 else 0
        // The submit carries the share mode, the session's face-check setting and the plan flag;
        // its answer is handled by observers outside this file.
        viewModel.submitPrescription(prescriptionReq, drugTypePid, isEditMode, AppSession.isFaceCheckOpen, isDrugEdited)
    }

    /** The checks passed: the preview with the request, config and prices (PreviewClickListener). */
    fun showPrescribingInfo() {
        // Passes the send button itself as the clicked view.
        PreviewClickListener(this).invoke(findViewById<android.widget.Button>(R.id.btnSend))
    }

    fun handleSubmitResult(result: PrescriptionResult) {
        // Share mode saves, asks the share list to refresh, and closes.
        if (isEditMode) {
            showToast("保存成功")
            EventBus.get("REFRESH_SHARE_PRESCRIPTION_LIST").post(true)
            finish()
        } else {
            // Otherwise the preview opens with the request, the after-consult quote and the plan
            // flag.
            DoctorRouter.navigate(
                this, "previewPrescription",
                arrayOf<Pair<String, Any?>>(
                    "EXTRA_PRESCRIPTION_REQ" to prescriptionReq,
                    "EXTRA_AFTER_CONSULT" to afterConsult,
                    "EXTRA_MANY_PRESCRIPTION" to isDrugEdited
                ), false
            )
        }
    }

    fun requestPermissionByType(type: Int) {
        // Opens the signature screen with the caller's type.
        DoctorRouter.navigate(this, "signPicture", arrayOf<Pair<String, Any?>>("EXTRA_TYPE" to type), false)
    }

    fun startFaceLiveness() {
        DoctorRouter.navigate(this, "faceLiveness", arrayOf<Pair<String, Any?>>(), false)
    }

    override fun onBackPressed() {
        // The back key first closes the custom keyboard panel, if it is open, and goes no further.
        if (::mKeyboardUtil.isInitialized && mKeyboardUtil.isPanelVisible()) {
            mKeyboardUtil.hidePanel()
            return
        }
        // pre_type 7 asks for confirmation before leaving; other types go back at once.
        if (prescriptionReq.pre_type == 7) videoCachePopup.show() else super.onBackPressed()
    }

    /**
     * Static entry points that let helpers in other packages reach private members, such as
     * patientPopup, useBeans and hospitalNoRequirementPopup.
     */
    companion object {
        @JvmStatic
        fun getPatientPopup(activity: PrescriptionSuggestActivity): PatientSelectPopup = activity.patientPopup

        @JvmStatic
        fun getAgePopup(activity: PrescriptionSuggestActivity): AgeSelectPopup = activity.agePopup.value

        /**
         * Returns the activity's own list and not a copy, so changes made by the caller are seen
         * through hospitalList too.
         */
        @JvmStatic
        fun getHospitalList(activity: PrescriptionSuggestActivity): MutableList<PrescriptionUse.UseBean> = activity.useBeans

        /**
         * Returns the activity's own assistDrugTypes list, the one updateAssistDrugs fills.
         */
        @JvmStatic
        fun getPatientList(activity: PrescriptionSuggestActivity): MutableList<AssistDrugType> = activity.assistDrugTypes

        @JvmStatic
        fun getHospitalNoRequirementPopup(activity: PrescriptionSuggestActivity): BasePopupView = activity.hospitalNoRequirementPopup

        @JvmStatic
        fun fetchPrescriptionForPatient(activity: PrescriptionSuggestActivity) {
            // Without a patient_id the history count is not asked for.
            if (activity.prescriptionReq.patient_id.isNotEmpty()) {
                activity.viewModel.loadHistoryCount(activity.prescriptionReq.patient_id)
            }
        }

        @JvmStatic
        fun handleSubmitResult(activity: PrescriptionSuggestActivity, result: PrescriptionResult) = activity.handleSubmitResult(result)

        @JvmStatic
        fun hasDrugSelected(activity: PrescriptionSuggestActivity, showTip: Boolean, type: Int): Boolean =
            activity.hasDrugSelected(showTip, type)

        @JvmStatic
        fun openAfterQuaveNia(activity: PrescriptionSuggestActivity) = activity.openAfterQuaveNia()

        @JvmStatic
        fun openEditDrug(activity: PrescriptionSuggestActivity) = activity.openEditDrug()

        @JvmStatic
        fun openPreviewTimes(activity: PrescriptionSuggestActivity) {
            // Requires the config, since mOpenConfig is read directly.
            DoctorRouter.navigate(
                activity, "previewTimes",
                arrayOf<Pair<String, Any?>>("EXTRA_PRESCRIPTION_REQ" to activity.prescriptionReq, "EXTRA_OPEN_CONFIG" to activity.mOpenConfig), false
            )
        }

        @JvmStatic
        fun showDayNumSelectPopup(activity: PrescriptionSuggestActivity) = activity.showDayNumSelectPopup()

        @JvmStatic
        fun updateAfterConsultText(activity: PrescriptionSuggestActivity, isAddMoneySwitch: Int) {
            // Only a switch value of 1 counts as on.
            activity.findViewById<TextView?>(R.id.tvAfterConsultState)?.text = if (isAddMoneySwitch == 1) "已开启" else "未开启"
        }

        @JvmStatic
        fun updateAssistDrugs(activity: PrescriptionSuggestActivity, list: List<AssistDrugType>) {
            // Replaces the cached types, then opens the picker with the request's current
            // materials. MaterialItemsConsumer receives the choice.
            activity.assistDrugTypes.clear()
            activity.assistDrugTypes.addAll(list)
            AssistDrugSelectPopup.create(activity, list, activity.prescriptionReq.material_items, MaterialItemsConsumer(activity)).show()
        }

        /** Puts an imported template's herbs in, replacing the list or adding the missing ones. */
        @JvmStatic
        fun updateDrugList(activity: PrescriptionSuggestActivity, isReplace: Boolean, items: List<Drug.DrugBean>) {
            // Replacing clears the herbs first. Either way a herb is added only if its drug_id is
            // not already there. For example, [A, B] plus [B, C] gives [A, B, C] when not
            // replacing, and [B, C] when replacing.
            if (isReplace) activity.prescriptionReq.items.clear()
            items.forEach { item ->
                if (activity.prescriptionReq.items.none { it.drug_id == item.drug_id }) activity.prescriptionReq.items.add(item)
            }
            // Reprices the new herbs before the form is redrawn.
            activity.requestSuggestion(true, false)
            activity.fillPrescriptionForm()
        }

        @JvmStatic
        fun updatePriceDetail(activity: PrescriptionSuggestActivity, afterConsult: AfterConsult) = activity.updatePriceDetail(afterConsult)

        @JvmStatic
        fun validateAndSubmit(activity: PrescriptionSuggestActivity) = activity.validateAndSubmit()

        /** Herbs under the new national standard need the doctor's authorisation to convert. */
        @JvmStatic
        fun checkNationalStandard(activity: PrescriptionSuggestActivity): Boolean =
            (AppSession.doctor?.empower ?: 0) != 0 || activity.prescriptionReq.items.none { it.is_national_standard == 1 }
    }
}
