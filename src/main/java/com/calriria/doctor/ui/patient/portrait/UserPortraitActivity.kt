/*
 * User portrait page: on start it loads the user summary into the view model, and a date-range
 * picker chooses the period whose portrait is requested. A checked range is written into
 * tvUserPortraitTime and passed to UserPortraitViewModel.loadPortrait(), which keeps the result in
 * its portrait LiveData.
 */
package com.calriria.doctor.ui.patient.portrait

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Keep
import com.blankj.utilcode.util.ActivityUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.repository.PatientRepository
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.picker.DateRangePickerPopupView
import popup.PopupConfig as PopupDismissHelper

internal class UserPortraitActivity : PageActivity() {
    override fun getLayoutId() = R.layout.activity_user_portrait

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "用户画像")

    @BindViewModel(model = UserPortraitViewModel::class)
    @Keep
    lateinit var viewModel: UserPortraitViewModel

    /**
     * Built once, on first access; registering the time listener in initView() already triggers
     * that, so the picker exists before the first click.
     */
    val dateRangePicker by lazy {
        ActivityUtils.getTopActivity()
        val dismissHelper = PopupDismissHelper()
        DateRangePickerPopupView(this).apply {
            a_5 = dismissHelper
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val vcUserPortraitTime = findViewById<FrameLayout>(R.id.vcUserPortraitTime)
        viewModel.summary.observe(this) { }
        viewModel.portrait.observe(this) { }

        // A failed summary load is toasted by the third lambda with the error's message;
        // isShowErrorToast is false here.
        viewModel.launchOnlySuccess({
            PatientRepository.getInstance().userSummary()
        }, {
            viewModel.summary.value = it
        }, {
            viewModel.showToast(it.message)
        }, isShowLoading = true, isShowErrorToast = false)

        vcUserPortraitTime.setOnClickListener {
            dateRangePicker.s()
        }
        dateRangePicker.setTimePickerListener(object : DateRangePickerPopupView.TimePickerListener {
            override fun onTimeSelected(
                startYear: Int,
                startMonth: Int,
                startDay: Int,
                endYear: Int,
                endMonth: Int,
                endDay: Int
            ) {
                // Compares year, then month, then day; equal dates pass. With the same year and
                // month, start day 10 and end day 3 give 10 > 3, so the toast shows and nothing
                // loads.
                if (startYear > endYear || (startYear == endYear && (startMonth > endMonth || (startMonth == endMonth && startDay > endDay)))) {
                    showToast("开始时间不能在结束时间之后")
                    return
                }
                findViewById<TextView>(R.id.tvUserPortraitTime).text = "$startYear.$startMonth.$startDay-$endYear.$endMonth.$endDay"
                // Numbers are not zero-padded, so year Y, month 3, day 7 is sent as "Y-3-7".
                viewModel.loadPortrait(startTime = "$startYear-$startMonth-$startDay", endTime = "$endYear-$endMonth-$endDay")
            }

        })
    }

}
