package com.calriria.doctor.ui.main.home.adapter

import app.home.click.ToDoItemClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.BinderToDoListItemBinding
import app.util2.CallKitHelper
import app.chat.ViewClickBinder

class ToDoListAdapter(
    val clickListener: (power: Power) -> Unit
) : BaseBindingAdapter<Power, BinderToDoListItemBinding>() {

    override fun convert(holder: BaseViewHolder, item: Power) {
        holder as BaseBindingHolder
        item as Power
        val binding = holder.getBinding<BinderToDoListItemBinding>()
        binding.titleTextView.text = item.title
        // count goes through toString, so a null count would display as "null".
        binding.timeTextView.text = item.count.toString()
        CallKitHelper.loadImageWithDefaults( binding.ivIcon,item.icon,0,14)
        // Rebinding on every bind keeps the click handler tied to the row's current item.
        ViewClickBinder.bindClick(
            binding.contentLayout,
            ToDoItemClick(
                adapter = this,
                item = item,
                binding = binding
            )
        )

    }


}
