/*
 * Renders each mesh fineness option as a selectable tab showing mesh_num, with a tag marking
 * recommended options, and sends taps to the constructor's listener. Selection is read from
 * isSelected on each bind, so the list owner must change the flags and rebind to move the
 * highlight.
 */
package com.calriria.doctor.ui.prescription.suggest.binder

import app.chat.ViewClickBinder
import app.theme.ColorResolver as ResourceColors
import com.elrivia.code.extend.setInvisible
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.MeshNumList
import com.calriria.doctor.databinding.BinderPulvisCountBinding

/**
 * 细度
 */
class PulvisCountBinder(private val clickListener: (MeshNumList) -> Unit) :
    BaseBindingAdapter<MeshNumList, BinderPulvisCountBinding>() {
    override fun convert(holder: BaseBindingHolder, item: MeshNumList) {
        val binding = holder.binding as BinderPulvisCountBinding
        binding.tvOption.text = item.mesh_num
        if (item.isSelected) {
            binding.tvOption.setTextColor(
                ResourceColors.getColor(
                    binding.tvOption.context,
                    R.color.white
                )
            )
            binding.tvOption.setBackgroundResource(R.drawable.ic_tab_001e80_bg)
            // Selected text is drawn fake-bold through the view's paint. The else branch turns
            // this off again because the paint stays with the reused view.
            binding.tvOption.paint.isFakeBoldText = true
        } else {
            binding.tvOption.setTextColor(
                ResourceColors.getColor(
                    binding.tvOption.context,
                    R.color.text_2
                )
            )
            binding.tvOption.setBackgroundResource(R.drawable.ic_tab_none_bg)
            binding.tvOption.paint.isFakeBoldText = false
        }
        // Only is_recommend equal to 1 shows the tag. Any other value makes it INVISIBLE, which
        // hides it but keeps its layout space, so the row size does not depend on the flag.
        binding.tvTag.visibility = if (item.is_recommend == 1) android.view.View.VISIBLE else android.view.View.INVISIBLE
        // Taps are taken on containerLayout rather than on tvOption as in the packaging binder.
        ViewClickBinder.bindClick(binding.containerLayout) { clickListener(item) }
    }
}
