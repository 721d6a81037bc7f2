/*
 * Lists the assist materials of a template, showing each material's name and its formatted use
 * level directly followed by material_unit. Tapping the action button passes the item to
 * deleteListener.
 */
package com.calriria.doctor.ui.prescription.template.binder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.chat.ViewClickBinder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.databinding.AdapterTempAssistDrugSelectListBinding
import app.util.NumberFormatter

/**
 * 模板辅助材料列表适配器
 * 用于显示和管理辅助材料列表
 */
class TemplateAssistDrugListAdapter(
    private val deleteListener: (AssistDrug) -> Unit
) : BaseBindingAdapter<AssistDrug, AdapterTempAssistDrugSelectListBinding>() {
    
    /**
     * This method never changes the adapter's data, so removing the item and refreshing the list
     * is left to whoever supplies deleteListener.
     */
    override fun convert(holder: BaseViewHolder, item: AssistDrug) {
        val binding = (holder as BaseBindingHolder).binding as AdapterTempAssistDrugSelectListBinding
        
        // 设置辅助材料名称
        binding.firstTextView.text = item.material_name
        
        // 设置辅助材料剂量
        binding.secondTextView.text = "${NumberFormatter.format(item.item_use_level)}${item.material_unit}"
        
        // 设置删除点击事件
        ViewClickBinder.bindClick(binding.actionButton) { deleteListener(item) }
    }
}
