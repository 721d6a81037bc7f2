/*
 * Shows and edits a doctor's consultation settings: text and phone consult switches, prices with
 * the resulting earnings, message count, free status and a do-not-disturb time range. initPage
 * gives each view a click handler object built with this activity. It then observes the view
 * model's loaded-config and saved-config streams and a "REFRESH_CONSULT_SETTING" event, and
 * finally calls fetchConfig(true). bindDoctorConfig copies the config's info into the price, count
 * and rate fields and redraws every view from them, so those fields keep their defaults until it
 * runs. Edits go back through mViewModel.saveConfig, as updateDisturbTime shows.
 */
package com.calriria.doctor.ui.main.home.interrogation

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import com.blankj.utilcode.util.ActivityUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.isVisible
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.CommonPrice
import com.calriria.doctor.data.DoctorConfig
import com.calriria.doctor.databinding.ActivityInterrogationSettingBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.widget.TimeRangePickerPopupView
import app.ui.imageupload.TextColorHelper
import app.chat.EventBus
import app.chat.ViewClickBinder
import app.ui.handlers.ClickHandler
import app.ui.handlers.PopupClickHandler
import app.interrogation.ConfigObserver
import app.interrogation.ConsultSwitchToggle
import app.interrogation.ConsultTypeToggle
import app.interrogation.ImagePricePopupOpener
import app.interrogation.InterrogationSettingObserver
import app.interrogation.LocalConfigObserver
import app.interrogation.PhonePricePopupOpener
import app.interrogation.PriceEditListener
import app.interrogation.QuaveNiaSelector
import app.interrogation.ServiceDescDialogOpener
import app.interrogation.SwitchToggle
import app.interrogation.TimeRangeClearClick
import app.interrogation.TimeRangeClickListener
import app.interrogation.VideoPricePopupOpener
import popup.PopupConfig
import app.util4.MedicineSpans
import java.math.BigDecimal

/**
 * 问诊设置
 */
class InterrogationSettingActivity : BaseBindingActivity<ActivityInterrogationSettingBinding>() {

    @BindViewModel(model = InterrogationViewModel::class)
    @Keep
    lateinit var mViewModel: InterrogationViewModel

    /**
     * Nullable and never assigned in this class, so it stays null until code holding the activity
     * sets it.
     */
    var customPricePopup: CenterInputPopupView? = null

    var receptionPrice = "0.00"
    var newReceptionPrice = "0.00"
    var phoneConsultPrice = "0.00"
    /**
     * "99" is also what a server reception_times of "0" is turned into.
     */
    var receptionTimes = "99"
    /**
     * Rates are fractions of the price: the earnings shown are price minus price times rate, and a
     * rate of 0 or less hides the text-consult earnings lines.
     */
    var receptionShareRate = "0"
    var newReceptionShareRate = "0"
    var phoneConsultShareRate = "0"

    /**
     * bindDoctorConfig takes its config as a parameter and does not assign this property;
     * updateDisturbTime only saves when it is non-null.
     */
    var doctorConfig: DoctorConfig? = null
    var consultListener = QuaveNiaSelector()

    /**
     * Built on first access with a fresh PopupConfig, and the same instance is reused for every
     * later access.
     */
    val timeRangePopup: TimeRangePickerPopupView by lazy {
        ActivityUtils.getTopActivity()
        val popupConfig = PopupConfig()
        val view = TimeRangePickerPopupView(this)
        view.a_5 = popupConfig
        view
    }

    override fun createTitleLayout(): TitleLayout =
        CommonTitleLayout(this, getString(R.string.interrogation_setting))

    override fun initPage(state: Bundle?) {
        binding.apply {
            ViewClickBinder.bind(btnTextConsult, ConsultTypeToggle(this@InterrogationSettingActivity, this))
            ViewClickBinder.bind(btnPhoneConsult, ConsultSwitchToggle(this@InterrogationSettingActivity, this))
            ViewClickBinder.bind(imagePriceLayout, ImagePricePopupOpener(this@InterrogationSettingActivity))
            ViewClickBinder.bind(videoPriceLayout, VideoPricePopupOpener(this@InterrogationSettingActivity))
            ViewClickBinder.bind(tvPhonePriceSetting, PhonePricePopupOpener(this@InterrogationSettingActivity))
            consultCountLayout.setOnClickListener(PopupClickHandler(this@InterrogationSettingActivity, 1))
            caldeRenLayout.setOnClickListener(ClickHandler(this@InterrogationSettingActivity, 1))
            ViewClickBinder.bind(btnNoDisturbing, SwitchToggle(this@InterrogationSettingActivity, this))
            //清除免打扰时间
            ViewClickBinder.bind(tvClearNoDisturbingTime, TimeRangeClearClick(this@InterrogationSettingActivity))
            //选择免打扰时间段
            ViewClickBinder.bind(tvNoDisturbingTime, TimeRangeClickListener(this@InterrogationSettingActivity))
        }

        //监听问诊配置
        mViewModel.configLiveData.observe(this, ConfigObserver(this))
        mViewModel.saveResultLiveData.observe(this, LocalConfigObserver(this))

        EventBus.get("REFRESH_CONSULT_SETTING").observe(this, InterrogationSettingObserver(this))

        consultListener.listener = PriceEditListener(this)

        // true turns on both the dialog and the loading indicator for the first load.
        mViewModel.fetchConfig(true)
    }

    /**
     * Maps a price to a preset index and label by exact double equality: 0.0 gives 0 and 免费, 10.0
     * gives 1, 20.0 gives 2 and 50.0 gives 3, while any other value such as 15.0 or 10.000001
     * gives -1 and 自定义.
     */
    fun getCommonPrice(price: Double): CommonPrice = when (price) {
        0.0 -> CommonPrice(0, "免费")
        10.0 -> CommonPrice(1, "10")
        20.0 -> CommonPrice(2, "20")
        50.0 -> CommonPrice(3, "50")
        else -> CommonPrice(-1, "自定义")
    }

    /**
     * Without a config in the property this does nothing; otherwise only disturb_time is set on
     * the copy's info, and the whole config is passed to saveConfig, which posts it to
     * saveResultLiveData on success.
     */
    fun updateDisturbTime(time: String) {
        if (doctorConfig != null) {
            val config = doctorConfig!!.copy()
            config.info.disturb_time = time
            mViewModel.saveConfig(config)
        }
    }

    /**
     * The parameter shadows the doctorConfig property. Every view is redrawn from info on each
     * call, including the service-description click binding.
     */
    fun bindDoctorConfig(doctorConfig: DoctorConfig) {

        binding.apply {

            doctorConfig.info.apply {
                //图文
                receptionPrice = new_reception_price
                newReceptionPrice = reception_price
                phoneConsultPrice = phone_consult_price
                // The server sends "0" for this field, and the page shows it as 99.
                receptionTimes = when (reception_times) {
                    "0" -> {
                        "99"
                    }
                    else -> {
                        reception_times
                    }
                }
                receptionShareRate = reception_proportion
                newReceptionShareRate = reception_proportion
                phoneConsultShareRate = phone_consult_proportion

                // Only a reception value of 2 counts as switched on; the text description is shown
                // only when the switch is on.
                textConsultSwitch.isChecked = reception == 2

                textConsultDescLayout.visibility = if (textConsultSwitch.isChecked) View.VISIBLE else View.GONE
                tvTextPriceNew.text = if (receptionPrice.toDouble() == 0.0) "免费" else MedicineSpans.priceText(receptionPrice.toDouble())
                tvTextPrice.text = if (newReceptionPrice.toDouble() == 0.0) "免费" else MedicineSpans.priceText(newReceptionPrice.toDouble())

                when {
                    // The first matching branch wins: a free price hides the earnings line even
                    // when the rate is positive, and a rate of 0 or less hides it too.
                    receptionPrice.toDouble() == 0.0 -> {
                        tvMoneySjNew.setVisible(false)
                    }
                    receptionShareRate.toDouble() <= 0.0 -> {
                        tvMoneySjNew.setVisible(false)
                    }
                    else -> {
                        tvMoneySjNew.setVisible(true)
                        // Example: price "50.00" with rate "0.2" gives 50 − 50 × 0.2 = 40,
                        // formatted through string_double. The multiplication is done in double
                        // before the BigDecimal subtraction.
                        tvMoneySjNew.text = when {
                            receptionShareRate.toDouble() > 0.0 -> {
                                "患者支付${receptionPrice.toDouble()}元，您实际所得${getString(R.string.string_double, BigDecimal(receptionPrice.toDouble()).subtract(BigDecimal(receptionPrice.toDouble() * receptionShareRate.toDouble())))}元。"
                            }

                            else -> {
                                ""
                            }
                        }
                    }
                }

                when {
                    // Same rule as above, applied to the second text price and its rate.
                    newReceptionPrice.toDouble() == 0.0 -> {
                        tvMoneySj.setVisible(false)
                    }
                    reception_proportion.toDouble() <= 0.0 -> {
                        tvMoneySj.setVisible(false)
                    }
                    else -> {
                        tvMoneySj.setVisible(true)
                        tvMoneySj.text = when {
                            newReceptionShareRate.toDouble() > 0.0 -> {
                                "患者支付${newReceptionPrice.toDouble()}元，您实际所得${getString(R.string.string_double, BigDecimal(newReceptionPrice.toDouble()).subtract(BigDecimal(newReceptionPrice.toDouble() * newReceptionShareRate.toDouble())))}元。"
                            }

                            else -> {
                                ""
                            }
                        }
                    }
                }
                when {
                    // Unlike the text prices, only a zero price hides the phone line; a positive
                    // price with a rate of 0 shows the line with empty text.
                    phoneConsultPrice.toDouble() == 0.0 -> {
                        tvMoneyPhoneSj.setVisible(false)
                    }
                    else -> {
                        tvMoneyPhoneSj.setVisible(true)
                        tvMoneyPhoneSj.text = when {
                            phoneConsultShareRate.toDouble() > 0.0 -> {
                                "患者支付${phoneConsultPrice.toDouble()}元，您实际所得${getString(R.string.string_double, BigDecimal(phoneConsultPrice.toDouble()).subtract(BigDecimal(phoneConsultPrice.toDouble() * phoneConsultShareRate.toDouble())))}元。"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                }
                tvTextConsultDesc.text = reception_desc

                // is_phone_consult == 1 decides whether the phone section exists at all; the
                // switch state then decides whether its description shows.
                phoneConsultLayout.visibility = if (is_phone_consult == 1) View.VISIBLE else View.GONE
                phoneConsultSwitch.isChecked = phone_consult == 1
                phoneConsultDescLayout.visibility = if (phoneConsultSwitch.isChecked) View.VISIBLE else View.GONE
                tvPhonePrice.text = if (phoneConsultPrice.toDouble() == 0.0) "免费" else MedicineSpans.priceText(phoneConsultPrice.toDouble())
                tvPhoneConsultDesc.text = phone_consult_desc

                ViewClickBinder.bind(tvServiceDesc, ServiceDescDialogOpener(this@InterrogationSettingActivity, this))

                //图文或电话问诊开启时才可设置消息次数
                consultCountLayout.visibility =
                    if (textConsultSwitch.isChecked || (phoneConsultLayout.isVisible() && phoneConsultSwitch.isChecked)) View.VISIBLE else View.GONE
                // With the default mapping, a server value of "0" is shown as "99次".
                tvConsultCount.text = "${receptionTimes}次"
                tvFreeStatus.text = when (is_free) {
                    1 -> "已开启"
                    else -> "未开启"
                }

                // The status color follows the same is_free == 1 test as the status text above.
                TextColorHelper.setTextColorRes(if (is_free == 1) R.color.text_origin_primary else R.color.text_origin, tvFreeStatus)
                noDisturbingSwitch.isChecked = open_disturb == 1

                when {
                    // An empty value and the literal 未设置 are both treated as unset, which hides
                    // the clear button and shows the reset title.
                    disturb_time.isEmpty() || disturb_time == "未设置" -> {
                        tvNoDisturbingTitle.text = getString(R.string.reset_time)
                        tvNoDisturbingTime.text = "未设置"
                        tvClearNoDisturbingTime.setVisible(false)

                    }
                    else -> {
                        tvNoDisturbingTitle.text = getString(R.string.disturb_time)
                        tvNoDisturbingTime.text = disturb_time
                        tvClearNoDisturbingTime.setVisible(true)
                    }
                }
            }
        }
    }
}
