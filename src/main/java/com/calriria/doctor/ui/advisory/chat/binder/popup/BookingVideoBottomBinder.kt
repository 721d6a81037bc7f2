/*
 * Builds the bottom part of a video booking popup, where each row is one day split into morning,
 * afternoon and evening grids of time slots. For each day, convert creates three
 * BookingVideoBottomItemBinder adapters, and each one's click callback carries a fixed period
 * number from 1 to 3. A click goes first to refreshSelection, which rewrites isSelected on that
 * day's SubItem beans and refreshes all three grids. It then goes to subItemListener with the
 * position, the day's day_str and the SubItem. Selection is held only in those beans, which
 * convert reads to color each slot.
 */
package com.calriria.doctor.ui.advisory.chat.binder.popup

import androidx.recyclerview.widget.GridLayoutManager
import app.util.setThrottleClick as setOnClick
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.BookingVideoTimeBean
import com.calriria.doctor.databinding.PopBookingVdBottomBinding
import com.calriria.doctor.databinding.PopBookingVdBottomItemBinding
import textstyle.ViewTextStyler
import timetext.toTimeText

/**
 * subItemListener receives the index within the tapped period's own list, not within the whole
 * day.
 */
class BookingVideoBottomBinder(private val subItemListener: (position: Int, text: String, subItem: BookingVideoTimeBean.Item.SubItem) -> Unit) :
    BaseBindingAdapter<BookingVideoTimeBean.Item, PopBookingVdBottomBinding>() {

    companion object {

        /**
         * Marks the chosen sub item of one period as selected and clears the other periods.
         * viewType: 1 morning, 2 afternoon, 3 evening.
         */
        @JvmStatic
        private fun refreshSelection(
            adapter: BookingVideoBottomBinder,
            binding: PopBookingVdBottomBinding,
            selectedPosition: Int,
            selectedTimeSlot: BookingVideoTimeBean.Item,
            viewType: Int
        ) {
            // The adapters are read from the binding at click time. The safe calls skip any grid
            // that has no adapter, for example one whose period was empty on the first bind.
            val morningAdapter = binding.rvSw.adapter
            val afternoonAdapter = binding.rvXw.adapter
            val eveningAdapter = binding.rvWs.adapter

            when (viewType) {
                1 -> {
                    // Example: selectedPosition 2 with four morning slots sets them to false,
                    // false, true, false, and every afternoon and evening slot becomes false. A
                    // viewType outside 1 to 3 matches no branch and changes nothing.
                    selectedTimeSlot.morning.forEachIndexed { index, item ->
                        item.isSelected = selectedPosition == index
                    }
                    // notifyDataSetChanged rebinds every slot, so convert recolors each one from
                    // the new isSelected values.
                    morningAdapter?.notifyDataSetChanged()

                    selectedTimeSlot.afternoon.forEach { it.isSelected = false }
                    afternoonAdapter?.notifyDataSetChanged()

                    selectedTimeSlot.evening.forEach { it.isSelected = false }
                    eveningAdapter?.notifyDataSetChanged()
                }

                2 -> {
                    selectedTimeSlot.afternoon.forEachIndexed { index, item ->
                        item.isSelected = selectedPosition == index
                    }
                    afternoonAdapter?.notifyDataSetChanged()

                    selectedTimeSlot.morning.forEach { it.isSelected = false }
                    morningAdapter?.notifyDataSetChanged()

                    selectedTimeSlot.evening.forEach { it.isSelected = false }
                    eveningAdapter?.notifyDataSetChanged()
                }

                3 -> {
                    selectedTimeSlot.evening.forEachIndexed { index, item ->
                        item.isSelected = selectedPosition == index
                    }
                    eveningAdapter?.notifyDataSetChanged()

                    selectedTimeSlot.morning.forEach { it.isSelected = false }
                    morningAdapter?.notifyDataSetChanged()

                    selectedTimeSlot.afternoon.forEach { it.isSelected = false }
                    afternoonAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Adapter for one period's grid. Each cell shows minute through toTimeText, in white when
     * selected and in text_color_999 otherwise.
     */
    @Suppress("SpellCheckingInspection")
    class BookingVideoBottomItemBinder(private val subItemClickListener: (position: Int, subItem: BookingVideoTimeBean.Item.SubItem) -> Unit) :
        BaseBindingAdapter<BookingVideoTimeBean.Item.SubItem, PopBookingVdBottomItemBinding>() {

        override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: BookingVideoTimeBean.Item.SubItem) {
            val baseBindingHolder = holder
            val subItem = item
            val bd = baseBindingHolder.getBinding<PopBookingVdBottomItemBinding>()
            bd.tvTime.text = subItem.minute.toTimeText()
            ViewTextStyler.setTextColorRes(if (subItem.isSelected) R.color.white else R.color.text_color_999, bd.tvTime)
            bd.tvTime.setOnClick {
                // adapterPosition is read at click time, so it follows later moves. It is
                // RecyclerView.NO_POSITION (-1) while the holder has no position, and
                // refreshSelection then marks no slot in that period.
                subItemClickListener.invoke(baseBindingHolder.adapterPosition, subItem)
            }
        }

    }

    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: BookingVideoTimeBean.Item) {
        val baseBindingHolder = holder
        val timeSlots = item
        val bd = baseBindingHolder.getBinding<PopBookingVdBottomBinding>()

        // Each listener fixes its period number and captures this row's bd and timeSlots. It marks
        // the selection before reporting it.
        val morningRvItemSelectListener: (Int, BookingVideoTimeBean.Item.SubItem) -> Unit = { position, subItem ->
            refreshSelection(this, bd, position, timeSlots, 1)
            subItemListener.invoke(position, timeSlots.day_str, subItem)
        }
        val afternoonRvItemSelectListener: (Int, BookingVideoTimeBean.Item.SubItem) -> Unit = { position, subItem ->
            refreshSelection(this, bd, position, timeSlots, 2)
            subItemListener.invoke(position, timeSlots.day_str, subItem)
        }
        val eveningRvItemSelectListener: (Int, BookingVideoTimeBean.Item.SubItem) -> Unit = { position, subItem ->
            refreshSelection(this, bd, position, timeSlots, 3)
            subItemListener.invoke(position, timeSlots.day_str, subItem)
        }

        // New item adapters are made on every bind, so a recycled row never keeps callbacks or
        // beans from the day it showed before.
        val morningItemBinder = BookingVideoBottomItemBinder(morningRvItemSelectListener)
        val afternoonItemBinder = BookingVideoBottomItemBinder(afternoonRvItemSelectListener)
        val eveningItemBinder = BookingVideoBottomItemBinder(eveningRvItemSelectListener)

        // An empty period hides its group and leaves its RecyclerView untouched.
        if (timeSlots.morning.isNotEmpty()) {
            bd.groupSw.setVisible(true)
            bd.rvSw.apply {
                // Six slots per grid row: eight slots give one full row and a second row of two.
                layoutManager = GridLayoutManager(context, 6)
                adapter = morningItemBinder
            }
            morningItemBinder.C(timeSlots.morning)
        } else {
            bd.groupSw.setVisible(false)
        }

        if (timeSlots.afternoon.isNotEmpty()) {
            bd.groupXw.setVisible(true)
            bd.rvXw.apply {
                layoutManager = GridLayoutManager(context, 6)
                adapter = afternoonItemBinder
            }
            afternoonItemBinder.C(timeSlots.afternoon)
        } else {
            bd.groupXw.setVisible(false)
        }

        if (timeSlots.evening.isNotEmpty()) {
            bd.groupWs.setVisible(true)
            bd.rvWs.apply {
                layoutManager = GridLayoutManager(context, 6)
                adapter = eveningItemBinder
            }
            eveningItemBinder.C(timeSlots.evening)

        } else {
            bd.groupWs.setVisible(false)
        }
    }
}
