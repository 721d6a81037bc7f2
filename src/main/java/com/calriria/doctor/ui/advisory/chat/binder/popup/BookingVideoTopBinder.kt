/*
 * Binds each day row of the top part of the video booking popup. It shows day_str and reflects the
 * bean's isSelected on layoutItem and on the check icon. A tap on the day reports the row position
 * and the bean.
 */
package com.calriria.doctor.ui.advisory.chat.binder.popup

import app.util.setThrottleClick as setOnClick
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.BookingVideoTimeBean
import com.calriria.doctor.databinding.PopBookingVdTopBinding

class BookingVideoTopBinder(private val topItemListener: (position: Int, timeSlots: BookingVideoTimeBean.Item) -> Unit) :
    BaseBindingAdapter<BookingVideoTimeBean.Item, PopBookingVdTopBinding>() {
    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: BookingVideoTimeBean.Item) {
        val baseBindingHolder = holder
        val timeSlots = item
        val bd = baseBindingHolder.getBinding<PopBookingVdTopBinding>()
        bd.tvDay.text = timeSlots.day_str

        // This binder never changes isSelected itself, so the highlight moves only after the bean
        // is updated and the row is rebound.
        bd.layoutItem.isSelected = timeSlots.isSelected
        bd.ivCheck.setVisible(timeSlots.isSelected)

        bd.tvDay.setOnClick {
            topItemListener.invoke(baseBindingHolder.adapterPosition, timeSlots)
        }
    }
}
