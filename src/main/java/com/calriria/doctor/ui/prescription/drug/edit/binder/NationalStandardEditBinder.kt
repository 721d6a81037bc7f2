/*
 * Binds editable rows where each drug's national standard level can be overridden, showing name,
 * use level, unit, price and the resulting national standard price. Each row's EditText gets a
 * PriceTextWatcher stored in the view tag, so that the next bind of the recycled view can detach
 * it first. A payload bind refreshes only the standard price text. NationalStandardDiffCallback
 * matches rows by drug_id and treats them as changed when the level or the price differs.
 */
package com.calriria.doctor.ui.prescription.drug.edit.binder

import ab.LongClickBlocker
import android.text.TextWatcher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.NationalStandardPopDataItem
import com.calriria.doctor.databinding.BinderNationalStandardEditBinding
import oi.PriceTextWatcher
import oi.SelectionActionCallback

@StabilityInferred(parameters = 0)
class NationalStandardEditBinder(val onChange: (item: NationalStandardPopDataItem, position: Int) -> Unit) : BaseBindingAdapter<NationalStandardPopDataItem, BinderNationalStandardEditBinding>() {

    override fun convert(holder: BaseViewHolder, item: NationalStandardPopDataItem) {
        holder as BaseBindingAdapter.BaseBindingHolder
        item as NationalStandardPopDataItem
        val binding = holder.binding as BinderNationalStandardEditBinding
        // Long press, text selection and the selection action mode are blocked or replaced, so
        // text in the field cannot be selected through a long press.
        binding.edit.apply {
            setOnLongClickListener(LongClickBlocker)
            isLongClickable = false
            setTextIsSelectable(false)
            customSelectionActionModeCallback = SelectionActionCallback()
        }
        // A recycled view still carries the watcher of its previous item
        if (binding.edit.tag is TextWatcher) {
            binding.edit.removeTextChangedListener(binding.edit.tag as TextWatcher)
            binding.edit.clearFocus()
        }
        binding.fifthTextView.text = item.generic_name
        binding.fourthTextView.text = item.item_use_level
        binding.thirdTextView.text = item.item_unit
        binding.sixthTextView.text = "￥" + item.price
        binding.edit.hint = item.first_national_standard_level
        // The hint always shows the first level. If both levels are "10", the field is blank and
        // the hint shows 10; if the level is "12", the field shows "12" with the cursor at
        // position 2.
        if (item.national_standard_level == item.first_national_standard_level) {
            binding.edit.setText("")
        } else {
            binding.edit.setText(item.national_standard_level)
            binding.edit.setSelection(item.national_standard_level.length)
        }

        binding.secondTextView.text = item.item_unit
        binding.firstTextView.text = "￥" + item.national_standard_price
        // The watcher is added only after setText, so filling the field above does not trigger it.
        val textWatcher = PriceTextWatcher(item, this, holder)
        binding.edit.addTextChangedListener(textWatcher)
        binding.edit.tag = textWatcher
    }

    override fun convert(holder: BaseViewHolder, item: NationalStandardPopDataItem, payloads: List<Any>) {
        holder as BaseBindingAdapter.BaseBindingHolder
        item as NationalStandardPopDataItem
        // With no payload, this override returns without touching any views.
        if (payloads.isEmpty()) {
            return
        }
        val binding = holder.binding as BinderNationalStandardEditBinding
        // Only the first payload is read, and it must be a NationalStandardPopDataItem. Its price
        // replaces the text, while the EditText keeps its content and cursor.
        val temp = payloads[0] as NationalStandardPopDataItem
        binding.firstTextView.text = "￥" + temp.national_standard_price
    }

    @StabilityInferred(parameters = 0)
    class NationalStandardDiffCallback: DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as NationalStandardPopDataItem
            newItem as NationalStandardPopDataItem
            // Identity rests on drug_id alone, so two rows with the same drug_id count as the same
            // item.
            return oldItem.drug_id == newItem.drug_id
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as NationalStandardPopDataItem
            newItem as NationalStandardPopDataItem
            // Name, use level, unit and base price are not compared, so changes to those fields
            // alone do not count as content changes.
            return oldItem.drug_id == newItem.drug_id &&
                    oldItem.national_standard_level == newItem.national_standard_level &&
                    oldItem.national_standard_price == newItem.national_standard_price
        }
    }
}
