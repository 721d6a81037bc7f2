/*
 * Binds each Ointment.OintmentBean row: name, spec, "X" followed by the use level and unit, and an
 * optional requirement. It marks rows whose use level is above stock and sends taps on the edit
 * text to editListener with the row's item.
 */
package com.calriria.doctor.ui.prescription.suggest.binder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.databinding.BinderOpenHealthBinding
import app.theme.applyColor
import app.util.setTextOrHide
import app.util.setThrottleClick as click

class OpenHealthBinder(
    val editListener: (Ointment.OintmentBean) -> Unit
) : BaseBindingAdapter<Ointment.OintmentBean, BinderOpenHealthBinding>() {

    override fun convert(holder: BaseViewHolder, item: Ointment.OintmentBean) {
        val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
        val itemData = item as Ointment.OintmentBean
        val itemBinder = bindingHolder.binding as BinderOpenHealthBinding
        itemBinder.textView3.text = itemData.oil_name
        itemBinder.textView5.text = itemData.oil_spec
        // For example, use level 2 and unit "box" show "X2box".
        itemBinder.textView4.text = "X${itemData.item_use_level}${itemData.oil_unit}"
        itemBinder.tvRequirement.setTextOrHide(itemData.requirement)
        // Only a use level strictly above stock counts as short, so equal values count as enough.
        // The else branch restores the normal colours and hides the tag, because a reused holder
        // may still carry red text.
        if (itemData.item_use_level > itemData.stock) {
            itemBinder.noDrugTag.visibility = View.VISIBLE
            applyColor(R.color.color_de0e0e, itemBinder.textView3)
            applyColor(R.color.color_de0e0e, itemBinder.textView5)
        } else {
            itemBinder.noDrugTag.visibility = View.GONE
            applyColor(R.color.color_00, itemBinder.textView3)
            applyColor(R.color.color_999999, itemBinder.textView5)
        }
        // The edit tap is registered through setThrottleClick, and a new listener is set on every
        // bind for the current item.
        itemBinder.textView2.click {
            editListener(itemData)
        }
    }
}
