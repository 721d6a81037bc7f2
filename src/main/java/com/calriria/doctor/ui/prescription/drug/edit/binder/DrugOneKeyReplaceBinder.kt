/*
 * Lists drugs that can be swapped in one step; each row holds a two-column grid of replacement
 * candidates, managed by its own DrugOneKeyReplaceSubBinder. Binding a row resets the candidates'
 * flags so the first is selected and none is excluded, then hands the list to the sub adapter.
 * Clicks on the row's first text and check icon go to listeners that receive this adapter, the row
 * binding, the drug and the sub adapter. toggleOneKeySelection flips a row between an all-excluded
 * state and a first-preselected state.
 */
package com.calriria.doctor.ui.prescription.drug.edit.binder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Drug
import com.calriria.doctor.databinding.BinderPopOneKeyReplaceItemBinding
import app.chat.ViewClickBinder
import oi.ReplaceCheckListener
import oi.ReplaceClickListener
import oi.SubBinderCheckListener

@StabilityInferred(parameters = 0)
class DrugOneKeyReplaceBinder : BaseBindingAdapter<Drug.DrugBean, BinderPopOneKeyReplaceItemBinding>() {

    /**
     * This is one flag for the whole adapter, not one per row; toggleOneKeySelection sets it from
     * whichever row was toggled last.
     */
    var allSelected = false

    override fun convert(holder: BaseViewHolder, item: Drug.DrugBean) {
        holder as BaseBindingAdapter.BaseBindingHolder
        item as Drug.DrugBean
        val binding = holder.binding as BinderPopOneKeyReplaceItemBinding
        binding.secondTextView.setText(item.generic_name + "替换为")
        // A fresh sub adapter is made on every bind, with a listener tied to this drug and this
        // row binding.
        val subBinder = DrugOneKeyReplaceSubBinder(SubBinderCheckListener(item, binding))
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = subBinder
        }
        // This runs on every bind, so any earlier choice among this row's candidates is replaced
        // by the default: index 0 selected, the rest unselected, none excluded.
        item.replace_list.forEachIndexed { index, replaceItem ->
            replaceItem.isOneKeyReplaceSelected = index == 0
            replaceItem.isOneKeyReplaceNotSelected = false
        }
        subBinder.C(item.replace_list)
        ViewClickBinder.setClickListener(binding.firstTextView, ReplaceClickListener(this, binding, item, subBinder))
        ViewClickBinder.setClickListener(binding.ivCheck, ReplaceCheckListener(this, binding, item, subBinder))
    }

    companion object {
        /** Sets [allSelected] to the opposite of this item's current state; when set, every replacement is deselected, otherwise the first one is preselected. */
        @JvmStatic
        fun toggleOneKeySelection(
            checkBinder: DrugOneKeyReplaceBinder,
            binding: BinderPopOneKeyReplaceItemBinding,
            item: Drug.DrugBean,
            subBinder: DrugOneKeyReplaceSubBinder
        ) {
            // Example with three candidates and none excluded: allSelected becomes true and all
            // three become excluded and unselected. Pressing again finds them excluded, so it sets
            // false and makes candidate 0 selected again.
            checkBinder.allSelected = item.replace_list.none { it.isOneKeyReplaceNotSelected }
            binding.ivCheck.setImageResource(if (checkBinder.allSelected) R.drawable.pharmacist_ic_drug_checked else R.drawable.pharmacist_ic_drug_check_enable)
            item.replace_list.forEachIndexed { index, value ->
                if (checkBinder.allSelected) {
                    value.isOneKeyReplaceSelected = false
                    value.isOneKeyReplaceNotSelected = true
                } else {
                    value.isOneKeyReplaceSelected = index == 0
                    value.isOneKeyReplaceNotSelected = false
                }
            }
            subBinder.C(item.replace_list)
        }
    }
}
