/*
 * Lets the user set up a recurring free-consultation schedule: an on/off toggle, next start and
 * end times, a cycle of 0 to 4 weeks and a per-session quota of 1 to 10. Lazily built popups write
 * each choice into a field and show its text in a label. initPage hands this activity to observers
 * on the view model's settingData and saveData and to the layout click listeners, then loads the
 * current settings. The title's save action checks the fields while the toggle is on, then either
 * asks whether to discard the running session or saves directly through submitSetting.
 */
package com.calriria.doctor.ui.main.home.interrogation.free

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.Keep
import app.calderen.CommonPopupClickListener
import app.calderen.fetchCaldeRenSettingCoroutine
import app.calderen.CaldeRenSettingObserver
import app.calderen.CaldeRenSettingUpdater
import app.calderen.SecondSingleChoiceClickListener
import app.calderen.SecondTimeSelectClickListener
import app.calderen.SettingSavedObserver
import app.calderen.showErrorToastCoroutine
import app.calderen.SingleChoiceClickListener
import app.calderen.TimeSelectClickListener
import app.toast.AppUtils
import app.util4.CommonUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.CaldeRenSettingInfo
import com.calriria.doctor.data.FreeConsulting
import com.calriria.doctor.data.SingleChooseBean
import com.calriria.doctor.databinding.ActivityCaldeRenSettingBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.main.home.interrogation.free.popup.CaldeRenTimeSelectPopup
import com.calriria.doctor.view.popup.CommonTextPopup
import com.calriria.doctor.view.popup.CommonTextWithClosePopup
import com.calriria.doctor.view.popup.SingleChoosePopup
import popup.PopupConfig
import java.util.Date

class CaldeRenSettingActivity :
    BaseBindingActivity<ActivityCaldeRenSettingBinding>() {

    @BindViewModel(model = CaldeRenSettingViewModel::class)
    @Keep
    lateinit var viewModel: CaldeRenSettingViewModel

    /**
     * getOrPut treats a stored null as missing, so an id that finds no view is looked up again on
     * every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * -1 for period and number and an empty startTime or endTime mean "not chosen yet", which the
     * save action checks before saving.
     */
    var period = -1
    var startTime = ""
    var endTime = ""
    var settingInfo: CaldeRenSettingInfo? = null
    var consulting: FreeConsulting? = null
    var number = -1

    /**
     * Ids 0 to 4 match the cycles in getPeriodText, and the picked id becomes the cycleType that
     * submitSetting sends.
     */
    val periodPopup by lazy {
        val allPeriod = arrayListOf<SingleChooseBean>()
        for (index in 0..4) {
            allPeriod.add(SingleChooseBean(index, getPeriodText(index.toString())))
        }
        SingleChoosePopup.newInstance(this, "义诊周期", allPeriod) {
            period = it.id
            binding.fourthLabel.text = it.content
        }
    }

    /**
     * realTime is the raw value that is saved and parsed by the save action's checks, while
     * formatTime is only shown in the label.
     */
    val startTimePopup by lazy {
        CaldeRenTimeSelectPopup.create(this, "下期义诊发起时间") {
            startTime = it.realTime
            binding.secondLabel.text = it.formatTime
        }
    }

    val endTimePopup by lazy {
        CaldeRenTimeSelectPopup.create(this, "下期义诊结束时间") {
            endTime = it.realTime
            binding.firstLabel.text = it.formatTime
        }
    }

    /**
     * Ids start at 1, so any pick passes the save action's number > 0 check.
     */
    val numberPopup by lazy {
        val allNumber = arrayListOf<SingleChooseBean>()
        for (index in 1..10) {
            allNumber.add(SingleChooseBean(index, "${index}人"))
        }
        SingleChoosePopup.newInstance(this, "每期活动名额", allNumber) {
            number = it.id
            binding.thirdLabel.text = it.content
        }
    }

    /**
     * The left button saves with the running session kept (isDiscarded 0), and the right one saves
     * with it discarded (isDiscarded 1).
     */
    val cancelPopup by lazy {
        CommonTextPopup.newInstance(this, "提示", "您已修改了下期义诊内容，" + "是否作废并结束正在进行的义诊？", "不作废", "作废",
            leftListener = {
            submitSetting(false)
        }, rightListener = {
                submitSetting(true)
            })
    }

    val rulePopup by lazy {
        CommonTextWithClosePopup(this).apply {
            a_5 = PopupConfig()
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        viewModel.settingData.observe(this, CaldeRenSettingObserver(this))
        viewModel.saveData.observe(this, SettingSavedObserver(this))
        binding.settingLabel.setOnClickListener(CommonPopupClickListener(this))
        binding.startLayout.setOnClickListener(TimeSelectClickListener(this))
        binding.numberLayout.setOnClickListener(SingleChoiceClickListener(this))
        binding.periodLayout.setOnClickListener(SecondSingleChoiceClickListener(this))
        binding.endLayout.setOnClickListener(SecondTimeSelectClickListener(this))
        viewModel.launchOnlySuccess(
            block = { fetchCaldeRenSettingCoroutine() }, success = CaldeRenSettingUpdater(
                viewModel
            ), error = { showErrorToastCoroutine(viewModel, it) }, isShowDialog = true, showToast = true
        )
    }

    override fun findViewCached(@IdRes id: Int): View? =
        viewCache.getOrPut(id) { findViewById<View>(id) }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "定期义诊设置", "保存") {
            // Fields are checked only while the toggle is on, because an off switch saves fixed
            // zero values instead.
            if (binding.toggleSwitch.isChecked) {
                if (startTime.isEmpty()) {
                    showToast("请选择义诊发起时间")
                    return@CommonTitleWithActionLayout
                }
                if (endTime.isEmpty()) {
                    showToast("请选择作废时间")
                    return@CommonTitleWithActionLayout
                }
                if (number <= 0) {
                    showToast("请选择每期活动名额")
                    return@CommonTitleWithActionLayout
                }
                if (period < 0) {
                    showToast("请选择义诊周期")
                    return@CommonTitleWithActionLayout
                }
                var hint = ""
                // A negative period has already returned above, so this branch only catches ids
                // above 4.
                if (period < 0 || period > 4) {
                    hint = "请选择正确的义诊周期"
                } else {
                    // The limit below adds milliseconds to these values. For period 2, the end
                    // must come before start + 2 × 7 × 24 × 3600 × 1000 = 1,209,600,000 ms. Period
                    // 0 only requires end > start.
                    val startSeconds = AppUtils.run { startTime.parseDateTime() }
                    val endSeconds = AppUtils.run { endTime.parseDateTime() }
                    if (endSeconds <= startSeconds) {
                        hint = "下期义诊结束时间必须大于开始时间"
                    } else if (period != 0 && endSeconds >= startSeconds + period * 7 * 24 * 3600 * 1000L) {
                        // the end has to fall within one cycle of `period` weeks after the start
                        hint = "下期义诊结束时间不能超过义诊周期范围"
                    }
                }
                if (hint.isNotEmpty()) {
                    showToast(hint)
                    return@CommonTitleWithActionLayout
                }
            }
            // A running session (isSettingEnabled) asks through cancelPopup whether to discard it.
            // Otherwise the save goes ahead with nothing discarded.
            if (isSettingEnabled) {
                cancelPopup.show()
            } else {
                submitSetting(false)
            }
        }
    }

    /**
     * This is true only when the loaded info exists and isCaldeRenIng is exactly 1. A null
     * settingInfo gives false.
     */
    val isSettingEnabled: Boolean
        get() = settingInfo?.isCaldeRenIng == 1

    /**
     * Any string outside "0" to "4" gives a single space, not an empty string.
     */
    fun getPeriodText(string: String): String {
        return when (string) {
            "0" -> {
                "仅本次"
            }

            "1" -> {
                "每一周"
            }

            "2" -> {
                "每两周"
            }

            "3" -> {
                "每三周"
            }

            "4" -> {
                "每四周"
            }

            else -> {
                " "
            }
        }
    }

    /**
     * The input is in seconds and is multiplied by 1000 for Date. It is matched against today's
     * and tomorrow's day strings to add a relative-day prefix. Tomorrow is now + 86,400,000 ms.
     */
    fun formatConsultTime(seconds: Long): String {
        val today = CommonUtils.formatDay(System.currentTimeMillis())
        val tomrrow = CommonUtils.formatDay(System.currentTimeMillis() + 24 * 3600 * 1000)
        val currentDay = CommonUtils.formatDaySeconds(seconds)
        return when (currentDay) {
            today -> {
                "今天 " + CommonUtils.formatDate("E HH:mm", Date(seconds * 1000))
            }

            tomrrow -> {
                "明天 " + CommonUtils.formatDate("E HH:mm", Date(seconds * 1000))
            }

            else -> {
                CommonUtils.formatDate("yyyy-MM-dd E HH:mm", Date(seconds * 1000))
            }
        }
    }

    /**
     * When off, switch 0 is sent with count and cycleType 0 and both times "0". isDiscarded still
     * follows the user's choice.
     */
    fun submitSetting(isRelease: Boolean) {
        if (binding.toggleSwitch.isChecked) {
            viewModel.saveCaldeRenSetting(switch = 1,
                count = number,
                cycleType = period,
                startTime = startTime,
                endTime = endTime,
                isDiscarded = if (isRelease) 1 else 0)
        } else {
            viewModel.saveCaldeRenSetting(switch = 0,
                count = 0,
                cycleType = 0,
                startTime = "0",
                endTime = "0",
                isDiscarded = if (isRelease) 1 else 0)
        }
    }

    /**
     * All four setting rows are shown or hidden together, following the toggle.
     */
    fun updateLayoutVisibility() {
        binding.periodLayout.visibility = if (binding.toggleSwitch.isChecked) View.VISIBLE else View.GONE
        binding.startLayout.visibility = if (binding.toggleSwitch.isChecked) View.VISIBLE else View.GONE
        binding.endLayout.visibility = if (binding.toggleSwitch.isChecked) View.VISIBLE else View.GONE
        binding.numberLayout.visibility = if (binding.toggleSwitch.isChecked) View.VISIBLE else View.GONE
    }
}
