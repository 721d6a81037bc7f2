/*
 * Drives the after-consultation management settings screen: it reads the starting fee, dose and
 * switch state from intent extras, fills the fee views and the WebView, and requests HTML content
 * through the view model. Content arrives through webContentObservable, is cached in webContent
 * and is loaded into the WebView. The visibility helpers branch on online versus picture mode and
 * on whether the fee is open. On back, the switch states and fee are posted on the
 * AFTER_CONSULT_BACK event bus channel.
 */
package com.calriria.doctor.ui.prescription.after

import app.util.setThrottleClick
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.camera.b_2
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.AfterConsultData
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.CommonDialog2
import app.chat.EventBus
import app.config.WebViewConfigurator
import popup.PopupConfig
import kotlinx.android.synthetic.main.activity_after_consult_manager.*
import app.util4.DoctorRouter
import app.util4.ToastUtils2
import quavenia.FeeContentLambda
import quavenia.FeeSwitchListener
import quavenia.fetchWebContent
import quavenia.onResourceError
import quavenia.ShowFeePopupLambda
import app.read.listener.SwitchClickListener
import java.util.Locale

class AfterQuaveNiaActivity : PageActivity() {

    /**
     * Assigned through BindViewModel; as a lateinit property, reading it before that binding
     * throws.
     */
    @Keep
    @BindViewModel(model = AfterQuaveNiaViewModel::class)
    lateinit var viewModel: AfterQuaveNiaViewModel
    var isOpen = true
    var isFromPicture = false
    var maxFee = 0
    var selectedFee = 0 // 选中的金额
    private var doseDrugType = 0
    var doseDay = 6
    var doseTimes = 1
    private var isAddMoney = 0
    private var oldAddMoney = 0
    var editAddMoney = 0

    /**
     * Puts every argument into the route extras, so the fallback values in onInitData apply only
     * when the intent lacks a key.
     */
    companion object Launcher {
        fun start(
            context: Context,
            isOpen: Boolean,
            maxFee: Int = 0,
            selectedFee: Int = 0,
            doseDrugType: Int = 0,
            doseDay: Int = 6,
            doseTimes: Int = 1,
            isFromPicture: Boolean = false,
            isAddMoney: Int = 1,
            oldAddMoney: Int = -1,
            editAddMoney: Int = 1
        ) {
            try {
                DoctorRouter.instance.navigate(
                    context, "consultingManage", arrayOf(
                        "EXTRA_IS_OPEN" to isOpen,
                        "EXTRA_MAX_FEE" to maxFee,
                        "EXTRA_SELECTED_FEE" to selectedFee,
                        "EXTRA_DOSE_DRUG_TYPE" to doseDrugType,
                        "EXTRA_DOSE_DAY" to doseDay,
                        "EXTRA_DOSE_TIMES" to doseTimes,
                        "EXTRA_IS_FROM_PICTURE" to isFromPicture,
                        "EXTRA_IS_ADDMONEY" to isAddMoney,
                        "EXTRA_IS_OLDADDMONEY" to oldAddMoney,
                        "EXTRA_IS_EDITADDMONEY" to editAddMoney
                    ),
                    false
                )
            } catch (e: Exception) {
                // Any exception thrown while navigating is shown as a toast with its message
                // instead of propagating.
                ToastUtils2.showToast(e.message)
            }
        }
    }

    /**
     * Starts empty, so the first updateWebViews call loads nothing until the observer stores
     * fetched content.
     */
    var webContent = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_after_consult_manager
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this,"诊后管理设置")
    }

    @SuppressLint("SetTextI18n")
    override fun onInitData(bundle: Bundle?) {
        intent.apply {
            isFromPicture = getBooleanExtra("EXTRA_IS_FROM_PICTURE", false)
            isOpen = getBooleanExtra("EXTRA_IS_OPEN", true)
            maxFee = getIntExtra("EXTRA_MAX_FEE", 0)
            selectedFee = getIntExtra("EXTRA_SELECTED_FEE", 0)
            doseDrugType = getIntExtra("EXTRA_DOSE_DRUG_TYPE", 0)
            doseDay = getIntExtra("EXTRA_DOSE_DAY", 6)
            doseTimes = getIntExtra("EXTRA_DOSE_TIMES", 1)
            isAddMoney = getIntExtra("EXTRA_IS_ADDMONEY", 0)
            oldAddMoney = getIntExtra("EXTRA_IS_OLDADDMONEY", 0)
            editAddMoney = getIntExtra("EXTRA_IS_EDITADDMONEY", 0)
        }

        WebViewConfigurator.setupWebView(this, commonWebView)
        commonWebView.isVerticalScrollBarEnabled = true
        commonWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

        btnSwitch.setOnClickListener(SwitchClickListener(this, 5))

        feeSwitch.setOnCheckedChangeListener(FeeSwitchListener(this))

        btnAddSwitch.setOnClickListener(b_2(this, 6))

        clFee.setThrottleClick(ShowFeePopupLambda(this))

        feeSwitch.isChecked = isOpen

        // With editAddMoney 0 the add switch follows isAddMoney; otherwise oldAddMoney wins unless
        // it is -1, which falls back to isAddMoney.
        if (editAddMoney == 0) {
            addSwitch.isChecked = isAddMoney == 1
        } else {
            if (oldAddMoney != -1) {
                addSwitch.isChecked = oldAddMoney == 1
            } else {
                addSwitch.isChecked = isAddMoney == 1
            }
        }

        // Online mode is the inverse of isFromPicture.
        updateFeeViews(!isFromPicture, isOpen, selectedFee, doseDay, doseTimes)
        updateWebViews(!isFromPicture, isOpen, webContent)

        // A missing info yields an empty string, which loadWebContent ignores.
        viewModel.webContentObservable.observe(this) {
            webContent = it.info?.content ?: ""
            loadWebContent(webContent)
        }

        // The observer above loads whatever value later reaches webContentObservable.
        viewModel.launchOnlySuccess({ fetchWebContent() }, FeeContentLambda(viewModel), { onResourceError(it) })

    }

    /**
     * Created on first access; confirming dismisses it and unchecks the fee switch.
     */
    val confirmPopup by lazy {
        val popupConfig = PopupConfig()
        CommonDialog2(
            this@AfterQuaveNiaActivity,
            "温馨提示",
            "关闭诊后管理，您将不能收取诊后管理费，是否确认关闭？",
            "取消",
            "确定",
            { it.dismiss() }) {
            it.dismiss()
            feeSwitch.isChecked = false
        }.apply {
            this.popupInfo = popupConfig
        }
    }

    /**
     * Types 1 and 2 format the two counts into the text; any other type gets fixed seven-day text.
     * Both texts begin with a two-character prefix and end with a three-character suffix, which
     * the span offsets rely on.
     */
    private fun buildFeeText(doseDrugType: Int, doseDay: Int, doseTimes: Int): SpannableString {
        val text = when (doseDrugType) {
            2, 1 -> {
                String.format(
                    Locale.CHINA,
                    "服务%d个咨询周期，患者总计可发起%d次咨询",
                    doseDay,
                    doseTimes
                )
            }

            else -> {
                "服务7天，最多可发起1次咨询"
            }
        }

        // 2. 用 SpannableString 包装
        val ss = SpannableString(text)

        // 3. 设置第一个【doseDay】的颜色
        val color1 = Color.parseColor("#d5563c")
        val start1 = 2
        // For doseDay 12 the span covers indices 2 to 4; the fixed text colours one digit at index
        // 2.
        val end1 = start1 + (if (doseDrugType == 1 || doseDrugType == 2) doseDay.toString().length else 1)
        ss.setSpan(ForegroundColorSpan(color1), start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // 4. 设置最后一个【doseTimes】的颜色
        val color2 = Color.parseColor("#d5563c")
        // Counts back from the end past the three-character suffix; with doseTimes 3 the span
        // covers the single character just before it.
        val start2 = ss.length - 3 - (if (doseDrugType == 1 || doseDrugType == 2) doseTimes.toString().length else 1)
        val end2 = ss.length - 3
        ss.setSpan(ForegroundColorSpan(color2), start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * Empty content leaves the WebView unchanged; the HTML is loaded with no base URL and no
     * history URL.
     */
    private fun loadWebContent(content: String) {
        if (content.isNotEmpty()) {
            commonWebView.loadDataWithBaseURL(
                null,
                content,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * When open online, both fee rows show; a fee of 0 builds the description with zero counts.
     * The description uses the doseDrugType field, not a parameter. In picture mode the fee row
     * stays hidden and the add row follows isOpen.
     */
    fun updateFeeViews(isOnline: Boolean, isOpen: Boolean, fee: Int, doseDay: Int, doseTimes: Int) {
        if (isOnline) {
            if (isOpen) {
                clAdd.setVisible(true)
                clFee.setVisible(true)
                tvFee.text = getString(R.string.fee_for_price_format, fee.toDouble())
                tvFeeDesc.text = if (fee == 0) {
                    buildFeeText(doseDrugType, 0, 0)
                } else {
                    buildFeeText(doseDrugType, doseDay, doseTimes)
                }
            } else {
                clAdd.setVisible(false)
                clFee.setVisible(false)
            }
        } else {
            clAdd.setVisible(isOpen)
            clFee.setVisible(false)
        }
    }

    /**
     * When closed, the WebView hides and the tip for the current mode is shown; when open, both
     * tips hide and the given content is loaded.
     */
    fun updateWebViews(isOnline: Boolean, isOpen: Boolean, content: String) {
        if (!isOpen) {
            commonWebView.setVisible(false)
            if (isOnline) {
                layoutNoCheckedTipInOnline.setVisible(true)
            } else {
                layoutNoCheckedTipInPicture.setVisible(true)
            }
        } else {
            commonWebView.setVisible(true)
            layoutNoCheckedTipInOnline.setVisible(false)
            layoutNoCheckedTipInPicture.setVisible(false)
            loadWebContent(content)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted after super.onBackPressed(); an unchecked fee switch reports 0 and the fee as "0"
        // regardless of selectedFee.
        EventBus.get("AFTER_CONSULT_BACK").post(
            AfterConsultData(
                if (feeSwitch.isChecked) 1 else 0,
                if (feeSwitch.isChecked) selectedFee.toString() else "0",
                if (addSwitch.isChecked) 1 else 0
            )
        )
    }

}
