/*
 * Shows a bottom sheet where patient filter options are chosen in four groups (interrogation
 * count, open count, buy count and a time range) and keeps them in two PatientFilter objects.
 * selectFilter holds the state the sheet is restored from, while resultFilter receives every
 * choice the user taps. setFilter loads both from an outside filter, and onShow then calls
 * resetChoice, which styles the buttons from selectFilter and writes matching values into
 * resultFilter. Time ranges come either from three presets or from a shared TimePickerPopupView
 * that fills in the start and end labels. Views are looked up through showView, which caches them
 * by id.
 */
package com.calriria.doctor.ui.main.patient.filter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.picker.TimePickerPopupView
import filter.PatientFilter
import log.Logger2
import app.callback2.TimeListenerBase
import app.listener.ForgetActionClickListener

/**
 * 类描述：患者筛选弹窗
 */
class FilterPopupView(context: Context) : BottomPopupView(context) {

    /**
     * Built lazily on the first time pick and reused for every later one, attached to whatever
     * activity is on top at that moment; showTimePicker swaps its listener on each use.
     */
    private val pickerPopupView: TimePickerPopupView by lazy {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(TimePickerPopupView(ActivityUtils.getTopActivity())) as TimePickerPopupView
    }

    /**
     * State the buttons are restored from; resetChoice reads only this object.
     */
    val selectFilter: PatientFilter = PatientFilter().apply {
        reset()
    }

    /**
     * Collects the user's current choices; the update methods write into it as buttons are tapped.
     */
    val resultFilter: PatientFilter = PatientFilter().apply {
        reset()
    }

    override fun getImplLayoutId() = R.layout.popup_patient_filter

    /**
     * Caps the sheet at three quarters of the screen height, for example 2400 px gives 1800 px,
     * truncated to an Int.
     */
    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * 0.75f).toInt()

    override fun onCreate() {
        // Runs once the layout is inflated, so showView can find the buttons; each !! throws if an
        // id is missing from the layout.
        resetChoice()
        // Reset clears selectFilter and redraws from it, which also pushes its values into
        // resultFilter.
        showView<TextView>(R.id.tv_filter_reset)!!.setOnClickListener {
            selectFilter.reset()
            resetChoice()
        }
        // Copies the working copy into the confirmed state, posts it to the patient tab and
        // dismisses.
        showView<TextView>(R.id.tv_filter_sure)!!.setOnClickListener(ForgetActionClickListener(this, 4))

        // Both buttons of a pair share one handler that tells them apart by view id and unstyles
        // the other, so at most one button per group is styled as chosen.
        showView<TextView>(R.id.tv_filter_interrogation_one)!!.setOnClickListener {
            updateInterrogationChoice(it)
        }
        showView<TextView>(R.id.tv_filter_interrogation_more)!!.setOnClickListener {
            updateInterrogationChoice(it)
        }

        showView<TextView>(R.id.tv_filter_open_one)!!.setOnClickListener {
            updateOpenChoice(it)
        }
        showView<TextView>(R.id.tv_filter_open_more)!!.setOnClickListener {
            updateOpenChoice(it)
        }

        showView<TextView>(R.id.tv_filter_buy_one)!!.setOnClickListener {
            updateBuyChoice(it)
        }
        showView<TextView>(R.id.tv_filter_buy_more)!!.setOnClickListener {
            updateBuyChoice(it)
        }

        // The start and end labels open the time picker rather than select a preset; the three
        // presets below go through the same handler.
        showView<TextView>(R.id.tv_filter_time_start)!!.setOnClickListener {
            updateTimeChoice(it)
        }
        showView<TextView>(R.id.tv_filter_time_end)!!.setOnClickListener {
            updateTimeChoice(it)
        }

        showView<TextView>(R.id.tv_filter_time_one_money)!!.setOnClickListener {
            updateTimeChoice(it)
        }

        showView<TextView>(R.id.tv_filter_time_three_money)!!.setOnClickListener {
            updateTimeChoice(it)
        }

        showView<TextView>(R.id.tv_filter_time_one_year)!!.setOnClickListener {
            updateTimeChoice(it)
        }
    }

    /**
     * Both copies start equal to the given filter; the buttons are not redrawn here but on the
     * next onShow.
     */
    fun setFilter(filter: PatientFilter) {
        this.selectFilter.copyFrom(filter)
        this.resultFilter.copyFrom(filter)
        Logger2.log("show => $filter")

    }

    /**
     * Redraws each time the sheet appears, so taps left unconfirmed in resultFilter are replaced
     * by the values held in selectFilter.
     */
    override fun onShow() {
       resetChoice()
    }

    /**
     * Maps each stored code to the button it stands for and replays a tap on it; code 0 passes
     * null, which unstyles the whole group. A code outside the listed cases changes neither the
     * buttons nor resultFilter. For example openCount 2 styles open_more as chosen, open_one as
     * not, and sets resultFilter.openCount to 2.
     */
    fun resetChoice() {
        when (selectFilter.interrogationCount) {
            0 -> updateInterrogationChoice(null)
            1 -> updateInterrogationChoice(showView<TextView>(R.id.tv_filter_interrogation_one))
            2 -> updateInterrogationChoice(showView<TextView>(R.id.tv_filter_interrogation_more))
        }

        when (selectFilter.openCount) {
            0 -> updateOpenChoice(null)
            1 -> updateOpenChoice(showView<TextView>(R.id.tv_filter_open_one))
            2 -> updateOpenChoice(showView<TextView>(R.id.tv_filter_open_more))
        }

        when (selectFilter.buyCount) {
            0 -> updateBuyChoice(null)
            1 -> updateBuyChoice(showView<TextView>(R.id.tv_filter_buy_one))
            2 -> updateBuyChoice(showView<TextView>(R.id.tv_filter_buy_more))
        }

        when (selectFilter.timeStatus) {
            0 -> updateTimeChoice(null)
            1 -> updateTimeChoice(showView<TextView>(R.id.tv_filter_time_one_money))
            2 -> updateTimeChoice(showView<TextView>(R.id.tv_filter_time_three_money))
            3 -> updateTimeChoice(showView<TextView>(R.id.tv_filter_time_one_year))
            // Code 4 is a custom range: presets are unstyled, the stored start and end strings are
            // shown, and they are copied into resultFilter, whose timeStatus is not touched here.
            4 -> {
                resetTimeChoice()
                showView<TextView>(R.id.tv_filter_time_start)!!.text =
                    selectFilter.timeStart
                showView<TextView>(R.id.tv_filter_time_end)!!.text =
                    selectFilter.timeEnd
                resultFilter.timeStart = selectFilter.timeStart
                resultFilter.timeEnd = selectFilter.timeEnd
            }
        }
    }

    /**
     * 设置选项的选中 / 未选中样式
     */
    fun updateChoiceStyle(view: TextView, selected: Boolean) {
        // The selected flag picks one background and text colour pair for a chosen button and
        // another pair for an unchosen one.
        view.setBackgroundResource(if (selected) 2131231061 else 2131231060)
        view.setTextColor(
            view.context.resources.getColor(if (selected) com.elrivia.code.R.color.white else 2131099842)
        )
    }

    /**
     * A null view means nothing chosen: both buttons are unstyled and the count is set to 0; a
     * view whose id matches neither button is ignored.
     */
    fun updateInterrogationChoice(v: View?) {
        if (v == null) {
            updateChoiceStyle(showView<TextView>(R.id.tv_filter_interrogation_one)!!, false)
            updateChoiceStyle(showView<TextView>(R.id.tv_filter_interrogation_more)!!, false)
            resultFilter.interrogationCount = 0
            return
        }
        when (v.id) {
            R.id.tv_filter_interrogation_one -> {
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_interrogation_one)!!, true)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_interrogation_more)!!, false)
                resultFilter.interrogationCount = 1
            }

            R.id.tv_filter_interrogation_more -> {
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_interrogation_one)!!, false)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_interrogation_more)!!, true)
                resultFilter.interrogationCount = 2
            }
        }
    }

    fun updateOpenChoice(v: View?) {
        if (v == null) {
            updateChoiceStyle(showView<TextView>(R.id.tv_filter_open_one)!!, false)
            updateChoiceStyle(showView<TextView>(R.id.tv_filter_open_more)!!, false)
            resultFilter.openCount = 0
            return
        }
        when (v.id) {
            R.id.tv_filter_open_one -> {
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_open_one)!!, true)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_open_more)!!, false)
                resultFilter.openCount = 1
            }

            R.id.tv_filter_open_more -> {
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_open_one)!!, false)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_open_more)!!, true)
                resultFilter.openCount = 2
            }
        }
    }

    fun updateBuyChoice(v: View?) {
        if (v == null) {
            updateChoiceStyle(showView<TextView>(R.id.tv_filter_buy_one)!!, false)
            updateChoiceStyle(showView<TextView>(R.id.tv_filter_buy_more)!!, false)
            resultFilter.buyCount = 0
            return
        }
        when (v.id) {
            R.id.tv_filter_buy_one -> {
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_buy_one)!!, true)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_buy_more)!!, false)
                resultFilter.buyCount = 1
            }

            R.id.tv_filter_buy_more -> {
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_buy_one)!!, false)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_buy_more)!!, true)
                resultFilter.buyCount = 2
            }
        }
    }

    /**
     * Null clears the presets and both date labels and sets status 0, while resultFilter.timeStart
     * and timeEnd keep their values. Each preset tap blanks the custom range in both the labels
     * and resultFilter, so a preset is never shown beside a range, and sets status 1, 2 or 3.
     */
    fun updateTimeChoice(v: View?) {
        if (v == null) {
            resetTimeChoice()
            showView<TextView>(R.id.tv_filter_time_start)!!.text = ""
            showView<TextView>(R.id.tv_filter_time_end)!!.text = ""
            resultFilter.timeStatus = 0
            return
        }
        when (v.id) {
            R.id.tv_filter_time_one_money -> {
                showView<TextView>(R.id.tv_filter_time_start)!!.text = ""
                showView<TextView>(R.id.tv_filter_time_end)!!.text = ""
                resultFilter.timeStart = ""
                resultFilter.timeEnd = ""
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_one_money)!!, true)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_three_money)!!, false)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_one_year)!!, false)
                resultFilter.timeStatus = 1
            }

            R.id.tv_filter_time_three_money -> {
                showView<TextView>(R.id.tv_filter_time_start)!!.text = ""
                showView<TextView>(R.id.tv_filter_time_end)!!.text = ""
                resultFilter.timeStart = ""
                resultFilter.timeEnd = ""
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_one_money)!!, false)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_three_money)!!, true)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_one_year)!!, false)
                resultFilter.timeStatus = 2
            }

            R.id.tv_filter_time_one_year -> {
                showView<TextView>(R.id.tv_filter_time_start)!!.text = ""
                showView<TextView>(R.id.tv_filter_time_end)!!.text = ""
                resultFilter.timeStart = ""
                resultFilter.timeEnd = ""
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_one_money)!!, false)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_three_money)!!, false)
                updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_one_year)!!, true)
                resultFilter.timeStatus = 3
            }

            // Start and end labels only open the picker; the status changes once a time is
            // actually picked.
            R.id.tv_filter_time_start -> {
                showTimePicker(true)
            }

            R.id.tv_filter_time_end -> {
                showTimePicker(false)
            }
        }
    }

    /**
     * Unstyles only the three presets; the labels and resultFilter are left alone.
     */
    fun resetTimeChoice() {
        updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_one_money)!!, false)
        updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_three_money)!!, false)
        updateChoiceStyle(showView<TextView>(R.id.tv_filter_time_one_year)!!, false)
    }

    /**
     * The listener is replaced on each call so the shared picker writes to the label this call is
     * for; isStart is captured by the closure.
     */
    fun showTimePicker(isStart: Boolean) {
        pickerPopupView.onTimePickListener = (object : TimeListenerBase() {
            override fun onSuccess(time: String) {
                if (isStart) {
                    showView<TextView>(R.id.tv_filter_time_start)!!.text = time
                    resultFilter.timeStart = time
                } else {
                    showView<TextView>(R.id.tv_filter_time_end)!!.text = time
                    resultFilter.timeEnd = time
                }
                // A picked time switches to custom mode: presets are unstyled and the status
                // becomes 4, even if only one end of the range has been set.
                resetTimeChoice()
                resultFilter.timeStatus = 4
                Logger2.log("选着后 $resultFilter")
            }
        })
        // The opposite label's text is passed as the bound (endTime when picking a start,
        // startTime when picking an end) and the label being edited as the initial value; empty
        // labels pass empty strings.
        if (isStart) {
            pickerPopupView.endTime = showView<TextView>(R.id.tv_filter_time_end)!!.text.toString()
            pickerPopupView.showTime = showView<TextView>(R.id.tv_filter_time_start)!!.text.toString()
            pickerPopupView.show()
        } else {
            pickerPopupView.startTime = showView<TextView>(R.id.tv_filter_time_start)!!.text.toString()
            pickerPopupView.showTime = showView<TextView>(R.id.tv_filter_time_end)!!.text.toString()
            pickerPopupView.show()
        }
        // 标题：开始 / 结束时间
        val pickerView = pickerPopupView
        // The start flag and title are set after show() on the same shared instance; the title
        // text is one of two resources chosen by isStart, and it is skipped if the title view is
        // not found.
        pickerView.isStartTime = isStart
        pickerView.isShowTitle = true
        (pickerView.findViewCached<View>(R.id.tv_time_title) as TextView?)?.setText(
            if (isStart) {
                2131887080
            } else {
                2131886456
            }
        )
        (pickerView.findViewCached<View>(R.id.tv_time_title) as TextView?)?.setVisible(true)
    }


    /**
     * Maps view ids to views already found, so repeated showView calls skip findViewById.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Only non-null lookups are cached, so an id not yet present is searched again on the next
     * call. The cast to T is unchecked: asking for the wrong view type fails where the result is
     * used, not here.
     */
    fun <T : View> showView(@IdRes index: Int): T? {
        var view = viewCache[index]
        if (view == null) {
            view = findViewById(index)
            if (view != null) {
                viewCache[index] = view
            }
        }

        @Suppress("UNCHECKED_CAST")
        return view as T?
    }

}
