/*
 * Binds each colour value to one row: the top divider takes the colour, the bottom divider shows
 * only under the first row, and taps on the content frame go to a PageStyleClickListener that
 * holds this adapter and the row's holder.
 */
package com.calriria.doctor.ui.book.adapter

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.pagestyle.PageStyleClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.databinding.AdapterPageStyleBinding

@StabilityInferred(parameters = 0)
class PageStyleAdapter : BaseBindingAdapter<Any?, AdapterPageStyleBinding>() {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
        // Items must be Numbers; toInt gives the ARGB colour, and any other type throws here.
        val color = (item as Number).toInt()
        with(bindingHolder.binding as AdapterPageStyleBinding) {
            dividerTop.setBackgroundColor(color)
            dividerBottom.visibility =
                if (bindingHolder.layoutPosition == 0) View.VISIBLE else View.GONE
            contentFrame.setOnClickListener(PageStyleClickListener(this@PageStyleAdapter, bindingHolder))
        }
    }

}
