/*
 * Bottom popup inflated from pop_booking_video, with its height capped by getMaxHeight. n() binds
 * the layout, wires the call, cancel and confirm clicks, and sets up a horizontal top list and a
 * vertical bottom list. Each list's adapter gets a listener object that holds this popup.
 * ConfirmClickListener also receives this instance, so all of these can reach its public binding,
 * binders and selection fields.
 */
package com.calriria.doctor.ui.advisory.chat.popup

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.BookingVideoTimeBean
import com.calriria.doctor.databinding.PopBookingVideoBinding
import com.calriria.doctor.ui.advisory.chat.binder.popup.BookingVideoBottomBinder
import com.calriria.doctor.ui.advisory.chat.binder.popup.BookingVideoTopBinder

import bookingvideo.BottomTimeListener
import bookingvideo.ConfirmClickListener
import bookingvideo.TopTimeListener

import app.util.setThrottleClick as onClick

class BookingVideoPopView(
    context: Context,
    val callListener: () -> Unit,
    val choiceTimeListener: (String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_booking_video

    /**
     * Caps the popup at 70% of ScreenUtils.getScreenHeight(), truncated; for example 2000 gives 1400.
     */
    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * .7f).toInt()

    /**
     * These are assigned only in n(); reading binding, topBinder or bottomBinder before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopBookingVideoBinding
    lateinit var topBinder: BookingVideoTopBinder
    lateinit var bottomBinder: BookingVideoBottomBinder

    /**
     * n() leaves these at their start values of empty, null and false.
     */
    var selectedTime: String = ""
    var timeBean: BookingVideoTimeBean? = null
    var timeSelected: Boolean = false

    override fun n() {
        binding = PopBookingVideoBinding.bind(popupImplView)
        // callListener runs before d(), so the caller's callback fires first.
        binding.callLayout.onClick {
            callListener()
            d()
        }
        binding.cancelView.onClick {
            d()
        }

        binding.topRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            topBinder = BookingVideoTopBinder(TopTimeListener(this@BookingVideoPopView))
            adapter = topBinder
        }
        binding.bottomRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            bottomBinder = BookingVideoBottomBinder(BottomTimeListener(this@BookingVideoPopView, binding))
            adapter = bottomBinder
        }

        binding.confirmView.onClick(ConfirmClickListener(this))
    }
}
