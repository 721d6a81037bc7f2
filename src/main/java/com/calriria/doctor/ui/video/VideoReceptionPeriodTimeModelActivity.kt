/*
 * Lets a doctor configure video reception for the single date passed in the intent extras: up to
 * three time periods, an open and a close release time, a loop switch, a fee and a description.
 * onInitData builds a placeholder DoctorRegisterSetting, binds click handlers and LiveData
 * observers that receive this activity, and then asks the view model to fetch the setting for that
 * date. The shared `setting` field is the state that updatePeriodViews renders onto the screen.
 * applyFee changes it and re-renders. The popup methods open pickers whose listeners get this
 * activity back.
 */
package com.calriria.doctor.ui.video

import android.os.Bundle
import android.text.TextUtils

import androidx.annotation.Keep

import app.util.setThrottleClick as bindClick
import app.util4.MedicineSpans.priceText
import listener.AddPeriodClick
import app.video.listener.FeeSelectListener
import app.video.listener.FetchRegisterSettingByDateRequest
import app.video.listener.PeriodOptionOneListener
import app.video.listener.PeriodOptionThreeListener
import app.video.listener.PeriodOptionTwoListener
import app.video.listener.PeriodTimeSelectListener
import app.video.listener.ReceptionTimeDisableClick
import app.video.listener.ReceptionTimeEnableClick
import app.video.listener.ReceptionTimeInputClick
import app.video.listener.ReceptionTimeSubmitClick
import app.video.listener.ReceptionTimeToggleClick
import app.video.listener.RegisterSettingSetCallback
import app.video.listener.SetDescObserver
import listener.SettingDataObserver
import app.video.listener.SettingSuccessTimeObserver
import app.video.listener.TimeModelErrorToastHandler
import app.video.listener.TimePickedAction

import com.blankj.utilcode.util.ActivityUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.XPopup
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.data.Selected
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.InterrogationFeeSelectPopup
import com.calriria.doctor.ui.popup.TimeRangePopup
import com.calriria.doctor.ui.popup.VideoRegisterReleaseDatePopup

import kotlinx.android.synthetic.main.activity_video_reception_period_time_model.*

import java.text.SimpleDateFormat
import java.util.Calendar

class VideoReceptionPeriodTimeModelActivity : PageActivity() {

  @BindViewModel(model = VideoReceptionPeriodTimeModelViewModel::class)
  @Keep
  lateinit var viewModel: VideoReceptionPeriodTimeModelViewModel
  /**
   * Parses the date_time extra inside formatDateTime; sdf2 formats the resulting date for display
   * with year, month and day markers.
   */
  val dateFormat = SimpleDateFormat("yyyy-MM-dd")
  val sdf2 = SimpleDateFormat("yyyy年MM月dd日")
  /**
   * Assigned in onInitData before any listener or observer is registered, so those handlers never
   * read this lateinit field uninitialized.
   */
  lateinit var setting: DoctorRegisterSetting



  var dateTime: String? = null
  var dateWeek: String? = null
  override fun onInitData(savedInstanceState: Bundle?) {
    dateTime = intent.getStringExtra("date_time")
    dateWeek = intent.getStringExtra("date_week")
    setting = DoctorRegisterSetting(
      1, "", "", 0, -1, "00:00", -1, "00:00", 0, "0.00", ArrayList(), "10", 0,
      "1.放号数默认按接诊时间段时长/接诊时长分钟数计算得出，支持手动修改；\n" +
          "2.截止放号时间设置不可超过出诊结束时间；\n" +
          "3.每周循环时间最大可设置到半年；\n4.患者购买的预约问诊时段，可在预约问诊中进行查看。"
    )
    tvTitle.text = "出诊时间：$dateTime $dateWeek"

    vPeriod1.setTitle("出诊时段设置一")
    vPeriod2.setTitle("出诊时段设置二")
    vPeriod3.setTitle("出诊时段设置三")


    tvAddPeriod.bindClick(AddPeriodClick(this))

    vPeriod1.setListener(PeriodOptionOneListener(this))
    vPeriod2.setListener(PeriodOptionTwoListener(this))
    vPeriod3.setListener(PeriodOptionThreeListener(this))

    tvOpenDayAndTime.bindClick(ReceptionTimeEnableClick(this))

    tvCloseDayAndTime.bindClick(ReceptionTimeDisableClick(this))

    btnCycleSwitch.bindClick(ReceptionTimeToggleClick(this))
    tvVideoPrice.bindClick(ReceptionTimeInputClick(this))


    tvSubmit.bindClick(ReceptionTimeSubmitClick(this))

    viewModel.settingData.observe(this, SettingDataObserver(this))


    viewModel.cycleEnabled.observe(this, SettingSuccessTimeObserver(this))

    viewModel.resultLiveData.observe(this, SetDescObserver(this))
    // The fetch runs only when the date_time extra is present, and without a loading indicator;
    // the non-null assertion relies on the check just above.
    if (dateTime != null) {
      viewModel.launchOnlySuccess(
        block = FetchRegisterSettingByDateRequest(dateTime!!),
        success = RegisterSettingSetCallback(viewModel),
        error = TimeModelErrorToastHandler(viewModel),
        isShowLoading = false
      )
    }

  }

  /** Moves [dateTime] by [offset] days and appends [time]; empty when the offset is positive or no time is set. */
  fun formatDateTime(dateTime: String, offset: Int, time: String): String {
    // Callers pass the negated openDay or closeDay, so a stored day count of 2 arrives as -2 and
    // shifts the date two days back, while a count of -1 arrives as 1 and yields an empty label.
    if (offset > 0) return ""
    if (time.isEmpty()) return ""
    var dateTime = dateTime
    try {
      val calendar = Calendar.getInstance()
      // A date that does not match yyyy-MM-dd throws ParseException here, which the catch below
      // turns into an empty label.
      calendar.time = dateFormat.parse(dateTime)
      calendar.add(Calendar.DATE, offset)
      dateTime = sdf2.format(calendar.time)
    } catch (e: Exception) {
      return ""
    }
    try {
      return if (TextUtils.isEmpty(time)) {
        "$dateTime 00:00"
      } else "$dateTime $time"
    } catch (e: Exception) {
    }
    return dateTime
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_video_reception_period_time_model
  }

  override fun createTitleLayout(): TitleLayout {
    return CommonTitleLayout(this, "接诊时段设置")
  }


  /**
   * The "免费" (free) option is stored as "0.00", which updatePeriodViews turns back into the free
   * label; any other input is stored verbatim.
   */
  fun applyFee(input: String) {
    setting.price =
      if (input == "免费") "0.00" else input
    updatePeriodViews(setting)
  }

  /**
   * The period count decides which views show: 0 hides all three, 1 and 2 show that many, and 3 or
   * more show all three and hide the add button and hint. Periods past the third are never bound.
   * Each bound view also receives registerTime.
   */
  fun updatePeriodViews(setting: DoctorRegisterSetting) {
    if (setting.period.isEmpty()) {
      vPeriod1.setVisible(false)
      vPeriod2.setVisible(false)
      vPeriod3.setVisible(false)
      tvAddPeriod.setVisible(true)
      tvAddPeriodHint.setVisible(true)
    } else if (setting.period.size == 1) {
      vPeriod1.setVisible(true)
      vPeriod2.setVisible(false)
      vPeriod3.setVisible(false)
      tvAddPeriod.setVisible(true)
      tvAddPeriodHint.setVisible(true)
      vPeriod1.bindPeriod(setting.registerTime, setting.period[0])
    } else if (setting.period.size == 2) {
      vPeriod1.setVisible(true)
      vPeriod2.setVisible(true)
      vPeriod3.setVisible(false)
      tvAddPeriod.setVisible(true)
      tvAddPeriodHint.setVisible(true)
      vPeriod1.bindPeriod(setting.registerTime, setting.period[0])
      vPeriod2.bindPeriod(setting.registerTime, setting.period[1])
    } else if (setting.period.size >= 3) {
      vPeriod1.setVisible(true)
      vPeriod2.setVisible(true)
      vPeriod3.setVisible(true)
      tvAddPeriod.setVisible(false)
      tvAddPeriodHint.setVisible(false)
      vPeriod1.bindPeriod(setting.registerTime, setting.period[0])
      vPeriod2.bindPeriod(setting.registerTime, setting.period[1])
      vPeriod3.bindPeriod(setting.registerTime, setting.period[2])
    }
    // When dateTime is null, both time labels get null text and formatDateTime is not called.
    tvOpenDayAndTime.text = dateTime?.let {
      formatDateTime(
        it,
        -setting.openDay,
        setting.openDayTime
      )
    }
    tvCloseDayAndTime.text = dateTime?.let {
      formatDateTime(
        it, -setting.closeDay, setting.closeDayTime
      )
    }
    // Only loop == 1 checks the switch; every other value leaves it unchecked.
    cycleSwitch.isChecked = setting.loop == 1
    tvVideoPrice.text = if (TextUtils.isEmpty(setting.price) || setting.price == "0.00") {
      "免费"
    } else {
      priceText(setting.price.toDouble())
    }

    tvSetDesc.text = setting.set_desc
  }

  /**
   * isOpen is forwarded to TimePickedAction so that one popup serves both the open and the close
   * release time.
   */
  fun showReleaseDatePopup(isOpen: Boolean) {
    ActivityUtils.getTopActivity()
    val popupView = XPopup.Builder(this)
      .asCustom(VideoRegisterReleaseDatePopup(this, TimePickedAction(isOpen, this)))

    popupView.show()
  }


  /**
   * index tells PeriodTimeSelectListener which period receives the chosen range; the cast is
   * needed because asCustom returns the base popup type.
   */
  fun showTimeRangePopup(index: Int) {
    ActivityUtils.getTopActivity()
    val popupView = XPopup.Builder(this)
      .asCustom(TimeRangePopup(this)) as TimeRangePopup
    popupView.timeRangePickerListener = PeriodTimeSelectListener(index, this)

    popupView.show()
  }


  /**
   * The same items list goes to both the popup and FeeSelectListener, so the listener can resolve
   * the selected entry, including the "自定义" (custom) option.
   */
  fun showFeeSelectPopup() {
    val items = listOf<Selected<String>>(
      Selected("免费"),
      Selected("50"),
      Selected("100"),
      Selected("200"),
      Selected("自定义"),
    )

    val popupView = XPopup.Builder(this)
      .asCustom(InterrogationFeeSelectPopup(this, "", items, FeeSelectListener(items, this)))

    popupView.show()
  }
}
