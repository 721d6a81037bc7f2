/*
 * Binds one replacement candidate cell, showing its generic name, a check icon that follows
 * isOneKeyReplaceSelected, and a text colour chosen from its excluded and selected flags. Taps on
 * the cell go to a SubItemClickListener that is given the candidate, the cell binding, this
 * adapter and the holder. The constructor's checkListener is supplied by the parent row's binder.
 */
package com.calriria.doctor.ui.prescription.drug.edit.binder

import ac.ViewTextStyler
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.ReplaceItem
import com.calriria.doctor.databinding.BinderPopOneKeyReplaceItemSubBinding
import app.chat.ViewClickBinder
import oi.SubItemClickListener

@StabilityInferred(parameters = 0)
class DrugOneKeyReplaceSubBinder(val checkListener: ((position: Int) -> Unit)) : BaseBindingAdapter<ReplaceItem, BinderPopOneKeyReplaceItemSubBinding>() {

    override fun convert(holder: BaseViewHolder, item: ReplaceItem) {
        holder as BaseBindingAdapter.BaseBindingHolder
        item as ReplaceItem
        val binding = holder.binding as BinderPopOneKeyReplaceItemSubBinding
        binding.textView.text = item.generic_name
        // The icon follows only the selected flag, so an excluded candidate shows the unchecked
        // icon unless it is also marked selected.
        binding.ivCheck.setImageResource(if (item.isOneKeyReplaceSelected) R.drawable.pharmacist_ic_drug_item_checked else R.drawable.pharmacist_ic_drug_item_check_enable)
        // Text colour depends on whether the item is excluded, chosen or just available
        if (item.isOneKeyReplaceNotSelected) {
            // The excluded flag takes precedence: this colour is used even when
            // isOneKeyReplaceSelected is also true.
            ViewTextStyler.setTextColorRes(2131099847, binding.textView)
        } else {
            ViewTextStyler.setTextColorRes(if (item.isOneKeyReplaceSelected) 2131100562 else 2131099845, binding.textView)
        }
        ViewClickBinder.setClickListener(binding.contentLayout, SubItemClickListener(item, binding, this, holder))
    }
}
