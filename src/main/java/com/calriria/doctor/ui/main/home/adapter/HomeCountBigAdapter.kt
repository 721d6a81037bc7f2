/*
 * Binds each Power into a card showing its count above its title, and hands taps on the card to
 * the clickListener passed in.
 */
package com.calriria.doctor.ui.main.home.adapter

import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.AdapterHomeCountBigBinding
import app.util.setThrottleClick as onClick

class HomeCountBigAdapter(val clickListener: (Power) -> Unit) : BaseBindingAdapter<Power, AdapterHomeCountBigBinding>() {
    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: Power) {
        val binder = holder.binding as AdapterHomeCountBigBinding
        binder.firstTextView.text = item.count
        binder.secondTextView.text = item.title
        // The handler is set again on every bind and captures the current item, so a recycled card
        // reports the item it now shows.
        binder.contentLayout.onClick { clickListener(item) }
    }
}
