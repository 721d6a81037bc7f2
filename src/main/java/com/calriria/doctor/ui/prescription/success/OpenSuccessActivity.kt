/*
 * Shows the confirmation screen after a prescription is opened or submitted. It fills its views
 * from intent extras and wires buttons that hand the prescription ids to OpenSuccessViewModel. The
 * view model answers with a pair of a type code and a SendPrescription, which SendResultObserver
 * passes to share. share then sends a WeChat web page, opens the scan code screen or launches a
 * mini program. Both observers are registered before requestWebContent runs, and the current send
 * result is recorded before observing so it is not replayed.
 */
package com.calriria.doctor.ui.prescription.success

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.SendPrescription
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity
import kotlinx.android.synthetic.main.activity_open_success.*
import app.util4.WxShareUtils
import java.lang.ref.WeakReference

@SuppressLint("SetTextI18n")
class OpenSuccessActivity : PageActivity() {

    @Keep
    @BindViewModel(model = OpenSuccessViewModel::class)
    lateinit var mViewModel: OpenSuccessViewModel
    /**
     * Created on first access, so the WeChat helper exists only once a type 1 or type 3 share
     * happens.
     */
    private val helperLazy = lazy { WxShareUtils(this) }
    /** The share text fetched in requestWebContent; sharing proceeds without it when it fails. */
    private var webContent: WebContent? = null
    /** A send result the view model already held when this activity started observing. */
    private var staleSendResult: Pair<Int, SendPrescription>? = null
    /**
     * The comma-separated ids exactly as received; every send request passes this whole string.
     */
    lateinit var prescriptionIds: String
    lateinit var firstPrescriptionId: String

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "开方完成")

    override fun getLayoutId(): Int =
            R.layout.activity_open_success

    override fun onInitData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so split yields a single empty element and
        // firstPrescriptionId ends up empty rather than the index failing.
        prescriptionIds = intent.getStringExtra("EXTRA_PRESCRIPTION_ID").orEmpty()
        val prescriptionIdList = prescriptionIds.split(",")
        // For "a,b" this is "a", so the detail button opens only the first prescription.
        firstPrescriptionId = prescriptionIdList[0]
        val openName = intent.getStringExtra("EXTRA_OPEN_NAME").orEmpty()
        val openPhone = intent.getStringExtra("EXTRA_OPEN_PHONE").orEmpty()
        val isDoctorPay = intent.getIntExtra("EXTRA_DOCTOR_PAY", 0)
        // A missing type defaults to 5, the phone-number path, which also turns on the send hint
        // and possibly the phone row below.
        val openType =
            intent.getIntExtra("OPEN_PRESCRIPTION_TYPE", 5)
        when (openType) {
            // Types 11, 12 and 14 show the submit layout; the pay-for-another row is only set on
            // the other branch, so here it keeps whatever state the layout gives it.
            11,
            12,
            14 -> {
                // 拍照开方
                (mTitleLayout as CommonTitleLayout).setTitle("提交成功")
                successTipView.text = "提交成功"
                openSuccessView.setVisible(false)
                submitSuccessView.setVisible(true)
            }

            else -> {
                (mTitleLayout as CommonTitleLayout).setTitle("开方完成")
                successTipView.text = "开方成功"
                openSuccessView.setVisible(true)
                submitSuccessView.setVisible(false)
                // 是否开启代付处方
                if (isDoctorPay == 0) {
                    centerLine2.setVisibility(View.GONE)
                    llPayForAnother.setVisibility(View.GONE)
                } else {
                    centerLine2.setVisibility(View.VISIBLE)
                    llPayForAnother.setVisibility(View.VISIBLE)
                }
            }
        }
        tvName.text = openName
        tvPhoneContent.text = openPhone
        // Types not listed here leave the source label empty.
        tvFrom.text = when (openType) {
            2 -> "直接开方"
            3 -> "重新开方"
            5 -> "手机号开方"
            6 -> "微信开方"
            7 -> "视频问诊开方"
            999 -> "再次开方"
            11, 12, 14 -> "拍照开方"
            13 -> "修改开方"
            else -> ""
        }
        if (openType == 5) {
            sendSuccessHint.setVisible(true)
        } else {
            sendSuccessHint.setVisible(false)
        }
        // The phone row needs both one of these types and a non-empty number; type 14 never shows
        // it.
        if (openType == 5 || openType == 11 || openType == 12) {
            phoneView.setVisible(!TextUtils.isEmpty(openPhone))
        } else {
            phoneView.setVisible(false)
        }
        // 返回首页
        tvBackHome.setOnClickListener { finish() }
        // 查看处方详情
        tvCheckDetail.setOnClickListener {
            startActivity(
                Intent(this, PrescriptionDetailActivity::class.java)
                    .putExtra("EXTRA_PRESCRIPTION_ID", firstPrescriptionId)
            )
        }
        // 发给微信好友
        llSendWx.setOnClickListener { mViewModel.requestPrescription(1, prescriptionIds) }
        // Each button sends all ids with its own type code; the reply comes back through
        // sendResultData, and share picks the action from that code.
        llSendCode.setOnClickListener { mViewModel.requestPrescription(2, prescriptionIds) }
        llPayForAnother.setOnClickListener { mViewModel.requestPrescription(3, prescriptionIds) }
        mViewModel.webContentData.observe(this, WebContentObserver(this))
        // LiveData hands its current value to a newly added observer, so a result left from an
        // earlier click would run share again; recording it here lets the observer skip it.
        staleSendResult = mViewModel.sendResultData.value
        mViewModel.sendResultData.observe(this, SendResultObserver(this))
        // Started only after both observers are attached, so even a quick reply reaches
        // webContent.
        mViewModel.requestWebContent()
    }

    /**
     * 1 sends the prescription page to a WeChat friend, 2 shows the patient's scan code, 3 opens
     * the pay-for-another mini program (as the prescription detail screen does).
     */
    private fun share(type: Int, data: SendPrescription) {
        when (type) {
            1 -> helperLazy.value.shareWebpageWithImageUrl(data.wechatUrl, data.title, data.content, data.image, false)
            2 -> startActivity(
                Intent(this, PatientScanCodeActivity::class.java).putExtra("EXTRA_QR_CODE", data.qrCode)
            )
            3 -> helperLazy.value.launchMiniProgram(data.doctorPay.appId, data.doctorPay.path, data.doctorPay.miniType)
        }
    }

    /**
     * Holds the activity weakly; if it has been collected, the value is dropped.
     */
    private class SendResultObserver(activity: OpenSuccessActivity) : Observer<Pair<Int, SendPrescription>> {

        private val mWeakReference = WeakReference(activity)

        override fun onChanged(value: Pair<Int, SendPrescription>) {
            mWeakReference.get()?.run {
                // The check is by identity: only the exact stale pair is skipped, while an equal
                // pair from a new request is a new object and is shared. Clearing after the first
                // delivery means every later value is shared, and with no stale value the first
                // result is shared too.
                if (value !== staleSendResult) share(value.first, value.second)
                staleSendResult = null
            }
        }
    }

    /**
     * Copies each fetched WebContent onto the activity, using the same weak reference.
     */
    private class WebContentObserver(activity: OpenSuccessActivity) : Observer<WebContent> {
        private val mWeakReference = WeakReference(activity)

        override fun onChanged(value: WebContent) {
            mWeakReference.get()?.run {
                webContent = value
            }
        }

    }
}
