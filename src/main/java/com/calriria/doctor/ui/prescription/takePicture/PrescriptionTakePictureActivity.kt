/*
 * The activity builds a photo-based prescription request, a PrescriptionReq, and fills it from
 * three sources: the launching intent, the patient, sex, age and form/pharmacy popups, and
 * observers on the view model's LiveData. The prescription picture comes from PictureSelector,
 * either the camera or the gallery. onActivityResult picks a file path from the result and hands
 * it to the view model for upload. After each field change, refreshSendButton recomputes whether
 * sending is allowed from the current request. onInitData has to run before the popups and
 * keyboard helpers are used, because it creates mKeyboardUtil and registers every observer.
 */
package com.calriria.doctor.ui.prescription.takePicture

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import app.image.GlideImageEngine
import app.upload.MediaType
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.view.isVisible
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.data.DrugType
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.AgeSelectPopup
import com.calriria.doctor.ui.popup.PatientSelectPopup
import com.calriria.doctor.ui.popup.SexSelectPopup
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.suggest.popup.HospitalSelectPopup
import com.calriria.doctor.vo.Taboo
import app.chat.EventBus
import app.keyboard.KeyboardController
import app.ui.selector.ItemClickListener
import popup.PopupConfig
import prescription.takepicture.ConsultDrugObserver
import prescription.takepicture.DrugHospitalObserver
import prescription.takepicture.DrugUsageObserver
import prescription.takepicture.HideKeyboardAction
import prescription.takepicture.OpenConfigObserver
import prescription.takepicture.OpenSuccessObserver
import prescription.takepicture.PicUploadObserver
import prescription.takepicture.TabooListObserver
import prescription.takepicture.WelveTraObserver
import prescription.takepicture.PrescriptionUseObserver
import kotlin.math.floor

/**
 * 拍照开方 as its own screen: a photo of a handwritten prescription with the patient, form and
 * pharmacy, usage, taboos, remarks and fee. The helpers in prescription.takepicture observe its
 * view model and act on the fields below.
 */
class PrescriptionTakePictureActivity : PageActivity() {

    @Keep
    @BindViewModel(model = PrescriptionTakePictureViewModel::class)
    @get:JvmName("viewModelField")
    lateinit var viewModel: PrescriptionTakePictureViewModel

    /**
     * Returns the same bound instance as viewModel, through the conventional getter name.
     */
    fun getViewModel(): PrescriptionTakePictureViewModel = viewModel

    /**
     * onInitData swaps this for the request carried in the intent, if there is one. The lazy
     * popups read their fields from whichever object is set when they are first opened.
     */
    var prescriptionReq = PrescriptionReq()
    lateinit var mOpenConfig: OpenConfig
    lateinit var mKeyboardUtil: KeyboardController

    /**
     * Age is typed rather than picked whenever the cached key holds any text. The age popup's
     * second callback stores "true" under this key, so typed input stays chosen on later visits.
     */
    var ageInputMode = CacheDiskStaticUtils.getString("CACHE_AGE_SELECT_METHOD", "").isNotEmpty()
    var initialAgeFlag = true
    var pictureSelected = false
    var isUploading = false
    var hasDraftChanged = false
    var modifyStatus = 0
    var drugTypeIndex = 0
    var drugTypeId = 1
    var selectedPatient: WelveTra.Patient? = null

    val drugTypes = ArrayList<DrugType>()
    val hospitalList = ArrayList<Hospital.HospitalBean>()
    val useBeans = ArrayList<PrescriptionUse.UseBean>()
    val tabooList = ArrayList<Taboo>()

    var hospitalSelectPopup: HospitalSelectPopup? = null
    var uploadImagePopup: UploadImagePopup? = null
    var feePopupView: BasePopupView? = null
    var infoPopup: BasePopupView? = null
    lateinit var feeInputPopup: BasePopupView

    /**
     * Posts go to the main thread, so any view work they schedule runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy loading postpones loadAnimation until first use, when the activity's context is ready.
     */
    val menuInAnim: Animation by lazy { AnimationUtils.loadAnimation(this, android.R.anim.fade_in) }
    val menuOutAnim: Animation by lazy { AnimationUtils.loadAnimation(this, android.R.anim.fade_out) }

    /** Highest consultation fee, whole yuan; the fee presets go up to it. */
    val feeLimit: Int
        get() = if (::mOpenConfig.isInitialized) floor(mOpenConfig.max_consulting_gold.toDoubleOrNull() ?: 0.0).toInt() else 0

    /** A phone number is looked up only on 手机号 photo prescribing. */
    val feeEnabled: Boolean get() = prescriptionReq.pre_type == 12

    /** Codes match refreshDrugShowDesc: 1 is no secrecy, 2 is herbs secret, 0 is dose only. */
    val secretLevels: Lazy<List<CommonString>> = lazy {
        // Each entry is looked up by its id, not by its position in the list. For example, is_show
        // 0 shows "仅剂量保密", and an is_show matching no entry leaves the label empty.
        listOf(CommonString(1, "不保密"), CommonString(2, "药材保密"), CommonString(0, "仅剂量保密"))
    }

    /**
     * The first callback stores the picked age and redraws the age field in the current mode. The
     * second callback switches permanently to typed age: it caches that choice and opens the
     * custom keyboard on etPatientAge. Referring to agePopup inside its own initializer works
     * because the callbacks only run after the lazy value exists.
     */
    val agePopup: AgeSelectPopup by lazy {
        AgeSelectPopup.create(this, { age ->
            prescriptionReq.age = age
            setAgeEditable(ageInputMode)
            refreshSendButton()
        }, {
            agePopup.dismiss()
            ageInputMode = true
            CacheDiskStaticUtils.put("CACHE_AGE_SELECT_METHOD", "true")
            setAgeEditable(true)
            showKeyboard(findViewById(R.id.etPatientAge))
        })
    }

    /**
     * prescriptionReq.sex is read only once, when the popup is first built. The selected position
     * becomes the sex code, and refreshSendButton treats 0 as no sex chosen.
     */
    val sexSelectPopup: Lazy<SexSelectPopup> = lazy {
        SexSelectPopup(this, prescriptionReq.sex, object : SexSelectPopup.SexSelectListener {
            override fun onSelected(position: Int, sexName: String) {
                prescriptionReq.sex = position
                findViewById<TextView?>(R.id.tvPatientSex)?.text = sexName
                refreshSendButton()
            }
        }).apply { popupInfo = PopupConfig() }
    }

    /** The dosage-form and pharmacy choice. */
    val typePopup: Lazy<BasePopupView> = lazy {
        // The instance is kept in hospitalSelectPopup so other code can reach it. The two action
        // objects receive this activity, so that a choice of form or pharmacy can be written back
        // to it.
        HospitalSelectPopup(
            this, false, drugTypes, prescriptionReq.drug_type, drugTypeId, prescriptionReq.hospital_id, 0, mutableListOf(),
            prescription.takepicture.DrugTypeSelectAction(this), prescription.takepicture.HospitalSelectedAction(this)
        ).also { hospitalSelectPopup = it }.apply { popupInfo = PopupConfig() }
    }

    /**
     * Picking a patient copies the id, name, sex and age into the request. It then redraws the
     * name and age fields and re-checks whether sending is allowed.
     */
    private val patientPopup: PatientSelectPopup by lazy {
        PatientSelectPopup(this, ItemClickListener { _, _, patient ->
            patientPopup.dismiss()
            selectedPatient = patient
            prescriptionReq.patient_id = patient.patient_id
            prescriptionReq.user_name = patient.real_name
            prescriptionReq.sex = patient.sex
            prescriptionReq.age = patient.age
            findViewById<EditText?>(R.id.etPatientName)?.setText(patient.real_name)
            setAgeEditable(ageInputMode)
            refreshSendButton()
        }).apply { popupInfo = PopupConfig() }
    }

    override fun getLayoutId(): Int = R.layout.activity_prescription_take_picture

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "拍照开方")

    override fun onInitData(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra("EXTRA_PRESCRIPTION_REQ") as? PrescriptionReq)?.let { prescriptionReq = it }
        // The launch type is normalized to one of three codes: 12 and 5 become 12, 14 and 6 become
        // 14, and anything else, including a missing extra, becomes 11.
        prescriptionReq.pre_type = when (intent.getIntExtra("OPEN_PRESCRIPTION_TYPE", 11)) {
            12, 5 -> 12
            14, 6 -> 14
            else -> 11
        }
        // "年龄" is the placeholder for no age. setAgeEditable shows it as an empty field, and
        // refreshSendButton treats it as missing.
        if (prescriptionReq.age.isEmpty()) prescriptionReq.age = "年龄"
        // A drug_type of 0 falls back to 3 before that type is used in the hospital request below.
        if (prescriptionReq.drug_type == 0) prescriptionReq.drug_type = 3
        // The controller must exist before the age field or back handling use it. It is created
        // here, ahead of the observers.
        mKeyboardUtil = KeyboardController(this, findViewById<LinearLayout>(R.id.keyboardPlace), true, HideKeyboardAction(this))
        // Suppressing the system keyboard on the age field leaves only the custom panel for typing
        // the age.
        mKeyboardUtil.hideSystemKeyboard(findViewById(R.id.etPatientAge))
        // The phone field is shown only for type 12, the only type whose send check requires a
        // phone number.
        findViewById<View?>(R.id.etPhone)?.isVisible = prescriptionReq.pre_type == 12

        // Each observer is bound to this activity's lifecycle, so updates arrive only while the
        // screen is active.
        viewModel.openConfig.observe(this, OpenConfigObserver(this))
        viewModel.drugTypeData.observe(this, DrugHospitalObserver(this, viewModel))
        viewModel.welveTra.observe(this, WelveTraObserver(this))
        viewModel.prescriptionUses.observe(this, DrugUsageObserver(this))
        viewModel.addedUseName.observe(this, PrescriptionUseObserver(this))
        viewModel.tabooList.observe(this, TabooListObserver(this))
        viewModel.uploadResult.observe(this, PicUploadObserver(this))
        viewModel.prescriptionResult.observe(this, OpenSuccessObserver(this))
        EventBus.get("AFTER_CONSULT_BACK").observe(this, ConsultDrugObserver(this))

        // The first hospital load uses the drug_type that was just defaulted, so a request without
        // a form asks for type 3.
        viewModel.loadHospital(HospitalReq(1, null, prescriptionReq.drug_type, 0, null))
        refreshDrugShowDesc()
        refreshSendButton()
    }

    fun showKeyboard(editText: EditText) {
        mKeyboardUtil.showPanelFor(editText)
    }

    /** Typed age (custom keyboard) or the age popup. */
    fun setAgeEditable(editable: Boolean) {
        // The age text is stripped of "岁". For example, "5岁" shows as "5", while "3月" contains no
        // "岁" and shows unchanged. The month group appears only in typed mode when the age
        // contains "月".
        ageInputMode = editable
        val age = prescriptionReq.age
        findViewById<EditText?>(R.id.etPatientAge)?.setText(if (age == "年龄") "" else age.substringBefore("岁"))
        findViewById<View?>(R.id.groupAgeMonth)?.isVisible = editable && age.contains("月")
    }

    fun applyHospital(hospital: Hospital.HospitalBean) {
        prescriptionReq.hospital_id = hospital.hospital_id
        prescriptionReq.hospital_name = hospital.hospital_name
        findViewById<TextView?>(R.id.tvOpenTips)?.text = hospital.hospital_name
        refreshSendButton()
    }

    fun applyConsultDrugPrice(consultDrugPriceIn: Int) {
        prescriptionReq.consult_drug_price_in = consultDrugPriceIn
    }

    fun updateConsultPrice(isAddMoneySwitch: Int) {
        findViewById<TextView?>(R.id.tvAfterConsultState)?.text = if (isAddMoneySwitch == 1) "已开启" else "未开启"
    }

    fun refreshFeeLabel() {
        // consulting_gold is parsed from its string form, and anything that is not a number counts
        // as 0. So "0.00" or text that does not parse shows "免费", while "12.5" shows as "12.5".
        val gold = prescriptionReq.consulting_gold.toString().toDoubleOrNull() ?: 0.0
        findViewById<TextView?>(R.id.tvPrescriptionFee)?.text = if (gold == 0.0) "免费" else prescriptionReq.consulting_gold.toString()
    }

    fun refreshDrugShowDesc() {
        findViewById<TextView?>(R.id.tvDrugShowDesc)?.text =
            secretLevels.value.firstOrNull { it.id == prescriptionReq.is_show }?.content ?: ""
    }

    fun refreshImage() {
        // Called once an upload has finished: the picture counts as chosen only if the request now
        // has a path, and the uploading flag set in onActivityResult is cleared.
        pictureSelected = prescriptionReq.pre_picture.isNotEmpty()
        isUploading = false
    }

    /** 发送 needs a name, sex, age and the picture, and a phone on 手机号 prescribing. */
    fun refreshSendButton() {
        // For type 11 or 14 the phone number is ignored. For type 12 the phone must be exactly 11
        // characters long, so a 10-digit entry keeps the send button disabled.
        val ready = prescriptionReq.user_name.isNotEmpty() && prescriptionReq.sex != 0 &&
                prescriptionReq.age != "年龄" && prescriptionReq.pre_picture.isNotEmpty() &&
                (prescriptionReq.pre_type != 12 || prescriptionReq.phone.length == 11)
        findViewById<View?>(R.id.btnSend)?.isEnabled = ready
    }

    /** One photo from the camera, compressed, for the prescription picture. */
    fun openCamera10() {
        // Compression is enabled here, so the compressed path is normally the one onActivityResult
        // uploads.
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

    /** One picture from the gallery, without the camera tile. */
    fun openGallery10() {
        // Single selection with maxSelectNum(1) means only the first result matters when it comes
        // back.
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

    /** The picked picture is uploaded; PicUploadObserver puts it on the request. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A cancelled pick or an empty result list ends the method without uploading.
            val media = PictureSelector.obtainMultipleResult(data)?.firstOrNull() ?: return
            // Paths are tried in a fixed order: compressed file first, then cropped file, then the
            // Android Q copy on API 29 and above, and otherwise the original path.
            val path = when {
                media.isCompressed -> media.compressPath
                media.isCut -> media.cutPath
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> media.androidQToPath
                else -> media.path
            }
            // The flag is set before the upload starts, and refreshImage clears it when the result
            // is applied.
            isUploading = true
            viewModel.uploadFile(path, MediaType.IMAGE_PUBLIC)
        }
    }

    fun closeMenu(animate: Boolean) {
        // Clearing focus drops the caret from whichever field was being edited.
        currentFocus?.clearFocus()
    }

    fun hideReadMenu() = closeMenu(false)

    override fun onBackPressed() {
        // Back first closes the custom keyboard panel and finishes the screen only when no panel
        // is showing. The isInitialized check keeps back working if onInitData never ran.
        if (::mKeyboardUtil.isInitialized && mKeyboardUtil.isPanelVisible()) {
            mKeyboardUtil.hidePanel()
        } else super.onBackPressed()
    }

    companion object {
        const val DEFAULT_INDEX5 = 5

        @JvmStatic
        fun getPatientPopup(activity: PrescriptionTakePictureActivity): PatientSelectPopup = activity.patientPopup
    }

    /** The view with this id, as the photo form's watchers look it up. */
    fun <T : View> findViewCached(id: Int): T = findViewById(id)
}
