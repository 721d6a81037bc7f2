/*
 * Screen for setting up video consultation. It binds click listeners and two lists, subscribes to
 * a bus event and to five view-model LiveData streams, then asks the view model for the current
 * setting. The listener and observer classes each receive the activity itself and work with its
 * public fields and companion helpers. showFeeSelectPopup offers the fee options.
 * applyConsultPrice stores a chosen price and sends it with the switch state through the view
 * model, whose success comes back on priceUpdate.
 */
package com.calriria.doctor.ui.video

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.EventBus
import app.chat.ViewClickBinder
import app.util.setThrottleClick
import app.util4.DoctorRouter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Selected
import com.calriria.doctor.data.VideoSetting
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.InterrogationFeeSelectPopup
import com.calriria.doctor.ui.video.adapter.DiagnosisTimeSettingAdapter
import com.calriria.doctor.ui.video.adapter.VideoSettingExplainAdapter
import kotlinx.android.synthetic.main.activity_video_setting.*
import listener.PriceLayoutClickListener
import app.video.listener.RegisterTimeClickListener
import app.video.listener.RegisterTimeObserver
import app.video.listener.ReservationModeSwitchObserver
import listener.SwitchModelClickListener
import app.video.listener.VideoPriceObserver
import app.video.listener.VideoSettingItemClickListener
import app.video.listener.VideoSettingObserver
import app.video.listener.VideoSettingReloadObserver
import app.video.listener.VideoSettingUpdateObserver
import listener.VideoSwitchClickListener
import popup.PopupConfig
import java.math.BigDecimal

class VideoSettingActivity : PageActivity() {

    override fun getLayoutId() = R.layout.activity_video_setting

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "视频问诊设置")

    var videoSetting: VideoSetting? = null

    var consultPrice: String = "0.00"
    var moneyCount = "0"
    var selectedFee: String = ""
    /**
     * Chooses which route a time-range row opens: 1 for the day page and 2 for the time page. Any
     * other value opens nothing.
     */
    var timeRangeType: Int = 1
    var registerDayCount = 10

    @BindViewModel(model = VideoSettingViewModel::class)
    @Keep
    lateinit var viewModel: VideoSettingViewModel

    override fun onInitData(savedInstanceState: Bundle?) {
        ViewClickBinder.bindClick(btnSwitch, VideoSwitchClickListener(this))
        videoPriceLayout.setThrottleClick(PriceLayoutClickListener(this))
        ViewClickBinder.bindClick(tvSwitchModel, SwitchModelClickListener(this))

        rvTimeRangeSetting.layoutManager = LinearLayoutManager(this)
        rvTimeRangeSetting.adapter = timeSettingAdapter
        ViewClickBinder.bindClick(tvRegisterTime, RegisterTimeClickListener(this))

        rvExplain.layoutManager = LinearLayoutManager(this)
        rvExplain.adapter = explainAdapter

        // Reacts to this key whenever another screen posts it on the bus, for as long as this
        // activity's lifecycle allows.
        EventBus.get("KEY_VIDEO_RECEPTION_SETTING_SUCCESS").observe(this, VideoSettingUpdateObserver(this))

        viewModel.videoSetting.observe(this, VideoSettingObserver(this))
        viewModel.priceUpdate.observe(this, VideoPriceObserver(this))
        viewModel.timeRange.observe(this, RegisterTimeObserver(this))
        viewModel.priceUpdateSuccess.observe(this, ReservationModeSwitchObserver(this))
        viewModel.switchUpdate.observe(this, VideoSettingReloadObserver(this))

        // Observers are attached before this call, so the fetched setting is delivered to
        // VideoSettingObserver. Both adapters are property initializers, already built when
        // onInitData runs.
        viewModel.fetchVideoSetting()
    }

    /**
     * Row click handler that passes the row's dateTime and dayOfWeek as the date_time and
     * date_week extras to the page chosen by timeRangeType.
     */
    val timeSettingAdapter = DiagnosisTimeSettingAdapter {
        if (timeRangeType == 1) {
            DoctorRouter.navigate(
                this, "VideoReceptionPeriodDayModel",
                arrayOf("date_time" to it.dateTime, "date_week" to it.dayOfWeek), true
            )
        }
        if (timeRangeType == 2) {
            DoctorRouter.navigate(
                this, "VideoReceptionPeriodTimeModel",
                arrayOf("date_time" to it.dateTime, "date_week" to it.dayOfWeek), true
            )
        }
    }

    val explainAdapter = VideoSettingExplainAdapter()

    /**
     * Returns the earnings text. It shows tvMoneyDesc only when moneyCount is above zero;
     * otherwise it hides it and returns an empty string. The shown amount is price minus price
     * times moneyCount: price "100" with moneyCount "0.5" gives 100 - 50 = 50, inserted into the
     * formatted resource string.
     */
    fun updateMoneyDesc(): String {
        return if (moneyCount.toDouble() > 0) {
            tvMoneyDesc.setVisible(true)
            val paidAmount = BigDecimal(consultPrice.toDouble())
            val awardAmount = BigDecimal(consultPrice.toDouble() * moneyCount.toDouble())
            "患者支付${consultPrice.toDouble()}元，您实际所得${
                getString(R.string.doctor_video_setting_money_desc, paidAmount - awardAmount)
            }元。"
        } else {
            tvMoneyDesc.setVisible(false)
            ""
        }
    }


    companion object {

        fun applyConsultPrice(activity: VideoSettingActivity, price: String) {
            // The "免费" label is stored as "0.00" so that consultPrice stays parseable for
            // updateMoneyDesc.
            activity.consultPrice = if (price == "免费") "0.00" else price
            // Sends 2 when the switch is checked and 1 otherwise. isChangeSwitch is false, so the
            // priceUpdate result marks a price change rather than a switch change.
            activity.viewModel.updateVideoSetting(
                if (activity.videoSwitch.isChecked) 2 else 1, activity.consultPrice, false
            )
        }

        fun showFeeSelectPopup(activity: VideoSettingActivity) {

            // The same list instance is given to both the popup and its item listener.
            val dataList = listOf(Selected("免费"), Selected("50"), Selected("100"), Selected("200"), Selected("自定义"))
            val popupConfig = PopupConfig()
            // The previously chosen fee is handed to the popup as its current selection.
            val selected = activity.selectedFee
            val popupView: BasePopupView = InterrogationFeeSelectPopup(
                activity, selected, dataList, VideoSettingItemClickListener(dataList, activity)
            )
            popupView.a_5 = popupConfig
            popupView.s()
        }

    }

}
