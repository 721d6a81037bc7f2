/*
 * Shows one reception period as a title, a start and end range, a count and a collapsible
 * five-column grid of time slot strings. Every constructor calls initViews, which inflates the
 * layout into this frame, finds the child views and wires the arrow toggle and the edit tap. After
 * that, bindPeriod fills in the text and the slot list, and it may overwrite the period's num with
 * the slot count. Edit taps go to the one EditListener given to setListener and are ignored until
 * one is set.
 */
package com.calriria.doctor.ui.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.text.TextBuilder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.databinding.BinderVideoReceptionPeriodBinding
import com.calriria.doctor.ui.widget.adapter.CommonGridLayoutItemDecoration

import app.chat.ViewClickBinder

import app.util4.DateSlicer

@StabilityInferred(parameters = 0)
class VideoReceptionPeriodView : FrameLayout {
    private lateinit var titleView: TextView
    private lateinit var editView: TextView
    private lateinit var timeRangeView: TextView
    private lateinit var numberCountView: TextView
    private lateinit var timeRecyclerView: RecyclerView
    /**
     * One adapter is kept for the view's lifetime, and each successful bindPeriod replaces its
     * list through setList.
     */
    private val timeAdapter: TimeListAdapter = TimeListAdapter()
    /**
     * Stays null until setListener is called.
     */
    private var listener: EditListener? = null

    interface EditListener {
        fun onEditClick()
    }

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * The lateinit fields are assigned here, so they are ready only after a constructor has run
     * this method.
     */
    fun initViews(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.sample_video_reception_period_view, this, true)
        titleView = findViewById<TextView>(R.id.tvTitle)
        editView = findViewById<TextView>(R.id.tvEdit)
        timeRangeView = findViewById<TextView>(R.id.tvTimeRange)
        numberCountView = findViewById<TextView>(R.id.tvNumberCount)
        val showTimeView: TextView = findViewById(R.id.tvShowTime)
        timeRecyclerView = findViewById(R.id.rvTime)
        findViewById<ImageView>(R.id.ivArrow).setImageResource(2131231527)
        // The list starts hidden, with the same arrow image that the toggle uses for its hidden
        // state.
        timeRecyclerView.setVisible(false)
        // Toggles the time slot list and the arrow icon
        ViewClickBinder.onClick(
            findViewById<LinearLayout>(R.id.llShowTime)
        ) {
            // The list's own visibility serves as the toggle state, so no separate expanded flag
            // is kept.
            if (timeRecyclerView.getVisibility() == View.VISIBLE) {
                findViewById<ImageView>(R.id.ivArrow).setImageResource(
                    2131231527
                )
                timeRecyclerView.setVisible(false)
            } else {
                findViewById<ImageView>(R.id.ivArrow).setImageResource(
                    2131231533
                )
                timeRecyclerView.setVisible(true)
            }
        }
        ViewClickBinder.onClick(editView) {
            // Taps before setListener is called do nothing.
            if (listener != null) {
                listener!!.onEditClick()
            }
        }
        // The decoration is given a column count of 5, matching the GridLayoutManager span set
        // below.
        timeRecyclerView.addItemDecoration(
            CommonGridLayoutItemDecoration(
                5,
                _horizontalSpacing = 2131165517,
                _verticalSpacing = 2131165517
            )
        )
        timeRecyclerView.setLayoutManager(
            GridLayoutManager(
                context,
                5
            )
        )
        timeRecyclerView.setAdapter(timeAdapter)
    }

    /**
     * The count first shows period.num. It is replaced by the slot count, which the period then
     * keeps as its num, only if register_time parses as an Int and the slots are built. For example, "abc" throws NumberFormatException,
     * which is caught.
     */
    fun bindPeriod(register_time: String, period: DoctorRegisterSetting.Period) {
        // For example, startTime 08:00 and endTime 12:00 show "开始时间 08:00   结束时间 12:00".
        timeRangeView.setText(
            TextBuilder.create("开始时间 ").append(period.startTime).append("   结束时间 ")
                .append(period.endTime).toString()
        )
        numberCountView.setText(TextBuilder.create("放号数：").append(period.num).toString())
        try {
            // register_time is parsed before any slot is built, so a bad value skips all the
            // updates below.
            val maxLimit = register_time.toInt()
            // The assignment to period.num comes after this call, so if this throws, the period's
            // count is left unchanged.
            val timeSlots: MutableList<String> = DateSlicer.buildTimeSlots(
                period.startTime,
                period.endTime, maxLimit
            ).toMutableList()
            // The count of built slots is the period's number of places, shown and saved.
            period.num = timeSlots.size
            numberCountView.setText("放号数：" + timeSlots.size)
            // This is reached only on success, so after a failure the grid still shows whatever
            // list it held before.
            timeAdapter.setList(timeSlots)
        } catch (e: Exception) {
            // Keeps the period's own count when the time slots cannot be built
        }
    }

    fun setTitle(title: String) {
        titleView.setText(title)
    }

    /**
     * Only one listener is held, and each call replaces the last one.
     */
    fun setListener(listener: EditListener) {
        this.listener = listener
    }

    @StabilityInferred(parameters = 0)
    class TimeListAdapter : BaseBindingAdapter<String, BinderVideoReceptionPeriodBinding>() {
        override fun convert(holder: BaseViewHolder, item: String) {
            val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
            val s = item as String
            val binding = bindingHolder.getBinding<BinderVideoReceptionPeriodBinding>()
            // The first 10 characters of each slot string are dropped. For example, a 15-character
            // slot shows its last 5, and a slot shorter than 10 throws
            // StringIndexOutOfBoundsException.
            binding.endTextView.setText(s.substring(10))
        }
    }
}
