/*
 * A bottom popup with year, month and day wheels that picks a date as "yyyy-MM-dd". p() presets
 * the wheels from showTime or today, and n() wires the wheel listeners, the title and the cancel
 * and confirm buttons. After each wheel change, onItemSelected keeps the day wheel in step with
 * the year and month and clamps the pick. A pick later than today goes back to today. When start
 * is false, a pick on or before startTime goes back to startTime; when start is true, a pick on or
 * after endTime goes back to endTime. Wheel changes reach onTimePickListener as onFinish/onError
 * and confirms as onStart/onSuccess. start and showTitle must be set before n() runs.
 */
package com.calriria.doctor.ui.widget.picker

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import app.callback2.RequestCallback
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.zyyoona7.picker.ex.DayWheelView
import com.zyyoona7.picker.ex.MonthWheelView
import com.zyyoona7.picker.ex.YearWheelView
import com.zyyoona7.wheel.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import log.Logger2
import app.util4.CommonUtils

@SuppressLint("ViewConstructor")
class TimePickerPopupView(context: Context) : BottomPopupView(context), WheelView.OnItemSelectedListener<Int> {

    /**
     * Gets the picked string twice: onFinish then onError after every wheel change, and onStart
     * then onSuccess on confirm, so a listener tells the two apart by which callbacks fire.
     */
    var onTimePickListener: RequestCallback? = null
    /**
     * True when picking a start date: it picks the title text and makes endTime the bound, while
     * false makes startTime the bound.
     */
    private var start: Boolean = false
    /**
     * Read only in n(), so changing it after that has no effect on the title.
     */
    private var showTitle: Boolean = false
    // the names the filter popup sets them under
    var isStartTime: Boolean
        get() = start
        set(value) { start = value }
    /**
     * Without this name, the setter's JVM name would be setShowTitle(boolean), clashing with the
     * setShowTitle function below.
     */
    @set:JvmName("setIsShowTitle")
    var isShowTitle: Boolean
        get() = showTitle
        set(value) { showTitle = value }
    /**
     * Filled by findViewCached with id-to-view entries, storing only views that were found.
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    override fun getImplLayoutId(): Int = R.layout.view_time_picker

    /**
     * Matches the string getPickTime builds, and startTime and endTime are parsed with it too, so
     * both sides of each comparison become millis the same way.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Both bounds are expected in yyyy-MM-dd, and an empty string means no bound.
     */
    var startTime: String = ""
    var endTime: String = ""

    // 需要展示的日期
    var showTime = ""

    /**
     * 最大高度为屏幕的75%
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.75f).toInt()

    /**
     * 获取选择的时间
     */
    private fun getPickTime(): String {
        // The !! means the layout must contain all three wheels.
        val mSelectedYear = (findViewCached<YearWheelView>(R.id.wv_year))!!.selectedYear
        val mSelectedMonth = (findViewCached<MonthWheelView>(R.id.wv_month))!!.selectedMonth
        val mSelectedDay = (findViewCached<DayWheelView>(R.id.wv_day))!!.selectedDay

        // Month and day are padded to two digits but the year is not: year Y, month 3, day 7 gives
        // "Y-03-07".
        return  buildString {
                append(mSelectedYear)
                append("-")
                if (mSelectedMonth < 10) {
                    append("0")
                    append(mSelectedMonth)
                    append("-")
                } else {
                    append(mSelectedMonth)
                    append("-")
                }
                if (mSelectedDay < 10) {
                    append("0")
                    append(mSelectedDay)
                } else {
                    append(mSelectedDay)
                }
            }

    }

    /**
     * Title text and visibility are taken from start and showTitle at this moment.
     */
    public override fun n() {
        //设置选择监听
        (findViewCached<YearWheelView>(R.id.wv_year))!!.setOnItemSelectedListener(this)
        (findViewCached<MonthWheelView>(R.id.wv_month))!!.setOnItemSelectedListener(this)
        (findViewCached<DayWheelView>(R.id.wv_day))!!.setOnItemSelectedListener(this)

        //设置标题起始结束选择
        val tvTitle = findViewCached<TextView>(R.id.tv_time_title)
        tvTitle?.setText(if (start) R.string.report_start_time else R.string.report_end_time)
        tvTitle!!.setVisible(showTitle)

        (findViewCached<TextView>(R.id.tv_cancel_time_picker))!!.setOnClickListener { v: View? ->
            d()
        }
        (findViewCached<TextView>(R.id.tv_confirm_time_picker))!!.setOnClickListener { v: View? -> //点击事件
            d()
            // Nothing is reported when no listener is set.
            if (onTimePickListener != null) {
                val year = (findViewCached<YearWheelView>(R.id.wv_year))!!.selectedYear
                val month = (findViewCached<MonthWheelView>(R.id.wv_month))!!.selectedMonth
                val day = (findViewCached<DayWheelView>(R.id.wv_day))!!.selectedDay
                onTimePickListener!!.onStart()
                onTimePickListener!!.onSuccess(getPickTime())
            }
        }
    }

    /**
     * Runs each time the popup shows and resets the wheels, so an earlier pick is not kept.
     */
    public override fun p() {
        //重置默认时间
        val mStayYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to match the 1 to 12 month wheel.
        val mStayMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val mStayDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        if (showTime.isEmpty()) {
            setSelectedDate(mStayYear, mStayMonth, mStayDay)
        } else {
            try {
                // Each part that is missing or not a number falls back to today's matching field,
                // so "Y-xx-5" gives year Y, the current month and day 5, and "Y" alone gives year
                // Y with today's month and day.
                val split = showTime.split("-".toRegex()).toTypedArray()
                if (split.size < 3) setSelectedDate(mStayYear, mStayMonth, mStayDay)
                val year = try {
                    split[0].toInt()
                } catch (e: Exception) {
                    mStayYear
                }
                val month = try {
                    split[1].toInt()
                } catch (e: Exception) {
                    mStayMonth
                }
                val day = try {
                    split[2].toInt()
                } catch (e: Exception) {
                    mStayDay
                }

                // Applied last, so it overrides the today preset made when fewer than three parts
                // were found.
                setSelectedDate(year, month, day)
            } catch (e: Exception) {
                // Anything the inner fallbacks miss is logged and the wheels go to today.
                Logger2.error(e.message, e)
                setSelectedDate(mStayYear, mStayMonth, mStayDay)
            }
        }


    }

    /**
     * 时间初始化时
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        //设置默认值
        (findViewCached<YearWheelView>(R.id.wv_year))!!.setSelectedYear(year)
        (findViewCached<MonthWheelView>(R.id.wv_month))!!.setSelectedMonth(month)
        (findViewCached<DayWheelView>(R.id.wv_day))!!.setSelectedDay(day)
    }

    /**
     * 当时间选择器进行变化的回调
     */
    override fun onItemSelected(view: WheelView<Int>, o: Int, position: Int) {
        //年份选择后需要更改对应月份天数
        if (view is MonthWheelView || view is YearWheelView) {
            // After a year or month change the day wheel is given the new year and month, so its
            // days follow that month.
            val yearWheelView = findViewCached<DayWheelView>(R.id.wv_day)
            val mSelectedYear = (findViewCached<YearWheelView>(R.id.wv_year))!!.selectedYear
            val mSelectedMonth = (findViewCached<MonthWheelView>(R.id.wv_month))!!.selectedMonth
            // 更新日视图对应的年月
            yearWheelView!!.setYearAndMonth(mSelectedYear, mSelectedMonth)
        }

        //不能超过今天
        if (TimeUtils.string2Millis(getPickTime(), dateFormat) >= System.currentTimeMillis()) {
            (findViewCached<YearWheelView>(R.id.wv_year))!!.setSelectedYear(Calendar.getInstance().get(Calendar.YEAR), true)
            (findViewCached<MonthWheelView>(R.id.wv_month))!!.setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1, true)
            (findViewCached<DayWheelView>(R.id.wv_day))!!.setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), true)

        }

        // 对起始日期进行处理
        if (!start && !TextUtils.isEmpty(startTime) && TimeUtils.string2Millis(getPickTime(), dateFormat) <= TimeUtils.string2Millis(startTime, dateFormat)) {
            // Only for an end pick with a startTime set, when the pick is not after startTime. The
            // wheels move to startTime, and an equal pick is reset to the same date. This check
            // runs after the today check, so startTime wins if both apply.
            val split = startTime.split("-".toRegex()).toTypedArray()
            Logger2.info("startTime = $startTime, year = ${CommonUtils.parseIntSafe(split[0])}, month = ${CommonUtils.parseIntSafe(split[1])}, day = ${CommonUtils.parseIntSafe(split[2])}")
            (findViewCached<YearWheelView>(R.id.wv_year))!!.setSelectedYear(CommonUtils.parseIntSafe(split[0]), true)
            (findViewCached<MonthWheelView>(R.id.wv_month))!!.setSelectedMonth(CommonUtils.parseIntSafe(split[1]), true)
            (findViewCached<DayWheelView>(R.id.wv_day))!!.setSelectedDay(CommonUtils.parseIntSafe(split[2]), true)
        }

        // 对截至日期进行处理
        if (start && !TextUtils.isEmpty(endTime) && TimeUtils.string2Millis(getPickTime(), dateFormat) >= TimeUtils.string2Millis(endTime, dateFormat)) {
            // The mirror case for a start pick: a pick on or after endTime is moved to endTime.
            val split = endTime.split("-".toRegex()).toTypedArray()
            Logger2.info("endTime = $endTime, year = ${CommonUtils.parseIntSafe(split[0])}, month = ${CommonUtils.parseIntSafe(split[1])}, day = ${CommonUtils.parseIntSafe(split[2])}")
            (findViewCached<YearWheelView>(R.id.wv_year))!!.setSelectedYear(CommonUtils.parseIntSafe(split[0]), true)
            (findViewCached<MonthWheelView>(R.id.wv_month))!!.setSelectedMonth(CommonUtils.parseIntSafe(split[1]), true)
            (findViewCached<DayWheelView>(R.id.wv_day))!!.setSelectedDay(CommonUtils.parseIntSafe(split[2]), true)
        }
        // Reported after the clamps, so the listener gets the corrected date.
        if (onTimePickListener != null) {
            val year = (findViewCached<YearWheelView>(R.id.wv_year))!!.selectedYear
            val month = (findViewCached<MonthWheelView>(R.id.wv_month))!!.selectedMonth
            val day = (findViewCached<DayWheelView>(R.id.wv_day))!!.selectedDay
            onTimePickListener!!.onFinish()
            onTimePickListener!!.onError(getPickTime())
        }
    }

    /**
     * A miss is not cached, so a later call retries findViewById. The cast is unchecked, so a
     * wrong T is not caught here and fails where the caller uses the result.
     */
    fun <T : View?> findViewCached(@IdRes id: Int): T? {
        val cache: MutableMap<Int, View?> = viewCache
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                cache[id] = view
            }
        }
        @Suppress("UNCHECKED_CAST") return view as T?
    }

    /**
     * Writes the same field as isStartTime.
     */
    fun setStart(start: Boolean) {
        this.start = start
    }

    fun setShowTitle(showTitle: Boolean) {
        this.showTitle = showTitle
    }

    companion object {
        /** What the confirm button does: dismisses the picker and reports the picked date. */
        @JvmStatic
        fun confirmSelection(view: TimePickerPopupView) {
            view.dismiss()
            // Uses the same onStart-then-onSuccess order as the confirm click handler, and does
            // nothing when no listener is set.
            view.onTimePickListener?.let {
                it.onStart()
                it.onSuccess(view.getPickTime())
            }
        }
    }
}
