/*
 * Edits the visit-slot settings for one day. Date and weekday come from the intent, and a default
 * DoctorRegisterSetting stands until the saved setting for that date is fetched through viewModel.
 * Each field's click or text change goes to a listener class that holds this activity. Those
 * listeners, and the settingData and successData observers, call back into renderSetting and the
 * companion helpers. The helpers update the price or open the fee, release-date and work-time
 * popups.
 */
package com.calriria.doctor.ui.video

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.Keep
import com.blankj.utilcode.util.ActivityUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.data.Selected
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.InterrogationFeeSelectPopup
import com.calriria.doctor.ui.popup.VideoRegisterReleaseDatePopup
import com.calriria.doctor.ui.popup.VideoRegisterWorkTimePopup
import app.util.setThrottleClick as clickResponse
import app.util4.MedicineSpans
import app.video.listener.DoctorRegisterSettingObserver
import app.video.listener.SettingSuccessDayObserver
import app.video.listener.ReceptionDayEnableClick
import app.video.listener.ReceptionDayDisableClick
import app.video.listener.MaxNumberTextWatcher
import app.video.listener.ReceptionDayEnableClickAlt
import app.video.listener.ReceptionDayDisableClickAlt
import app.video.listener.ReceptionDayToggleClick
import app.video.listener.ToggleRegisterStatusAction
import app.video.listener.DayModelClickAction
import app.video.listener.SubmitDaySettingClick
import app.video.listener.FeeOptionClickListener
import app.video.listener.StartEndHourPickCallback
import app.video.listener.StartEndMinutePickCallback
import app.video.listener.FetchRegisterSettingByDateRequest
import app.video.listener.ReceptionDaySettingLambda
import app.video.listener.ReceptionDayToastErrorLambda
import popup.PopupConfig
import java.text.SimpleDateFormat
import java.util.Calendar

class VideoReceptionPeriodDayModelActivity : PageActivity() {

    /**
     * Assigned in onInitData, and renderSetting and the companion helpers read it, so using it
     * earlier throws.
     */
    lateinit var data: DoctorRegisterSetting

    /** The setting under the name the listeners use. */
    var registerSetting: DoctorRegisterSetting
        get() = data
        set(value) {
            data = value
        }
    /**
     * Must be in yyyy-MM-dd form for formatDayAndTime to parse it. When it is null, the fetch is
     * skipped and the open and close texts are set to null.
     */
    var dateTime: String? = null
    var dateWeek: String? = null
    /**
     * Nothing in this class assigns this field, so it must be set before onInitData observes and
     * launches through it.
     */
    @Keep
    @BindViewModel(model = VideoReceptionPeriodDayModelViewModel::class)
    lateinit var viewModel: VideoReceptionPeriodDayModelViewModel
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * SimpleDateFormat instances hold state, so these are only suitable for use from one thread
     * such as the UI thread.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    val chineseDateFormat = SimpleDateFormat("yyyy年MM月dd日")

    // Shifts fromDate by the given number of days and appends the time; empty for a positive offset or an empty time
    fun formatDayAndTime(fromDate: String, day: Int, time: String): String {
        // Callers pass the negated openDay or closeDay. A stored value of -1 becomes day 1 and
        // yields empty text, while 2 becomes -2 and gives the date two days before fromDate.
        if (day > 0) return ""
        if (time.isEmpty()) return ""
        try {
            val calendar = Calendar.getInstance()
            // An unparseable fromDate throws and falls through to the empty result below.
            calendar.time = dateFormat.parse(fromDate)
            calendar.add(Calendar.DAY_OF_MONTH, day)
            val date = chineseDateFormat.format(calendar.time)
            return if (TextUtils.isEmpty(time)) "${date} 00:00" else "${date} ${time}"
        } catch (e: Exception) {
        }
        return ""
    }

    fun renderSetting(registerSetting: DoctorRegisterSetting) {
        findViewCached<TextView>(R.id.tvStartTime)!!.text = registerSetting.startTime
        findViewCached<TextView>(R.id.tvEndTime)!!.text = registerSetting.endTime
        // A count of 0 is shown as an empty field instead of "0".
        findViewCached<EditText>(R.id.tvNum)!!.setText("${if (registerSetting.num == 0) "" else registerSetting.num}")
        findViewCached<TextView>(R.id.tvOpenDayAndTime)!!.text =
            dateTime?.run { formatDayAndTime(this, -registerSetting.openDay, registerSetting.openDayTime) }
        findViewCached<TextView>(R.id.tvCloseDayAndTime)!!.text =
            dateTime?.run { formatDayAndTime(this, -registerSetting.closeDay, registerSetting.closeDayTime) }
        // Switches are on only for the value 1, and any other number shows as off.
        findViewCached<Switch>(R.id.cycleSwitch)!!.isChecked = registerSetting.loop == 1
        findViewCached<Switch>(R.id.timeSwitch)!!.isChecked = registerSetting.timeShow == 1
        findViewCached<TextView>(R.id.tvVideoPrice)!!.text =
            if (!TextUtils.isEmpty(registerSetting.price) && registerSetting.price != "0.00") {
                MedicineSpans.priceText(registerSetting.price.toDouble())
            } else {
                "免费"
            }
        findViewCached<TextView>(R.id.tvSetDesc)!!.text = registerSetting.set_desc
    }

    override fun getLayoutId(): Int = R.layout.activity_video_reception_period_day_model

    override fun onInitData(savedInstanceState: Bundle?) {
        dateTime = intent.getStringExtra("date_time")
        dateWeek = intent.getStringExtra("date_week")
        // Placeholder values that the fetched setting replaces once it arrives.
        data = DoctorRegisterSetting(1, "", "", 0, -1, "00:00", -1, "00:00",
            0, "0.00", ArrayList(),
            "10", 0, "1.放号数默认按接诊时间段时长/接诊时长分钟数计算得出，支持手动修改；\n" +
                    "2.截止放号时间设置不可超过出诊结束时间；\n" +
                    "3.每周循环时间最大可设置到半年；\n" +
                    "4.患者购买的预约问诊时段，可在预约问诊中进行查看。")
        findViewCached<TextView>(R.id.tvTitle)!!.text = "出诊时间：$dateTime $dateWeek"
        // Each listener gets this activity and is attached through the throttled click helper.
        findViewCached<TextView>(R.id.tvStartTime)!!.clickResponse(ReceptionDayEnableClick(this))
        findViewCached<TextView>(R.id.tvEndTime)!!.clickResponse(ReceptionDayDisableClick(this))
        findViewCached<EditText>(R.id.tvNum)!!.addTextChangedListener(MaxNumberTextWatcher(this))
        findViewCached<TextView>(R.id.tvOpenDayAndTime)!!.clickResponse(ReceptionDayEnableClickAlt(this))
        findViewCached<TextView>(R.id.tvCloseDayAndTime)!!.clickResponse(ReceptionDayDisableClickAlt(this))
        findViewCached<Button>(R.id.btnCycleSwitch)!!.clickResponse(ReceptionDayToggleClick(this))
        findViewCached<Button>(R.id.btnTimeSwitch)!!.clickResponse(ToggleRegisterStatusAction(this))
        findViewCached<TextView>(R.id.tvVideoPrice)!!.clickResponse(DayModelClickAction(this))
        findViewCached<TextView>(R.id.tvSubmit)!!.clickResponse(SubmitDaySettingClick(this))
        // Results from the view model reach the screen only through these two observers.
        viewModel.settingData.observe(this, DoctorRegisterSettingObserver(this))
        viewModel.successData.observe(this, SettingSuccessDayObserver(this))
        // The request runs only when a date was passed in the intent.
        dateTime?.run { viewModel.launchOnlySuccess(FetchRegisterSettingByDateRequest(this), ReceptionDaySettingLambda(viewModel), ReceptionDayToastErrorLambda(viewModel)) }
    }

    /**
     * 获取TitleLayout实例 重写该方法返回
     */
    override fun createTitleLayout(): TitleLayout? {
        return CommonTitleLayout(this, "接诊时段设置")
    }

    /**
     * Same caching as elsewhere: a null lookup is retried on the next call, and a wrong T fails in
     * the caller's cast.
     */
    private fun <T : View> findViewCached(@IdRes id: Int): T? {
        return viewCache.getOrPut(id) {
            findViewById(id)
        } as T?
    }

    companion object {

        /**
         * Replaces the price in data and redraws every field from data.
         */
        @JvmStatic
        fun updatePrice(activity: VideoReceptionPeriodDayModelActivity, price: String) {
            // Storing 免费 as "0.00" makes renderSetting show 免费 again on the next render.
            activity.data.price = if (price == "免费") "0.00" else price
            activity.renderSetting(activity.data)
        }

        @JvmStatic
        fun showFeeSelectPopup(activity: VideoReceptionPeriodDayModelActivity) {
            //免费 50 100 200 自定义
            val feeOptions = listOf<Selected<String>>(Selected("免费"), Selected("50"), Selected("100"), Selected("200"), Selected("自定义"))
            val popupConfig = PopupConfig()
            val popup = InterrogationFeeSelectPopup(activity, "", feeOptions, FeeOptionClickListener(feeOptions, activity))
            popup.popupInfo = popupConfig
            popup.show()
        }

        @JvmStatic
        fun showReleaseDatePopup(activity: VideoReceptionPeriodDayModelActivity, isStartTime: Boolean) {
            ActivityUtils.getTopActivity()
            val popupConfig = PopupConfig()
            // isStartTime goes to the callback, which then knows which of the two fields it is
            // filling.
            val popup = VideoRegisterReleaseDatePopup(activity, StartEndHourPickCallback(isStartTime, activity))
            popup.popupInfo = popupConfig
            popup.show()
        }

        @JvmStatic
        fun showWorkTimePopup(activity: VideoReceptionPeriodDayModelActivity, isStartTime: Boolean) {
            ActivityUtils.getTopActivity()
            val popupConfig = PopupConfig()
            // Uses the minute-pick callback, whereas the release-date popup uses the hour-pick
            // callback.
            val popup = VideoRegisterWorkTimePopup(activity, StartEndMinutePickCallback(isStartTime, activity))
            popup.popupInfo = popupConfig
            popup.show()
        }
    }

}
