/*
 * Renders the schedule as rows, each row a horizontal grid whose first cell is a label column and
 * whose other cells are days. The outer adapter receives one list of Scheduling per row, sets a
 * GridLayoutManager with one column per item and builds a fresh inner SchedulingAdapter for that
 * row. The inner adapter either draws the morning/afternoon/night labels or, for a day, marks the
 * scheduled slots from scheduling_type and makes future days tappable. Taps go back out through
 * the outer adapter's itemClick, and tapping the first row's label calls tips.
 */
package com.calriria.doctor.ui.home.scheduling

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.context.ContextHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.R as CodeR
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Scheduling
import com.calriria.doctor.databinding.AdapterSchedulingBinding
import com.calriria.doctor.databinding.AdapterSchedulingListBinding
import app.config.CacheStamp
import app.util.setThrottleClick as clickWithTrigger
import app.util.TextViewUtils
import app.theme.ColorResolver
import app.util4.CommonUtils
import app.ui.imageupload.TextColorHelper
import java.util.TimeZone

/**
 * tips runs when the first row's label is tapped; itemClick receives the day, a slot code (1 for
 * morning, 2 for afternoon) and whether that slot is scheduled.
 */
class SchedulingListAdapter(
    val tips: () -> Unit,
    val itemClick: (scheduling: Scheduling, position: Int, isScheduling: Boolean) -> Unit
) : BaseBindingAdapter<List<Scheduling>, AdapterSchedulingListBinding>() {

    override fun convert(holder: BaseViewHolder, item: List<Scheduling>) {
        holder as BaseBindingHolder
        val list = item as List<Scheduling>

        val binding = holder.getBinding<AdapterSchedulingListBinding>()
        // Only the first row shows the label, so the tips entry appears once.
        binding.tvSchedulingLabel.isVisible = holder.layoutPosition == 0
        binding.tvSchedulingLabel.clickWithTrigger { tips() }

        // One column per item keeps a whole row on one line: the label cell plus 7 days gives 8
        // columns, and a last row with 2 days gives 3.
        binding.listView.layoutManager = GridLayoutManager(context, list.size)

        // A new inner adapter is built on every bind, so no inner state carries over between rows.
        val adapter = SchedulingAdapter()
        adapter.setList(list)
        binding.listView.adapter = adapter
    }

    inner class SchedulingAdapter : BaseBindingAdapter<Scheduling, AdapterSchedulingBinding>() {
        override fun convert(holder: BaseViewHolder, item: Scheduling) {
            holder as BaseBindingHolder

            val scheduling = item as Scheduling
            val binding = holder.getBinding<AdapterSchedulingBinding>()
            // The label cell has no date; it shows the three slot names in dark text on white,
            // with empty time and weekday.
            if (scheduling.isFirstTag) {
                binding.contentLayout.setBackgroundColor(
                    ColorResolver.getColor(
                        ContextHelper.getCurrentApplication(),
                        CodeR.color.white
                    )
                )
                binding.tvTime.setText("")
                binding.tvWeek.setText("")
                binding.tvMorning.setText("上午")
                binding.tvMorning.setTextColor(
                    ColorResolver.getColor(
                        ContextHelper.getCurrentApplication(),
                        R.color.color_333
                    )
                )
                binding.tvMorning.setBackgroundColor(
                    ColorResolver.getColor(
                        ContextHelper.getCurrentApplication(),
                        CodeR.color.white
                    )
                )
                binding.tvAfternoon.setText("下午")
                binding.tvAfternoon.setTextColor(
                    ColorResolver.getColor(
                        ContextHelper.getCurrentApplication(),
                        R.color.color_333
                    )
                )
                binding.tvAfternoon.setBackgroundColor(
                    ColorResolver.getColor(
                        ContextHelper.getCurrentApplication(),
                        CodeR.color.white
                    )
                )
                binding.tvNight.setText("晚上")
                binding.tvNight.setTextColor(
                    ColorResolver.getColor(
                        ContextHelper.getCurrentApplication(),
                        R.color.color_333
                    )
                )
                binding.tvNight.setBackgroundColor(
                    ColorResolver.getColor(
                        ContextHelper.getCurrentApplication(),
                        CodeR.color.white
                    )
                )
            } else {
                // scheduling_type is a comma-separated list of slot codes: "1,4" splits to
                // ["1","4"], marking morning and night but not afternoon. Matching is by whole
                // element, so "12" matches neither 1 nor 2.
                val originalArray = scheduling.scheduling_type.split(",")
                val isMorningScheduling = originalArray.contains("1")
                val isAfternoonScheduling = originalArray.contains("2")
                val isNightScheduling = originalArray.contains("4")
                binding.contentLayout.setBackgroundResource(R.drawable.shape_view_disable_18dp)
                TextViewUtils.setDateText(
                    binding.tvTime,
                    "MM/dd",
                    scheduling.scheduling_time,
                )
                TextViewUtils.setDateText(
                    binding.tvWeek,
                    "E",
                    scheduling.scheduling_time,
                )
                // 坐诊 marks a scheduled slot; unscheduled slots are left blank.
                binding.tvMorning.setText(if (isMorningScheduling) "坐诊" else "")
                binding.tvAfternoon.setText(if (isAfternoonScheduling) "坐诊" else "")
                binding.tvNight.setText(if (isNightScheduling) "坐诊" else "")

                // Only days after today (server-adjusted time) are clickable
                if (CommonUtils.isSameDay(
                        scheduling.scheduling_time * 1000,
                        (System.currentTimeMillis() / 1000 + CacheStamp.timestamp) * 1000,
                        TimeZone.getDefault()
                    ).not() && scheduling.scheduling_time * 1000 > (System.currentTimeMillis() / 1000 + CacheStamp.timestamp) * 1000
                ) {
                    // Reached only when the day is later than now and not on today's date, where
                    // now is device seconds plus CacheStamp.timestamp, both sides scaled to
                    // milliseconds. Scheduled slots get the white-background shape and unscheduled
                    // ones the disabled shape.
                    binding.tvMorning.setBackgroundResource(if (isMorningScheduling) R.drawable.shape_white_bg_18dp else R.drawable.shape_view_disable_18dp)
                    binding.tvAfternoon.setBackgroundResource(if (isAfternoonScheduling) R.drawable.shape_white_bg_18dp else R.drawable.shape_view_disable_18dp)
                    binding.tvNight.setBackgroundResource(if (isNightScheduling) R.drawable.shape_white_bg_18dp else R.drawable.shape_view_disable_18dp)
                    TextColorHelper.setTextColorRes(CodeR.color.white, binding.tvMorning)
                    TextColorHelper.setTextColorRes(CodeR.color.white, binding.tvAfternoon)
                    TextColorHelper.setTextColorRes(CodeR.color.white, binding.tvNight)
                    // Every slot gets a listener even when unscheduled; the flag passed along lets
                    // the receiver tell the two cases apart.
                    binding.tvMorning.clickWithTrigger(MorningClickListener(this@SchedulingListAdapter, scheduling, isMorningScheduling))
                    binding.tvAfternoon.clickWithTrigger(
                        AfternoonClickListener(
                            this@SchedulingListAdapter,
                            scheduling,
                            isAfternoonScheduling
                        )
                    )
                    binding.tvNight.clickWithTrigger(
                        SchedulingItemClick(
                            this@SchedulingListAdapter,
                            scheduling,
                            isNightScheduling
                        )
                    )
                } else {
                    // Today and past days get the same shape and grey text in all three slots, and
                    // no click listener is attached in this branch.
                    binding.tvMorning.setBackgroundResource(R.drawable.shape_btn_bg_18dp)
                    binding.tvAfternoon.setBackgroundResource(R.drawable.shape_btn_bg_18dp)
                    binding.tvNight.setBackgroundResource(R.drawable.shape_btn_bg_18dp)
                    TextColorHelper.setTextColorRes(R.color.color_999, binding.tvMorning)
                    TextColorHelper.setTextColorRes(R.color.color_999, binding.tvAfternoon)
                    TextColorHelper.setTextColorRes(R.color.color_999, binding.tvNight)
                }
            }
            // data here is the inner adapter's list, so the divider is hidden only after the row's
            // last cell.
            binding.lineView.isVisible = holder.layoutPosition != data.lastIndex
        }
    }
}
