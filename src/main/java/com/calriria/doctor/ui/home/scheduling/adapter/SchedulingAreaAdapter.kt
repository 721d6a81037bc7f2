/*
 * Binds hospital areas as selectable tiles and highlights the tile whose area_id equals the areaId
 * given at construction. The highlighted tile gets a filled background and black text, and the
 * others get a gray stroke and gray text. Each tile's click goes to SchedulingAreaClickAction with
 * this adapter and the bound item.
 */
package com.calriria.doctor.ui.home.scheduling.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.SchedulingArea
import com.calriria.doctor.databinding.AdapterSchedulingAreaBinding
import app.chat.ViewClickBinder
import app.scheduling.binding.SchedulingAreaClickAction

class SchedulingAreaAdapter(private val areaId: String, val selectedListener: (SchedulingArea.SchedulingAreaBean) -> Unit) : BaseBindingAdapter<SchedulingArea.SchedulingAreaBean, AdapterSchedulingAreaBinding>() {
    override fun convert(holder: BaseViewHolder, item: SchedulingArea.SchedulingAreaBean) {
        val vh = holder as BaseBindingHolder
        val chatMsg = item as SchedulingArea.SchedulingAreaBean?
        val binding = vh.binding as AdapterSchedulingAreaBinding
        // Matching uses exact String equality, and areaId is fixed once the adapter is built.
        binding.areaLayout.setBackgroundResource(if((areaId == chatMsg!!.area_id)) R.drawable.shape_bg4 else R.drawable.shape_stroke_gray_4)
        binding.textView.setTextColor(if((areaId == chatMsg!!.area_id)) context.getResources().getColor(R.color.black) else context.getResources().getColor(R.color.item_bg_gray))
        binding.textView.setText(chatMsg!!.hospital)
        ViewClickBinder.bindClick(binding.areaLayout, SchedulingAreaClickAction(this, chatMsg))
    }
}
