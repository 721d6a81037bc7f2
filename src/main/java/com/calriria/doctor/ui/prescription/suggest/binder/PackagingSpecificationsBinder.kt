/*
 * Renders each packaging specification as a selectable tab labelled with its packing_capacity, and
 * passes a tapped item to the listener given to the constructor. The highlight comes only from the
 * item's isSelected flag at bind time, so the list owner must update the flags and rebind for the
 * selection to move.
 */
package com.calriria.doctor.ui.prescription.suggest.binder

import app.chat.ViewClickBinder
import app.theme.ColorResolver as ResourceColors
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PackagingSpecification
import com.calriria.doctor.databinding.BinderPackagingSpecificationsBinding

class PackagingSpecificationsBinder(private val clickListener: (PackagingSpecification) -> Unit) :
    BaseBindingAdapter<PackagingSpecification, BinderPackagingSpecificationsBinding>() {
    override fun convert(holder: BaseBindingHolder, item: PackagingSpecification) {
        val binding = holder.binding as BinderPackagingSpecificationsBinding
        binding.tvOption.text = item.packing_capacity
        // Both branches set the text colour and the background because holders are reused. Without
        // the else branch, a view once bound as selected would keep white text on the filled tab
        // when it shows an unselected item.
        if (item.isSelected) {
            binding.tvOption.setTextColor(
                ResourceColors.getColor(
                    binding.tvOption.context,
                    R.color.white
                )
            )
            binding.tvOption.setBackgroundResource(R.drawable.ic_tab_001e80_bg)
        } else {
            binding.tvOption.setTextColor(
                ResourceColors.getColor(
                    binding.tvOption.context,
                    R.color.text_2
                )
            )
            binding.tvOption.setBackgroundResource(R.drawable.ic_tab_none_bg)
        }
        ViewClickBinder.bindClick(binding.tvOption) { clickListener(item) }
    }
}
