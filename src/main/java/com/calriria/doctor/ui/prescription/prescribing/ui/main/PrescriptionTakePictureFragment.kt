/*
 * A form where the doctor enters patient name, sex and age, attaches one prescription photo and
 * sets hospital, drug type, usage, taboos, fee and secrecy before sending. initData settles the
 * request type and draft key from the launch intent, fills the views from prescriptionReq, then
 * wires listeners and LiveData observers, many of them helper classes that reach back into this
 * fragment through the public accessors. prescriptionReq is the shared state every popup, watcher
 * and observer writes into, and refreshSendButton re-reads it after changes. A picked or captured
 * image goes through onActivityResult to the view model's upload. mOpenConfig is lateinit and must
 * be assigned before maxFee, the fee popup or getPrePatentMedicineHospitalNum are read.
 */
package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.ui.imageupload.TextColorHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.data.DrugType
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.popup.AgeSelectPopup
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.PatientSelectPopup
import com.calriria.doctor.ui.popup.PrescriptionFeeSelectPopup
import com.calriria.doctor.ui.popup.SexSelectPopup
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.popup.bottom.noSure.BottomListNoSurePopup
import com.calriria.doctor.ui.prescription.suggest.popup.HospitalSelectPopup
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel
import com.calriria.doctor.view.edittext.ClearEditText
import com.calriria.doctor.vo.Taboo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.chat.EventBus
import app.util.setThrottleClick
import app.context.ContextHelper
import app.util4.CommonUtils
import hospital2.RepeatTypeResolver
import app.image.GlideImageEngine
import app.image.ImageLoader
import app.keyboard.KeyboardController
import text.limit.MaxLengthFilter
import app.auth.observers.ClickActionListener
import app.auth.observers.MenuActionListener
import permission.PermissionUtils
import popup.PopupConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.prescription.ui.OpenConfigObserver
import app.ui.selector.ItemClickListener
import app.ui.selector.SelectorItem
import app.startup.AppExecutors
import app.prescription.ui.AgeTextWatcher
import app.prescription.ui.DoctorAdviceWatcher
import app.prescription.ui.DoctorRemarksWatcher
import app.prescription.ui.RemarkWatcher
import app.prescription.ui.SecrecyModeClickHandler
import app.prescription.ui.PhoneTextWatcher
import app.prescription.ui.TakePicturePatientNameWatcher
import app.prescription.ui.PrescriptionFocusListener
import app.prescription.ui.TabooObserver
import app.prescription.ui.TakePictureAgeWatcher
import app.prescription.ui.HideKeyboardAction
import app.prescription.ui.ConsultStateObserver
import app.prescription.ui.AfterQuaveNiaLambda
import app.prescription.ui.TakePictureAgeMonthClick
import app.prescription.ui.TakePictureLayoutHandler
import app.prescription.ui.AgeFieldLambda
import app.prescription.ui.TakePictureHospitalObserver
import app.prescription.ui.HospitalTipAction
import app.prescription.ui.PrescriptionSuccessObserver
import app.prescription.ui.UsageSelectObserver
import app.prescription.ui.UsagePopupObserver
import app.prescription.ui.UsageItemObserver
import app.prescription.ui.PictureUploadObserver
import app.prescription.ui.PictureUploadRefreshObserver
import app.prescription.ui.UploadImageClickAction
import app.prescription.ui.WelveTraObserver
import app.read.listener.SwitchClickListener
import app.theme.ColorResolver
import app.upload.MediaType
import app.util.disableTextSelection
import app.util.isInteger
import app.util.moveCursorToEnd
import app.util.setThrottleClick as singleClick
import kotlin.math.abs
import kotlin.math.floor

/**
 * Implements TextWatcher so the sex label can re-evaluate the send button. It is also the touch
 * listener of the scroll root, which hides the custom age keyboard after a diagonal drag.
 */
@SuppressLint("SetTextI18n")
class PrescriptionTakePictureFragment : PageFragment(), TextWatcher,
    View.OnTouchListener {
    @BindViewModel(model = PrescriptionTakePictureViewModel::class)
    @Keep
    lateinit var mViewModel: PrescriptionTakePictureViewModel
    /**
     * Set by onRefreshForError so that hideLoading can finish the pull-to-refresh that triggered
     * the retry. It stays null until the first error refresh.
     */
    var refreshLayout: RefreshLayout? = null
    var popupView: BasePopupView? = null
    /**
     * The single request object that the popups, watchers and observers write into. initData
     * replaces it only when an extra is supplied, and draftPopup saves it as the draft.
     */
    var prescriptionReq = PrescriptionReq()
    var items = ArrayList<Hospital.HospitalBean>()
    /**
     * While true, the send button is drawn disabled whatever the other fields hold.
     */
    var sending = false

    // Names the helpers in app.prescription.ui use for the state of this form.
    @get:JvmName("viewModelProperty")
    val viewModel: PrescriptionTakePictureViewModel get() = mViewModel
    fun getViewModel(): PrescriptionTakePictureViewModel = mViewModel
    fun viewModel(): PrescriptionTakePictureViewModel = mViewModel
    val keyboardUtil: KeyboardController get() = mKeyboardUtil
    /**
     * Alias of ageCacheLocked. True means age is typed with the custom keyboard panel; false means
     * it is chosen from agePopup.
     */
    var ageFromCache: Boolean
        get() = ageCacheLocked
        set(value) {
            ageCacheLocked = value
        }
    /**
     * JvmName exposes the private lazy maxFee to helpers; reading it forces that lazy value and so
     * needs mOpenConfig.
     */
    @JvmName("maxFee") fun getMaxFee(): Int = maxFee
    /**
     * These Lazy wrappers give helpers a deferred reference, so the underlying list or popup is
     * not created until a helper first reads value.
     */
    val secrecyOptionsLazy: Lazy<List<CommonString>> = lazy { secrecyOptions }
    val agePopupLazy: Lazy<AgeSelectPopup> = lazy { agePopup }
    val useBeansLazy: Lazy<ArrayList<PrescriptionUse.UseBean>> = lazy { useBeans }
    val feeInputPopupLazy: Lazy<CenterInputPopupView> = lazy { feeInputPopup }
    val prescriptionInfo: PrescriptionReq get() = prescriptionReq
    val prescriptionType: Int get() = drugTypeCode
    /** The pharmacy's order-quantity tip is shown once. */
    var pendingCount = 0
    /** Shown on back during a video consultation: the draft question. */
    val videoCachePopup: BasePopupView get() = draftPopup
    /**
     * Reads mOpenConfig, so it throws until that lateinit field has been assigned.
     */
    fun getPrePatentMedicineHospitalNum(): Int = mOpenConfig.pre_patent_medicine_hospital_num
    /**
     * Created in initData; showKeyboard also creates it if it is used before that.
     */
    lateinit var mKeyboardUtil: KeyboardController
    var fieldsEnabled = true
    var initialized = true

    /**
     * Disk cache key for the draft, chosen in initData from pre_type. draftPopup sets it to an
     * empty string after either choice.
     */
    lateinit var cacheKey: String
    lateinit var mOpenConfig: OpenConfig
    var hospitalSelectPopup: HospitalSelectPopup? = null
    var uploadImagePopup: UploadImagePopup? = null
    var selectedIndex = 0
    /**
     * Drug types offered for the current hospital. When none matches, onHospitalSelected falls
     * back to element 0, so the list must be non-empty by then.
     */
    val drugTypes by lazy {
        arrayListOf<DrugType>()
    }
    private val useBeans by lazy {
        arrayListOf<PrescriptionUse.UseBean>()
    }
    /**
     * drugTypePid of the chosen drug type, defaulting to 1. It is passed to resolveRepeatType and
     * exposed as prescriptionType.
     */
    private var drugTypeCode = 1
    var selectedPatient: WelveTra.Patient? = null

    /**
     * The maximum fee as a whole number: a maxConsultingGold of 99.9 floors to 99. It is computed
     * once, so later config changes are not picked up.
     */
    private val maxFee by lazy {
        floor(mOpenConfig.maxConsultingGold.toDouble()).toInt()
    }

    var feeSelectPopup: PrescriptionFeeSelectPopup? = null
    /**
     * Filled in initData from the comma-separated taboo string of the request.
     */
    val tabooList = arrayListOf<Taboo>()
    /**
     * The codes match prescriptionReq.is_show as decoded by refreshSecrecyDesc: 1 is not
     * confidential, 2 hides the herbs, and 0 hides only the dosage.
     */
    private val secrecyOptions by lazy {
        listOf(
            CommonString(1, "不保密"),
            CommonString(2, "药材保密"),
            CommonString(0, "仅剂量保密")
        )
    }
    private val fetchHelper = RepeatTypeResolver()

    /**
     * Read once at construction from the disk cache, where any non-empty value selects typed age
     * entry. setAgeInputEditable writes "true" or an empty string back to the same key.
     */
    private var ageCacheLocked = CacheDiskStaticUtils.getString("CACHE_AGE_SELECT_METHOD", "").isNotEmpty()

    /**
     * The first callback stores the picked age and redraws the field in the current mode. The
     * second switches to typed entry, records that through ageCacheLocked, and opens the custom
     * keyboard on the year field with the cursor at the end.
     */
    val agePopup: AgeSelectPopup by lazy {
        AgeSelectPopup.create(requireContext(), { age ->
            prescriptionReq.age = age
            setAgeInputEditable(ageCacheLocked)
        }, {
            agePopup.d()
            setAgeInputEditable(true)
            ageCacheLocked = true
            showKeyboard(findView<EditText>(R.id.etPatientAge)!!)

            findView<EditText>(R.id.etPatientAge)!!.moveCursorToEnd()
        })

    }

    /**
     * The initial sex given to the popup is prescriptionReq.sex at first access only. A selection
     * writes its type back into the request and darkens the label.
     */
    val sexPopup: SexSelectPopup by lazy {
        SexSelectPopup(
            requireContext(),
            prescriptionReq.sex,
            object : SexSelectPopup.SexSelectListener {
                override fun onSelected(type: Int, sexName: String) {
                    prescriptionReq.sex = type
                    findView<TextView>(R.id.tvPatientSex)!!.text = sexName
                    TextColorHelper.setColor(
                        R.color.color_333333,
                        findView<TextView>(R.id.tvPatientSex)!!
                    )
                }
            }).apply {
            popupInfo = PopupConfig()
        }
    }
    /**
     * Choosing a patient copies the name, sex, age and patient_id into the request, saves the
     * choice in the background, and redraws age in the current mode. Sex 1 shows 男 (male); any
     * other value shows 女 (female).
     */
    private val patientPopup: PatientSelectPopup by lazy {
        PatientSelectPopup(
            requireContext(),
            object : ItemClickListener<WelveTra.Patient> {
                override fun onItemClick(view: View, position: Int, data: WelveTra.Patient) {
                    val patient = data
                    patientPopup.d()
                    selectedPatient = patient
                    AppExecutors.runInBackground(SaveTakePicturePatientCacheAction(this@PrescriptionTakePictureFragment))
                    findView<EditText>(R.id.etPatientName)!!.setText(patient.real_name)
                    prescriptionReq.sex = patient.sex
                    prescriptionReq.age = patient.age
                    findView<TextView>(R.id.tvPatientSex)!!.text =
                        if (patient.sex == 1) "男" else "女"
                    setAgeInputEditable(ageCacheLocked)
                    prescriptionReq.patient_id = patient.patient_id
                    TextColorHelper.setColor(
                        R.color.color_input_text_entered,
                        findView<TextView>(R.id.tvPatientSex)!!
                    )
                }

            }).apply {
            popupInfo = PopupConfig()
        }
    }
    /**
     * Input is bounded by maxFee and 0, so the first access needs mOpenConfig. A confirmed "0" or
     * "0.00" shows 免费 (free), while "12.5" shows the formatted amount. The raw text is stored in
     * consulting_gold, then refreshFeeLabel updates the label.
     */
    private val feeInputPopup: CenterInputPopupView by lazy {
        CenterInputPopupView(
            requireContext(),
            getString(R.string.prescription_fee_setting),
            "",
            getString(R.string.prescription_fee_hint),
            true,
            maxFee,
            0,
            "",
            object : CenterInputPopupView.InputCallback {
                override fun onConfirm(content: String) {
                    findView<TextView>(R.id.tvPrescriptionFee)!!.text =
                        if (content.toDouble() == 0.0) {
                            "免费"
                        } else {
                            getString(
                                R.string.global_prescription_fee_info,
                                CommonUtils.formatMoney(
                                    content.toDouble()
                                )
                            )
                        }
                    prescriptionReq.consulting_gold = content
                    refreshFeeLabel()
                }

                override fun onCancel() {
                    feeSelectPopup?.s()
                }
            }
        ).apply {
            popupInfo = PopupConfig()
        }
    }
    /**
     * Built once. Each usage is pre-checked if its name equals the usage label's text at first
     * access, so this instance does not reflect later additions to useBeans or later label
     * changes.
     */
    private val usePopup by lazy {
        val selectorData = arrayListOf<SelectorItem<PrescriptionUse.UseBean>>().apply {
            useBeans.forEach {
                add(
                    SelectorItem(
                        it, it.useName == findView<TextView>(R.id.tvPrescriptionUse)!!.text
                            .toString()
                    )
                )
            }
        }
        BottomListNoSurePopup(
            requireContext(),
            "用法选择",
            true,
            selectorData,
            object : ItemClickListener<SelectorItem<PrescriptionUse.UseBean>> {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    data: SelectorItem<PrescriptionUse.UseBean>
                ) {
                    // Only the name is kept: both the label and use_method receive useName.
                    val bean = data.data
                    findView<TextView>(R.id.tvPrescriptionUse)!!.text = bean.useName
                    prescriptionReq.use_method = bean.useName
                }
            }
        ).apply {
            popupInfo = PopupConfig()
        }

    }
    /**
     * "否" (no) discards the draft and "是" (yes) writes prescriptionReq to disk under cacheKey.
     * Both then finish the host activity.
     */
    private val draftPopup: BasePopupView by lazy {
        CommonTextPopupView(
            requireContext(),
            "提示",
            "是否保存草稿",
            "否",
            "是",
            false,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    draftPopup.d()
                    cacheKey = ""
                    requireActivity().finish()
                }

                override fun onRightClick() {
                    draftPopup.d()
                    CacheDiskStaticUtils.put(cacheKey, prescriptionReq)
                    cacheKey = ""
                    requireActivity().finish()
                }
            }).apply {
            popupInfo = PopupConfig()
        }
    }

    /**
     * Only the background drawable changes; clicks are not disabled. For pre_type 12, an empty
     * phone keeps the button grey. For any type, so does an empty name, sex 0, the "年龄" age
     * placeholder, no uploaded picture or a send in progress. Example: pre_type 11 with a name,
     * sex 1, age "5岁", a picture and sending false shows the enabled drawable.
     */
    fun refreshSendButton() {
        val req = prescriptionReq
        val hasPhoneNumber = req.phone.isNotEmpty()
        val shouldValidatePhone = req.pre_type == 12
        val enableSend = !((shouldValidatePhone && !hasPhoneNumber)
                || req.user_name.isEmpty()
                || req.sex == 0
                || req.age == "年龄"
                || req.pre_picture.isEmpty()
                || sending)

        findView<TextView>(R.id.btnSend)!!.setBackgroundResource(
            if (enableSend) R.drawable.next_step_btn_shape
            else R.drawable.send_btn_shape_disable
        )
    }

    /**
     * Picks a single gallery image with compression, no crop and no camera tile. The result
     * returns to onActivityResult under CHOOSE_REQUEST. Called once permission request 35 is
     * granted.
     */
    fun openGallery8() {

        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.global_picture_style)
            .imageEngine(GlideImageEngine())
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .withAspectRatio(1, 1)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Mode 0 lists the post-consultation fee separately in the payment details, mode 1 merges it
     * with the drug fee, and any other value shows the bare label.
     */
    fun setConsultSettingLabel(mode: Int) {
        val label = findView<TextView>(R.id.tvConsultSetting)!!
        when (mode) {
            0 -> label.text = "诊后管理（在支付明细中单独列出）"
            1 -> label.text = "诊后管理（与药费合并，不单独显示）"
            else -> label.text = "诊后管理"
        }
    }

    /**
     * Creates the keyboard controller on demand if initData has not yet done so, with a callback
     * that returns age entry to popup mode. It then shows the custom panel for target.
     */
    fun showKeyboard(target: EditText) {
        if (!this::mKeyboardUtil.isInitialized) {
            mKeyboardUtil = KeyboardController(
                requireActivity(), findView<LinearLayout>(R.id.keyboardPlace)!!,
                true
            ) {
                mKeyboardUtil.hidePanel()
                ageCacheLocked = false
                setAgeInputEditable(false)
                agePopup.s()
            }.apply {
                hideSystemKeyboard(findView<EditText>(R.id.etPatientAge)!!)
                hideSystemKeyboard(findView<EditText>(R.id.etAgeMonth)!!)
            }
        }
        mKeyboardUtil.showPanelFor(target)
    }

    /**
     * Touch coordinates recorded by onTouch to measure a drag across the scroll root.
     */
    var downX = 0f
    var downY = 0f
    var upX = 0f
    var upY = 0f
    /**
     * Captures a photo with the same compression settings as the gallery pick. Reached once
     * permission request 36 is granted.
     */
    fun openCamera8() {

        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.global_picture_style)
            .imageEngine(GlideImageEngine())
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .minimumCompressSize(100)
            .withAspectRatio(1, 1)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * When enable is true, age is typed through the custom keyboard: both fields become focusable,
     * the years suffix shows, and the choice is stored in the disk cache off the main thread. When
     * false, age comes from the popup and the whole age string is shown read-only.
     */
    fun setAgeInputEditable(enable: Boolean) {
        findView<EditText>(R.id.etPatientAge)!!.isFocusable = enable
        findView<EditText>(R.id.etPatientAge)!!.isFocusableInTouchMode = enable
        findView<EditText>(R.id.etAgeMonth)!!.isFocusable = enable
        findView<EditText>(R.id.etAgeMonth)!!.isFocusableInTouchMode = enable
        AppExecutors.runInBackground {
            CacheDiskStaticUtils.put("CACHE_AGE_SELECT_METHOD", if (enable) "true" else "")
        }
        // An empty age becomes the "年龄" placeholder first, so every branch below sees a non-empty
        // value.
        if (prescriptionReq.age.isEmpty()) {
            prescriptionReq.age = "年龄"
        }
        findView<View>(R.id.tvAgeYear)!!.setVisibility(if (enable) View.VISIBLE else View.GONE)
        // With the placeholder age, typed mode clears the field so its hint shows, and popup mode
        // shows the placeholder in grey. The age tip is hidden in both modes.
        if (prescriptionReq.age == "年龄") {
            findView<EditText>(R.id.etPatientAge)!!.setText(if (enable) "" else prescriptionReq.age)
            findView<EditText>(R.id.etAgeMonth)!!.setText("")
            findView<EditText>(R.id.etPatientAge)!!.setTextColor(
                ColorResolver.getColor(
                    ContextHelper.getAppContext(),
                    R.color.color_e0e0e0
                )
            )
            findView<Group>(R.id.groupAgeMonth)!!.visibility =
                if (enable) View.VISIBLE else View.GONE
            findView<View>(R.id.tvAgeTips)!!.visibility = View.GONE
        } else if (prescriptionReq.age == "未满月") {
            findView<EditText>(R.id.etPatientAge)!!.setText(if (enable) "0" else prescriptionReq.age)
            findView<EditText>(R.id.etAgeMonth)!!.setText("0")
            findView<EditText>(R.id.etPatientAge)!!.setTextColor(
                ColorResolver.getColor(
                    ContextHelper.getAppContext(),
                    R.color.color_333333
                )
            )
            findView<Group>(R.id.groupAgeMonth)!!.visibility =
                if (enable) View.VISIBLE else View.GONE
            findView<View>(R.id.tvAgeTips)!!.visibility = View.VISIBLE
        } else {
            findView<EditText>(R.id.etPatientAge)!!.setTextColor(
                ColorResolver.getColor(
                    ContextHelper.getAppContext(),
                    R.color.color_333333
                )
            )
            if (enable) {

                // "3岁5个月" splits on 岁 into ["3", "5个月"], giving 3 years, the tip (since 3 is at
                // most 6) and the month group showing 5. "10岁" gives ["10", ""], so the tip and
                // the month group are hidden.
                if (prescriptionReq.age.contains("岁")) {
                    val age = prescriptionReq.age.split("岁")
                    findView<EditText>(R.id.etPatientAge)!!.setText(age[0])
                    if (age[0].isInteger() && age[0].toInt() <= 6) {
                        findView<View>(R.id.tvAgeTips)!!.visibility = View.VISIBLE
                    } else {
                        findView<View>(R.id.tvAgeTips)!!.visibility = View.GONE
                    }
                    if (age.size > 1 && age[1].contains("个月")) {
                        findView<Group>(R.id.groupAgeMonth)!!.visibility = View.VISIBLE
                        val month = age[1].split("个月")
                        findView<EditText>(R.id.etAgeMonth)!!.setText(month[0])
                    } else {
                        findView<Group>(R.id.groupAgeMonth)!!.visibility = View.GONE
                    }


                } else {
                    findView<EditText>(R.id.etPatientAge)!!.setText("")

                    // A months-only age such as "8个月" shows 0 years, 8 months and the tip. Any
                    // other form without 岁 blanks the years and hides both the month group and the
                    // tip.
                    if (prescriptionReq.age.contains("个月")) {
                        findView<Group>(R.id.groupAgeMonth)!!.visibility = View.VISIBLE
                        findView<EditText>(R.id.etPatientAge)!!.setText("0")

                        val month = prescriptionReq.age.split("个月")
                        findView<EditText>(R.id.etAgeMonth)!!.setText(month[0])
                        findView<View>(R.id.tvAgeTips)!!.visibility = View.VISIBLE
                    } else {
                        findView<Group>(R.id.groupAgeMonth)!!.visibility = View.GONE
                        findView<View>(R.id.tvAgeTips)!!.visibility = View.GONE
                    }
                }
            } else {
                // Popup mode shows the stored string as it is. The tip shows for six years or
                // younger, and for any age without 岁, such as a month count.
                findView<EditText>(R.id.etPatientAge)!!.setText(prescriptionReq.age)
                findView<Group>(R.id.groupAgeMonth)!!.visibility = View.GONE
                if (prescriptionReq.age.contains("岁")) {
                    val age: List<String> = prescriptionReq.age.split("岁")
                    if (age[0].isInteger() && age[0].toInt() <= 6) {
                        findView<View>(R.id.tvAgeTips)!!.visibility = View.VISIBLE
                    } else {
                        findView<View>(R.id.tvAgeTips)!!.visibility = View.GONE
                    }

                } else {
                    findView<View>(R.id.tvAgeTips)!!.visibility = View.VISIBLE
                }
            }


        }
    }

    /**
     * An empty local path shows the add prompt; otherwise the image view loads pre_picture_path.
     */
    fun refreshPrescriptionImage() {
        if (prescriptionReq.pre_picture_path.isEmpty()) {
            findView<Group>(R.id.groupAdd)!!.setVisible(true)
            findView<ShapeableImageView>(R.id.prescriptionImageView)!!.setVisible(false)
        } else {
            findView<Group>(R.id.groupAdd)!!.setVisible(false)
            findView<ShapeableImageView>(R.id.prescriptionImageView)!!.setVisible(true)
            ImageLoader.load(
                findView<ShapeableImageView>(R.id.prescriptionImageView)!!,
                prescriptionReq.pre_picture_path
            )
        }
    }

    /**
     * Also finishes the refresh layout captured by onRefreshForError, if there is one.
     */
    override fun hideLoading() {
        super.hideLoading()
        refreshLayout?.let { (it as SmartRefreshLayout).l() }
    }

    /**
     * The request and cacheKey are settled from the intent first, and the fields are filled from
     * the request. Only then are most text watchers attached, so filling the form does not fire
     * them. The phone watcher is the exception: it is attached before the phone text is set.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val intent: Intent = requireActivity().intent
        // Launch flag 12 or 5 means a phone prescription (pre_type 12), and 14 or 6 a WeChat one
        // (pre_type 14). Anything else, including the default 1, loads a passed request and uses
        // pre_type 11.
        val flag = intent.getIntExtra("OPEN_PRESCRIPTION_TYPE", 1)
        when (flag) {
            12, 5 -> {
                prescriptionReq.pre_type = 12
                cacheKey = "CACHE_KEY_TAKE_PICTURE_PHONE"
            }

            14, 6 -> {
                prescriptionReq.pre_type = 14
                cacheKey = "CACHE_KEY_TAKE_PICTURE_WECHAT"
            }

            else -> {
                // The JSON round trip gives the fragment its own copy of the extra. A missing or
                // wrong-typed extra throws; the exception is ignored, which leaves the empty
                // default request.
                try {
                    val json =
                        GsonUtils.toJson(intent.getSerializableExtra("EXTRA_PRESCRIPTION_REQ") as PrescriptionReq)
                    prescriptionReq = GsonUtils.fromJson(json, PrescriptionReq::class.java)
                } catch (e: Exception) {
                }

                prescriptionReq.pre_type = 11
                // A per-patient draft key: patient_id 42 gives CACHE_KEY_TAKE_PICTURE42.
                cacheKey = "CACHE_KEY_TAKE_PICTURE${prescriptionReq.patient_id}"
            }
        }

        // The custom keyboard replaces the system one on both age fields, whose text selection is
        // also disabled.
        mKeyboardUtil = KeyboardController(
            requireActivity(), findView<LinearLayout>(R.id.keyboardPlace)!!,
            true,
            HideKeyboardAction(this)
        ).apply {
            hideSystemKeyboard(findView<EditText>(R.id.etPatientAge)!!)
            hideSystemKeyboard(findView<EditText>(R.id.etAgeMonth)!!)
        }
        findView<EditText>(R.id.etPatientAge)!!.disableTextSelection()
        findView<EditText>(R.id.etAgeMonth)!!.disableTextSelection()

        val observer = findView<NestedScrollView>(R.id.rootView)!!.viewTreeObserver
        observer?.addOnGlobalFocusChangeListener(PrescriptionFocusListener(this))
        // Each length filter carries the message shown when its limit is hit: name 8, special
        // instructions 100, customer service remarks 50 and pharmacy remarks 50 characters.
        findView<EditText>(R.id.etPatientName)!!.filters =
            arrayOf(MaxLengthFilter(8, "患者姓名不能超过8个字"))
        findView<ClearEditText>(R.id.etDoctorAdvice)!!.filters =
            arrayOf(MaxLengthFilter(100, "特殊说明不能超过100个字"))

        // The phone field is visible only for phone prescriptions.
        findView<ClearEditText>(R.id.etPhone)!!.isVisible = prescriptionReq.pre_type == 12
        findView<ClearEditText>(R.id.remarksEdit)!!.filters =
            arrayOf(MaxLengthFilter(50, "客服备注不超过50个字"))
        findView<ClearEditText>(R.id.etHospitalRemarks)!!.filters =
            arrayOf(MaxLengthFilter(50, "药房备注不超过50个字"))

        findView<NestedScrollView>(R.id.rootView)!!.setOnTouchListener(this)

        mViewModel.openConfig.observe(this, OpenConfigObserver(this))
        mViewModel.loadOpenConfig()
        if (prescriptionReq.pre_type == 12) {
            findView<ClearEditText>(R.id.etPhone)!!.addTextChangedListener(PhoneTextWatcher(this))
            findView<ClearEditText>(R.id.etPhone)!!.setText(prescriptionReq.phone)
        }
        // Defaults: the request is always marked as a consult drug, drug_type 0 becomes 3, and an
        // empty age becomes the placeholder.
        prescriptionReq.apply {
            is_consult_drug = 1
            drug_type = if (drug_type == 0) 3 else drug_type
            age = age.takeIf { it.isNotEmpty() } ?: "年龄"
            findView<EditText>(R.id.etPatientName)!!.setText(user_name)
            findView<TextView>(R.id.tvPatientSex)!!.setTextColor(
                ColorResolver.getColor(
                    ContextHelper.getAppContext(),
                    if (sex == 0) R.color.color_e0e0e0
                    else R.color.color_333333
                )
            )
            findView<TextView>(R.id.tvPatientSex)!!.text =
                CommonUtils.sexText(sex)
            setAgeInputEditable(ageCacheLocked)
            findView<TextView>(R.id.tvPrescriptionUse)!!.text = use_method
            findView<TextView>(R.id.tvTaboo)!!.text = taboo
            refreshSecrecyDesc()
            // "a,,b" yields two taboo entries; empty pieces, including an empty taboo string, add
            // none.
            taboo.split(",").forEach {
                if (it.isNotEmpty()) {
                    tabooList.add(Taboo(0, 0, it, 0, false))
                }
            }
            refreshPrescriptionImage()
            refreshFeeLabel()
            // Shown as 免费 (free) when the fee is zero, otherwise as a yen amount.
            findView<TextView>(R.id.tvPrescriptionFee)!!.text =
                if (prescriptionReq.consulting_gold.toDouble() == 0.0) {
                    "免费"
                } else {
                    "¥${CommonUtils.formatMoney(prescriptionReq.consulting_gold.toDouble())}"
                }
            findView<ClearEditText>(R.id.etDoctorAdvice)!!.setText(doctor_advice)
        }
        initialized = true
        // Evaluated once after the fields are filled, so a restored request shows the right button
        // state.
        refreshSendButton()

        findView<EditText>(R.id.etPatientName)!!.addTextChangedListener(TakePicturePatientNameWatcher(this))

        findView<ClearEditText>(R.id.etDoctorAdvice)!!.addTextChangedListener(
            DoctorAdviceWatcher(
                this
            )
        )
        findView<ClearEditText>(R.id.remarksEdit)!!.addTextChangedListener(
            RemarkWatcher(
                this
            )
        )
        findView<ClearEditText>(R.id.etHospitalRemarks)!!.addTextChangedListener(
            DoctorRemarksWatcher(
                this
            )
        )
        // The fragment itself watches the sex label, so any sex change re-evaluates the send
        // button through afterTextChanged.
        findView<TextView>(R.id.tvPatientSex)!!.addTextChangedListener(this)

        findView<ConstraintLayout>(R.id.doseShowLayout)!!.setThrottleClick(
            SecrecyModeClickHandler(
                this
            )
        )

        findView<TextView>(R.id.tvPatientSex)!!.setOnClickListener(SwitchClickListener(this, 7))
        findView<EditText>(R.id.etPatientAge)!!.setThrottleClick(AgeFieldLambda(this))
        findView<EditText>(R.id.etAgeMonth)!!.setThrottleClick(TakePictureAgeMonthClick(this))


        findView<EditText>(R.id.etPatientAge)!!.addTextChangedListener(AgeTextWatcher(this))
        findView<EditText>(R.id.etAgeMonth)!!.addTextChangedListener(TakePictureAgeWatcher(this))

        findView<ConstraintLayout>(R.id.clDrugTypeSelect)!!.setOnClickListener(
            com.luck.picture.lib.camera.c_2(this, 8)
        )
        findView<ConstraintLayout>(R.id.clPrescriptionTaboo)!!.setOnClickListener(
            com.luck.picture.lib.camera.b_2(this, 7)
        )
        findView<ConstraintLayout>(R.id.clPrescriptionUse)!!.setOnClickListener(ClickActionListener(this, 7))
        findView<ConstraintLayout>(R.id.clPrescriptionFee)!!.setOnClickListener(ClickActionListener(this, 5))
        findView<TextView>(R.id.btnSend)!!.setOnClickListener(MenuActionListener(this, 7))

        findView<ConstraintLayout>(R.id.clAfterQuaveNiaSetting)!!.singleClick(AfterQuaveNiaLambda(this))
        findView<ConstraintLayout>(R.id.uploadLayout)!!.singleClick(UploadImageClickAction(this))
        findView<ConstraintLayout>(R.id.exampleLayout)!!.singleClick(TakePictureLayoutHandler(this))
        mViewModel.apply {
            prescriptionResult.observe(this@PrescriptionTakePictureFragment, PrescriptionSuccessObserver(this@PrescriptionTakePictureFragment))
            drugTypeData.observe(
                this@PrescriptionTakePictureFragment,
                TakePictureHospitalObserver(this@PrescriptionTakePictureFragment, this)
            )
            welveTra.observe(this@PrescriptionTakePictureFragment, WelveTraObserver(this@PrescriptionTakePictureFragment))
            tabooList.observe(this@PrescriptionTakePictureFragment, TabooObserver(this@PrescriptionTakePictureFragment))
            addedUseName.observe(this@PrescriptionTakePictureFragment, UsageSelectObserver(this@PrescriptionTakePictureFragment))
            prescriptionUses.observe(this@PrescriptionTakePictureFragment, UsagePopupObserver(this@PrescriptionTakePictureFragment))
            stateResult.observe(this@PrescriptionTakePictureFragment, StateObserver)
            addedUse.observe(this@PrescriptionTakePictureFragment) { deleted ->    // a usage deleted in the usage popup
                if (prescriptionReq.use_method == deleted.useName) {
                    prescriptionReq.use_method = ""
                    findView<TextView>(R.id.tvPrescriptionUse)?.text = ""
                }
                loadPrescriptionUses()
            }
            updatedUse.observe(this@PrescriptionTakePictureFragment, UsageItemObserver.INSTANCE)
            errorResult.observe(this@PrescriptionTakePictureFragment, SendErrorObserver(this@PrescriptionTakePictureFragment))
            uploadResult.observe(this@PrescriptionTakePictureFragment, PictureUploadObserver(this@PrescriptionTakePictureFragment))
        }
        EventBus.get("UPDATE_IMAGE").observe(this, PictureUploadRefreshObserver(this))
        EventBus.get("OPEN_SUCCESS").observe(this, OpenSuccessObserver)
        EventBus.get("AFTER_CONSULT_BACK").observe(this, ConsultStateObserver(this))

        // The first hospital list is requested for the drug_type settled above.
        requestHospitals()
    }

    override fun afterTextChanged(s: Editable?) {
        refreshSendButton()
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prescription_take_picture
    }

    /**
     * Only OK results for CHOOSE_REQUEST are handled, and a missing or empty list returns early.
     * The path prefers the compressed file, then a cropped one, then the Android Q path on API 29
     * and above, then the raw path. The upload result arrives through uploadResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                        ?.takeIf { it.size >= 1 }
                        ?: return
                    val media = selectList.first()
                    val path = if (media.isCompressed) {
                        media.compressPath
                    } else if (media.isCut) {
                        media.cutPath
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        media.androidQToPath
                    } else {
                        media.path
                    }
                    mViewModel.uploadFile(path, MediaType.IMAGE_PUBLIC)
                }
            }
        }
    }

    /**
     * Keeps the layout so that hideLoading can finish it, then retries the hospital request.
     */
    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        requestHospitals()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request 35 follows a gallery request and 36 a camera request; a granted result opens
            // the matching picker. A camera denial for which no rationale should be shown, which
            // includes a permanent denial, gets a toast saying camera and storage permissions are
            // needed.
            35 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
                openGallery8()
            }

            36 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera8()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PermissionConstants.PERMISSION_OPEN_CAMERA
                )
            ) {
                showToast("需要开启相机和存储权限")
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Hides the custom keyboard only after a drag of more than 20 px on both axes. Down at (100,
     * 100) and up at (130, 125) hides it; up at (130, 110) does not. Returns false so the scroll
     * view still handles the event.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            downX = event!!.x
            downY = event.y
        } else if (event?.action == MotionEvent.ACTION_UP) {
            upX = event!!.x
            upY = event.y
            val duadrate = 20
            if (abs(upX - downX) > duadrate && abs(upY - downY) > duadrate) {
                if (this::mKeyboardUtil.isInitialized && mKeyboardUtil.isPanelVisible()) {
                    mKeyboardUtil.hidePanel()
                }
            }
        }

        return false
    }

    /**
     * A positive fee shows whether it is merged into the drug fee (gold_join 1) or listed
     * separately. A zero fee shows the plain setting label.
     */
    fun refreshFeeLabel() {
        if (prescriptionReq.consulting_gold.toDouble() > 0) {
            findView<TextView>(R.id.tvFeeLabel)!!.text =
                if (prescriptionReq.gold_join == 1) {
                    "诊金（与药费合并，不单独显示）"
                } else {
                    "诊金（在支付明细中单独列出）"
                }
        } else {
            findView<TextView>(R.id.tvFeeLabel)!!.text = "诊金设置"
        }
    }

    /**
     * Hospitals are requested for the current drug_type; the other arguments are fixed.
     */
    private fun requestHospitals() {
        val model = mViewModel
        val hospitalReq = HospitalReq(1, null, prescriptionReq.drug_type, 0, null)
        model.loadHospital(hospitalReq)
    }

    /**
     * The inverse of secrecyOptions; an unknown is_show shows an empty description.
     */
    fun refreshSecrecyDesc() {
        findView<TextView>(R.id.tvDrugShowDesc)!!.text =
            when (prescriptionReq.is_show) {
                0 -> "仅剂量保密"
                1 -> "不保密"
                2 -> "药材保密"
                else -> ""
            }
    }

    /**
     * Keeps the current drug_type if the new hospital's drugTypes offers it, otherwise falls back
     * to the first entry; the name and drugTypePid follow the same choice. Example: drug_type 3
     * with types [1, 2] becomes 1. drugTypes must hold at least one entry whenever no match is
     * found.
     */
    fun onHospitalSelected(bean: Hospital.HospitalBean) {
        prescriptionReq.apply {
            hospital_id = bean.hospital_id
            hospital_name = bean.hospital_name
            drug_type = drugTypes.firstOrNull { tmp ->
                tmp.drugType == drug_type
            }?.drugType
                ?: drugTypes[0].drugType
            drug_type_name = drugTypes.firstOrNull { tmp ->
                tmp.drugType == drug_type
            }?.drugTypeName
                ?: drugTypes[0].drugTypeName
            drugTypeCode = drugTypes.firstOrNull { tmp ->
                tmp.drugType == drug_type
            }?.drugTypePid
                ?: drugTypes[0].drugTypePid

        }
        findView<TextView>(R.id.tvDrugType)!!.text =
            drugTypes.firstOrNull { tmp ->
                tmp.drugType == prescriptionReq.drug_type
            }?.drugTypeName
                ?: drugTypes[0].drugTypeName

        findView<TextView>(R.id.tvHospitalName)!!.text = bean.hospital_name

        // With the type settled, the hospital and drugTypeCode go to resolveRepeatType, with
        // HospitalTipAction as the follow-up for this hospital.
        fetchHelper.resolveRepeatType(false, drugTypeCode, bean, HospitalTipAction(this, bean))
    }

    /**
     * Gives outside callers the private patientPopup, creating it on the first call.
     */
    companion object {
        @JvmStatic
        fun getPatientPopup(fragment: PrescriptionTakePictureFragment): PatientSelectPopup = fragment.patientPopup
    }
}
