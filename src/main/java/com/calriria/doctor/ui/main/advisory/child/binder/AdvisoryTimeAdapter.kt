/*
 * Puts each String item straight into the row's textView, so a row shows its item's text unchanged
 * and reacts to no taps.
 */
package com.calriria.doctor.ui.main.advisory.child.binder

import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.databinding.BinderAdvisoryTimeBinding

class AdvisoryTimeAdapter : BaseBindingAdapter<String, BinderAdvisoryTimeBinding>() {
    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val binder = holder.binding as BinderAdvisoryTimeBinding
        binder.textView.text = item
    }
}
