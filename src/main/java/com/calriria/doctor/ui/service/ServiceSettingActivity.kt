/*
 * Shows service settings. One fetch at startup delivers home data into homeDataLiveData, whose
 * observer sets every switch, stores secrecyMode and takeNumCount, refreshes the two description
 * texts and binds each control's click handler with this activity. The showState and
 * defaultDayNumState streams then update the secrecy mode and the daily count on their own, and
 * each redraws its description through updateSecrecyDesc or updateTakeNumDesc.
 */
package com.calriria.doctor.ui.service

import android.os.Bundle
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ViewClickBinder
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.context.ContextHelper
import app.login.ClickEventAdapter
import app.util4.DoctorRouter
import doctor.setting.requests.AfterSettingSwitchClick
import doctor.setting.requests.AutoResponseSwitchClick
import doctor.setting.requests.ChangeHospitalSwitchClick
import doctor.setting.requests.DefaultDayPopupClick
import doctor.setting.requests.ErrorToastHandler
import doctor.setting.requests.FetchHomeDataCoroutine
import doctor.setting.requests.HomeDataObserver
import doctor.setting.requests.InviteTipsSwitchClick
import doctor.setting.requests.LastPreSwitchClick
import doctor.setting.requests.MultiplePrescriptionSwitchClick
import doctor.setting.requests.OpenPreTipsSwitchClick
import doctor.setting.requests.ServiceStateSwitchClick
import doctor.setting.requests.ShowOptionPopupClick
import doctor.setting.requests.VisitSwitchClick
import app.util.TextViewUtils
import app.theme.ColorResolver

class ServiceSettingActivity : PageActivity() {

    @BindViewModel(model = ServiceSettingViewModel::class)
    @Keep
    lateinit var viewModel: ServiceSettingViewModel

    var enabled: Boolean = false
    /**
     * Ids are the secrecy modes handled by updateSecrecyDesc: 1 not secret, 2 herbs secret, 0 dose
     * only; the list order 1, 2, 0 differs from id order.
     */
    val secrecyOptions by lazy {
        listOf(CommonString(1, "不保密"), CommonString(2, "药材保密"), CommonString(0, "仅剂量保密"))
    }
    /**
     * Holds the current secrecy mode; it is 0 until is_show or showState sets it.
     */
    var secrecyMode = 0

    override fun onInitData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvAfterSettingPictureExample).setOnClickListener(ClickEventAdapter(this, 10))

        findViewById<ConstraintLayout>(R.id.smsNoticeLayout).setOnClickListener {
            DoctorRouter.route(this, "messageNotiSetting")
        }

        // Null emissions are ignored; each non-null one resets every switch and binds the handlers
        // again.
        viewModel.homeDataLiveData.observe(this) {
            it?.let {
                // Mappings differ: this switch and afterSettingSwitch are checked when their field
                // is 0, while the rest are checked only when theirs is exactly 1. So is_open 0
                // checks this switch, and is_open 1 or any other value clears it.
                findViewById<Switch>(R.id.serviceStateSwitch).isChecked = it.is_open == 0
                findViewById<Switch>(R.id.changeHospitalSwitch).isChecked = it.change_hospital == 1
                findViewById<Switch>(R.id.afterSettingSwitch).isChecked = it.is_consult_drug == 0
                findViewById<Switch>(R.id.lastPreSwitch).isChecked = it.is_prev_pre == 1
                secrecyMode = it.is_show
                updateSecrecyDesc(it.is_show)
                findViewById<Switch>(R.id.openPreTipsSwitch).isChecked = it.is_pre_consult_notice == 1
                findViewById<Switch>(R.id.visitSwitch).isChecked = it.is_pre_visit_notice == 1
                findViewById<Switch>(R.id.multiplePrescriptionSwitch).isChecked = it.pre_times == 1
                takeNumCount = it.default_day_num
                updateTakeNumDesc(it.default_day_num)
                findViewById<Switch>(R.id.inviteTipsSwitch).isChecked = it.is_fav_consult_notice == 1
                findViewById<Switch>(R.id.autoResponseSwitch).isChecked = it.open_auto_reply == 1

                // 服务状态
                ViewClickBinder.bindClick(findViewById<Button>(R.id.btnServiceStateSwitch), ServiceStateSwitchClick(this))
                // 变更医院
                ViewClickBinder.bindClick(findViewById<Button>(R.id.btnChangeHospitalSwitch), ChangeHospitalSwitchClick(this))
                // Like the other handlers here, this one is bound only inside this observer, so
                // the controls get no handler from this class until home data arrives.
                ViewClickBinder.bindClick(findViewById<Button>(R.id.btnAfterSettingSwitch), AfterSettingSwitchClick(this))
                // 上次开方为默认处方
                ViewClickBinder.bindClick(findViewById<Button>(R.id.btnLastPreSwitch), LastPreSwitchClick(this))
                // 保密模式
                ViewClickBinder.bindClick(findViewById<ConstraintLayout>(R.id.doseLayout), ShowOptionPopupClick(this))
                // 开方提示
                ViewClickBinder.bindClick(findViewById<Button>(R.id.btnOpenPreTipsSwitch), OpenPreTipsSwitchClick(this))
                ViewClickBinder.bindClick(findViewById<Button>(R.id.btnVisitSwitch), VisitSwitchClick(this))
                ViewClickBinder.bindClick(findViewById<Button>(R.id.btnMultiplePrescriptionSwitch), MultiplePrescriptionSwitchClick(this))
                // 默认每日服用次数
                ViewClickBinder.bindClick(findViewById<ConstraintLayout>(R.id.takeNumLayout), DefaultDayPopupClick(this))
                // 邀请复诊提醒
                ViewClickBinder.bindClick(findViewById<Button>(R.id.btnInviteTipsSwitch), InviteTipsSwitchClick(this))
                // The doubled backslashes are Kotlin escapes, so the shown text contains single
                // backslashes between 1, 7 and 15.
                findViewById<TextView>(R.id.tvInviteTipsDesc).text =
                    "开启后，系统在患者扫码关注您后，未咨询未开方，则分别1\\7\\15天自动向患者发送复诊提醒。"
                // 自动回复
                ViewClickBinder.bindClick(findViewById<Button>(R.id.btnAutoResponseSwitch), AutoResponseSwitchClick(this))
            }
        }

        // Values must be non-null because !! throws on null; the stored mode is redrawn at once.
        viewModel.showState.observe(this) {
            secrecyMode = it!!
            updateSecrecyDesc(secrecyMode)
        }

        // Same non-null rule as showState; updates the daily count and its description.
        viewModel.defaultDayNumState.observe(this) {
            takeNumCount = it!!
            updateTakeNumDesc(takeNumCount)
        }

        // Runs after the observers are registered; HomeDataObserver is handed the view model, and
        // ErrorToastHandler is passed as the error handler.
        viewModel.launchOnlySuccess(FetchHomeDataCoroutine(), HomeDataObserver(viewModel), error = ErrorToastHandler(viewModel), isShowDialog = true, isShowState = true)
    }

    /**
     * Defaults to 3 until default_day_num or defaultDayNumState replaces it; takeNumOptions below
     * offers the ids 2 and 3.
     */
    var takeNumCount = 3
    val takeNumOptions by lazy {
        listOf(CommonString(2, "2"), CommonString(3, "3"))
    }

    fun updateTakeNumDesc(takeNum: Int) {
        val tvTakeNumDesc = findViewById<TextView>(R.id.tvTakeNumDesc)
        // Builds the text by concatenation, so takeNum 3 gives "当前默认每日服用/使用3次".
        tvTakeNumDesc.text = "当前默认每日服用/使用" + takeNum + "次"
    }

    /**
     * States 0, 1 and 2 match the ids in secrecyOptions. Each writes its label plus a note, and
     * passes the note (the part after the space) to TextViewUtils.setColoredText with a color read
     * from a resource id. For example, state 2 writes "药材保密 默认药材保密，每次开方时可修改" with the note as the
     * substring.
     */
    fun updateSecrecyDesc(state: Int) {
        when (state) {
            0 -> {
                val tvDrugShowDesc = findViewById<TextView>(R.id.tvDrugShowDesc)
                val text = "仅剂量保密 默认仅剂量保密，每次开方时可修改"
                TextViewUtils.setColoredText(
                    tvDrugShowDesc,
                    text,"默认仅剂量保密，每次开方时可修改",
                    ColorResolver.getColor(ContextHelper.getCurrentApplication(), 2131099841)
                )
            }
            1 -> {
                val tvDrugShowDesc = findViewById<TextView>(R.id.tvDrugShowDesc)
                val text = "不保密 默认不保密，每次开方时可修改"
                TextViewUtils.setColoredText(
                    tvDrugShowDesc,
                    text,"默认不保密，每次开方时可修改",
                    ColorResolver.getColor(ContextHelper.getCurrentApplication(), 2131099841)
                )
            }
            2 -> {
                val tvDrugShowDesc = findViewById<TextView>(R.id.tvDrugShowDesc)
                val text = "药材保密 默认药材保密，每次开方时可修改"
                TextViewUtils.setColoredText(
                    tvDrugShowDesc,
                    text,"默认药材保密，每次开方时可修改",
                    ColorResolver.getColor(ContextHelper.getCurrentApplication(), 2131099841)
                )
            }
            else -> {
                val tvDrugShowDesc = findViewById<TextView>(R.id.tvDrugShowDesc)
                // Any other state, such as 3 or -1, clears the description.
                tvDrugShowDesc.text = ""
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_service_setting

    /**
     * The title text is a fixed literal, not a string resource.
     */
    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "服务设置")
}
