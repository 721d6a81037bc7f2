/*
 * Shows poster sub-categories as a single-selection list of text chips. The row whose layout
 * position equals selectedPosition gets the selected background and white text, and every other
 * row gets the plain background and grey text. Clicks go to a CategoryClickLambda built from the
 * adapter, holder and item.
 */
package com.calriria.doctor.ui.prescription.share.poster

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PosterSecondCategory
import com.calriria.doctor.databinding.AdapterPosterCategoryBinding
import poster.saving.CategoryClickLambda
import app.ui.imageupload.TextColorHelper
import app.util.setThrottleClick

class PosterCategoryAdapter(
    val clickListener:(PosterSecondCategory)->Unit
): BaseBindingAdapter<PosterSecondCategory, AdapterPosterCategoryBinding>(){

    /**
     * Index of the highlighted row, starting at the first. Assigning it does not redraw rows by
     * itself; only rows bound afterwards use the new value.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: PosterSecondCategory) {
        val adapterHolder = holder as BaseBindingAdapter.BaseBindingHolder
        val dataItem = item as PosterSecondCategory

        val binding: AdapterPosterCategoryBinding = adapterHolder.binding as AdapterPosterCategoryBinding
        binding.textView.text = dataItem.category_name

        // The comparison uses the position at bind time, so the highlight is only correct after
        // rows are rebound.
        val isSelected = selectedPosition == adapterHolder.layoutPosition

        binding.textView.setBackgroundResource(
            if (isSelected) R.drawable.adapter_recipe_select_third_category_bg_select
            else R.drawable.adapter_recipe_select_third_category_bg
        )

        TextColorHelper.setTextColorRes(
            if (isSelected) R.color.white
            else R.color._666666,
            binding.textView
        )

        // 设置点击事件
        binding.textView.setThrottleClick(CategoryClickLambda(this, adapterHolder, dataItem))
    }

}
