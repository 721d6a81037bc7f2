/*
 * Binds one doctor's advice row in the list of DoctorAdviceSelectPopup: its text, a divider and
 * two throttled click targets. Tapping the text passes the advice to a DoctorAdviceClick built
 * with the popup. Tapping the edit view passes it to AddCommonUseClick with the popup's context.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.DoctorAdvice
import com.calriria.doctor.databinding.AdapterDoctorAdviceBinding
import app.util.setThrottleClick as bindClick

class AdviceItemBinder(
    val popup: DoctorAdviceSelectPopup,
    val popupContext: Context
) : QuickViewBindingItemBinder<DoctorAdvice, AdapterDoctorAdviceBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<AdapterDoctorAdviceBinding>,
        data: DoctorAdvice
    ) {
        holder.viewBinding.apply {
            titleText.text = data.content
            // The divider is hidden only on the row at the adapter's last index, so rows are
            // separated but nothing trails the final one; with three items, position 2 hides it.
            divider.visibility = if (holder.layoutPosition != adapter.data.lastIndex) View.VISIBLE else View.GONE
            titleText.bindClick(DoctorAdviceClick(popup, data))

            editText.bindClick(AddCommonUseClick(popupContext, data))
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterDoctorAdviceBinding {
        return AdapterDoctorAdviceBinding.inflate(layoutInflater, parent, false)
    }

}
