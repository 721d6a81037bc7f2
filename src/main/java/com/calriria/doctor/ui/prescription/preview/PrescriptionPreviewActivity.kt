/*
 * Shows a read-only preview of a prescription built on an earlier screen, then submits it or
 * passes it on. initPage reads the request, open config, pricing and dose settings from the Intent
 * extras and registers observers on two view models. It then calls setListener, which fills the
 * layout from the request and hands the submit button to PrescriptionSubmitAction. The request
 * object mPrescriptionReq is shared, mutable state: setDefault, the popups, showPrescribingInfo
 * and startPreview write fields into it before it reaches the view model or the next screen. Face
 * checking runs from the permission result (code 30) to startFaceLiveness (request 273) to
 * onActivityResult, which sends the first jpg it finds to faceAuthViewModel.
 */
package com.calriria.doctor.ui.prescription.preview

import app.prescription.preview.SignSavedCallback
import com.calriria.doctor.ui.prescription.suggest.popup.WriteSignPopup
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.AfterConsult
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.SuggestExtraData
import com.calriria.doctor.databinding.ActivityPrescriptionPreviewBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.face.MotionLivenessActivity
import com.calriria.doctor.ui.my.face.FaceAuthViewModel
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.drugTaboo.DrugTabooPopup
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity
import com.calriria.doctor.ui.prescription.detail.adapter.HealthShowAdapter
import com.calriria.doctor.ui.prescription.detail.adapter.MedicineShowAdapter
import com.calriria.doctor.ui.prescription.detail.adapter.PriceAdapter
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import com.calriria.doctor.ui.prescription.suggest.adapter.OpenDrugAdapter
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView
import com.calriria.doctor.ui.prescription.suggest.popup.PrescribingInfoPopupView
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.util4.CommonUtils
import app.util4.DoctorRouter
import app.util4.MedicineSpans
import app.config.AppSession
import app.chat.EventBus
import log.Logger2
import permission.PermissionUtils
import popup.PopupConfig
import app.prescription.preview.AfterConsultObserver
import app.prescription.preview.DosAgeCheckObserver
import app.prescription.preview.DosAgeListObserver
import app.prescription.preview.DrugTabooObserver
import app.prescription.preview.EmptyResultObserver
import app.prescription.preview.OpenSuccessObserver
import app.prescription.preview.PermissionConstants
import app.prescription.preview.PrescribingInfoListener
import app.prescription.preview.PrescriptionSubmitAction
import app.util.setDrugSecretState
import app.util.setTextOrHide
import app.util.setThrottleClick
import app.util.trimTrailingZeros
import java.io.File

/**
 * The fields below are filled from the Intent in initPage before any view is touched, so the
 * lateinit ones must not be read before that.
 */
class PrescriptionPreviewActivity :
    BaseBindingActivity<ActivityPrescriptionPreviewBinding>() {

    /**
     * Intent extra keys. The three non-private ones are visible outside this class, and
     * CACHE_KEY_SUGGEST is also sent on as a key in startPreview.
     */
    companion object {

        //处方请求信息
        private const val EXTRA_PRESCRIPTION_REQ = "EXTRA_PRESCRIPTION_REQ"

        //处方配置
        private const val EXTRA_OPEN_CONFIG = "EXTRA_OPEN_CONFIG"

        //选择处方类型
        private const val EXTRA_PROPORTION = "EXTRA_PROPORTION"

        //诊后管理费上限
        private const val EXTRA_MAX_AFTER_CONSULT_PRICE = "EXTRA_MAX_AFTER_CONSULT_PRICE"

        //诊后
        private const val EXTRA_AFTER_CONSULT = "EXTRA_AFTER_CONSULT"

        //剂量是否满足
        private const val EXTRA_IS_DRUG_ENOUGH = "EXTRA_IS_DRUG_ENOUGH"

        //剂量类型
        private const val EXTRA_IS_GRAIN_UNIT = "EXTRA_IS_GRAIN_UNIT"

        //是否是分方处方
        private const val EXTRA_MANY_PRESCRIPTION = "EXTRA_MANY_PRESCRIPTION"

        //是否从分方过来的
        const val CACHE_KEY_ISFROM_MANY_PRE = "CACHE_KEY_ISFROM_MANY_PRE"

        //prescription缓存key
        const val CACHE_KEY_SUGGEST = "CACHE_KEY_SUGGEST"

        //是否修改过诊后
        const val EXTRA_NEED_CHANGE_AFTER_CONSULT_PRICE =
            "EXTRA_NEED_CHANGE_AFTER_CONSULT_PRICE"

        //是否是共享处方
        private const val EXTRA_SHARE_PRESCRIPTION = "EXTRA_SHARE_PRESCRIPTION"
        /**
         * Key under which startPreview passes the SuggestExtraData bundle to the next screen;
         * initPage never reads it.
         */
        private const val EXTRA_PRESCRIPTION_INFO = "EXTRA_PRESCRIPTION_INFO"
        /**
         * Read only in setListener, where true picks the green submit button background instead of
         * the blue one.
         */
        private const val EXTRA_IS_PRESCRIPTION_COMPLETE = "EXTRA_IS_PRESCRIPTION_COMPLETE"

        //是否有剂量限制
        private const val EXTRA_TOTAL_USE_LEVEL = "EXTRA_TOTAL_USE_LEVEL"
        /**
         * Read into minUseLevel in initPage; like EXTRA_TOTAL_USE_LEVEL, it falls back to 0.00
         * when the extra is absent.
         */
        private const val EXTRA_MIN_USE_LEVEL = "EXTRA_MIN_USE_LEVEL"

        /**
         * Route name given to DoctorRouter.navigate in startPreview, not an Intent extra.
         */
        private const val previewTimes = "previewTimes"
    }

    /**
     * The request being previewed. It is set in initPage and then changed in place by setDefault,
     * the sign popup, showPrescribingInfo and startPreview before it is submitted or forwarded.
     */
    lateinit var mPrescriptionReq: PrescriptionReq
    private lateinit var mOpenConfig: OpenConfig
    /**
     * Filled from EXTRA_MAX_AFTER_CONSULT_PRICE (default 0) and forwarded unchanged to
     * AfterQuaveNiaActivity and SuggestExtraData.
     */
    private var proportion = 0
    /**
     * showPriceInfo renders this, and its total_price is copied into the request. startPreview
     * dereferences it with !!, so it must be non-null by then.
     */
    var afterConsult: AfterConsult? = null
    var isGrainUnit: Boolean = true
    /**
     * Read from the EXTRA_PROPORTION key with default 1. It picks which dose layout setListener
     * shows (1, 2, 5 or 3, 4) and is stamped onto the request before sending.
     */
    var drugTypePid = 1
    var isDrugEnough = true
    /**
     * Dose limits from the Intent, 0.00 when absent. This class stores both but reads neither
     * itself; they are public for code holding the activity.
     */
    var totalUseLevel: Double = 0.00
    var minUseLevel: Double = 0.00
    /**
     * From EXTRA_NEED_CHANGE_AFTER_CONSULT_PRICE, default true; nothing in this class reads it
     * after initPage.
     */
    private var needChangeAfterConsultPrice = true

    /** 是否有开通中药配方及配置 **/
    private val medicineEnabled by lazy {
        // Lazy, so mOpenConfig must be set first. It is evaluated once on first access in
        // setListener and then stays fixed for the activity's life.
        mOpenConfig.pmPrescription == 1
    }

    /** 是否有开通零碎处方及配置 **/
    private val healthEnabled by lazy {
        // Same lazy rule as medicineEnabled; together with non-empty oil_items, it gates the
        // health section.
        mOpenConfig.oilPrescription == 1
    }

    /** 是否有开通分方处方 **/
    private var manyPrescription = false
    /**
     * Set from CACHE_KEY_ISFROM_MANY_PRE. When true, setListener replaces whatever submit label
     * was chosen with the adjust label.
     */
    var fromManyPrescription = false

    /** 处方key **/
    private lateinit var cacheKey: String

    /** 是否共享处方 **/
    var sharePrescription = false

    /**
     * Adapters are created on first use. drugAdapter gets displayMode and defaultQuantity in
     * setListener before its list is set.
     */
    private val drugAdapter by lazy { OpenDrugAdapter() }

    private val medicineAdapter by lazy { MedicineShowAdapter(true) }

    private val healthAdapter by lazy { HealthShowAdapter(true) }

    /**
     * Bound to priceRecyclerView in initPage and refilled by each showPriceInfo call that has a
     * non-null AfterConsult.
     */
    private val priceAdapter by lazy { PriceAdapter() }

    // 剂量检测
    var dosAgeCheck: DosAgeCheck? = null
    /**
     * Holds the dose-check popup; this class reads and writes it only through _checkDosAgePopup.
     */
    private var dosAgeCheckPopup: DosAgeCheckPopupView? = null
    /** The dose-check popup, under the name its observers use. */
    var _checkDosAgePopup: DosAgeCheckPopupView?
        get() = dosAgeCheckPopup
        set(value) {
            dosAgeCheckPopup = value
        }

    @BindViewModel(model = FaceAuthViewModel::class)
    @Keep
    lateinit var faceAuthViewModel: FaceAuthViewModel
    var drugTabooPopup: DrugTabooPopup? = null

    @BindViewModel(model = PrescriptionSuggestViewModel::class)
    @Keep
    lateinit var viewModel: PrescriptionSuggestViewModel
    /**
     * Nullable holder behind mDrugTaboo, whose getter uses !!. Reading mDrugTaboo before a value
     * is assigned therefore throws NullPointerException.
     */
    var drugTaboo: DrugTaboo? = null

    // Names the helpers in app.prescription.preview use for the state above.
    val prescriptionReq: PrescriptionReq get() = mPrescriptionReq
    /**
     * Read-only alias of mOpenConfig; it throws UninitializedPropertyAccessException if read
     * before initPage.
     */
    val openConfig: OpenConfig get() = mOpenConfig
    var mDrugTaboo: DrugTaboo
        get() = drugTaboo!!
        set(value) {
            drugTaboo = value
        }

    /** Set once the after-consult price is to be worked out again ("-1" is sent). */
    var showConsultPrice = false

    /**
     * Public entry to the private setDefault, so code holding the activity can apply the config
     * defaults to mPrescriptionReq before submitting.
     */
    fun applyOpenConfigDefaults() = setDefault()

    /**
     * Split prescriptions (needSignature): the doctor signs (the saved e-signature, or a drawn one
     * uploaded first), then the prescription joins the plan list (startPreview).
     */
    fun showSignPopup() {
        // A non-empty saved signature is stored on the request and leads straight to startPreview.
        // An empty one with a drawn bitmap goes to submitPrescriptionWithFace with both flags
        // false and the current needSignature value. An empty signature with a null bitmap does
        // nothing.
        val view: BasePopupView = WriteSignPopup(this, this, true) { sign, bitmap ->
            if (sign.isNotEmpty()) {
                mPrescriptionReq.doctor_sign = sign
                startPreview()
            } else bitmap?.let { viewModel.submitPrescriptionWithFace(it, mPrescriptionReq, false, false, needSignature()) }
        }
        view.popupInfo = PopupConfig()
        view.show()
    }

    /**
     * Reads all Intent state first, because setListener (called last) and the lazy
     * medicineEnabled/healthEnabled depend on it.
     */
    override fun initPage(savedInstanceState: Bundle?) {

        // The request, open config and after-consult extras are required; the casts and !! throw
        // if any of them is absent.
        mPrescriptionReq = intent.getSerializableExtra(EXTRA_PRESCRIPTION_REQ) as PrescriptionReq
        drugTypePid = intent.getIntExtra(EXTRA_PROPORTION, 1)
        mOpenConfig = intent.getParcelableExtra<OpenConfig>(EXTRA_OPEN_CONFIG)!!
        proportion = intent.getIntExtra(EXTRA_MAX_AFTER_CONSULT_PRICE, 0)
        afterConsult = intent.getSerializableExtra(EXTRA_AFTER_CONSULT) as AfterConsult
        isDrugEnough = intent.getBooleanExtra(EXTRA_IS_DRUG_ENOUGH, true)
        isGrainUnit = intent.getBooleanExtra(EXTRA_IS_GRAIN_UNIT, true)
        totalUseLevel = intent.getDoubleExtra(EXTRA_TOTAL_USE_LEVEL, 0.00)
        minUseLevel = intent.getDoubleExtra(EXTRA_MIN_USE_LEVEL, 0.00)
        manyPrescription = intent.getBooleanExtra(EXTRA_MANY_PRESCRIPTION, false)
        fromManyPrescription = intent.getBooleanExtra(CACHE_KEY_ISFROM_MANY_PRE, false)
        // A missing key becomes an empty string, and that value is what startPreview forwards.
        cacheKey = intent.getStringExtra(CACHE_KEY_SUGGEST) ?: ""
        needChangeAfterConsultPrice =
            intent.getBooleanExtra(EXTRA_NEED_CHANGE_AFTER_CONSULT_PRICE, true)
        sharePrescription = intent.getBooleanExtra(EXTRA_SHARE_PRESCRIPTION, false)
        // Spacing comes from the dp_10 dimension resource, and the price adapter is attached here
        // once.
        binding.priceRecyclerView.run {
            addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    itemSpacing = R.dimen.dp_10
                )
            )
            adapter = priceAdapter
        }
        // Each observer gets this activity and reacts to one LiveData. They are tied to this
        // lifecycle, so LiveData stops calling them once the activity is destroyed.
        viewModel.drugTabooResult.observe(this, DrugTabooObserver(this))
        viewModel.drugTabooPrescription.observe(this, OpenSuccessObserver(this))
        faceAuthViewModel.result.observe(this, EmptyResultObserver(this))
        viewModel.dosAgeCheckView.observe(this, DosAgeCheckObserver(this))
        viewModel.getDosAgeCheckView.observe(this, DosAgeListObserver(this))
        viewModel.afterConsultView.observe(this, AfterConsultObserver(this))
        // Runs after every field above is set, since it reads them all.
        setListener()
    }

    /**
     * 设置默认项
     * 配置不可编辑时使用配置中的默认值
     */
    private fun setDefault() {
        //诊后药费
        if (mOpenConfig.consultDrugPriceEdit == 0) {
            // When editing is off, the config value overrides whatever the request holds.
            mPrescriptionReq.consult_drug_price_in = mOpenConfig.consultDrugPriceIn
        } else {
            // -1 marks an unset value, and editable configs fall back to 1: -1 becomes 1, while 0
            // stays 0.
            if (mPrescriptionReq.consult_drug_price_in == -1) {
                mPrescriptionReq.consult_drug_price_in = 1
            }
        }
        //是否添加到患者现价
        if (mOpenConfig.goldJoinEdit == 0) {
            // gold_join follows the same pattern, but its unset fallback is the config's goldJoin.
            // So with editing off, or an unset -1, both branches give the config value.
            mPrescriptionReq.gold_join = mOpenConfig.goldJoin
        } else {
            if (mPrescriptionReq.gold_join == -1) {
                mPrescriptionReq.gold_join = mOpenConfig.goldJoin
            }
        }
    }

    /**
     * True only when all four hold: the config is initialised, the session has no assistants,
     * preTimes is 1 and manyPrescription is set. The isInitialized check lets it run before
     * initPage without throwing.
     */
    fun needSignature(): Boolean {
        return this::mOpenConfig.isInitialized && !AppSession.hasAssistants() &&
                mOpenConfig.preTimes == 1 && manyPrescription
    }

    override fun createTitleLayout(): TitleLayout? {
        return CommonTitleLayout(this, "处方预览")
    }

    /**
     * 跳转到活体检测
     */
    fun startFaceLiveness() {
        // Launches the liveness screen with request code 273, which onActivityResult matches. It
        // passes difficulty 1, voice on and a one-entry sequence array holding 0.
        val intent = Intent(this, MotionLivenessActivity::class.java)
        intent.putExtra("extra_difficulty", 1)
        intent.putExtra("extra_voice", true)
        intent.putExtra("extra_sequences", intArrayOf(0))
        this.startActivityForResult(intent, 273)
    }

    /**
     * 展示价格信息
     */
    fun showPriceInfo(afterConsult: AfterConsult?) {
        // A null AfterConsult leaves the price list and the patient-price text as they were.
        afterConsult?.let {
            priceAdapter.setList(it.price_list)
            binding.showOnPatientMoneyView.setTextOrHide(it.patient_price_desc)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode first. The face result is handled only for RESULT_OK with request
        // code 273 and non-null data. RESULT_CANCELED shows the cancel toast whatever the request
        // code.
        when (resultCode) {
            RESULT_OK -> if (requestCode == 273 && data != null) {
                val file = File(data.getStringExtra("extra_resultPath"))
                // The result path is treated as a directory: file.list() is non-null only for a
                // readable directory.
                if (file.exists() && file.list() != null) {
                    Logger2.log(file.absolutePath)
                    val nameArray = file.list()
                    val fileNames: MutableList<String> = ArrayList()
                    for (name in nameArray) {
                        // Keeps only names whose text after the first dot is exactly jpg. face.jpg
                        // passes; face.1.jpg (suffix 1.jpg) and .jpg (dot at index 0) do not.
                        val dotIndex = name.indexOf('.')
                        if (dotIndex > 0) {
                            val end = name.substring(dotIndex + 1)
                            if (end == "jpg") {
                                fileNames.add(name)
                            }
                        }
                    }
                    // The first match, in whatever order file.list() returns, is appended to the
                    // path string as given and sent with arguments 2 and true.
                    if (fileNames.isNotEmpty()) {
                        val file1 = data.getStringExtra("extra_resultPath") + fileNames[0]
                        Logger2.log(file1)
                        faceAuthViewModel.submitImage(file1, 2, true)
                    }
                }
            }
            RESULT_CANCELED -> showToast("检测已取消")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 30 is handled. If every permission is granted, liveness detection
        // starts at once.
        when (requestCode) {
            30 -> {
                // 检查所有权限是否已授予
                if (PermissionUtils.isAllGranted(*grantResults)) {
                    // 所有权限授权成功，执行需要权限的功能
                    startFaceLiveness()
                } else {
                    // A denial with no rationale to show counts as permanent, and only then is the
                    // hint toast shown; an ordinary denial shows nothing.
                    if (!PermissionUtils.shouldShowRationale(
                            this,
                            *PermissionConstants.CAMERA_STORAGE_PERMISSIONS
                        )
                    ) {
                        // 权限被永久拒绝，不再提醒
                        showToast("需要开启相机和存储权限")
                    }
                }
            }
        }
    }

    /**
     * 收费信息弹窗
     */
    val afterConsultTipsPopup: BasePopupView by lazy {
        // Built once on first access. The listener refers back to this same lazy property to
        // dismiss it, which works because clicks arrive only after initialisation finishes.
        val builder = PopupConfig()
        CommonTextPopupView(
            this,
            "",
            "诊后管理已关闭，您将不收取诊后管理费是否继续发送处方？",
            "点此设置", "确认发送", false,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    afterConsultTipsPopup.dismiss()
                    // The left button opens the after-consult settings with the current values,
                    // then closes this preview. Null afterConsult gives 6 days and 1 consult.
                    // consult_drug_price must be blank or an integer string, since toInt throws
                    // otherwise: "30" gives 30 and "" gives 0.
                    AfterQuaveNiaActivity.start(
                        this@PrescriptionPreviewActivity,
                        mPrescriptionReq.is_consult_drug == 1,
                        proportion,
                        if (mPrescriptionReq.consult_drug_price.isNotEmpty()) mPrescriptionReq.consult_drug_price.toInt() else 0,
                        drugTypePid,
                        afterConsult?.service_days ?: 6,
                        afterConsult?.consult_num ?: 1,
                        isAddMoney = mOpenConfig.consultDrugPriceIn,
                        oldAddMoney = mPrescriptionReq.consult_drug_price_in,
                        editAddMoney = mOpenConfig.consultDrugPriceEdit
                    )
                    finish()
                }

                override fun onRightClick() {
                    afterConsultTipsPopup.dismiss()
                    // The right button sends without after-consult fees. setDefault runs first, so
                    // consult_drug_price_in and gold_join hold config values rather than -1 when
                    // submitPrescription receives the request.
                    setDefault()
                    viewModel.submitPrescription(
                        mPrescriptionReq,
                        drugTypePid,
                        false,
                        AppSession.isFaceCheckOpen,
                        needSignature()
                    )
                }
            }).apply { popupInfo = builder }
    }

    /**
     * 克数提示弹窗
     */
    val grainDoseTipsPopup: BasePopupView by lazy {
        // Uses the same self-dismiss pattern. The right button posts an empty message on the
        // MODIFY_DRUG channel and then finishes this preview.
        val builder = PopupConfig()
        CommonTextPopupView(
            this, "剂量提示", getString(R.string.text_gram_limit),
            "取消", "去修改", false,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    grainDoseTipsPopup.dismiss()
                }

                override fun onRightClick() {
                    grainDoseTipsPopup.dismiss()
                    EventBus.getChannel("MODIFY_DRUG")
                        .post("")
                    finish()
                }
            }).apply { popupInfo = builder }
    }

    /**
     * Fills the layout from mPrescriptionReq and the Intent flags. It runs once from initPage, and
     * afterwards only showPriceInfo updates the screen.
     */
    private fun setListener() = with(binding) {
        submitButton.setBackgroundResource(
            when {
                intent.getBooleanExtra(EXTRA_IS_PRESCRIPTION_COMPLETE, false) ->
                    R.drawable.shape_rounded_gradient_green
                else -> R.drawable.shape_rounded_gradient_blue_brighten
            }
        )
        // Label priority: an assistant session wins over needSignature, and fromManyPrescription
        // then overrides both.
        submitButton.text = when {
            AppSession.hasAssistants() -> "提交医生确认"
            needSignature() -> "签名并确认生成"
            else -> "确认签名，发送患者"
        }
        if (fromManyPrescription) {
            submitButton.text = "调整处方"
        }
        // 基本信息
        userNameView.text = mPrescriptionReq.user_name
        // Sex 0 clears both icon and label; any other value is passed to CommonUtils for the icon
        // and text.
        when (mPrescriptionReq.sex) {
            0 -> {
                sexIconView.setImageResource(0)
                sexView.text = ""
            }

            else -> {
                sexIconView.setImageResource(CommonUtils.getCategoryIcon(mPrescriptionReq.sex))
                sexView.text = CommonUtils.getSexLabel(mPrescriptionReq.sex)
            }
        }
        // The literal placeholder 年龄 is shown as blank.
        ageView.text = if (mPrescriptionReq.age == "年龄") "" else mPrescriptionReq.age

        // The phone is hidden by default. It shows for pre_type 5 even when empty, and for
        // pre_type 11 only when non-empty.
        phoneView.setVisible(false)
        if (mPrescriptionReq.pre_type == 5) {
            phoneView.text = mPrescriptionReq.phone
            phoneView.setVisible(true)
        } else if (mPrescriptionReq.pre_type == 11 && !TextUtils.isEmpty(
                mPrescriptionReq.phone
            )) {
            phoneView.text = mPrescriptionReq.phone
            phoneView.setVisible(true)
        }

        // 主诉
        chiefComplaintView.text = MedicineSpans.buildOptionalBoldText(
            "主诉  ",
            getColorCompat(R.color.color_666666),
            false,
            mPrescriptionReq.chief_complaint
        )
        // 诊断
        diagnosisView.text = MedicineSpans.buildOptionalBoldText(
            "诊断  ",
            getColorCompat(R.color.color_666666),
            false,
            mPrescriptionReq.diagnosis
        )
        drugTypeView.text = mPrescriptionReq.drug_type_name

        hospitalNameView.text = mPrescriptionReq.hospital_name
        tvDoseTips.setDrugSecretState(mPrescriptionReq.is_show)

        // 备注
        if (mPrescriptionReq.doc_remark.isEmpty()) {
            remarksLayout.visibility = View.GONE
        } else {
            remarksLayout.visibility = View.VISIBLE
            remarksView.text = mPrescriptionReq.doc_remark
        }
        // 用法
        usageView.text = MedicineSpans.buildOptionalBoldText(
            "用法   ",
            getColorCompat(R.color.color_333333),
            false,
            mPrescriptionReq.use_method
        )

        // 禁忌
        tabooView.text = MedicineSpans.buildOptionalBoldText(
            "禁忌   ",
            getColorCompat(R.color.color_333333),
            false,
            mPrescriptionReq.taboo
        )
        // 特殊说明
        doctorAdviceView.text = MedicineSpans.buildOptionalBoldText(
            "特殊说明   ",
            getColorCompat(R.color.color_333333),
            false,
            mPrescriptionReq.doctor_advice
        )

        // With no items, the drug divider is hidden; if pm or oil items exist, the dose tip and
        // drug group are hidden too.
        if (mPrescriptionReq.items.isNotEmpty()) {
            drugGroup.visibility = View.VISIBLE
            when (drugTypePid) {
                // Types 1, 2 and 5 use drugDoseLayout, and 3 and 4 use assistDoseLayout; any other
                // id shows neither.
                1, 2, 5 -> {
                    drugDoseLayout.visibility = View.VISIBLE
                    // 总剂量
                    binding.totalNumView.text = MedicineSpans.totalDosesText(mPrescriptionReq.total_num)
                    // 几日一剂
                    if (mPrescriptionReq.days > 1) {
                        // days above 1 are passed to everyNDaysOneDoseText (for example 3), while
                        // 1, 0 or a negative value fall to dailyOnceDoseText.
                        binding.daysView.text = MedicineSpans.everyNDaysOneDoseText(mPrescriptionReq.days)
                    } else {
                        binding.daysView.text = MedicineSpans.dailyOnceDoseText()
                    }
                    // 每日几袋
                    binding.dayUsageView.text = MedicineSpans.dailySplitUsageText(
                        mPrescriptionReq.day_num,
                        mPrescriptionReq.use_type
                    )
                    // 用药方式
                    binding.useTypeView.text = when (mPrescriptionReq.use_type) {
                        // use_type 1 and 2 map to the internal and external labels; any other
                        // value leaves the text blank.
                        1 -> "内服"
                        2 -> "外用"
                        else -> ""
                    }
                }

                3, 4 -> {
                    with(binding.assistDoseLayout) {
                        containerView.visibility = View.VISIBLE
                        groupAssistDose.visibility = View.VISIBLE
                        // Only type 3 shows materials and packing; type 4 gets just the per-day
                        // grams line.
                        if (drugTypePid == 3) {
                            groupAssistDrug.visibility = View.VISIBLE
                            groupAssistPackage.visibility = View.VISIBLE
                            // 辅料
                            var materials = ""
                            // Joins materials with 、, each entry being name,
                            // trimTrailingZeros(level) and unit run together; items A and B give
                            // A…、B…. With no materials, doseValue keeps its layout text.
                            if (mPrescriptionReq.material_items.isNotEmpty()) {
                                mPrescriptionReq.material_items.forEach {
                                    materials =
                                        if (materials.isEmpty()) {
                                            "${it.material_name}${
                                                trimTrailingZeros(
                                                    it.item_use_level
                                                )
                                            }${it.material_unit}"
                                        } else {
                                            "$materials、${it.material_name}${
                                                trimTrailingZeros(
                                                    it.item_use_level
                                                )
                                            }${it.material_unit}"
                                        }
                                }

                                doseValue.text = materials
                            }
                            // 包装方式
                            when (mPrescriptionReq.packing_method) {
                                1 -> {
                                    doseUnit.text = "瓶装(${mPrescriptionReq.packing_capacity}ml)"
                                    doseLabel.text =
                                        "每日${mPrescriptionReq.day_num}次，每次${mPrescriptionReq.times_capacity}ml"
                                }

                                2 -> {
                                    doseUnit.text = "袋装(${mPrescriptionReq.packing_capacity}ml)"
                                    doseLabel.text =
                                        "每日${mPrescriptionReq.day_num}次，每次${mPrescriptionReq.times_capacity}袋"
                                }

                                3 -> {
                                    doseUnit.text = "棒棒糖(${mPrescriptionReq.packing_capacity}g)"
                                    doseLabel.text =
                                        "每日${mPrescriptionReq.day_num}次，每次${mPrescriptionReq.times_capacity}支"
                                }
                            }
                        } else {
                            doseLabel.text =
                                "每日${mPrescriptionReq.day_num}次，每次${mPrescriptionReq.times_capacity}g"
                        }
                    }
                }
            }
            // The divider shows only when a pm or oil section may follow.
            lineDrugWithMedicine.isVisible =
                mPrescriptionReq.pm_items.isNotEmpty() || mPrescriptionReq.oil_items.isNotEmpty()
            // Flexbox lays the drug items out in rows that wrap, aligned to the start.
            drugRecyclerView.layoutManager = FlexboxLayoutManager(this@PrescriptionPreviewActivity)
                .apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
            drugRecyclerView.adapter = drugAdapter
            // displayMode and defaultQuantity are set before setList, so the items bind with them.
            drugAdapter.displayMode = drugTypePid
            drugAdapter.defaultQuantity = mPrescriptionReq.total_num
            drugAdapter.setList(mPrescriptionReq.items)
        } else {
            lineDrugWithMedicine.visibility = View.GONE
            if (mPrescriptionReq.pm_items.isNotEmpty() || mPrescriptionReq.oil_items.isNotEmpty()) {
                tvDoseTips.visibility = View.GONE
                drugGroup.visibility = View.GONE
            }
        }

        // Each section needs both its items and the matching enabled flag. The divider under
        // medicine shows only when oil items exist.
        if (mPrescriptionReq.pm_items.isNotEmpty() && medicineEnabled) {
            medicineGroup.visibility = View.VISIBLE
            lineMedicineWithHealth.isVisible = mPrescriptionReq.oil_items.isNotEmpty()
            medicineRecyclerView.adapter = medicineAdapter
            medicineAdapter.setList(mPrescriptionReq.pm_items)
        } else {
            lineMedicineWithHealth.visibility = View.GONE
        }

        if (mPrescriptionReq.oil_items.isNotEmpty() && healthEnabled) {
            healthGroup.visibility = View.VISIBLE
            healthRecyclerView.adapter = healthAdapter
            healthAdapter.setList(mPrescriptionReq.oil_items)
        }

        //处方包装信息
        if (drugTypePid == 2 && mPrescriptionReq.drug_machining == 1) {
            tvRequirementType.visibility = View.VISIBLE
            prescriptionTotalPackCountView.visibility = View.VISIBLE
            // 剂量
            val courseUnit = if (mPrescriptionReq.days > 1) mPrescriptionReq.days else 1
            prescriptionTotalPackCountView.text =
                "总共 ${mPrescriptionReq.day_num * mPrescriptionReq.total_num * courseUnit} 包"
            prescriptionPiecesCountView.visibility = View.VISIBLE
            prescriptionPiecesCountView.text = MedicineSpans.perTimeOnePackText()
        } else {
            tvRequirementType.visibility = View.GONE
            prescriptionTotalPackCountView.visibility = View.GONE
            prescriptionPiecesCountView.visibility = View.GONE
        }
        // Fills prices from the Intent's AfterConsult; later showPriceInfo calls replace them.
        showPriceInfo(afterConsult)
        // Submit is throttled and handled by PrescriptionSubmitAction with this same request
        // object, so it sees any changes made to mPrescriptionReq before the click.
        submitButton.setThrottleClick(PrescriptionSubmitAction(this@PrescriptionPreviewActivity, mPrescriptionReq))
    }

    /**
     * 展示处方药信息填充对话框
     */
    fun showPrescribingInfo() {
        val config: PopupConfig = PopupConfig()
        //根据是否有绑定医生判断文字
        val confirmText = when {
            AppSession.hasAssistants() -> "提交医生确认"
            needSignature() -> "确认"
            else -> "发送患者"
        }
        // Writes drug_type_pid and total_price as startPreview does, so the popup sees current
        // values; a null afterConsult gives an empty total.
        mPrescriptionReq.drug_type_pid = drugTypePid
        mPrescriptionReq.total_price = afterConsult?.total_price.orEmpty()
        // The listener is built with the needSignature value at this moment.
        val popupView: PrescribingInfoPopupView = PrescribingInfoPopupView(
            this@PrescriptionPreviewActivity,
            mPrescriptionReq,
            confirmText,
            PrescribingInfoListener(this, needSignature())
        ).apply { popupInfo = config }
        popupView.show()
    }

    /**
     * afterConsult must be non-null here because of the !!, and cacheKey is forwarded even when
     * empty.
     */
    internal fun startPreview() {
        mPrescriptionReq.drug_type_pid = drugTypePid
        mPrescriptionReq.total_price = afterConsult?.total_price.orEmpty()
        // Navigates to the previewTimes route, carrying the request, the cache key and a
        // SuggestExtraData snapshot of this screen's settings.
        DoctorRouter.navigate(
            this,
            previewTimes, arrayOf(
                EXTRA_PRESCRIPTION_REQ to mPrescriptionReq,
                CACHE_KEY_SUGGEST to cacheKey, EXTRA_PRESCRIPTION_INFO to
                        SuggestExtraData(
                            proportion,
                            drugTypePid,
                            mOpenConfig,
                            isDrugEnough,
                            isGrainUnit,
                            afterConsult!!
                        )
            ),
            false
        )
        // The plan list holds it now; ending the plan then closes the form beneath (finishSuggestFlow).
        finish()
    }
}
