/*
 * Shows one prescription, loaded by the id in the launching intent, and runs the doctor's actions
 * on it: sending it to the patient, voiding, rejecting, approving with a signature, reusing it or
 * prescribing again. Each onResume asks PrescriptionDetailViewModel for the detail. The detailData
 * observer stores the info in prescriptionDetail, and bindPrescription then sets every view's
 * visibility and text from the status, pre_type, pricing and confirmation flags. Approval passes
 * through a chain: the sign-send popup, the face-auth popup, the camera permission,
 * MotionLivenessActivity, and finally a photo upload. The FaceAuthViewModel result of that upload
 * triggers submit or save. Shared state (prescriptionDetail, itmes, mDrugTaboo, signRequired) is
 * written by bind and observer callbacks and read later by click handlers, so the detail must load
 * before most handlers run.
 */
package com.calriria.doctor.ui.prescription.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.newIntentWithArg
import app.prescription.detail.PrescriptionNavigationLambda
import com.elrivia.code.vm.TitleLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugMachine
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.face.MotionLivenessActivity
import com.calriria.doctor.ui.home.opened.OpenAgainSelectPopup
import com.calriria.doctor.ui.my.face.FaceAuthViewModel
import com.calriria.doctor.ui.popup.AuthFacePopupView
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.popup.drugTaboo.DrugTabooPopup
import com.calriria.doctor.ui.prescription.detail.adapter.HealthShowAdapter
import com.calriria.doctor.ui.prescription.detail.adapter.MedicineShowAdapter
import com.calriria.doctor.ui.prescription.detail.adapter.PriceAdapter
import com.calriria.doctor.ui.prescription.success.PatientScanCodeActivity
import com.calriria.doctor.ui.prescription.template.binder.DrugShowBinder
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.config.AppSession
import app.login.ViewClickHandler
import app.chat.EventBus
import app.util.setThrottleClick as bindClick
import app.prescription.detail.PatientTabsProvider
import app.prescription.detail.PayMethod
import app.prescription.detail.PermissionConstants
import app.util.setThrottleClick
import ext.showSecretTip
import app.util.trimTrailingZeros
import app.image.ImageLoader
import cc.shinichi.library.ImagePreview
import kotlinx.android.synthetic.main.activity_prescription_detail.*
import log.Logger2
import permission.PermissionUtils
import app.util4.CommonUtils
import app.util4.DoctorRouter
import app.util4.MedicineSpans
import app.util4.WxShareUtils
import java.io.File

/**
 * Lifecycle order matters here: onInitData registers every observer once, then each onResume
 * refetches the detail. Coming back from the liveness screen, from a routed page or through
 * onNewIntent therefore reloads the page.
 */
class PrescriptionDetailActivity : PageActivity() {

    /**
     * Launch source from the intent, read once on first use. A missing extra gives 1, and only 2
     * turns on reuse mode (see isReuseMode). It is forwarded unchanged whenever this page routes
     * to the already-issued detail page.
     */
    private val prescriptionFrom by lazy { intent.getIntExtra("EXTRA_PRESCRIPTION_FROM", 1) }

    /**
     * Target of the liveness photo upload; its result LiveData is what finally triggers submit or
     * save once the face check has run.
     */
    @BindViewModel(model = FaceAuthViewModel::class)
    @Keep
    lateinit var faceAuthViewModel: FaceAuthViewModel

    /**
     * Source of the detail, send, taboo, submit, void and urgent results that onInitData observes.
     */
    @BindViewModel(model = PrescriptionDetailViewModel::class)
    @Keep
    lateinit var viewModel: PrescriptionDetailViewModel

    /**
     * The three list adapters are created on first use, so a detail whose drug_type never selects
     * a given list never builds its adapter. priceAdapter is created eagerly because onInitData
     * attaches it at once.
     */
    private val drugBinder by lazy {
        DrugShowBinder()
    }
    private val medicineAdapter by lazy {
        MedicineShowAdapter()
    }
    private val healthAdapter by lazy {
        HealthShowAdapter()
    }
    private val priceAdapter = PriceAdapter()
    /**
     * Created on first use; only the WX and PAY_FOR_ANOTHER send results use it.
     */
    private val wechatSender by lazy { WxShareUtils(this) }

    /**
     * Prescription id used by every fetch and action. onInitData and onNewIntent set it from the
     * intent, and it is empty when the extra is absent.
     */
    var preId = ""
    /**
     * Assigned only by the detailData observer. The taboo popup, reuse, preview, reopen and
     * loadingFlagData paths read it, so they need a loaded detail; the title action checks
     * isInitialized for this reason.
     */
    lateinit var prescriptionDetail: PrescriptionDetail.Info

    /**
     * Replaced by a new popup each time drugTabooData emits a non-null result.
     */
    var drugTabooPopup: DrugTabooPopup? = null
    var savePopup: PrescriptionSavePopup? = null
    /**
     * Built once on first use and reused. Confirming voids the prescription (PassPrescriptionAction);
     * its success reaches the emptyResultData observer.
     */
    private val invalidTipsPopup: BasePopupView by lazy {
        CommonDialog2(
            this,
            "温馨提示",
            "您是否确认作废处方？",
            "取消",
            "确定",
            {

            },
            PassPrescriptionAction(this)
        ).apply { popupInfo = PopupInfo() }
    }
    /**
     * Built once on first use and shown from the tvReject button in both confirmation menus;
     * RejectPopupCallback receives the button choice.
     */
    val rejectPopup: BasePopupView by lazy {
        CommonTextPopupView(
            this,
            "",
            "确认驳回处方，由药房重新划价？",
            "取消",
            "确认",
            true,
            RejectPopupCallback(this)
        ).apply { popupInfo = PopupInfo() }
    }

    // 药品
    private lateinit var itmes: List<Drug.DrugBean>
    /** The drugs of the prescription being checked; submit sends them once the check passes. */
    var drugItems: List<Drug.DrugBean>
        get() = itmes
        set(value) { itmes = value }
    /**
     * Decides what a passed face check does. True, which only the taboo popup's signature button
     * sets, calls save with the signature fields and the taboo items; false calls submit with
     * itmes.
     */
    var signRequired = false
    var editable = false
    /**
     * Passed to save exactly as they stand when the face result arrives; nothing in this class
     * writes them after their initialisers.
     */
    var drugSignDesc = ""
    var doctorSign = ""
    /**
     * The left button only dismisses. The right button dismisses and then starts the face-auth
     * flow; if signRequired is still false, a passed check submits itmes. passPopup returns this
     * same instance, so dismissing through it closes this popup.
     */
    private val signSendPopup: BasePopupView by lazy {
        CommonTextPopupView(
            this,
            "",
            "确认签名，并发送患者？",
            "取消",
            "确认",
            true,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    passPopup.dismiss()
                }

                override fun onRightClick() {
                    passPopup.dismiss()
                    showFaceAuthPopup()
                }
            }
        ).apply { popupInfo = PopupInfo() }
    }

    /** The sign-and-send confirmation, as its callbacks name it. */
    val passPopup: BasePopupView get() = signSendPopup

    /**
     * Set true only in the assistant-edited confirmation branch, and nothing here resets it. While
     * it is true, the taboo popup's left button reads 返回修改 instead of 取消.
     */
    var waitingDoctorSure = false
    /**
     * Last non-null taboo result. save reads its items, and signRequired can only become true
     * after this has been assigned, because both happen in the same observer.
     */
    private lateinit var mDrugTaboo: DrugTaboo
    /** The taboo result being signed for, as the sign callbacks name it. */
    val drugTaboo: DrugTaboo get() = mDrugTaboo
    /**
     * False from the moment a liveness photo goes to submitImage until FaceAuthViewModel reports a
     * result, and onResume passes it to the detail fetch. Android delivers onActivityResult before
     * onResume, so the resume right after the liveness screen already sees false.
     */
    private var faceAuthPending = true

    override fun getLayoutId(): Int = R.layout.activity_prescription_detail

    override fun onInitData(savedInstanceState: Bundle?) {
        // Read before any observer is registered, so the first onResume fetch already uses the
        // intent's id.
        preId = intent.getStringExtra("EXTRA_PRESCRIPTION_ID") ?: ""

        moneyRecycler.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                itemSpacing = 2131165484,
            )
        )
        // The price list fills from each bind through priceAdapter.setList near the end of
        // bindPrescription.
        moneyRecycler.adapter = priceAdapter
        // Each detail emission replaces prescriptionDetail and rebinds the whole page. Texts,
        // visibility, itmes and the click listeners in the branches the new info reaches are set
        // again from the latest data.
        viewModel.detailData.observe(this) {
            prescriptionDetail = it.info
            bindPrescription(prescriptionDetail)
        }
        // Resetting faceAuthPending first makes the next onResume fetch pass true again. The
        // branch needs its input set beforehand: mDrugTaboo by the taboo observer when
        // signRequired is true, or itmes by bindPrescription's confirmation branch otherwise.
        faceAuthViewModel.result.observe(this) {
            faceAuthPending = true
            if (signRequired) {
                viewModel.save(
                    preId, doctorSign, drugSignDesc, mDrugTaboo.items
                )
            } else {
                // itmes is assigned where bindPrescription offers the doctor's confirmation.
                viewModel.submit(preId, itmes)
            }
        }
        // Saves by id only; the loadingStateData observer reports success.
        saveToTemplateView.setOnClickListener {
            viewModel.saveTemplate(preId)
        }
        // Any emission shows the success toast, whatever its value.
        viewModel.loadingStateData.observe(this) {
            showToast("保存成功")
        }
        // A voided prescription leaves the same way as finishAsInvalid: broadcast, finish, then
        // route to the issued-prescription page with the same id and source. finish only schedules
        // destruction, so this activity is still a usable context for the navigation that follows.
        viewModel.emptyResultData.observe(this) {
            showToast("处方已作废")
            EventBus.sender("KEY_INVALID_PRESCRIPTION").send("")
            finish()
            DoctorRouter.navigate(
                this,
                "alreadyRecipelDetail",
                arrayOf(
                    "EXTRA_PRESCRIPTION_ID" to preId,
                    "EXTRA_PRESCRIPTION_FROM" to prescriptionFrom
                ),
                false
            )
        }
        // A null result means no taboo issue: go to face auth when AppSession has the face check
        // on, otherwise leave as invalid. A non-null result is kept in mDrugTaboo and shown in the
        // taboo popup.
        viewModel.drugTabooData.observe(this) {
            if (it == null) {
                if (AppSession.isFaceCheckOpen) {
                    showFaceAuthPopup()
                } else {
                    finishAsInvalid()
                }
            } else {
                mDrugTaboo = it
                // The label of the left button depends on whether the doctor may still edit
                // (editable or waitingDoctorSure). drug_type_pid is read from prescriptionDetail,
                // so a detail must already be loaded.
                drugTabooPopup = DrugTabooPopup.create(
                    this,
                    if (editable || waitingDoctorSure) {
                        "返回修改"
                    } else {
                        "取消"
                    },
                    "手写签名确认",
                    it,
                    prescriptionDetail.drug_type_pid,
                    {
                        // Choosing to go back only marks the page editable, so a later taboo popup
                        // keeps offering 返回修改.
                        editable = true
                    },
                    {
                        // Asking for a handwritten signature sets signRequired before face auth,
                        // so the later face result calls save with the taboo items instead of
                        // submit.
                        signRequired = true
                        showFaceAuthPopup()
                    }
                )
                drugTabooPopup?.show()
            }
        }
        // A null submit result opens the face-auth popup; any other value ends the page as
        // invalid.
        viewModel.submitResultData.observe(this) {
            if (it == null) {
                showFaceAuthPopup()
            } else {
                finishAsInvalid()
            }
        }

        // Previews pre_img as a one-image list with the download button hidden; prescriptionDetail
        // must already be loaded.
        originalPrescriptionLabel.setOnClickListener {
            ImagePreview.getInstance()
                .setContext(this)
                .setImageList(listOf(prescriptionDetail.pre_img))
                .setShowDownButton(false)
                .start()
        }

        // Handles a send result by channel. NAME also posts the prescription into the patient's
        // group chat, but only when preType is 1 or 2, groupId is not empty and a detail is
        // loaded. The success toast shows in every NAME case, even when no message was sent.
        viewModel.signedPrescriptionData.observe(this) { (data, payMethod) ->
            when (payMethod) {
                PayMethod.NAME -> {
                    if (data.preType == 1 || data.preType == 2) {
                        val groupId = data.groupId
                        if (!groupId.isNullOrEmpty()) {
                            // The patient fields come from the currently loaded detail, not from
                            // the send result; only the group id comes from the result.
                            viewModel.detailData.value?.info?.let { info ->
                                val sendMsg =
                                    EMMessage.createTxtSendMessage("处方", data.groupId)
                                sendMsg.setAttribute("type", "4")
                                sendMsg.setAttribute("real_name", info.user_name)
                                sendMsg.setAttribute("sex", info.sex)
                                sendMsg.setAttribute("age", info.age)
                                sendMsg.setAttribute("chief_complaint", info.chief_complaint)
                                sendMsg.setAttribute("diagnosis", info.diagnosis)
                                sendMsg.setAttribute("pre_id", info.pre_id)
                                // Set to GroupChat because the receiver given to
                                // createTxtSendMessage is the group id.
                                sendMsg.chatType = EMMessage.ChatType.GroupChat
                                sendMsg.setAttribute("em_force_notification", true)
                                EMClient.getInstance().chatManager().sendMessage(sendMsg)
                            }
                        }
                    }
                    showToast("发送成功")
                }
                // The WX, QR and PAY_FOR_ANOTHER cases do the same work as in the
                // sentPrescriptionData observer below.
                PayMethod.WX -> {
                    wechatSender.shareWebpageWithImageUrl(
                        data.wechatUrl,
                        data.title,
                        data.content,
                        data.image,
                        false
                    )
                }
                PayMethod.QR -> {
                    // The QR payload travels as EXTRA_QR_CODE. The intent is built without a
                    // target class and then pointed at PatientScanCodeActivity.
                    val intent = newIntentWithArg(*arrayOf("EXTRA_QR_CODE" to data.qrCode))
                    intent.setClass(this, PatientScanCodeActivity::class.java)
                    startActivity(intent)
                }
                PayMethod.PAY_FOR_ANOTHER -> {
                    // Opens the mini program with the app id, path and type that the send result's
                    // doctorPay carries.
                    wechatSender.launchMiniProgram(
                        data.doctorPay.appId,
                        data.doctorPay.path,
                        data.doctorPay.miniType
                    )
                }
                else -> {
                }
            }
        }

        // a send result the view model already held (the page was made again) is not acted on again
        val staleSentPrescription = viewModel.sentPrescriptionData.value
        // LiveData hands its current value to a new observer straight away. The reference check
        // (===) skips only that exact object, so a fresh result with equal content still runs. If
        // the LiveData held nothing, no such delivery happens.
        viewModel.sentPrescriptionData.observe(this) {
            if (it === staleSentPrescription) return@observe
            val (data, payMethod) = it
            // There is no NAME case here: only WX, QR and PAY_FOR_ANOTHER act, and any other
            // method is ignored.
            when (payMethod) {
                PayMethod.WX -> {
                    wechatSender.shareWebpageWithImageUrl(
                        data.wechatUrl,
                        data.title,
                        data.content,
                        data.image,
                        false
                    )
                }
                PayMethod.QR -> {
                    val intent = newIntentWithArg(*arrayOf("EXTRA_QR_CODE" to data.qrCode))
                    intent.setClass(this, PatientScanCodeActivity::class.java)
                    startActivity(intent)
                }
                PayMethod.PAY_FOR_ANOTHER -> {
                    wechatSender.launchMiniProgram(
                        data.doctorPay.appId,
                        data.doctorPay.path,
                        data.doctorPay.miniType
                    )
                }
                else -> {
                }
            }
        }

        // Only true has an effect. It marks the loaded detail as urgent locally (doctor_urgent =
        // 1) and redraws the premium controls, which then hide the button and show the status
        // without a refetch. It needs prescriptionDetail to be loaded.
        viewModel.loadingFlagData.observe(this) {
            if (it) {
                prescriptionDetail.doctor_urgent = 1
                updatePremiumProcessing(prescriptionDetail)
            }
        }
    }

    /**
     * Outside reuse mode the action text starts empty, and bindPrescription may later set it to
     * 再次开方. One click handler serves both texts and picks its path by isReuseMode.
     */
    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "处方详情", if (isReuseMode()) "复用该处方" else "") {
            // prescriptionDetail is lateinit, so nothing happens here until the detail fetch
            // assigns it.
            if (!::prescriptionDetail.isInitialized) return@CommonTitleWithActionLayout
            if (isReuseMode()) {
                returnToReuse(this)
            } else {
                // The options are this patient (0) and other patients (1), as
                // PrescriptionNavigationLambda reads them.
                val patientTabs by lazy(PatientTabsProvider(this))
                // The popup gets this activity, the patient's name and the tab list; the chosen
                // option is carried out by PrescriptionNavigationLambda.
                OpenAgainSelectPopup.newInstance(
                    this,
                    prescriptionDetail.user_name,
                    patientTabs,
                    PrescriptionNavigationLambda(this)
                ).show()
            }
        }
    }

    /**
     * 拍照开方且未认领时的提示文字，部分文字以强调色显示
     */
    private fun showPictureWechatHint() {
        // Seven pieces alternate between two colours: the first, third, fifth and seventh use one,
        // the others use the second. Each start is taken before its append, so a span covers
        // exactly the new text. For example, a 4-character piece appended to a builder of 10
        // characters gets the span [10, 14).
        val builder = SpannableStringBuilder()
        var start = builder.length
        // setSpan is called on the builder that append returns; INCLUSIVE_EXCLUSIVE means text
        // inserted at a span's start would join it, while text at its end would not.
        builder.append("此为通过微信开方的拍照开方处方，请务必将该处方").setSpan(
            ForegroundColorSpan(getColorCompat(2131099842)), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        start = builder.length
        builder.append("发送至患者微信或通过扫码").setSpan(
            ForegroundColorSpan(getColorCompat(2131100125)), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        start = builder.length
        builder.append("让患者").setSpan(
            ForegroundColorSpan(getColorCompat(2131099842)), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        start = builder.length
        builder.append("认领处方").setSpan(
            ForegroundColorSpan(getColorCompat(2131100125)), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        start = builder.length
        builder.append("，否则将").setSpan(
            ForegroundColorSpan(getColorCompat(2131099842)), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        start = builder.length
        builder.append("影响后续支付流程").setSpan(
            ForegroundColorSpan(getColorCompat(2131100125)), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        start = builder.length
        builder.append("。").setSpan(
            ForegroundColorSpan(getColorCompat(2131099842)), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // SpannedString copies the text and its spans into an immutable value for the TextView.
        tvPictureWechatHint.text = SpannedString(builder)
    }

    /**
     * Used by both tvInvalid and tvInvalid01; the popup is built the first time it is shown.
     */
    fun showInvalidTips() {
        invalidTipsPopup.show()
    }

    /**
     * Starts a new prescription (type 13) prefilled from the loaded detail and its own pre_type.
     * In this class it is reached only from 重新开方 in statuses 6 to 8, always with isFromGallery
     * false.
     */
    fun openNewPrescription(isFromGallery: Boolean) {
        val params = arrayOf(
            "OPEN_PRESCRIPTION_TYPE" to 13,
            "EXTRA_PRESCRIPTION_REQ" to
                    PrescriptionReq.fromDetail(prescriptionDetail, prescriptionDetail.pre_type),
            "EXTRA_SELECT_PATIENT_FOR_PICTURE" to isFromGallery
        )
        DoctorRouter.navigate(this, "newprescription", params, false)
    }

    // EXTRA_PRESCRIPTION_FROM 为 2 时为复用模式
    private fun isReuseMode(): Boolean {
        return prescriptionFrom == 2
    }

    /**
     * Sends the detail back as a PrescriptionReq built with type 2 on
     * KEY_PRESCRIPTION_DETAIL_INFO, then leaves through onBackPressed.
     */
    private fun returnToReuse(activity: PrescriptionDetailActivity) {
        EventBus.sender("KEY_PRESCRIPTION_DETAIL_INFO")
            .send(PrescriptionReq.fromDetail(activity.prescriptionDetail, 2))
        activity.onBackPressed()
    }

    /**
     * Runs in the same order as the void observer: broadcast first, then finish, then route.
     * Unlike that observer it also calls hideLoading and shows no toast. Both the taboo and the
     * submit observers end here.
     */
    private fun finishAsInvalid() {
        // 处方已失效，跳转到处方详情
        EventBus.sender("KEY_INVALID_PRESCRIPTION").send("")
        finish()
        DoctorRouter.navigate(
            this,
            "alreadyRecipelDetail",
            arrayOf(
                "EXTRA_PRESCRIPTION_ID" to preId,
                "EXTRA_PRESCRIPTION_FROM" to prescriptionFrom,
            ),
            false
        )
        hideLoading()
    }

    /**
     * Any value other than 0 shows the pay-for-another option and its divider; for example,
     * doctor_pay 2 shows it just as 1 does.
     */
    private fun setPayForAnotherVisible(value: Int) {
        if (value == 0) {
            payForAnotherLine.visibility = View.GONE
            payForAnotherLayout.visibility = View.GONE
        } else {
            payForAnotherLine.visibility = View.VISIBLE
            payForAnotherLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Confirming checks PermissionConstants.PERMISSIONS. If all are held, the liveness screen
     * starts at once; otherwise they are requested with code 26 and onRequestPermissionsResult
     * continues the flow.
     */
    private fun showFaceAuthPopup() {
        AuthFacePopupView(
            this,
            "通过,发送患者前需进行人脸识别"
        ) { _ ->
            if (PermissionUtils.hasSelfPermissions(this, *PermissionConstants.PERMISSIONS)) {
                startFaceLiveness()
            } else {
                ActivityCompat.requestPermissions(this, PermissionConstants.PERMISSIONS, 26)
            }
        }.apply { popupInfo = PopupInfo() }.show()
    }

    /**
     * Request code 0x111 (273) must match the check in onActivityResult. The extras ask for
     * difficulty 1, voice on and a single-step sequence.
     */
    fun startFaceLiveness() {
        val intent = Intent(this, MotionLivenessActivity::class.java)
        intent.apply {
            putExtra("extra_difficulty", 1)
            putExtra("extra_voice", true)
            putExtra("extra_sequences", intArrayOf(0))
        }
        startActivityForResult(intent, 0x111)
    }

    /**
     * RESULT_CANCELED shows the toast for any request code; other result codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // 0x0111 is the same value as the 0x111 used in startFaceLiveness.
                if (requestCode == 0x0111 && data != null) {
                    val dir = File(data.getStringExtra("extra_resultPath"))
                    if (dir.exists() && dir.list() != null) {
                        Logger2.debug(dir.absolutePath)
                        val files = dir.list()
                        // Keeps names whose text after the first dot is exactly jpg. face.jpg
                        // passes; a.b.jpg gives b.jpg and fails; .jpg fails because its dot is at
                        // index 0.
                        val infoFiles = files.filter {
                            val i = it.indexOf('.')
                            if (i > 0) {
                                val substring = it.substring(i + 1)
                                substring == "jpg"
                            } else {
                                false
                            }
                        }
                        // With no jpg there is no upload and faceAuthPending stays true.
                        if (infoFiles.isEmpty()) return
                        // The path is the extra string plus the file name with no separator added,
                        // so the extra must already end with one for the file to be found inside
                        // dir.
                        val filePath = data.getStringExtra("extra_resultPath") + infoFiles[0]
                        Logger2.debug(filePath)
                        // Cleared before the upload so the detail fetch on the coming onResume
                        // passes false; the FaceAuthViewModel result sets it back.
                        faceAuthPending = false
                        faceAuthViewModel.submitImage(filePath, 2, false)
                    }
                }
            }
            Activity.RESULT_CANCELED -> showToast("检测已取消")
        }
    }

    /**
     * Reuses this instance for a new id. onResume follows onNewIntent, so the refetch already uses
     * the new preId.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        preId = getIntent().getStringExtra("EXTRA_PRESCRIPTION_ID") ?: ""
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 人脸识别所需的相机和存储权限
        if (requestCode == 26) {
            // If every permission is granted, liveness starts. If not, and the system would no
            // longer show a rationale, a toast asks the user to turn the permissions on. A denial
            // that still allows a rationale does nothing.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startFaceLiveness()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PermissionConstants.PERMISSIONS
                )
            ) {
                showToast("需要开启相机和存储权限")
            }
        }
    }

    /**
     * There are three states. Not urgent with status 1 or 2 shows the request button. Not urgent
     * otherwise hides both views. Any nonzero doctor_urgent shows only the status. The button
     * calls fetchPrescription, and a true loadingFlagData then moves the page to the urgent state.
     */
    private fun updatePremiumProcessing(it: PrescriptionDetail.Info) {
        if (it.doctor_urgent == 0) {
            if (it.status == 1 || it.status == 2) {
                premiumProcessingBtn.setVisible(true)
                premiumProcessingStatus.setVisible(false)
                premiumProcessingBtn.bindClick {
                    viewModel.fetchPrescription(preId)
                }
            } else {
                premiumProcessingBtn.setVisible(false)
                premiumProcessingStatus.setVisible(false)
            }
        } else {
            premiumProcessingBtn.setVisible(false)
            premiumProcessingStatus.setVisible(true)
        }
    }

    /**
     * Redraws the page in passes, and later passes override earlier ones. First comes the
     * status-specific layout, then the status 5 to 8 override, then the is_my and original-image
     * overrides, then the drug section and the linked-prescription header. Last is the
     * is_show_cost == 0 pass, which hides every cost view. In one case it also changes the info it
     * is given.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPrescription(it: PrescriptionDetail.Info) {
        // This is read before the status branch may set is_calculate_price to 0. is_doctor_sure 2
        // and 4 are excluded here anyway, so that change cannot affect this decision.
        if (it.is_calculate_price == 1 && it.is_doctor_sure != 2 && it.is_doctor_sure != 4 && !isReuseMode()) {
            (getTitleLayout() as CommonTitleWithActionLayout).setActionText("再次开方")
        }
        nameView.text = it.user_name
        sexTextView.text = CommonUtils.sexName(it.sex)
        ageView.text = it.age
        // The call action is bound only when a phone number exists. The route receives the
        // prescription id and leaves the consult and patient ids empty.
        if (TextUtils.isEmpty(it.phone)) {
            callPhoneView.setVisible(false)
        } else {
            callPhoneView.setVisible(true)
            tvPhoneNum.text = it.phone
            callPhoneView.bindClick { _ ->
                DoctorRouter.route(
                    this,
                    "callPhone",
                    arrayOf(
                        "CALL_PHONE_TYPE" to "CALL_PHONE_TYPE_CONTACT_PATIENTS",
                        "EXTRA_CONSULT_ID" to "",
                        "CALL_PHONE_PATIENT_ID" to "",
                        "CALL_PHONE_PRE_ID" to it.pre_id
                    )
                )
            }
        }
        // Chief complaint and diagnosis share one colour and bold label style; the usage, taboo
        // and advice lines further down use another colour without bold.
        chiefComplaintView.text = MedicineSpans.buildOptionalBoldText(
            "主诉  ",
            getColorCompat(2131099842),
            true,
            it.chief_complaint
        )
        diagnosisView.text = MedicineSpans.buildOptionalBoldText(
            "诊断  ",
            getColorCompat(2131099842),
            true,
            it.diagnosis
        )
        // Status 5 shows dontTakeView here; the status 5 to 8 pass later sets it again from the
        // pricing flag.
        dontTakeView.setVisible(it.status == 5)
        if (it.remark.isEmpty()) {
            serviceRemarksLayout.visibility = View.GONE
        } else {
            serviceRemarksLayout.visibility = View.VISIBLE
            tvServiceRemarks.text = it.remark
        }
        if (it.doc_remark.isEmpty()) {
            remarksLayout.visibility = View.GONE
        } else {
            remarksLayout.visibility = View.VISIBLE
            tvHospitalRemarks.text = it.doc_remark
        }
        // Statuses 6 and 7 each get their own badge image, and status 8 shows none.
        if (it.status == 6 || it.status == 7) {
            dontPassView.setVisible(true)
            dontPassView.setImageResource(if (it.status == 7) 2131231651 else 2131231652)
        } else {
            dontPassView.setVisible(false)
        }
        updatePremiumProcessing(it)

        // The status codes follow the branch labels: 1 unpaid, 2 paid, 3 reviewed, 4 shipped, and
        // 5 to 8 shown as expired. Any other status leaves the status views as an earlier bind
        // left them.
        when (it.status) {
            1 -> { //待支付
                statusView.text = "待支付"
                saveToTemplateView.setVisible(true)
                // Assistants never see the void entry, but its click is bound either way.
                tvInvalid.setVisible(!AppSession.hasAssistantPermission())
                tvEnterExpress.setVisible(false)
                settlementStatusLayout.setVisible(false)

                tvInvalid.setOnClickListener {
                    showInvalidTips()
                }

                // Reuse mode replaces the send options with a single 复用该处方 button that returns the
                // detail to the caller. Statuses 2 to 5 repeat this same block.
                if (isReuseMode()) {
                    openNewView.setVisible(false)
                    topLayout.setVisible(true)
                    topTipLayout.setVisible(false)
                    topWeChatLayout.setVisible(false)
                    sendAgainLayout.setVisible(false)
                    sendAgainView.text = "复用该处方"
                    sendAgainTipsView.text = "患者姓名"
                    patientNameView.text = it.user_name
                    sendAgainView.setThrottleClick {
                        returnToReuse(this)
                    }
                } else {
                    // Each send button passes its own PayMethod with pre_id, and the view model's
                    // result observers in onInitData act on the channel.
                    patientNameView.text = "患者：${it.user_name}"
                    sendByWeChatLayout.setOnClickListener { _ ->
                        viewModel.sendPrescription(it.pre_id, PayMethod.WX)
                    }
                    scanQRCodeLayout.setOnClickListener { _ ->
                        viewModel.sendPrescription(it.pre_id, PayMethod.QR)
                    }
                    payForAnotherLayout.setOnClickListener { _ ->
                        viewModel.sendPrescription(it.pre_id, PayMethod.PAY_FOR_ANOTHER)
                    }
                    sendAgainView.setOnClickListener { _ ->
                        viewModel.sendPrescription(it.pre_id, PayMethod.NAME)
                    }
                    openNewView.setVisible(false)
                    // 拍照开方且带有处方图片
                    val isMenu = it.pre_type == 6 && !TextUtils.isEmpty(it.pre_picture)
                    if (it.pre_type == 11 || it.pre_type == 9 || isMenu) {
                        topLayout.setVisible(true)
                        topTipLayout.setVisible(false)
                        // This changes the shared info. With is_doctor_sure 4 the prescription
                        // counts as unpriced for the rest of this bind. For example, pre_type 9
                        // with is_doctor_sure 4 and is_calculate_price 1 lands in 待划价 below, and
                        // the drug section then shows only the type name.
                        if (it.is_doctor_sure == 4) {
                            it.is_calculate_price = 0
                        }
                        // In the doctor-confirmation layout the priced content and the original
                        // picture are shown, and non-assistants get void, reject and pass buttons
                        // in place of the plain void button.
                        if (it.is_doctor_sure == 2) {      // 待医生确认
                            statusView.text = "待支付 待医生确认"
                            topWeChatLayout.setVisible(false)
                            sendAgainLayout.setVisible(false)
                            originalPrescriptionLabel.visibility = View.VISIBLE
                            dontTakeView.visibility = View.GONE
                            tvEnterExpress.visibility = View.GONE
                            noPriceView.visibility = View.GONE
                            // 出现主诉
                            chiefComplaintView.visibility = View.VISIBLE
                            // 出现诊断
                            diagnosisView.visibility = View.VISIBLE
                            //出现Rp
                            rpLabel.visibility = View.VISIBLE
                            setSecretTip(secretTip, it)
                            //  加入常用模版
                            saveToTemplateView.visibility = View.VISIBLE
                            // 出现分割
                            lineView1.visibility = View.VISIBLE
                            drugInfoLayout.visibility = View.VISIBLE
                            lineView2.visibility = View.VISIBLE
                            originalPicGroup.visibility = View.VISIBLE
                            secretTipForPic.visibility = View.GONE
                            //显示药品费用
                            moneyLayout.visibility =
                                if (it.is_show_cost == 1) View.VISIBLE else View.GONE
                            showOnPatientMoneyView.visibility =
                                if (it.is_show_cost == 1) View.VISIBLE else View.GONE
                            priceLayout.visibility = View.GONE
                            // The picture loads and opens a preview here in every image branch,
                            // with download hidden.
                            ImageLoader.load(this, originalPicImage, it.pre_picture)
                            originalPicImage.setOnClickListener { view ->
                                ImagePreview.getInstance()
                                    .setContext(view.context)
                                    .setImageList(listOf(it.pre_picture))
                                    .setShowDownButton(false)
                                    .start()
                            }
                            tvInvalid.visibility = View.GONE
                            // Assistants see neither the void button nor the confirmation menu in
                            // this state.
                            if (AppSession.hasAssistantPermission()) {
                                groupWaitSureMenu.visibility = View.GONE
                            } else {
                                groupWaitSureMenu.visibility = View.VISIBLE
                                // Only the photo case (isMenu) renames the pass button; types 11
                                // and 9 keep its layout text.
                                if (isMenu) {
                                    tvPass.text = "通过，发送患者微信"
                                }
                                tvInvalid01.setOnClickListener {
                                    showInvalidTips()
                                }
                                tvReject.setOnClickListener {
                                    rejectPopup.show()
                                }
                                // the herbs the pharmacy priced, signed once the face check passes
                                itmes = it.items
                                tvPass.setOnClickListener {
                                    signSendPopup.show()
                                }
                            }
                        } else {
                            // When not waiting for the doctor, a priced prescription shows the
                            // send options and full content. An unpriced one shows only the
                            // picture, the fee settings and the 待划价 notice.
                            tvInvalid.visibility = if (!AppSession.hasAssistantPermission()) View.VISIBLE else View.GONE
                            groupWaitSureMenu.visibility = View.GONE
                            if (it.is_calculate_price != 0) {
                                // A user_id that is null, blank or "0" counts as unclaimed; only
                                // claimed prescriptions show sendAgainLayout.
                                if (!it.user_id.isNullOrBlank() && it.user_id != "0") {
                                    statusView.text = "待支付"
                                    topWeChatLayout.setVisible(true)
                                    sendAgainLayout.setVisible(true)
                                    setPayForAnotherVisible(it.doctor_pay)
                                    weChatTipView.text = "您也可以选择以下方式发给患者"
                                    llPictureWechatHint.setVisible(false)
                                } else {
                                    //未认领
                                    statusView.text = "待支付 未认领"
                                    topWeChatLayout.setVisible(true)
                                    sendAgainLayout.setVisible(false)
                                    setPayForAnotherVisible(it.doctor_pay)
                                    weChatTipView.text = "处方未认领，请选择以下方式发给患者"
                                    // The coloured WeChat hint appears only for unclaimed photo
                                    // prescriptions that have a picture.
                                    if (it.pre_type == 6 && !TextUtils.isEmpty(it.pre_picture)) {
                                        llPictureWechatHint.setVisible(true)
                                        showPictureWechatHint()
                                    } else {
                                        llPictureWechatHint.setVisible(false)
                                    }
                                }
                                originalPrescriptionLabel.visibility = View.VISIBLE
                                dontTakeView.visibility = View.GONE
                                tvEnterExpress.visibility = View.GONE
                                noPriceView.visibility = View.GONE
                                chiefComplaintView.visibility = View.VISIBLE
                                diagnosisView.visibility = View.VISIBLE
                                rpLabel.visibility = View.VISIBLE
                                setSecretTip(secretTip, it)
                                saveToTemplateView.visibility = View.VISIBLE
                                lineView1.visibility = View.VISIBLE
                                drugInfoLayout.visibility = View.VISIBLE
                                lineView2.visibility = View.VISIBLE
                                originalPicGroup.visibility = View.VISIBLE
                                secretTipForPic.visibility = View.GONE
                                moneyLayout.visibility =
                                    if (it.is_show_cost == 1) View.VISIBLE else View.GONE
                                showOnPatientMoneyView.visibility =
                                    if (it.is_show_cost == 1) View.VISIBLE else View.GONE
                                priceLayout.visibility = View.GONE
                                ImageLoader.load(this, originalPicImage, it.pre_picture)
                                originalPicImage.setOnClickListener { view ->
                                    ImagePreview.getInstance()
                                        .setContext(view.context)
                                        .setImageList(listOf(it.pre_picture))
                                        .setShowDownButton(false)
                                        .start()
                                }
                            } else {          // 待划价
                                statusView.text = "待支付 待划价"
                                topWeChatLayout.setVisible(false)
                                sendAgainLayout.setVisible(false)
                                originalPrescriptionLabel.visibility = View.GONE
                                dontTakeView.visibility = View.GONE
                                tvEnterExpress.visibility = View.GONE
                                // 购药管理只展示（未计费，待划价）
                                noPriceView.visibility = View.VISIBLE
                                chiefComplaintView.visibility = View.GONE
                                diagnosisView.visibility = View.GONE
                                rpLabel.visibility = View.GONE
                                secretTip.visibility = View.GONE
                                saveToTemplateView.visibility = View.GONE
                                lineView1.visibility = View.GONE
                                drugInfoLayout.visibility = View.GONE
                                lineView2.visibility = View.GONE
                                originalPicGroup.visibility = View.VISIBLE
                                // The secret tip moves to the view under the picture because the
                                // herb section is hidden in this state.
                                setSecretTip(secretTipForPic, it)
                                //费用信息
                                moneyLayout.visibility = View.GONE
                                showOnPatientMoneyView.visibility = View.GONE
                                priceLayout.visibility =
                                    if (it.is_show_cost == 1) View.VISIBLE else View.GONE
                                // The fee settings are shown as text: 1 picks the enabled or
                                // merged label, and any other value picks the other one.
                                zhglView.text = if (it.is_consult_drug == 1) "已开启" else "未开启"
                                zhglLabel.text = if (it.consult_drug_price_in == 1) "诊后管理费（与药费合并，不单独显示）" else "诊后管理费（在支付明细中单独列出）"
                                zjLabel.text = if (it.gold_join == 1) "诊金（与药费合并，不单独显示）" else "诊金（在支付明细中单独列出）"
                                zjView.text = it.consulting_gold
                                ImageLoader.load(this, originalPicImage, it.pre_picture)
                                originalPicImage.setOnClickListener { view ->
                                    ImagePreview.getInstance()
                                        .setContext(view.context)
                                        .setImageList(listOf(it.pre_picture))
                                        .setShowDownButton(false)
                                        .start()
                                }
                            }
                        }
                    } else {
                        // For an assistant-edited (pre_from 2) prescription awaiting the doctor,
                        // non-assistants get the confirmation menu and waitingDoctorSure is set,
                        // which changes the taboo popup's left label.
                        if (it.pre_from == 2 && it.is_doctor_sure == 2) {      // 待医生确认
                            statusView.text = "待支付 待医生确认         助理${it.ass_name}编辑"
                            tvInvalid.visibility = View.GONE
                            if (AppSession.hasAssistantPermission()) {
                                groupWaitSureMenu.visibility = View.GONE
                            } else {
                                waitingDoctorSure = true
                                groupWaitSureMenu.visibility = View.VISIBLE
                                tvInvalid01.setOnClickListener {
                                    showInvalidTips()
                                }
                                tvReject.setOnClickListener {
                                    rejectPopup.show()
                                }
                                // itmes comes from the same source as in the image branch; tvPass
                                // then opens the sign-send confirmation.
                                itmes = it.items
                                tvPass.setOnClickListener {
                                    signSendPopup.show()
                                }
                            }
                        } else {
                            groupWaitSureMenu.visibility = View.GONE
                            tvInvalid.visibility = if (!AppSession.hasAssistantPermission()) View.VISIBLE else View.GONE
                            // On the plain prescription path, an unpriced prescription hides the
                            // send options. A priced one splits on claimed versus unclaimed as the
                            // image branch does, but without the picture hint.
                            if (it.is_calculate_price == 0) {          // 待划价
                                statusView.text = "待支付 待划价"
                                topWeChatLayout.setVisible(false)
                                sendAgainLayout.setVisible(false)
                            } else {
                                if (it.user_id.isNullOrBlank() || it.user_id == "0") {
                                    //未认领
                                    statusView.text = "待支付 未认领"
                                    weChatTipView.text = "处方未认领，请选择以下方式发给患者"
                                    topWeChatLayout.setVisible(true)
                                    sendAgainLayout.setVisible(false)
                                    setPayForAnotherVisible(it.doctor_pay)
                                } else {
                                    statusView.text = "待支付"
                                    weChatTipView.text = "您也可以选择以下方式发给患者"
                                    topWeChatLayout.setVisible(true)
                                    sendAgainLayout.setVisible(true)
                                    setPayForAnotherVisible(it.doctor_pay)
                                }
                            }
                        }
                        // Runs for every non-image pending prescription, after either sub-branch.
                        setSecretTip(secretTip, it)
                        secretTipForPic.visibility = View.GONE
                    }
                }
            }

            // Paid, reviewed and shipped share a layout. The settlement row shows only when costs
            // are visible, the void button is hidden, and the original picture appears only for
            // pre_type 11 or 9.
            2 -> {         //2-已支付
                statusView.text = "已支付"
                saveToTemplateView.setVisible(true)
                tvInvalid.setVisible(false)
                tvEnterExpress.setVisible(false)
                settlementStatusLayout.setVisible(it.is_show_cost == 1)
                settlementStatusView.text = it.settlement_str
                // Only the paid state sets the secret tip here; reviewed and shipped rely on the
                // drug-section pass below.
                setSecretTip(secretTip, it)
                if (isReuseMode()) {
                    openNewView.setVisible(false)
                    topLayout.setVisible(true)
                    topTipLayout.setVisible(false)
                    topWeChatLayout.setVisible(false)
                    sendAgainLayout.setVisible(false)
                    sendAgainView.text = "复用该处方"
                    sendAgainTipsView.text = "患者姓名"
                    patientNameView.text = it.user_name
                    sendAgainView.setThrottleClick {
                        returnToReuse(this)
                    }
                } else {
                    openNewView.setVisible(false)
                    topTipLayout.setVisible(false)
                    if (it.pre_type == 11 || it.pre_type == 9) {
                        originalPicGroup.visibility = View.VISIBLE
                        secretTipForPic.visibility = View.GONE
                        ImageLoader.load(this, originalPicImage, it.pre_picture)
                        originalPicImage.setOnClickListener { view ->
                            ImagePreview.getInstance()
                                .setContext(view.context)
                                .setImageList(listOf(it.pre_picture))
                                .setShowDownButton(false)
                                .start()
                        }
                    } else {
                        originalPicGroup.visibility = View.GONE
                        secretTipForPic.visibility = View.GONE
                    }
                }
            }

            3 -> {  //3-已审方
                statusView.text = "已审方"
                saveToTemplateView.setVisible(true)
                tvInvalid.setVisible(false)
                tvEnterExpress.setVisible(false)
                settlementStatusLayout.setVisible(it.is_show_cost == 1)
                settlementStatusView.text = it.settlement_str
                if (isReuseMode()) {
                    openNewView.setVisible(false)
                    topLayout.setVisible(true)
                    topTipLayout.setVisible(false)
                    topWeChatLayout.setVisible(false)
                    sendAgainLayout.setVisible(false)
                    sendAgainView.text = "复用该处方"
                    sendAgainTipsView.text = "患者姓名"
                    patientNameView.text = it.user_name
                    sendAgainView.setThrottleClick {
                        returnToReuse(this)
                    }
                } else {
                    openNewView.setVisible(false)
                    topTipLayout.setVisible(false)
                    if (it.pre_type == 11 || it.pre_type == 9) {
                        originalPicGroup.visibility = View.VISIBLE
                        secretTipForPic.visibility = View.GONE
                        ImageLoader.load(this, originalPicImage, it.pre_picture)
                        originalPicImage.setOnClickListener { view ->
                            ImagePreview.getInstance()
                                .setContext(view.context)
                                .setImageList(listOf(it.pre_picture))
                                .setShowDownButton(false)
                                .start()
                        }
                    } else {
                        originalPicGroup.visibility = View.GONE
                        secretTipForPic.visibility = View.GONE
                    }
                }
            }

            4 -> {  //4-已发货
                statusView.text = "已发货"
                saveToTemplateView.setVisible(true)
                tvInvalid.setVisible(false)
                settlementStatusLayout.setVisible(it.is_show_cost == 1)
                settlementStatusView.text = it.settlement_str
                if (isReuseMode()) {
                    openNewView.setVisible(false)
                    topLayout.setVisible(true)
                    topTipLayout.setVisible(false)
                    topWeChatLayout.setVisible(false)
                    sendAgainLayout.setVisible(false)
                    tvEnterExpress.setVisible(false)
                    sendAgainView.text = "复用该处方"
                    sendAgainTipsView.text = "患者姓名"
                    patientNameView.text = it.user_name
                    sendAgainView.setThrottleClick {
                        returnToReuse(this)
                    }
                } else {
                    openNewView.setVisible(false)
                    topTipLayout.setVisible(false)

                    // delivery 2 hides the express entry; any other value offers it through
                    // ViewClickHandler with index 9.
                    if (it.delivery == 2) {
                        tvEnterExpress.setVisible(false)
                    } else {
                        tvEnterExpress.setVisible(true)
                        tvEnterExpress.setOnClickListener(ViewClickHandler(this, 9))
                    }
                    if (it.pre_type == 11 || it.pre_type == 9) {
                        originalPicGroup.visibility = View.VISIBLE
                        secretTipForPic.visibility = View.GONE
                        ImageLoader.load(this, originalPicImage, it.pre_picture)
                        originalPicImage.setOnClickListener { view ->
                            ImagePreview.getInstance()
                                .setContext(view.context)
                                .setImageList(listOf(it.pre_picture))
                                .setShowDownButton(false)
                                .start()
                        }
                    } else {
                        originalPicGroup.visibility = View.GONE
                        secretTipForPic.visibility = View.GONE
                    }
                }
            }

            // Status 5 sets only the top-level views here; its content layout comes from the
            // status 5 to 8 pass after the when.
            5 -> {
                statusView.text = "已失效"
                saveToTemplateView.setVisible(true)
                tvInvalid.setVisible(false)
                tvEnterExpress.setVisible(false)
                settlementStatusLayout.setVisible(false)
                if (isReuseMode()) {
                    openNewView.setVisible(false)
                    topLayout.setVisible(true)
                    topTipLayout.setVisible(false)
                    topWeChatLayout.setVisible(false)
                    sendAgainLayout.setVisible(false)
                    sendAgainView.text = "复用该处方"
                    sendAgainTipsView.text = "患者姓名"
                    patientNameView.text = it.user_name
                    sendAgainView.setThrottleClick {
                        returnToReuse(this)
                    }
                } else {
                    openNewView.setVisible(false)
                    topTipLayout.setVisible(false)
                }
            }

            // The review note shows only for status 6, the settlement row only for statuses 6 and
            // 8, and 重新开方 only for types other than 11 and 9.
            6, 7, 8 -> {
                statusView.text = "已失效"
                saveToTemplateView.setVisible(false)
                tvEnterExpress.setVisible(false)
                tvInvalid.setVisible(false)
                topLayout.setVisible(true)
                topTipLayout.setVisible(it.status == 6)
                topWeChatLayout.setVisible(false)

                if (it.status == 6 || it.status == 8) {
                    settlementStatusLayout.setVisible(it.is_show_cost == 1)
                    settlementStatusView.text = it.settlement_str
                } else {
                    settlementStatusLayout.setVisible(false)
                }

                topTipView.text = "审方意见：${it.reject_desc}"
                openNewView.setVisible(it.pre_type != 11 && it.pre_type != 9)
                openNewView.text = "重新开方"
                openNewView.setOnClickListener {
                    openNewPrescription(false)
                }
            }
        }
        // Overrides for statuses 5 to 8. The send options are hidden, then the content layout
        // follows the pricing flag as the pending image branches do: picture and fee settings when
        // unpriced, full content when priced.
        if (
            (it.status == 5) ||
            (it.status == 6) ||
            (it.status == 7) ||
            (it.status == 8)
        ) {
            sendAgainLayout.setVisible(false)
            topWeChatLayout.setVisible(false)
            if (it.is_calculate_price == 0) { // 未计费, 待划价
                originalPrescriptionLabel.visibility = View.GONE
                dontTakeView.visibility = View.GONE
                tvEnterExpress.visibility = View.GONE
                noPriceView.visibility = View.GONE
                // 隐藏主诉
                chiefComplaintView.visibility = View.GONE
                // 隐藏诊断
                diagnosisView.visibility = View.GONE
                //隐藏Rp
                rpLabel.visibility = View.GONE
                secretTip.visibility = View.GONE
                //  隐藏加入常用模版
                saveToTemplateView.visibility = View.GONE
                lineView1.visibility = View.GONE
                drugInfoLayout.visibility = View.GONE
                lineView2.visibility = View.GONE
                originalPicGroup.visibility = View.VISIBLE
                setSecretTip(secretTipForPic, it)
                //费用信息
                moneyLayout.visibility = View.GONE
                showOnPatientMoneyView.visibility = View.GONE
                priceLayout.visibility =
                    if (it.is_show_cost == 1) View.VISIBLE else View.GONE
                zhglView.text = if (it.is_consult_drug == 1) "已开启" else "未开启"
                zhglLabel.text = if (it.consult_drug_price_in == 1) "诊后管理费（与药费合并，不单独显示）" else "诊后管理费（在支付明细中单独列出）"
                zjLabel.text = if (it.gold_join == 1) "诊金（与药费合并，不单独显示）" else "诊金（在支付明细中单独列出）"
                zjView.text = it.consulting_gold
                ImageLoader.load(this, originalPicImage, it.pre_picture)
                originalPicImage.setOnClickListener { view ->
                    ImagePreview.getInstance()
                        .setContext(view.context)
                        .setImageList(listOf(it.pre_picture))
                        .setShowDownButton(false)
                        .start()
                }
            } else {
                originalPrescriptionLabel.visibility = View.VISIBLE
                // dontTakeView is set again here under the same status == 5 rule used earlier.
                dontTakeView.visibility = if (it.status == 5) View.VISIBLE else View.GONE
                tvEnterExpress.visibility = View.GONE
                noPriceView.visibility = View.GONE
                // 出现主诉
                chiefComplaintView.visibility = View.VISIBLE
                // 出现诊断
                diagnosisView.visibility = View.VISIBLE
                //出现Rp
                rpLabel.visibility = View.VISIBLE
                setSecretTip(secretTip, it)
                //  加入常用模版
                saveToTemplateView.visibility = View.VISIBLE
                // 出现分割
                lineView1.visibility = View.VISIBLE
                drugInfoLayout.visibility = View.VISIBLE
                lineView2.visibility = View.VISIBLE
                // 出现费用信息
                moneyLayout.visibility =
                    if (it.is_show_cost == 1) View.VISIBLE else View.GONE
                showOnPatientMoneyView.visibility =
                    if (it.is_show_cost == 1) View.VISIBLE else View.GONE
                priceLayout.visibility = View.GONE
                // The original picture shows only for types 11 and 9, even when priced.
                if (it.pre_type == 11 || it.pre_type == 9) {
                    originalPicGroup.visibility = View.VISIBLE
                    secretTipForPic.visibility = View.GONE
                    ImageLoader.load(this, originalPicImage, it.pre_picture)
                    originalPicImage.setOnClickListener { view ->
                        ImagePreview.getInstance()
                            .setContext(view.context)
                            .setImageList(listOf(it.pre_picture))
                            .setShowDownButton(false)
                            .start()
                    }
                } else {
                    originalPicGroup.visibility = View.GONE
                    secretTipForPic.visibility = View.GONE
                }
            }
        }
        // Rebound on every bind, so a tap always carries the info of the latest detail.
        settlementStatusLayout.setThrottleClick(ShowSettlementLinkAction(it, this))
        // 非本人开具的处方隐藏操作入口
        if (it.is_my == 0) {
            // Runs after the status passes, so it hides these entries whatever the status chose.
            topLayout.setVisible(false)
            sendAgainLayout.setVisible(false)
            tvInvalid.setVisible(false)
        }

        companyView.text = it.hospital_name
        companyTopView.text = it.hospital_name
        usageView.text = MedicineSpans.buildOptionalBoldText(
            "用法   ",
            getColorCompat(2131099839),
            false,
            it.use_method
        )
        avoidView.text = MedicineSpans.buildOptionalBoldText(
            "禁忌   ",
            getColorCompat(2131099839),
            false,
            it.taboo
        )
        specialView.text = MedicineSpans.buildOptionalBoldText(
            "特殊说明   ",
            getColorCompat(2131099839),
            false,
            it.doctor_advice
        )

        // Overrides earlier settings of this label. An empty pre_img hides it with INVISIBLE,
        // which keeps its space in the layout, unlike GONE.
        originalPrescriptionLabel.visibility =
            if (it.pre_img.isEmpty()) View.INVISIBLE else View.VISIBLE

        // drugTypeStr gets the last expression of whichever branch runs. Each branch sets the drug
        // section's views as a side effect and ends with the label text for drugTypeView.
        val drugTypeStr = if ((it.pre_type == 11 || it.pre_type == 9) && it.is_calculate_price == 0) {//待划价只要是 机器或者拍照的展示中药材
            drugTypeNameView.visibility = View.VISIBLE
            drugTypeNameView.text = it.drug_type_name
            drugGroup.visibility = View.GONE
            medicineRecycler.visibility = View.GONE
            healthRecycler.visibility = View.GONE
            lineViewTop.visibility = View.GONE
            "中药材"
        } else {
            // drug_type -1 lists pm_items as 成药, and 0 lists oil_items as 养生方. Any other value is
            // treated as herbs, with dose details chosen by drug_type_pid.
            when (it.drug_type) {
                -1 -> {
                    drugTypeNameView.visibility = View.GONE
                    drugGroup.visibility = View.GONE
                    medicineRecycler.visibility = View.VISIBLE
                    healthRecycler.visibility = View.GONE
                    lineViewTop.visibility = View.GONE
                    // secretTip is hidden for these list types even if a status pass showed it.
                    secretTip.visibility = View.GONE
                    medicineRecycler.adapter = medicineAdapter
                    medicineAdapter.setList(it.pm_items)
                    "成药"
                }
                0 -> {
                    drugTypeNameView.visibility = View.GONE
                    medicineRecycler.visibility = View.GONE
                    drugGroup.visibility = View.GONE
                    healthRecycler.visibility = View.VISIBLE
                    lineViewTop.visibility = View.GONE
                    secretTip.visibility = View.GONE
                    healthRecycler.adapter = healthAdapter
                    healthAdapter.setList(it.oil_items)
                    "养生方"
                }
                else -> {
                    drugTypeNameView.visibility = View.VISIBLE
                    drugTypeNameView.text = it.drug_type_name
                    drugGroup.visibility = View.VISIBLE
                    medicineRecycler.visibility = View.GONE
                    healthRecycler.visibility = View.GONE
                    lineViewTop.visibility = View.VISIBLE
                    setSecretTip(secretTip, it)

                    // pids 1, 2 and 5 share the dose texts, while 3 and 4 use the assist layout.
                    // Other pids show neither block from this branch.
                    when (it.drug_type_pid) {
                        1, 2, 5 -> {
                            drugDoseLayout.visibility = View.VISIBLE
                            // use_type 1 is shown as internal and 2 as external; any other value
                            // leaves the label empty.
                            tvUseType.text = if (it.use_type == 1) "内服" else if (it.use_type == 2) "外用" else ""
                            // Tea-bag machining uses pack texts, and every other machining uses
                            // dose texts. days above 1 switches to an every-N-days phrase.
                            if (it.drug_machining == DrugMachine.TeaBag.value) {
                                prescriptionCountView.text = MedicineSpans.totalPacksText(it.total_num)
                                // 每X天三袋
                                if (it.days > 1) {
                                    dayPerView.text = MedicineSpans.everyNDaysThreePacksText(it.days)
                                } else {
                                    dayPerView.text = MedicineSpans.dailyThreePacksText()
                                }
                                eatCountView.text = MedicineSpans.perPackSplitUsageText(it.day_num, it.use_type)
                            } else {
                                prescriptionCountView.text = MedicineSpans.totalDosesText(it.total_num)
                                if (it.days > 1) {
                                    dayPerView.text = MedicineSpans.everyNDaysOneDoseText(it.days)
                                } else {
                                    dayPerView.text = MedicineSpans.dailyOnceDoseText()
                                }
                                eatCountView.text = MedicineSpans.dailySplitUsageText(it.day_num, it.use_type)
                            }
                            when {
                                it.drug_type_pid == 2 && it.drug_machining == 1 -> {
                                    tvRequirementType.visibility = View.VISIBLE
                                    prescriptionTotalPackCountView.visibility = View.VISIBLE
                                    // Worked example: total_num 7, days 2 and day_num 3 give 7 × 2
                                    // = 14 doses and 3 × 14 = 42 packs. days of 0 or 1 count as 1.
                                    val totalDoses = it.total_num * (if (it.days > 1) it.days else 1)
                                    prescriptionTotalPackCountView.text = "总共 ${it.day_num * totalDoses} 包"
                                    prescriptionPiecesCountView.visibility = View.VISIBLE
                                    prescriptionPiecesCountView.text = MedicineSpans.perTimeOnePackText()
                                }
                                else -> {
                                    tvRequirementType.visibility = View.GONE
                                    prescriptionTotalPackCountView.visibility = View.GONE
                                    prescriptionPiecesCountView.visibility = View.GONE
                                }
                            }
                        }

                        3, 4 -> {
                            //辅助用药明细展示
                            assistDrugDoseLayout.visibility = View.VISIBLE
                            groupAssistDose.visibility = View.VISIBLE
                            if (it.drug_type_pid == 3) {
                                groupAssistDrug.visibility = View.VISIBLE
                                groupAssistPackage.visibility = View.VISIBLE
                                // Each material becomes name, trimmed level and unit, joined by 、
                                // with nothing before the first. With no materials, the text view
                                // keeps whatever it showed before.
                                if (it.material_items.isNotEmpty()) {
                                    var strText = ""
                                    it.material_items.forEach { item ->
                                        strText = if (strText.isEmpty()) {
                                            "${item.material_name}${item.item_use_level.trimTrailingZeros()}${item.material_unit}"
                                        } else {
                                            "$strText、${item.material_name}${item.item_use_level.trimTrailingZeros()}${item.material_unit}"
                                        }
                                    }
                                    tvAssistDrug.text = strText
                                }
                                // A packing_method outside 1 to 3 leaves the package and dose
                                // texts unchanged.
                                when (it.packing_method) {
                                    //1-瓶装 2-袋装 3-棒棒糖
                                    1 -> {
                                        tvAssistPackage.text = "瓶装(${it.packing_capacity}ml)"
                                        tvAssistDose.text = "每日${it.day_num}次，每次${it.times_capacity}ml"
                                    }
                                    2 -> {
                                        tvAssistPackage.text = "袋装(${it.packing_capacity}ml)"
                                        tvAssistDose.text = "每日${it.day_num}次，每次${it.times_capacity}袋"
                                    }
                                    3 -> {
                                        tvAssistPackage.text = "棒棒糖(${it.packing_capacity}g)"
                                        tvAssistDose.text = "每日${it.day_num}次，每次${it.times_capacity}支"
                                    }
                                }
                            } else {
                                // pid 4 gets only the dose line, in grams.
                                tvAssistDose.text = "每日${it.day_num}次，每次${it.times_capacity}g"
                            }
                        }
                    }

                    // A wrapping row layout makes herb items flow left to right onto new lines; a
                    // new manager is set on each bind.
                    val layoutManager = FlexboxLayoutManager(this).apply {
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                        justifyContent = JustifyContent.FLEX_START
                    }
                    drugRecycler.layoutManager = layoutManager
                    drugRecycler.adapter = drugBinder
                    drugBinder.setList(it.items)
                    "中药材"
                }
            }
        }

        // For linked prescriptions, pre_sort 2 with pre_num 3 gives 中药材(2/3). The hospital name
        // moves from the top view to the lower one, and the link opens the group by pre_pid.
        if (it.pre_num > 1) {
            drugTypeView.text = "$drugTypeStr(${it.pre_sort}/${it.pre_num})"
            LinkedPrescriptionView.visibility = View.VISIBLE
            companyTopView.visibility = View.GONE
            companyView.visibility = View.VISIBLE
            LinkedPrescriptionView.setThrottleClick { _ ->
                DoctorRouter.route(
                    this,
                    "relevanceRecipel",
                    arrayOf("EXTRA_PRE_ID" to it.pre_pid)
                )
            }
        } else {
            drugTypeView.text = drugTypeStr
            companyTopView.visibility = View.VISIBLE
            companyView.visibility = View.GONE
            LinkedPrescriptionView.visibility = View.GONE
        }

        // Always refreshed, even when the cost views are hidden right after.
        priceAdapter.setList(it.price_list)
        showOnPatientMoneyView.text = it.patient_price_desc
        // Last pass: is_show_cost 0 hides every cost view, overriding the status and pricing
        // passes above.
        if (it.is_show_cost == 0) {
            moneyLayout.visibility = View.GONE
            priceLayout.visibility = View.GONE
            showOnPatientMoneyView.visibility = View.GONE
            settlementStatusLayout.visibility = View.GONE
        }
    }

    /**
     * Tip visibility comes from is_show through the showSecretTip extension; callers choose which
     * of the two tip views it targets.
     */
    private fun setSecretTip(view: TextView, info: PrescriptionDetail.Info) {
        view.showSecretTip(info.is_show)
    }

    /**
     * Refetches on every resume. Both flags passed are faceAuthPending, which is false only
     * between a liveness photo's upload and its result.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchPrescriptionDetail(preId, faceAuthPending, faceAuthPending)
    }

    companion object {
        /** The click helpers' dispatch index (unused by their work). */
        const val DEFAULT_FROM = 0
    }
}
