/*
 * Binds each BookCategory row of a category list: it shows the category name, and the row whose
 * layout position equals selectedPosition gets the white background and a visible selectedTag,
 * while every other row gets color_f7f8fa and a hidden tag. Tapping a row passes its category to
 * itemClick.
 */
package com.calriria.doctor.ui.book.stock.adapter

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.BookCategory
import com.calriria.doctor.databinding.AdapterBookCategoryBinding

import app.theme.ColorResolver
import app.context.ContextHelper

@StabilityInferred(parameters = 0)
class BookCategoryAdapter(val itemClick: (BookCategory) -> Unit) :
    BaseBindingAdapter<Any?, AdapterBookCategoryBinding>() {
    /**
     * Index of the highlighted row, the first row by default. Nothing in this class updates it, so
     * the caller must change it and rebind the affected rows, because colour and tag are only
     * worked out when a row is bound.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, data: Any?) {
        val bindingHolder = holder as BaseBindingHolder
        data as BookCategory
        val binding = bindingHolder.binding as AdapterBookCategoryBinding
        binding.textView.text = data.category_name
        val colorRes = if (bindingHolder.layoutPosition == selectedPosition) {
            R.color.white
        } else {
            R.color.color_f7f8fa
        }
        binding.containerLayout.setBackgroundColor(
            ColorResolver.getColor(
                ContextHelper.getApplication(), colorRes
            )
        )
        binding.selectedTag.visibility =
            if (selectedPosition == bindingHolder.layoutPosition) View.VISIBLE else View.GONE
        binding.containerLayout.setOnClickListener { itemClick(data) }
    }
}
