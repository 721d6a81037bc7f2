/*
 * Holds the online herbal prescription form in one PrescriptionReq and keeps the views, adapters
 * and view model in step with it. initData reads the request and flags from the activity's intent,
 * registers observers on the view model's LiveData and on EventBus channels, sets up the views in
 * bindViews, then asks for any server draft. The helper classes handle the replies and call back
 * into this fragment's public methods. Edits go into prescriptionReq first, and
 * refreshPrescription redraws everything from it. Sending runs validateInput, then
 * checkPrescription hands the request to the view model.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.annotation.BindViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView
import com.calriria.doctor.ui.prescription.suggest.popup.DoctorAdviceSelectPopup
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.AfterConsult
import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.data.AssistDrugType
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugMachine
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.DrugType
import com.calriria.doctor.data.FenmeRenExtra
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.prescription.template.EditTemplateViewModel
import com.calriria.doctor.ui.popup.AgeSelectPopup
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.PatientSelectPopup
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import com.calriria.doctor.ui.prescription.suggest.adapter.AssistDrugListAdapter
import com.calriria.doctor.ui.prescription.suggest.adapter.OpenDrugAdapter
import com.calriria.doctor.ui.prescription.suggest.popup.HospitalSelectPopup
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.HealthSelectPopup
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.MedicineSelectPopup
import com.calriria.doctor.ui.prescription.detail.adapter.PriceAdapter
import com.calriria.doctor.vo.Taboo
import me.drakeet.multitype.MultiTypeAdapter
import app.prescription.ui.PatentMedicineNavAction
import app.prescription.ui.ProprietaryEditLauncher
import com.calriria.doctor.ui.prescription.suggest.binder.OpenHealthBinder
import com.calriria.doctor.ui.prescription.suggest.binder.OpenMedicineBinder
import app.chat.EventBus
import app.keyboard.KeyboardController
import app.prescription.ui.AfterConsultObserver
import app.prescription.ui.AssistDrugObserver
import app.prescription.ui.ComplainObserver
import app.prescription.ui.DiagnosisObserver
import app.prescription.ui.DosAgeCheckObserver
import app.prescription.ui.DosAgeCheckUpdateObserver
import app.prescription.ui.DrugResultObserver
import app.prescription.ui.DrugTabooObserver
import app.prescription.ui.DrugTypeListObserver
import app.prescription.ui.FenmeRenObserver
import app.prescription.ui.HistoryCountObserver
import app.prescription.ui.MedicineStockObserver
import app.prescription.ui.NetPrescriptionObserver
import app.prescription.ui.OintmentObserver
import app.prescription.ui.PatientListObserver
import app.prescription.ui.PrescriptionConfigObserver
import app.prescription.ui.SendConfirmListener
import app.prescription.ui.SuggestHospitalObserver
import app.prescription.ui.TabooListObserver
import app.prescription.ui.SuggestUsagePopupObserver
import app.prescription.ui.PreviewPrescriptionLambda
import app.prescription.ui.PatientNameWatcher
import app.login.ActionClickListener2
import app.prescription.ui.PatientAgeWatcher
import app.prescription.ui.AgeSelectLambda
import app.prescription.ui.AgeMonthClickHandler
import app.prescription.ui.ComplainFocusListener
import app.prescription.ui.DiagnosisFocusListener
import app.prescription.ui.ComplaintSelectAction
import app.prescription.ui.DiagnosisSelectAction
import app.ui.medicine.DiagnosisBinder
import app.ui.medicine.SymptomBinder
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.data.ClinicalSymptomList
import app.prescription.ui.DoctorAdviceTextWatcher
import app.prescription.ui.RemarksTextWatcher
import app.prescription.ui.ConsultingClickHandler
import app.prescription.ui.VisitDayWatcher
import app.prescription.ui.ReturnDayWatcher
import app.prescription.ui.VisitCheckedListener
import app.prescription.ui.SendPrintCheckedListener
import app.prescription.ui.ShowMoneyCheckedListener
import app.prescription.ui.DaysPickClick
import app.prescription.ui.HideKeyboardClickLambda
import app.prescription.ui.AgeTipsClickAction
import app.prescription.ui.SuggestLayoutClickHandler
import app.prescription.ui.LayoutClickHandler
import app.prescription.ui.UseTypeClickLambda
import app.prescription.ui.CheckedChangeDispatcher
import app.login.ActivityClickListener
import app.login.RouteClickListener
import app.prescription.ui.AgeMonthWatcher
import app.prescription.ui.DayNumSelectListener
import app.prescription.ui.DrugPriceLambda
import app.ui.selector.SelectorItem
import com.calriria.doctor.ui.popup.DayNumSelectPopup
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity
import com.calriria.doctor.ui.prescription.suggest.popup.TotalDoseEditPopup
import android.widget.CompoundButton
import app.prescription.ui.OintmentUpdateObserver
import app.prescription.ui.BoilAreaObserver
import app.prescription.ui.EmptyDataObserver
import app.prescription.ui.DoctorAdviceObserver
import app.prescription.ui.UseMethodObserver
import app.prescription.ui.UsageItemUpdateObserver
import app.prescription.ui.PrescriptionDetailObserver
import app.prescription.ui.TemplateSavedObserver
import app.prescription.ui.PmItemsObserver
import app.prescription.ui.AdviceEditObserver
import app.prescription.ui.ImportTemplateEnabledObserver
import app.prescription.ui.ImportTemplateDisabledObserver
import app.prescription.ui.ConsultDrugObserver
import app.prescription.ui.PrescriptionReqObserver
import app.prescription.ui.FragmentRefreshObserver
import app.prescription.ui.SuggestRefreshObserver
import app.prescription.ui.RequirementListObserver
import app.prescription.ui.HospitalTypeSelectHandler
import app.prescription.ui.HospitalSelectListener
import app.prescription.ui.HospitalSelectLambda
import app.prescription.ui.DrugMachineClickAction
import app.prescription.ui.DrugMachineAgentAction
import app.prescription.ui.TeaBagClickAction
import app.prescription.ui.MaterialItemsCallback
import app.prescription.ui.AssistTimesWatcher
import com.calriria.doctor.ui.prescription.suggest.popup.AssistDrugSelectPopup
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.popup.SexSelectPopup
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel
import com.calriria.doctor.ui.prescription.suggest.popup.PrescribingInfoPopupView
import kotlin.math.floor
import app.prescription.ui.RequestDrugListAction
import app.config.AppSession
import app.ui.handlers.PopupClickHandler
import app.startup.AppExecutors
import app.util4.DoctorRouter
import app.util4.CommonUtils
import popup.PopupConfig

/**
 * 在线开方: the online herbal prescription form, tab 0 of PrescribingActivity. The helpers in
 * app.prescription.ui observe its view model and act on the fields below.
 */
class PrescriptionSuggestFragment : PageFragment() {

    /**
     * The JvmName gives the generated getter a name that does not clash with the getViewModel()
     * function declared below.
     */
    @BindViewModel(model = PrescriptionSuggestViewModel::class)
    @Keep
    @get:JvmName("viewModelField")
    lateinit var viewModel: PrescriptionSuggestViewModel

    /** The request being edited; every other name for it below reads and writes this one. */
    var prescriptionReq = PrescriptionReq()
    /**
     * Assigning this replaces the prescriptionReq object rather than copying into it.
     */
    var draftPrescription: PrescriptionReq
        get() = prescriptionReq
        set(value) {
            // No redraw happens here; refreshPrescription must follow for the views to show the
            // new request.
            prescriptionReq = value
        }
    val prescription: PrescriptionReq get() = prescriptionReq

    /** The draft the server keeps for this patient, offered back by [draftConfirmPopup]. */
    var prescriptionDraft: PrescriptionReq? = null
    var hasDraft = false
    var hasPrescription = false
    var isPin = false
    var isOneKeyOrder = false
    var isEditMode = false
    /**
     * effectMode keeps the send button enabled and lifts the name, sex and age checks in
     * validateInput. It is passed to the pharmacy and drug-type loads, and it hides the consult
     * part in canShowConsult.
     */
    var effectMode = false
    /**
     * While true, every refreshPrescription re-prices the herbs and reloads the pharmacies of the
     * request's dosage form.
     */
    var isLoaded = false
    var isAutoFillDayNum = true
    var isDrugMode = false
    var prescriptionLoaded = false
    var hasLoadedDrugs = false
    /**
     * Set by bindPrescription and changeHospital when they are called with isChange; nothing in
     * this class sets it back to false.
     */
    var isSubmitReady = false
    var isExpanded = false
    /** The request has no after-consult fee of its own (a restored draft's, saved blank; a new one's -1): AfterConsultObserver takes it anew (the preview gets this as EXTRA_NEED_CHANGE_AFTER_CONSULT_PRICE). */
    val isAdapterBound: Boolean get() = prescriptionReq.consult_drug_price.isEmpty() || prescriptionReq.consult_drug_price == "-1"
    var isDrugTabooChecked = false
    var isShareEnabled = false
    /**
     * Set by refreshAfterUpdate. Together with type 3 in refreshPrescription, it marks a request
     * taken over from a prescription's detail.
     */
    var isLocked = false
    var isPriceShown = true
    var isMachiningRequired = false
    /**
     * Read from disk once per fragment instance, and passed to updateAgeView as its input mode,
     * which decides whether the month field may show.
     */
    var hasCachedAgeMethod = CacheDiskStaticUtils.getString("CACHE_AGE_SELECT_METHOD", "").isNotEmpty()

    /** The chosen dosage form's drug_type_pid (the preview's EXTRA_PROPORTION, the submit's and taboo popup's pid). */
    val prescribeMode: Int
        get() = drugTypes.firstOrNull { it.drugType == prescriptionReq.drug_type }?.drugTypePid ?: 1
    /** The dosage form's pid, as DayNumSelectListener's cases read it. */
    val prescriptionMode: Int get() = prescribeMode
    /**
     * Passed unchanged to AfterQuaveNiaActivity.start; this class never changes it from 0.
     */
    var fromPage = 0
    var selectedDos = 0
    var selectedItemPosition = 0
    var selectionType = 0
    var inputType = 0
    var requirementType = 0
    var requirementTarget = ""
    var requirementText = ""
    var lastDoseText = ""
    var lastUseText = ""
    var lastInput = ""

    /**
     * Written by fillPriceFields: true when name, sex, a non-placeholder age and at least one drug
     * are all present.
     */
    var canSend = false
    /**
     * fillPriceFields sets this to whether every herb's stock parses to a number above 0. An empty
     * herb list gives true, because all() over nothing is true.
     */
    var isAddEnabled = true
    var isDrugShare = true
    var isHealthShare = true
    /**
     * fillPriceFields sets this to whether every herb's dose is a whole number of its packs.
     */
    var isConsultMode = false
    /** Split prescriptions (分方, the config's pre_times 1): the preview signs and adds this one to the plan list. */
    val consultEnabled: Boolean get() = ::mOpenConfig.isInitialized && mOpenConfig.preTimes == 1

    /**
     * The methods that read this check isInitialized first, except openAfterQuaveNia, which must
     * therefore run only after the config has arrived.
     */
    lateinit var mOpenConfig: OpenConfig
    lateinit var mDrugTaboo: DrugTaboo
    lateinit var mKeyboardUtil: KeyboardController
    var afterConsult: AfterConsult? = null
    var dosAgeCheck: DosAgeCheck? = null
    var hospitalBean: Hospital.HospitalBean? = null
    var patient: WelveTra.Patient? = null
    /** The patient picked from the phone's lookup (PatientSelectListener's name for [patient]). */
    var selectedPatient: WelveTra.Patient?
        get() = patient
        set(value) {
            patient = value
        }

    /**
     * prescribeMode, refreshPrescription, changeHospital and showSelectDrug look up dosage-form
     * entries here by drugType. A form that is not found gives pid 1 and an empty name.
     */
    val drugTypes: MutableList<DrugType> by lazy(drugTypeList)
    val hospitals = ArrayList<Hospital.HospitalBean>()
    val hospitalList = ArrayList<Hospital.HospitalBean>()
    val selectedTaboos = ArrayList<Taboo>()
    val selectedMaterials = ArrayList<AssistDrug>()
    val drugList = ArrayList<Diagnosis>()
    val useList: MutableList<PrescriptionUse.UseBean> by lazy(useBeanList)
    val useListLazy: Lazy<MutableList<PrescriptionUse.UseBean>> = lazy { useList }
    private val assistDrugList: MutableList<AssistDrugType> by lazy(assistDrugTypeList)

    val drugAdapter: MultiTypeAdapter by lazy(com.calriria.doctor.ui.prescription.prescribing.ui.main.drugAdapter)
    private val openDrugAdapter: OpenDrugAdapter by lazy(CreateOpenDrugAdapter)
    private val assistAdapter: MultiTypeAdapter by lazy(assistDrugAdapter)
    private val usesAdapter: MultiTypeAdapter by lazy(prescriptionUseAdapter)
    private val pricesAdapter: PriceAdapter by lazy(priceAdapter)
    /**
     * Suggestion lists for the complaint and diagnosis fields; bindViews registers their binders
     * and attaches them to their recyclers.
     */
    private val complainListAdapter = MultiTypeAdapter()
    private val diagnosisListAdapter = MultiTypeAdapter()
    private val shareDiagnosisListAdapter = MultiTypeAdapter()
    /**
     * These binders serve as list adapters. refreshMedicineList feeds this one pm_items, and
     * refreshHealthList feeds the health one oil_items.
     */
    val medicineListAdapter = OpenMedicineBinder(MedicineSelectHandler(this))
    private val healthListAdapter = OpenHealthBinder(OintmentSelectHandler(this))
    /**
     * Created in bindViews, after the observers are registered, so refreshMaterialList checks
     * isInitialized before feeding it material_items.
     */
    lateinit var openConfig: AssistDrugListAdapter
    /** The chosen excipients' list (AssistDrugRemoveAction's name for it). */
    val selectedAssistDrugAdapter: AssistDrugListAdapter get() = openConfig

    /**
     * A second bound view model; TemplateSavedObserver reacts to its saveSuccessView.
     */
    @BindViewModel(model = EditTemplateViewModel::class)
    @Keep
    lateinit var mEditTemplateViewModel: EditTemplateViewModel

    var hospitalSelectPopup: HospitalSelectPopup? = null
    var doseEditPopup: BasePopupView? = null
    var drugUsagePopup: BasePopupView? = null
    /** The usage popup open (drugUsagePopup), under the name UsageSelectHandler closes it by. */
    val usePopup: BasePopupView? get() = drugUsagePopup
    var doctorAdvicePopup: DoctorAdviceSelectPopup? = null
    var feeSelectPopup: BasePopupView? = null
    var savePopup: PrescriptionSavePopup? = null
    val prescriptionSavePopup: PrescriptionSavePopup? get() = savePopup
    var medicineSelectPopup: MedicineSelectPopup? = null
    var ointmentSelectPopup: HealthSelectPopup? = null
    /** The popups open for a patent medicine / health formula, under the names the helpers use. */
    val mMedicineSelectPopup: MedicineSelectPopup get() = medicineSelectPopup!!
    val mHealthSelectPopup: HealthSelectPopup get() = ointmentSelectPopup!!
    lateinit var drugTabooPopup: BasePopupView
    lateinit var _checkDosAgePopup: DosAgeCheckPopupView
    /**
     * Built on first use, so feeLimit() is read at that moment. If the open config had not arrived
     * yet, the limit passed is 0 and stays 0 for this popup.
     */
    val feeInputPopup: BasePopupView by lazy {
        CenterInputPopupView(requireContext(), getString(R.string.prescription_fee_setting), "", getString(R.string.prescription_fee_hint),
            true, feeLimit(), 0, "", PrescriptionFeeInputListener(this)).apply { popupInfo = PopupConfig() }
    }
    lateinit var drugMachineTipPopup: BasePopupView
    lateinit var mDayNumSelectPopup: BasePopupView

    /** Secrecy choices for is_show. */
    val drugMachineList: Lazy<List<CommonString>> = lazy(commonStringList)

    /** Days per dose offered in the days popup. */
    val lazyDelegate: Lazy<List<String>> = lazy(doseDayOptions)

    /**
     * Builds the sex chooser once, with the request's sex at its first use.
     */
    val lazyPriceCalculator: Lazy<SexSelectPopup> = lazy {
        SexSelectPopup(requireContext(), prescriptionReq.sex, sexSelectedListener()).apply { popupInfo = PopupConfig() }
    }

    /** The prescription summary shown before sending. */
    val suggestPopup: BasePopupView
        get() = PrescribingInfoPopupView(requireContext(), prescriptionReq, "确认发送", SendConfirmListener(this, true))
            .apply { popupInfo = PopupConfig() }

    val consultInfo: PrescriptionReq get() = prescriptionReq

    /**
     * Taken from the activity's ViewModelProvider, so the same instance serves anything else that
     * asks the same activity for it.
     */
    private val editViewModel: MedicineAndHealthEditViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MedicineAndHealthEditViewModel::class.java)
    }

    private val patientPopup: PatientSelectPopup by lazy {
        PatientSelectPopup(requireContext(), PatientSelectListener(this)).apply { popupInfo = PopupConfig() }
    }

    /**
     * The first callback stores the picked age and redraws with the current input mode. The second
     * closes the popup and switches to typed input, which shows the month group when the age
     * contains 月.
     */
    val agePopup: Lazy<AgeSelectPopup> = lazy {
        AgeSelectPopup.create(requireContext(), { age ->
            prescriptionReq.age = age
            updateAgeView(hasCachedAgeMethod)
        }, {
            agePopup.value.d()
            hasCachedAgeMethod = true
            updateAgeView(true)
        })
    }

    /** Asks whether the server draft is taken over ("是") or a new prescription begun. */
    val draftConfirmPopup: Lazy<BasePopupView> = lazy { prescriptionCachePopup }

    /**
     * DaySelectListener answers both buttons; draftConfirmPopup above wraps this same instance.
     */
    val prescriptionCachePopup: BasePopupView by lazy {
        CommonTextPopupView(
            requireContext(), "提示", "您有未完成的处方草稿，是否继续编辑", "否", "是", false,
            DaySelectListener(this)
        ).apply { popupInfo = PopupConfig() }
    }

    /** Shown on back during a video consultation (pre_type 7). */
    val videoCachePopup: BasePopupView by lazy {
        // VideoCachePopupListener answers both buttons; the popup is built once, on first use.
        CommonTextPopupView(
            requireContext(), "提示", "是否退出开方", "取消", "确定", false,
            VideoCachePopupListener(this)
        ).apply { popupInfo = PopupConfig() }
    }

    override fun getLayoutId(): Int = R.layout.activity_prescription_suggest

    override fun initData(savedInstanceState: Bundle?) {
        val intent: Intent = requireActivity().intent
        (intent.getSerializableExtra("EXTRA_PRESCRIPTION_REQ") as? PrescriptionReq)?.let { prescriptionReq = it }
        // The intent's type wins. Without it the request's own pre_type is kept, or 2 when that is
        // 0. For example, a request with pre_type 5 opened without the extra stays 5.
        prescriptionReq.pre_type = intent.getIntExtra("OPEN_PRESCRIPTION_TYPE", prescriptionReq.pre_type.takeIf { it != 0 } ?: 2)
        // isEditMode is true only for pre_type 13.
        isEditMode = prescriptionReq.pre_type == 13
        isPin = intent.getBooleanExtra("EXTRA_IS_PIN", false)
        isOneKeyOrder = intent.getBooleanExtra("EXTRA_IS_ONE_KEY_ORDER", false)
        // 年龄 is the placeholder that validateInput, validateInputQuietly, updateSendButton and
        // updateAgeView all treat as no age.
        if (prescriptionReq.age.isEmpty()) prescriptionReq.age = "年龄"
        // A request without a dose count starts at 6 doses.
        if (prescriptionReq.total_num == 0) prescriptionReq.total_num = 6

        // The age field gets the in-app keyboard panel placed in keyboardPlace instead of the
        // system keyboard.
        mKeyboardUtil = KeyboardController(
            requireActivity(), findView<LinearLayout>(R.id.keyboardPlace)!!, true,
            app.prescription.ui.KeyboardHideAction(this)
        ).apply { hideSystemKeyboard(findView<EditText>(R.id.etPatientAge)!!) }

        // Each helper observer receives this fragment and writes back through its fields and
        // methods. They are all registered before the loads at the end of initData are started.
        viewModel.openConfig.observe(this, PrescriptionConfigObserver(this))
        viewModel.netPrescriptionReq.observe(this, NetPrescriptionObserver(this))
        viewModel.drugTypeHospital.observe(this, SuggestHospitalObserver(this, viewModel))
        viewModel.drugTypes.observe(this, DrugTypeListObserver(this))
        viewModel.drugResult.observe(this, DrugResultObserver(this))
        // Herb-list taboo replies and whole-prescription taboo replies each get their own
        // DrugTabooObserver, so both are handled the same way.
        viewModel.drugTabooResult.observe(this, DrugTabooObserver(this))
        viewModel.drugTabooPrescription.observe(this, DrugTabooObserver(this))
        viewModel.dosAgeCheck.observe(this, DosAgeCheckObserver(this))
        viewModel.getDosAgeCheck.observe(this, DosAgeCheckUpdateObserver(this))
        viewModel.ointment.observe(this, OintmentUpdateObserver(this))
        viewModel.medicine.observe(this, MedicineStockObserver(this))
        viewModel.afterConsult.observe(this, AfterConsultObserver(this))
        viewModel.clinicalSymptoms.observe(this, ComplainObserver(this))
        viewModel.diagnosisList.observe(this, DiagnosisObserver(this))
        viewModel.tabooList.observe(this, TabooListObserver(this))
        viewModel.welveTra.observe(this, PatientListObserver(this))
        viewModel.historyCount.observe(this, HistoryCountObserver(this))
        viewModel.assistDrugTypes.observe(this, AssistDrugObserver(this, viewModel))
        viewModel.prescriptionUse.observe(this, SuggestUsagePopupObserver(this))
        EventBus.get("SAVE_DRUG").observe(this, FenmeRenObserver(this))
        editViewModel.requirementList.observe(this, RequirementListObserver(this))
        viewModel.drugMachiningArea.observe(this, BoilAreaObserver(this))
        viewModel.emptyEvent.observe(this, EmptyDataObserver(this))
        viewModel.doctorAdvice.observe(this, DoctorAdviceObserver(this))
        viewModel.useName.observe(this, UseMethodObserver(this))
        // When the deleted usage is the one in the request, it is cleared from the request and
        // from its view. Either way the list is reloaded for type 2 when use_type is exactly 2,
        // and for type 1 otherwise.
        viewModel.useBean.observe(this) { deleted ->    // a usage deleted in the usage popup
            if (prescriptionReq.use_method == deleted.useName) {
                prescriptionReq.use_method = ""
                findView<TextView>(R.id.tvPrescriptionUse)?.text = ""
            }
            viewModel.loadPrescriptionUse(if (prescriptionReq.use_type != 2) 1 else 2)
        }
        viewModel.secondUseBean.observe(this, UsageItemUpdateObserver(this))
        viewModel.prescriptionDetail.observe(this, PrescriptionDetailObserver(this))
        mEditTemplateViewModel.saveSuccessView.observe(this, TemplateSavedObserver(this))
        EventBus.get("SAVE_HEALTH").observe(this, OintmentObserver(this))
        EventBus.get("SAVE_MEDICINE").observe(this, PmItemsObserver(this))
        EventBus.get("EDIT_DOCTOR_ADVICE").observe(this, AdviceEditObserver(this))
        EventBus.get("KEY_PRESCRIPTION_REPLACE").observe(this, ImportTemplateEnabledObserver(this))
        EventBus.get("KEY_PRESCRIPTION_ADD").observe(this, ImportTemplateDisabledObserver(this))
        EventBus.get("AFTER_CONSULT_BACK").observe(this, ConsultDrugObserver(this))
        EventBus.get("KEY_SHOW_UPDATE_DOSNUM_UI").observe(this, PrescriptionReqObserver(this))
        // The same observer class as for prescriptionDetail, so a detail arriving on this channel
        // is applied exactly like one from the view model.
        EventBus.get("KEY_PRESCRIPTION_DETAIL_INFO").observe(this, PrescriptionDetailObserver(this))
        EventBus.get("MODIFY_DRUG").observe(this, FragmentRefreshObserver(this))
        EventBus.get("KEY_SHOW_TOTAL_DOSEPUP").observe(this, SuggestRefreshObserver(this))
        // OpenSuccessObserver is a single shared object that skips a result it has just handled,
        // so a second observer on OPEN_SUCCESS does not open a second success screen.
        EventBus.get("OPEN_SUCCESS").observe(this, OpenSuccessObserver)

        // Send always validates first; checkPrescription is reached only when nothing is missing.
        findView<Button>(R.id.btnSend)!!.setOnClickListener { validateAndSubmit() }
        bindViews()

        // the pharmacies of the dosage form the draft (NetPrescriptionObserver, run first) left in the request
        viewModel.netPrescriptionReq.observe(this) {
            // The request is built from prescriptionReq as it is when the reply arrives, including
            // its herb list, and it keeps the current pharmacy id.
            viewModel.loadHospitalPrescription(hospitalRequest(prescriptionReq.drug_type), prescriptionReq.hospital_id, effectMode, true, false)
        }
        // The draft is asked for even with an empty patient_id; the history count is asked for
        // only when there is a patient.
        viewModel.loadNetPrescriptionReq(prescriptionReq.patient_id, prescriptionReq.pre_type)
        if (prescriptionReq.patient_id.isNotEmpty()) viewModel.loadHistoryCount(prescriptionReq.patient_id)
    }

    /** Puts the form's watchers, switches and taps on their views. */
    private fun bindViews() {
        findView<EditText>(R.id.etPatientName)?.addTextChangedListener(PatientNameWatcher(this))
        // 手机号开方 (pre_type 5): the phone the submit checks; a full number looks its patient up (PatientListObserver)
        findView<EditText>(R.id.etPhone)?.let { phone ->
            phone.isVisible = prescriptionReq.pre_type == 5
            // The text is set before the watcher is attached, so showing an existing phone does
            // not start a patient lookup.
            phone.setText(prescriptionReq.phone)
            phone.doAfterTextChanged {
                prescriptionReq.phone = it.toString().trim()
                // A lookup is started only when the trimmed text is exactly 11 characters long.
                if (prescriptionReq.phone.length == 11) viewModel.loadWelveTra(prescriptionReq.phone)
            }
        }
        findView<EditText>(R.id.etPatientAge)?.let { age ->
            age.addTextChangedListener(PatientAgeWatcher(this))
            age.setOnClickListener { AgeSelectLambda(this).invoke(age) }
        }
        findView<EditText>(R.id.etAgeMonth)?.let { month ->
            month.setOnClickListener { AgeMonthClickHandler(this).invoke(month) }
            month.addTextChangedListener(AgeMonthWatcher(this))
        }
        findView<RecyclerView>(R.id.drugRecycler)?.adapter = openDrugAdapter
        // 存为模板: the herbs become a template (PrescriptionSavePopup)
        findView<TextView>(R.id.tvSavePrescription)?.let { it.isVisible = true; it.setOnClickListener(ActionClickListener2(this, 8)) }
        findView<TextView>(R.id.tvDoseTotalNum)?.setOnClickListener { showTotalDoseEditPopup() }
        // The marked day count is fixed when bindViews runs; a later change to day_num does not
        // move the mark in this popup.
        mDayNumSelectPopup = DayNumSelectPopup(requireContext(), "每日次数",
            lazyDelegate.value.map { SelectorItem(it, it == prescriptionReq.day_num.toString()) }.toMutableList(),
            DayNumSelectListener(this)).apply { popupInfo = PopupConfig() }
        findView<TextView>(R.id.tvDrugPricePer)?.let { v -> v.setOnClickListener { DrugPriceLambda(this).invoke(v) } }
        findView<TextView>(R.id.tvSharePriceTips)?.setOnClickListener(ActivityClickListener(this, 7))
        findView<EditText>(R.id.etComplaint)?.onFocusChangeListener = ComplainFocusListener(this)
        findView<EditText>(R.id.etDiagnosis)?.onFocusChangeListener = DiagnosisFocusListener(this)
        complainListAdapter.register(ClinicalSymptomList.Bean::class.java, SymptomBinder(ComplaintSelectAction(this)))
        diagnosisListAdapter.register(Diagnosis::class.java, DiagnosisBinder(DiagnosisSelectAction(this)))
        findView<RecyclerView>(R.id.complainRecycler)?.adapter = complainListAdapter
        findView<RecyclerView>(R.id.diagnosisRecycler)?.adapter = diagnosisListAdapter
        // Each edit searches for the text after the last space. Typing "头痛 发热" searches for "发热".
        findView<EditText>(R.id.etComplaint)?.let { et -> searchLastWord(et, R.id.complainLayout) { viewModel.loadClinicalSymptoms(it) } }
        findView<EditText>(R.id.etDiagnosis)?.let { et -> searchLastWord(et, R.id.diagnosisLayout) { viewModel.loadDiagnoses(it) } }
        // what the doctor types is the request's, so a redraw (refreshViews) puts it back
        findView<EditText>(R.id.etComplaint)?.doAfterTextChanged { prescriptionReq.chief_complaint = it.toString().trim() }
        findView<EditText>(R.id.etDiagnosis)?.doAfterTextChanged { prescriptionReq.diagnosis = it.toString().trim() }
        findView<TextView>(R.id.tvPatientSex)?.setOnClickListener(PopupClickHandler(this, 5))
        findView<EditText>(R.id.etDoctorAdvice)?.addTextChangedListener(DoctorAdviceTextWatcher(this))
        findView<EditText>(R.id.etHospitalRemarks)?.addTextChangedListener(RemarksTextWatcher(this))
        findView<TextView>(R.id.tvCommonlylyUsedAdvice)?.let { v -> v.setOnClickListener { ConsultingClickHandler(this).invoke(v) } }
        findView<EditText>(R.id.etVisitDay)?.addTextChangedListener(VisitDayWatcher(this))
        findView<EditText>(R.id.etNoticeDay)?.addTextChangedListener(ReturnDayWatcher(this))
        findView<CompoundButton>(R.id.visitSwitch)?.setOnCheckedChangeListener(VisitCheckedListener(this))
        findView<CompoundButton>(R.id.sendPrescriptionSwitch)?.setOnCheckedChangeListener(SendPrintCheckedListener(this))
        findView<CompoundButton>(R.id.showMoneySwitch)?.setOnCheckedChangeListener(ShowMoneyCheckedListener(this))
        findView<CompoundButton>(R.id.noticeSwitch)?.setOnCheckedChangeListener(CheckedChangeDispatcher(0, this))
        findView<ConstraintLayout>(R.id.clPrescriptionFeeLabel)?.setOnClickListener(RouteClickListener(this, 7))
        findView<TextView>(R.id.tvDoseDays)?.let { v -> v.setOnClickListener { DaysPickClick(this).invoke(v) } }
        findView<TextView>(R.id.tvDoseDayNum)?.let { v -> v.setOnClickListener { HideKeyboardClickLambda(this).invoke(v) } }
        findView<TextView>(R.id.tvAgeTips)?.let { v -> v.setOnClickListener { AgeTipsClickAction(this).invoke(v) } }
        findView<LinearLayout>(R.id.addDrugLayout)?.let { v -> v.setOnClickListener { SuggestLayoutClickHandler(this).invoke(v) } }
        findView<ConstraintLayout>(R.id.clAfterQuaveNiaSetting)?.let { v -> v.setOnClickListener { LayoutClickHandler(this).invoke(v) } }
        findView<ConstraintLayout>(R.id.clPrescriptionUse)?.let { v -> v.setOnClickListener { UseTypeClickLambda(this).invoke(v) } }
        findView<ConstraintLayout>(R.id.clPrescriptionTaboo)?.setOnClickListener { viewModel.loadTabooList() }
        findView<ConstraintLayout>(R.id.clDrugTypeSelect)?.let { v -> v.setOnClickListener { HospitalSelectLambda(this).invoke(v) } }
        findView<TextView>(R.id.tvRequirementSelf)?.let { v -> v.setOnClickListener { DrugMachineClickAction(this).invoke(v) } }
        findView<TextView>(R.id.tvRequirementOther)?.let { v -> v.setOnClickListener { DrugMachineAgentAction(this).invoke(v) } }
        findView<TextView>(R.id.tvRequirementTeaBag)?.let { v -> v.setOnClickListener { TeaBagClickAction(this).invoke(v) } }
        // Marks the request's current drug_machining before the doctor touches any of the three
        // options.
        showDrugMachine()
        findView<TextView>(R.id.tvSelectAssistDrug)?.setOnClickListener { viewModel.loadAssistDrugTypes(prescriptionReq.hospital_id) }
        findView<EditText>(R.id.etAssistPerTimesDose)?.addTextChangedListener(AssistTimesWatcher(this))
        // Until this line runs, openConfig is not initialized.
        openConfig = AssistDrugListAdapter(assistDrugSelectCallback(), assistDrugRemoveAction())
        findView<RecyclerView>(R.id.assistDrugRecycler)?.adapter = openConfig
        // The right button leads to the pharmacy choice. When no dosage forms are known yet, it
        // only asks for them instead of opening the popup.
        drugMachineTipPopup = CommonTextPopupView(
            requireContext(), "提示", "当前药房暂不支持代煎，请更换药房", "取消", "更换药房", false,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() = drugMachineTipPopup.dismiss()
                override fun onRightClick() {
                    drugMachineTipPopup.dismiss()
                    if (drugTypes.isNotEmpty()) showHospitalSelectPopup() else viewModel.loadDrugTypes(effectMode)
                }
            }
        ).apply { popupInfo = PopupConfig() }
        findView<ConstraintLayout>(R.id.medicineLayout)?.let { v -> v.setOnClickListener { PatentMedicineNavAction(this).invoke(v) } }
        findView<ConstraintLayout>(R.id.healthLayout)?.let { v -> v.setOnClickListener { ProprietaryEditLauncher(this).invoke(v) } }
    }

    /** While [et] has focus, each edit searches the word after its last space; with none, [panel] hides. */
    private fun searchLastWord(et: EditText, panel: Int, search: (String) -> Unit) = et.doAfterTextChanged {
        // Text set by code while the field lacks focus, such as refreshViews' setText, starts no
        // search.
        if (!et.isFocused) return@doAfterTextChanged
        // lastIndexOf gives -1 when there is no space, so +1 takes the whole text. A trailing
        // space leaves an empty word, which hides the panel.
        val word = et.text.substring(et.text.lastIndexOf(" ") + 1)
        if (word.isEmpty()) findView<View>(panel)?.isVisible = false else search(word)
    }

    /**
     * Built fresh on each call from prescriptionReq's pre_type, inquiry_id and items, with the
     * dosage form passed in.
     */
    private fun hospitalRequest(drugType: Int) = HospitalReq(
        pre_type = prescriptionReq.pre_type,
        inquiry_id = prescriptionReq.inquiry_id,
        drug_type = drugType,
        drug_list = prescriptionReq.items
    )

    /**
     * Several names return the same objects; the helper classes reach this fragment's state
     * through whichever of them they call.
     */
    fun getViewModel(): PrescriptionSuggestViewModel = viewModel
    fun viewModel(): PrescriptionSuggestViewModel = viewModel
    fun prescriptionViewModel(): PrescriptionSuggestViewModel = viewModel
    fun suggestViewModel(): PrescriptionSuggestViewModel = viewModel
    fun inputViewModel(): PrescriptionSuggestViewModel = viewModel
    fun editViewModel(): MedicineAndHealthEditViewModel = editViewModel

    /**
     * The oil, ointment and health adapters are all healthListAdapter, and the medicine and pmItem
     * adapters are both medicineListAdapter.
     */
    fun drugAdapter(): MultiTypeAdapter = drugAdapter
    fun getAdapter(): OpenDrugAdapter = openDrugAdapter
    fun getOilAdapter(): OpenHealthBinder = healthListAdapter
    fun getPatAdapter(): OpenMedicineBinder = medicineListAdapter
    fun oilAdapter(): OpenHealthBinder = healthListAdapter
    fun ointmentAdapter(): OpenHealthBinder = healthListAdapter
    fun healthAdapter(): OpenHealthBinder = healthListAdapter
    fun medicineAdapter(): OpenMedicineBinder = medicineListAdapter
    fun pmItemAdapter(): OpenMedicineBinder = medicineListAdapter
    fun materialAdapter(): MultiTypeAdapter = assistAdapter
    fun noteAdapter(): MultiTypeAdapter = usesAdapter
    fun complainAdapter(): MultiTypeAdapter = complainListAdapter
    fun diagnosisAdapter(): MultiTypeAdapter = diagnosisListAdapter
    fun shareDiagnosisAdapter(): MultiTypeAdapter = shareDiagnosisListAdapter
    fun drugItems(): MutableList<Drug.DrugBean> = prescriptionReq.items
    fun getDrugTypeList(): MutableList<DrugType> = drugTypes
    fun hospitalOptions(): List<DrugType> = drugTypes
    fun getWarehouseList(): List<DrugType> = drugTypes
    fun effectMode(): Boolean = effectMode
    fun hasCachedAgeMethod(): Boolean = hasCachedAgeMethod

    /**
     * Both return false until the open config has arrived, which keeps the medicine and health
     * rows hidden in updateMedicineTitle and updateHealthTitle.
     */
    fun canPrescribeMedicine(): Boolean = ::mOpenConfig.isInitialized && mOpenConfig.pm_prescription == 1
    fun canPrescribeHealth(): Boolean = ::mOpenConfig.isInitialized && mOpenConfig.oil_prescription == 1
    fun isMedicineOpen(): Boolean = canPrescribeMedicine()
    fun isHealthOpen(): Boolean = canPrescribeHealth()
    /** As the preview's needSignature: a split prescription (分方) signed by a doctor without assistants. */
    fun isSignRequired(): Boolean = !AppSession.hasAssistants() && consultEnabled
    /**
     * Returns 0 until the open config has arrived.
     */
    fun prescriptionFee(): Int = if (::mOpenConfig.isInitialized) mOpenConfig.pre_patent_medicine_hospital_num else 0
    /**
     * pre_type 8 hides the consult part, and so does effectMode.
     */
    fun canShowConsult(): Boolean = prescriptionReq.pre_type != 8 && !effectMode
    /** The number of doses; the pharmacy prices the herbs for this many. */
    fun getPrescriptionCount(): Int = prescriptionReq.total_num
    /**
     * Herbs, patent medicines and health items counted together; any one kind is enough for
     * sending.
     */
    private fun drugCount(): Int = prescriptionReq.items.size + prescriptionReq.pm_items.size + prescriptionReq.oil_items.size

    /** Chief complaint typed in the field, written to the request and returned. */
    fun collectChiefComplaint(): String {
        // Blank text does not overwrite the request here. The field's watcher in bindViews already
        // writes every edit, blank ones included.
        val text = (findView(R.id.etComplaint) as EditText?)?.text?.toString()?.trim().orEmpty()
        if (text.isNotEmpty()) prescriptionReq.chief_complaint = text
        return prescriptionReq.chief_complaint
    }

    /**
     * Same rule as collectChiefComplaint, applied to the diagnosis field.
     */
    fun collectDiagnosis(): String {
        val text = (findView(R.id.etDiagnosis) as EditText?)?.text?.toString()?.trim().orEmpty()
        if (text.isNotEmpty()) prescriptionReq.diagnosis = text
        return prescriptionReq.diagnosis
    }

    /**
     * The given object becomes prescriptionReq itself, so later form edits also write into the
     * caller's object.
     */
    fun bindPrescription(req: PrescriptionReq, isChange: Boolean) {
        prescriptionReq = req
        if (isChange) isSubmitReady = true
        // the preview's dose-box choice comes back here: priced for its counts
        refreshPrescription(true)
    }

    /**
     * Redraws the form from [prescriptionReq]; a change re-prices the herbs first, as does a request
     * taken over from a prescription's detail (type 3, PrescriptionDetailObserver locks the form), which
     * takes its dosage form's name from [drugTypes] and shows it with its pharmacy, as changeHospital does,
     * and a draft taken over by 是 (isLoaded).
     */
    fun refreshPrescription(isChange: Boolean = false, type: Int = 0) {
        // Both conditions must hold; type 3 with an unlocked form is a plain redraw.
        val takenOver = type == 3 && isLocked
        if (takenOver) {
            prescriptionReq.drug_type_name = drugTypes.firstOrNull { it.drugType == prescriptionReq.drug_type }?.drugTypeName.orEmpty()
            (findView(R.id.tvDrugType) as TextView?)?.text = prescriptionReq.drug_type_name
            (findView(R.id.tvHospitalName) as TextView?)?.text = prescriptionReq.hospital_name
        }
        // The herb list is re-priced through RequestDrugListAction only for a change, a takeover
        // or a loaded draft; a plain redraw keeps the prices it already has.
        if (isChange || takenOver || isLoaded) geneListDrug()
        // a draft taken over by 是 (DaySelectListener, isLoaded): the pharmacies of its dosage form, which SuggestHospitalObserver applies
        if (isLoaded) viewModel.loadHospitalPrescription(hospitalRequest(prescriptionReq.drug_type), prescriptionReq.hospital_id, effectMode, true, false)
        // Records that the form has been drawn from a request at least once.
        prescriptionLoaded = true
        // The send button's state is worked out last, after every view has been redrawn from the
        // request.
        refreshViews()
        refreshPrescriptionViews()
        refreshDoseLabel()
        refreshPriceDisplay()
        updateSendButton()
    }

    /**
     * Writes every field from the request with setText. The complaint and diagnosis watchers then
     * write the same text back into the request, and a field that has focus also starts a
     * suggestion search.
     */
    fun refreshViews() {
        (findView(R.id.etPatientName) as EditText?)?.setText(prescriptionReq.user_name)
        (findView(R.id.tvPatientSex) as TextView?)?.text = when (prescriptionReq.sex) {
            // Sex 1 shows 男 and sex 2 shows 女; any other value, 0 included, shows the 性别
            // placeholder.
            1 -> "男"
            2 -> "女"
            else -> "性别"
        }
        // Uses the stored input mode, so a redraw keeps whether the month field shows.
        updateAgeView(hasCachedAgeMethod)
        (findView(R.id.etComplaint) as EditText?)?.setText(prescriptionReq.chief_complaint)
        (findView(R.id.etDiagnosis) as EditText?)?.setText(prescriptionReq.diagnosis)
        (findView(R.id.etDoctorAdvice) as EditText?)?.setText(prescriptionReq.doctor_advice)
        (findView(R.id.etHospitalRemarks) as EditText?)?.setText(prescriptionReq.doc_remark)
        (findView(R.id.tvPrescriptionUse) as TextView?)?.text = prescriptionReq.use_method
        (findView(R.id.tvTaboo) as TextView?)?.text = prescriptionReq.taboo
        // the 诊金 row as PrescriptionFeeInputListener writes it
        (findView(R.id.tvPrescriptionFee) as TextView?)?.text = prescriptionReq.consulting_gold.toDoubleOrNull()?.let { if (it == 0.0) "免费" else getString(2131886706, CommonUtils.formatPrice(it)) }
        // The argument is not read; the label follows consulting_gold and gold_join.
        updateFeeLabel(0)
        // a changed number only: writing it looks its patient up (bindViews)
        (findView(R.id.etPhone) as EditText?)?.let { if (it.text.toString() != prescriptionReq.phone) it.setText(prescriptionReq.phone) }
        // the 膏方's amount a time, as AssistTimesWatcher keeps it (a positive one)
        (findView(R.id.etAssistPerTimesDose) as EditText?)?.setText(prescriptionReq.times_capacity.takeIf { it > 0 }?.toString().orEmpty())
        showDrugMachine()
    }

    /**
     * drugAdapter and openDrugAdapter both show prescriptionReq.items; openDrugAdapter also gets
     * the dosage form's pid and the dose count.
     */
    fun refreshPrescriptionViews() {
        drugAdapter.items = prescriptionReq.items
        drugAdapter.notifyDataSetChanged()
        openDrugAdapter.displayMode = prescribeMode
        openDrugAdapter.defaultQuantity = prescriptionReq.total_num
        openDrugAdapter.setList(prescriptionReq.items)
        refreshMedicineList()
        refreshHealthList()
        refreshMaterialList()
    }

    fun refreshSubItems() = refreshPrescriptionViews()
    fun refresh() = refreshPrescription()
    /**
     * Takes the typed diagnosis into the request before rechecking the send button.
     */
    fun refreshDiagnosis() {
        collectDiagnosis()
        updateSendButton()
    }

    fun refreshMedicineList() {
        medicineListAdapter.setList(prescriptionReq.pm_items)
        updateMedicineTitle()
    }

    fun refreshHealthList() {
        healthListAdapter.setList(prescriptionReq.oil_items)
        updateHealthTitle()
    }

    fun refreshMaterialList() {
        assistAdapter.items = prescriptionReq.material_items
        assistAdapter.notifyDataSetChanged()
        // Before bindViews has run, this still refreshes the other adapter and the count text,
        // skipping only the selected-excipient list.
        if (::openConfig.isInitialized) openConfig.setList(prescriptionReq.material_items)
        updateMaterialDisplay()
    }

    /**
     * For example, two excipients show 已选2种.
     */
    fun updateMaterialDisplay() {
        (findView(R.id.tvSelectAssistDrug) as TextView?)?.text =
            if (prescriptionReq.material_items.isEmpty()) "请选择" else "已选${prescriptionReq.material_items.size}种"
    }

    fun updateMedicineTitle() {
        findView<View>(R.id.medicineLayout)?.isVisible = canPrescribeMedicine()
    }

    fun updateHealthTitle() {
        findView<View>(R.id.healthLayout)?.isVisible = canPrescribeHealth()
    }

    fun updateMedicinePrice() = updatePrice()
    fun updateOilPrice() = updatePrice()
    fun refreshPriceDisplay() = updatePrice()

    /** Herb total = Σ dose × price per dose, times the number of doses. */
    fun updatePrice() {
        // Example: herbs of 10 at price 0.5 and 6 at price 1.0 give 11.00 per dose. With 6 doses
        // that becomes 66, and then each patent medicine and health item adds its use level times
        // its price once, not once per dose.
        var total = 0.0
        // A dose or price that does not parse counts as 0, so that herb adds nothing.
        prescriptionReq.items.forEach { total += it.doseCount() * it.price.toDoubleOrNull().orZero() }
        (findView(R.id.tvDrugPricePer) as TextView?)?.text = String.format("每剂药费 ¥%.2f", total)
        // Only the herb part is multiplied by the number of doses.
        total *= prescriptionReq.total_num
        // Patent medicines and health items are added after the multiplication, each priced from
        // its price's text form.
        prescriptionReq.pm_items.forEach { total += it.item_use_level * it.price.toString().toDoubleOrNull().orZero() }
        prescriptionReq.oil_items.forEach { total += it.item_use_level * it.price.toString().toDoubleOrNull().orZero() }
        (findView(R.id.tvDoseTotalNum) as TextView?)?.text = prescriptionReq.total_num.toString()
        (findView(R.id.tvSharePriceTips) as TextView?)?.text = String.format("%.2f", total)
    }

    private fun Double?.orZero() = this ?: 0.0
    /**
     * Any dose that does not parse as a number gives 0.0 rather than failing.
     */
    private fun Drug.DrugBean.doseCount(): Double = item_use_level.toString().toDoubleOrNull() ?: 0.0

    /**
     * Writes the dose count, daily count and days from the request. day_num fills two fields: the
     * herbs' daily count and the 膏方's.
     */
    fun refreshDoseLabel() {
        (findView(R.id.tvDoseTotalNum) as TextView?)?.text = prescriptionReq.total_num.toString()
        (findView(R.id.tvDoseDayNum) as TextView?)?.text = prescriptionReq.day_num.toString()
        (findView(R.id.etAssistPerDayTimes) as TextView?)?.text = prescriptionReq.day_num.toString()    // the 膏方's, as DayNumSelectListener writes it
        (findView(R.id.tvDoseDays) as TextView?)?.text = prescriptionReq.days.toString()
    }

    fun updateDoseDayNum() = refreshDoseLabel()
    fun refreshAssistTimes() = refreshMaterialList()

    fun refreshShowSwitch() {
        // Each group shows only when its flag is exactly 1.
        findView<Group>(R.id.groupVisit)?.isVisible = prescriptionReq.is_visit == 1
        findView<Group>(R.id.groupNotice)?.isVisible = prescriptionReq.is_return == 1
    }

    fun updateGoldJoin(goldJoin: Int) {
        // Only writes the request; the fee label changes on the next refreshViews.
        prescriptionReq.gold_join = goldJoin
    }

    /** The 诊金 row's label, as the photo tab's: whether a fee is merged with the drug fee (gold_join 1); the amount is the chooser's. */
    fun updateFeeLabel(fee: Int) {
        (findView(R.id.tvFeeLabel) as TextView?)?.text = when {
            (prescriptionReq.consulting_gold.toDoubleOrNull() ?: 0.0) <= 0.0 -> "诊金设置"
            // A fee of 0, or one that does not parse, is tested first, so it shows 诊金设置 whatever
            // gold_join holds.
            prescriptionReq.gold_join == 1 -> "诊金（与药费合并，不单独显示）"
            else -> "诊金（在支付明细中单独列出）"
        }
    }

    /**
     * showFab follows whether count is above 0. The activity's textView is changed right away only
     * when the online page, index 0, is the one shown.
     */
    fun updatePrescribingTab(count: Int) {
        (requireActivity() as? com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity)?.let {
            it.showFab = count > 0
            // applied now, as the activity's page listener does on the online page
            if (it.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem == 0) it.findViewById<View>(R.id.textView).visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
        }
        hasPrescription = count > 0
    }

    /**
     * Also stores isInput as the mode for later redraws. The field shows the text before 岁, or all
     * of it when there is none.
     */
    fun updateAgeView(isInput: Boolean) {
        hasCachedAgeMethod = isInput
        val age = prescriptionReq.age
        (findView(R.id.etPatientAge) as EditText?)?.setText(if (age == "年龄") "" else age.substringBefore("岁"))
        // For example, "2岁3月" in input mode puts 2 in the field and shows the month group, while
        // "25岁" puts 25 and hides it.
        findView<Group>(R.id.groupAgeMonth)?.isVisible = isInput && age.contains("月")
    }

    fun handleCachedAge(isInput: Boolean) = updateAgeView(isInput)

    /**
     * Opens the in-app keyboard panel for the field and shows its placeholder area.
     */
    fun showAgeKeyboard(editText: EditText) {
        mKeyboardUtil.showPanelFor(editText)
        updateKeyboardState(true)
    }

    fun updateKeyboardState(isShow: Boolean) {
        findView<View>(R.id.keyboardPlace)?.isVisible = isShow
    }

    /**
     * 1 means merged with the drug fee, 0 means listed separately, and any other value shows the
     * bare title.
     */
    fun setAfterConsultText(isAddMoneySwitch: Int) {
        (findView(R.id.tvAfterConsultSetting) as TextView?)?.text = when (isAddMoneySwitch) {
            1 -> "诊后管理（与药费合并，不单独显示）"
            0 -> "诊后管理（在支付明细中单独列出）"
            else -> "诊后管理"
        }
    }

    fun applyAfterConsult(afterConsult: AfterConsult) {
        this.afterConsult = afterConsult
        refreshAfterConsult(afterConsult)
    }

    /**
     * The argument is not read; the row's visibility follows isPriceShown only.
     */
    fun refreshAfterConsult(afterConsult: AfterConsult?) {
        // the after-consult row holds the texts AfterConsultObserver fills; it shows as the open config says (isPriceShown)
        findView<View>(R.id.clAfterQuaveNiaSetting)?.isVisible = isPriceShown
    }

    /** Sending with after-consult management off: 点此设置 opens its settings, 确认发送 sends (as the preview asks). */
    val afterConsultTipsPopup: Lazy<CommonTextPopupView> = lazy {
        CommonTextPopupView(
            requireContext(), "", "诊后管理已关闭，您将不收取诊后管理费是否继续发送处方？", "点此设置", "确认发送", false,
            afterConsultTipsCallback()
        ).apply { popupInfo = PopupConfig() }
    }

    /** Before sending: the secrecy and fee defaults of the open config fill what the form left unset. */
    fun applyOpenConfigDefaults() {
        // Nothing changes until the config has arrived, so unset values keep their -1 or 0 until
        // then.
        if (!::mOpenConfig.isInitialized) return
        // -1 means unset; only then does the config's secrecy value apply.
        if (prescriptionReq.is_show == -1) prescriptionReq.is_show = mOpenConfig.is_show
        // gold_join: the config's value when it locks the choice (gold_join_edit 0), else only when unset (-1), as the preview's setDefault
        if (mOpenConfig.gold_join_edit == 0 || prescriptionReq.gold_join == -1) prescriptionReq.gold_join = mOpenConfig.gold_join
        // day_num 0 takes the config's default when it is positive, otherwise 3. For example,
        // default_day_num 0 gives 3.
        if (prescriptionReq.day_num == 0) prescriptionReq.day_num = if (mOpenConfig.default_day_num > 0) mOpenConfig.default_day_num else 3
    }

    fun openAfterQuaveNia() {
        // Needs the open config to have arrived. The after-consult price is cut to whole units
        // ("12.8" becomes 12). Without after-consult data, 6 service days and 1 consultation are
        // passed.
        AfterQuaveNiaActivity.start(
            requireContext(), prescriptionReq.is_consult_drug == 1, fromPage,
            prescriptionReq.consult_drug_price.toDoubleOrNull()?.toInt() ?: 0, prescribeMode,
            afterConsult?.service_days ?: 6, afterConsult?.consult_num ?: 1,
            isAddMoney = mOpenConfig.consultDrugPriceIn,
            oldAddMoney = prescriptionReq.consult_drug_price_in,
            editAddMoney = mOpenConfig.consultDrugPriceEdit
        )
    }

    /** 代煎: the pharmacy's boil areas, which BoilAreaObserver shows. */
    fun updateMachiningState() {
        // Only asks for the areas; BoilAreaObserver applies the reply.
        viewModel.loadDrugMachiningArea(prescriptionReq.hospital_id)
    }

    fun applyDrugMachine(machine: DrugMachine, isSuggestion: Boolean) {
        // DrugMachine.Self means nothing is required. Any other value sets isMachiningRequired,
        // which checkPrescription turns into is_send_easemob_msg 1.
        prescriptionReq.drug_machining = machine.value
        isMachiningRequired = machine != DrugMachine.Self
        showDrugMachine()
        // As a suggestion, the new choice is priced at once through savePrescription.
        if (isSuggestion) submitPrescription(false, false)
    }

    /** Marks the chosen one of 自煎, 代煎 and 茶包 (drug_machining 0, 1, 2) as selected. */
    fun showDrugMachine() {
        // The list position is the drug_machining value, so a value outside 0 to 2 selects none of
        // the three.
        listOf(R.id.tvRequirementSelf, R.id.tvRequirementOther, R.id.tvRequirementTeaBag).forEachIndexed { value, id ->
            findView<TextView>(id)?.isSelected = prescriptionReq.drug_machining == value
        }
    }

    fun changeHospital(drugType: Int, hospital: Hospital.HospitalBean, isChange: Boolean) {
        // -1 keeps the current dosage form and changes only the pharmacy.
        if (drugType != -1) prescriptionReq.drug_type = drugType
        // prescribeMode already reads the new drug_type here.
        openDrugAdapter.displayMode = prescribeMode
        hospitalBean = hospital
        prescriptionReq.hospital_id = hospital.hospital_id
        prescriptionReq.hospital_name = hospital.hospital_name
        prescriptionReq.drug_type_name = drugTypes.firstOrNull { it.drugType == prescriptionReq.drug_type }?.drugTypeName.orEmpty()
        if (isChange) isSubmitReady = true
        (findView(R.id.tvDrugType) as TextView?)?.text = prescriptionReq.drug_type_name
        (findView(R.id.tvHospitalName) as TextView?)?.text = hospital.hospital_name
        // Re-prices the display from the herbs' current prices; the herb list itself is not
        // reloaded here.
        updatePrice()
    }

    /** Dosage form and pharmacy choice; picking a form loads its pharmacies into the popup. */
    fun showHospitalSelectPopup() {
        // Built anew each time from the current dosage form, pharmacy, dose count and herbs.
        val popup = HospitalSelectPopup(
            requireContext(), false, drugTypes, prescriptionReq.drug_type, 1,
            prescriptionReq.hospital_id, prescriptionReq.total_num, prescriptionReq.items,
            HospitalTypeSelectHandler(this), HospitalSelectListener(this)
        )
        popup.popupInfo = PopupConfig()
        // Replaces any earlier popup kept in hospitalSelectPopup.
        hospitalSelectPopup = popup
        popup.show()
    }

    /**
     * The options argument is not read; the popup takes its list from drugTypes.
     */
    fun showHospitalOptions(options: List<DrugType>) = showHospitalSelectPopup()

    /**
     * use_type becomes 2 or 1, and the usage list for that type is reloaded.
     */
    fun updateUseType(isSecond: Boolean) {
        prescriptionReq.use_type = if (isSecond) 2 else 1
        viewModel.loadPrescriptionUse(prescriptionReq.use_type)
    }

    /** Highest consultation fee the doctor may ask, whole yuan. */
    fun feeLimit(): Int = if (::mOpenConfig.isInitialized) floor(mOpenConfig.max_consulting_gold.toDoubleOrNull() ?: 0.0).toInt() else 0

    /**
     * The herb editor gets a copy of the herb list and the whole request. The pharmacy extra is
     * added only once hospitalBean is set, which changeHospital does.
     */
    fun showSelectDrug(isOpenPrescription: Boolean) {
        val intent = Intent(requireContext(), FenmeRenActivity::class.java)
        intent.putExtra("EXTRA_IS_OPEN_PRESCRIPTION", isOpenPrescription)
        intent.putExtra("EXTRA_SELECT_DRUG", ArrayList(prescriptionReq.items))
        intent.putExtra("CACHED_PRESCRIPTION_REQ", prescriptionReq)
        hospitalBean?.let { hospital ->
            val type = drugTypes.firstOrNull { it.drugType == prescriptionReq.drug_type }
            intent.putExtra("EXTRA_DRUG_EDIT", FenmeRenExtra(
                hospital, prescriptionReq.drug_type, type?.drugTypeName.orEmpty(), prescribeMode,
                ArrayList(hospitals), prescriptionReq.total_num, collectDiagnosis()
            ))
        }
        startActivity(intent)
    }

    fun updateTotalPackCount() = refreshDoseLabel()
    fun updateNoticeVisibility() = refreshShowSwitch()
    fun showDayNumSelectPopup() = mDayNumSelectPopup.show()

    /** The total doses (0–999), typed or picked; the herbs are priced and checked for that many. */
    fun showTotalDoseEditPopup() {
        // A value that does not parse as an integer changes nothing. A valid one re-prices the
        // herbs and asks for fresh fees.
        TotalDoseEditPopup.create(requireActivity(), prescriptionReq.total_num.toString()) {
            prescriptionReq.total_num = it.toIntOrNull() ?: return@create
            refreshPrescription(true)
            submitPrescription(true, false)
        }.show()
    }

    /** Before the preview: fee fields and the flags the preview reads. */
    fun fillPriceFields() {
        // Without the open config, gold_join is forced to 0; with it, the request's value is kept.
        prescriptionReq.gold_join = if (::mOpenConfig.isInitialized) prescriptionReq.gold_join else 0
        // canSend is the opposite of the quiet check.
        canSend = !validateInputQuietly()
        isAddEnabled = prescriptionReq.items.all { (it.stock.toString().toDoubleOrNull() ?: 0.0) > 0 }
        // Each herb's dose must be a whole number of its packs (dosage_num grams a pack).
        isConsultMode = prescriptionReq.items.all {
            val pack = it.dosage_num.toDoubleOrNull() ?: 0.0
            // With dosage_num 10, a dose of 30 is 3 packs and passes, while 25 is 2.5 and fails. A
            // pack size of 0, or one that does not parse, always passes.
            pack <= 0.0 || ((it.item_use_level.toDoubleOrNull() ?: 0.0) / pack) % 1.0 == 0.0
        }
        isDrugShare = true
        isHealthShare = true
    }

    /**
     * The same fields as validateInput, but without toasts and without the effectMode exemption;
     * true means something is missing.
     */
    private fun validateInputQuietly(): Boolean =
        prescriptionReq.user_name.isEmpty() || prescriptionReq.sex == 0 || prescriptionReq.age == "年龄" || drugCount() == 0

    /**
     * Shows the content of the first secrecy choice whose id equals is_show, or nothing when none
     * matches.
     */
    fun refreshSecrecyDesc() {
        (findView(R.id.tvOpenTips) as TextView?)?.text =
            drugMachineList.value.firstOrNull { it.id == prescriptionReq.is_show }?.content ?: ""
    }

    /**
     * Prices the prescription at the chosen pharmacy (fees, after-consult prices). The herb list
     * itself is re-priced by [geneListDrug], whose result comes back here, so this requests none.
     */
    fun submitPrescription(buy: Boolean = false, partial: Boolean = false) {
        // partial true skips the server call and only recomputes the shown price.
        if (!partial) {
            viewModel.savePrescription(
                prescriptionReq.total_num, prescriptionReq.hospital_id, prescriptionReq.drug_type,
                prescriptionReq.items, prescriptionReq.oil_items, prescriptionReq.pm_items,
                prescriptionReq.drug_machining, prescriptionReq.consulting_gold.toString(), prescriptionReq.gold_join,
                prescriptionReq.consult_drug_price.toString(), prescriptionReq.consult_drug_price_in.toString(),
                prescriptionReq.is_consult_drug, prescriptionReq.pre_type, prescriptionReq.material_items,
                prescriptionReq.day_num, prescriptionReq.days, false
            )
        }
        // The shown price is computed from the current item prices without waiting for the
        // server's reply.
        updatePrice()
    }

    /** The send button is enabled once name, sex, age and one kind of drug are there. */
    fun updateSendButton() {
        val ready = prescriptionReq.user_name.isNotEmpty() && prescriptionReq.sex != 0 &&
                prescriptionReq.age != "年龄" && prescriptionReq.age.isNotEmpty() && drugCount() > 0
        (findView(R.id.btnSend) as Button?)?.isEnabled = ready || effectMode
    }

    /**
     * Returns true when the form is NOT ready, after telling the doctor what is missing.
     */
    fun validateInput(): Boolean {
        // Takes the typed complaint and diagnosis into the request first, although neither is
        // checked below.
        collectChiefComplaint()
        collectDiagnosis()
        // The checks run in order and only the first failure is shown; a form missing both name
        // and sex reports only the name.
        val msg = when {
            prescriptionReq.user_name.isEmpty() && !effectMode -> "请输入患者姓名"
            // Allows only Chinese characters, Latin letters, digits and ·. An empty name matches,
            // so in effectMode a blank name passes.
            !Regex("^[\\u4e00-\\u9fa5A-Za-z0-9·]*$").matches(prescriptionReq.user_name) -> "患者姓名不能包含特殊字符"
            prescriptionReq.sex == 0 && !effectMode -> "请选择患者性别"
            (prescriptionReq.age.isEmpty() || prescriptionReq.age == "年龄") && !effectMode -> "请输入患者年龄"
            // This check applies in effectMode too.
            drugCount() == 0 -> "中药材、成药、养生方，至少填写一种"
            else -> null
        }
        msg?.let { showToast(it) }
        // true means the send is blocked.
        return msg != null
    }

    fun validateAndSubmit() {
        if (!validateInput()) checkPrescription(prescriptionReq, false)
    }

    fun checkPrescription(req: PrescriptionReq, isChange: Boolean) {
        // Writes the flag onto the request that was passed in; isChange is not read.
        req.is_send_easemob_msg = if (isMachiningRequired) 1 else 0
        viewModel.submitPrescription(req, req.drug_type_pid, effectMode, false, false)
    }

    fun handleEmptyDrugSet() = openPrescriptionPreview()

    /**
     * The result is not read; the activity closes right after the toast.
     */
    fun showPrescriptionResult(result: PrescriptionResult) {
        showToast("保存成功")
        requireActivity().finish()
    }

    fun handlePrescriptionResult(result: PrescriptionResult) = showPrescriptionResult(result)

    /** The preview with the request, config, prices and checks (PreviewPrescriptionLambda). */
    fun openPrescriptionPreview() {
        // PreviewPrescriptionLambda takes the send button as its argument, so when the button is
        // missing nothing opens.
        findView<Button>(R.id.btnSend)?.let { PreviewPrescriptionLambda(this).invoke(it) }
    }

    fun geneListDrug() {
        RequestDrugListAction(this).invoke()
    }

    /**
     * isNewShareType is not read; the form is redrawn only when shouldReloadUi is true.
     */
    fun switchShareType(isNewShareType: Boolean, shouldReloadUi: Boolean) {
        if (shouldReloadUi) refreshPrescription()
    }

    fun confirmSuggest() = viewModel.confirmSubmitted()

    fun startCamera() {
        DoctorRouter.navigate(requireActivity(), "signPicture", arrayOf<Pair<String, Any?>>(), false)
    }

    companion object {
        /**
         * Static entry points for the helper classes, each taking the fragment; some of them reach
         * private members such as patientPopup and assistDrugList.
         */
        @JvmStatic
        fun getPatientPopup(fragment: PrescriptionSuggestFragment): PatientSelectPopup = fragment.patientPopup

        @JvmStatic
        fun getAgePopup(fragment: PrescriptionSuggestFragment): AgeSelectPopup = fragment.agePopup.value

        @JvmStatic
        fun getAssistDrugList(fragment: PrescriptionSuggestFragment): MutableList<AssistDrugType> = fragment.assistDrugList

        @JvmStatic
        fun applyImportTemplate(fragment: PrescriptionSuggestFragment, isReplace: Boolean, items: List<Drug.DrugBean>) {
            // Replace clears the herbs first. In both modes a herb whose drug_id is already
            // present is skipped, so importing [A, B] over [A, C] adds only B.
            if (isReplace) fragment.prescriptionReq.items.clear()
            items.forEach { item ->
                if (fragment.prescriptionReq.items.none { it.drug_id == item.drug_id }) fragment.prescriptionReq.items.add(item)
            }
            // Re-prices the herbs, then redraws; with default arguments refreshPrescription
            // re-prices again only when a draft was loaded.
            fragment.geneListDrug()
            fragment.refreshPrescription()
        }

        @JvmStatic
        fun refreshAfterUpdate(fragment: PrescriptionSuggestFragment, isLocked: Boolean, type: Int) {
            fragment.isLocked = isLocked
            // Only type 1 re-prices the herbs; the lock is stored either way.
            if (type == 1) fragment.geneListDrug()
            fragment.updateSendButton()
        }

        @JvmStatic
        fun refreshFragment(fragment: PrescriptionSuggestFragment) = fragment.refreshPrescription()

        @JvmStatic
        fun refreshPatientInfo(fragment: PrescriptionSuggestFragment) {
            // Takes the name from the field, or an empty name when the field is missing.
            fragment.prescriptionReq.user_name =
                (fragment.findView<EditText>(R.id.etPatientName))?.text?.toString().orEmpty()
            fragment.updateSendButton()
        }

        @JvmStatic
        fun setAfterConsultText(fragment: PrescriptionSuggestFragment, isAddMoneySwitch: Int) =
            fragment.setAfterConsultText(isAddMoneySwitch)

        @JvmStatic
        fun shouldBlockSend(fragment: PrescriptionSuggestFragment): Boolean = fragment.validateInput()

        @JvmStatic
        fun openPrescriptionPreview(fragment: PrescriptionSuggestFragment) = fragment.openPrescriptionPreview()

        /** The add-herb area opens the herb editor. */
        @JvmStatic
        fun onSuggestLayoutClick(fragment: PrescriptionSuggestFragment) = fragment.showSelectDrug(true)

        @JvmStatic
        fun showAfterConsultTips(fragment: PrescriptionSuggestFragment) {
            fragment.afterConsultTipsPopup.value.show()
        }

        @JvmStatic
        fun showAssistDrugPopup(fragment: PrescriptionSuggestFragment, list: List<AssistDrugType>) {
            // The list shown also becomes the stored excipient types, so getAssistDrugList returns
            // the same entries afterwards.
            fragment.assistDrugList.clear()
            fragment.assistDrugList.addAll(list)
            AssistDrugSelectPopup.create(fragment.requireContext(), list, fragment.prescriptionReq.material_items, MaterialItemsCallback(fragment)).show()
        }

        @JvmStatic
        fun showDayNumSelectPopup(fragment: PrescriptionSuggestFragment) {
            fragment.mDayNumSelectPopup.show()
        }

        /**
         * Opens the preview without running validateInput, unlike validateAndSubmit.
         */
        @JvmStatic
        fun submitDirect(fragment: PrescriptionSuggestFragment) = fragment.openPrescriptionPreview()

        @JvmStatic
        fun validateAndSubmit(fragment: PrescriptionSuggestFragment) = fragment.validateAndSubmit()

        /** Confirms sending through the info popup's listener. */
        @JvmStatic
        fun sendConfirmListener(fragment: PrescriptionSuggestFragment, directSend: Boolean) =
            SendConfirmListener(fragment, directSend)
    }
}
