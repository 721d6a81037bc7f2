/*
 * Shows a bottom popup with two sets of year, month and day wheels, one for a start date and one
 * for an end date, and passes the six picked numbers to timePickerListener on confirm. The popup
 * registers itself as the item listener of all six wheels. When a year or month wheel changes, the
 * matching day wheel is given the current year and month. p sets both dates to today, and every
 * view is reached through findCachedView, which stores found views in viewCache.
 */
package com.calriria.doctor.ui.widget.picker

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.zyyoona7.picker.ex.DayWheelView
import com.zyyoona7.picker.ex.MonthWheelView
import com.zyyoona7.picker.ex.YearWheelView
import com.zyyoona7.wheel.WheelView
import java.util.Calendar
import java.util.LinkedHashMap

class DateRangePickerPopupView(context: Context) : BottomPopupView(context),
    WheelView.OnItemSelectedListener<Int> {

    /**
     * Views are compared by reference with the cached wheels, so a start wheel only updates wv_day
     * and an end wheel only end_day; a change on either day wheel matches neither branch and does
     * nothing.
     */
    override fun onItemSelected(view: WheelView<Int>?, data: Int?, position: Int) {
        if (view == findCachedView(R.id.wv_year) as YearWheelView? ||
            view == findCachedView(R.id.wv_month) as MonthWheelView?
        ) {
            (findCachedView(R.id.wv_day) as DayWheelView).setYearAndMonth(
                (findCachedView(R.id.wv_year) as YearWheelView).selectedYear,
                (findCachedView(R.id.wv_month) as MonthWheelView).selectedMonth
            )
        } else if (view == findCachedView(R.id.end_year) as YearWheelView? ||
            view == findCachedView(R.id.end_month) as MonthWheelView?
        ) {
            (findCachedView(R.id.end_day) as DayWheelView).setYearAndMonth(
                (findCachedView(R.id.end_year) as YearWheelView).selectedYear,
                (findCachedView(R.id.end_month) as MonthWheelView).selectedMonth
            )
        }
    }

    override fun onCreate() {
        (findCachedView(R.id.wv_year) as YearWheelView).setOnItemSelectedListener(this)
        (findCachedView(R.id.wv_month) as MonthWheelView).setOnItemSelectedListener(this)
        (findCachedView(R.id.wv_day) as DayWheelView).setOnItemSelectedListener(this)
        (findCachedView(R.id.end_year) as YearWheelView).setOnItemSelectedListener(this)
        (findCachedView(R.id.end_month) as MonthWheelView).setOnItemSelectedListener(this)
        (findCachedView(R.id.end_day) as DayWheelView).setOnItemSelectedListener(this)

        (findCachedView(R.id.tv_cancel_time_picker) as TextView).setOnClickListener {
            dismiss()
        }

        (findCachedView(R.id.tv_confirm_time_picker) as TextView).setOnClickListener {
            // Months are sent 1-based, the same form p uses when it sets them; if
            // timePickerListener is null, confirm only closes the popup.
            timePickerListener?.onTimeSelected(
                (findCachedView(R.id.wv_year) as YearWheelView).selectedYear,
                (findCachedView(R.id.wv_month) as MonthWheelView).selectedMonth,
                (findCachedView(R.id.wv_day) as DayWheelView).selectedDay,
                (findCachedView(R.id.end_year) as YearWheelView).selectedYear,
                (findCachedView(R.id.end_month) as MonthWheelView).selectedMonth,
                (findCachedView(R.id.end_day) as DayWheelView).selectedDay
            )
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dsr_date_range_picker_view

    /**
     * Caps height at 45% of ScreenUtils.getScreenHeight(); for example, 2000 gives 900.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.45f).toInt()


    /**
     * Maps view ids to views found by findCachedView; it is filled lazily and never cleared.
     */
    private val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    override fun p() {
        // Calendar.MONTH is zero-based, so 1 is added, for example MONTH 0 becomes 1 for January;
        // the day is set after the year and month on each side.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        (findCachedView(R.id.wv_year) as YearWheelView).setSelectedYear(year)
        (findCachedView(R.id.wv_month) as MonthWheelView).setSelectedMonth(month)
        (findCachedView(R.id.wv_day) as DayWheelView).setSelectedDay(day)
        (findCachedView(R.id.end_year) as YearWheelView).setSelectedYear(year)
        (findCachedView(R.id.end_month) as MonthWheelView).setSelectedMonth(month)
        (findCachedView(R.id.end_day) as DayWheelView).setSelectedDay(day)
    }

    // Looks a view up by id once and keeps it for later calls
    private fun findCachedView(id: Int): View? {
        // A null result from findViewById is not cached, so a missing id is searched again on
        // every call, and callers that cast with a non-null as would throw.
        var cachedView = viewCache[id]
        if (null == cachedView) {
            cachedView = findViewById(id)
            if (null != cachedView) {
                viewCache.put(id, cachedView)
            }
        }
        return cachedView
    }

    /**
     * Receives the start date and then the end date, each as year, month and day; the popup calls
     * it once per confirm tap and then dismisses.
     */
    interface TimePickerListener {
        fun onTimeSelected(yearStart: Int, monthStart: Int, dayStart: Int,yearEnd: Int, monthEnd: Int, dayEnd: Int)
    }

    /**
     * Set this before the confirm button is tapped; while it is null, confirm only closes the
     * popup.
     */
    var timePickerListener: TimePickerListener? = null
}
