/*
 * Binds each Power item to a count cell that shows its count and title. Taps on the cell go
 * through ViewClickBinder to HomeCountItemClick, which receives the adapter, the item and the
 * binding.
 */
package com.calriria.doctor.ui.main.home.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.AdapterHomeCountBinding
import app.home.click.HomeCountItemClick
import app.chat.ViewClickBinder

class HomeCountAdapter(
    val clickListener: (power: Power) -> Unit
) : BaseBindingAdapter<Power, AdapterHomeCountBinding>() {

    override fun convert(holder: BaseViewHolder, item: Power) {
        holder as BaseBindingHolder
        item as Power
        val binding = holder.getBinding<AdapterHomeCountBinding>()
        binding.countText.text = item.count
        binding.totalText.text = item.title
        // The listener is rebound on every bind, so the handler always holds the item now shown at
        // this position.
        ViewClickBinder.bindClick(
            binding.countLayout,
            HomeCountItemClick(
                adapter = this,
                item = item,
                binding = binding
            )
        )

    }

}
