/*
 * Binds each InquiryBean row to show a label for its sheet type, the sheet name in one of two
 * colors chosen by addObject, and a button that passes the row's bean to the callback given to the
 * constructor.
 */
package com.calriria.doctor.ui.inquiry.default_

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.databinding.BinderInquirySettingBinding
import app.chat.ViewClickBinder
import app.ui.imageupload.TextColorHelper

class InquiryDefaultAdapter(val onItemClick: (InquiryBean) -> Unit) : BaseBindingAdapter<InquiryBean, BinderInquirySettingBinding>() {
    override fun convert(holder: BaseViewHolder, item: InquiryBean) {
        holder as BaseBindingHolder
        item as InquiryBean
        val binding = holder.binding as BinderInquirySettingBinding
        // Only the type codes "1" to "4" get a label; any other value, including null, leaves the
        // text empty.
        binding.secondText.text = when (item.inquirySheetType) {
            "1" -> "成年男性 . 默认"
            "2" -> "成年女性 . 默认"
            "3" -> "男孩 . 默认"
            "4" -> "女孩 . 默认"
            else -> ""
        }
        binding.firstText.text = item.inquirySheetName
        //根据 addObject 设置标题颜色
        TextColorHelper.applyTextColor(if (item.addObject == 2) 2131100541 else 2131099839, binding.firstText)

        // The click hands over the bean bound in this call to convert.
        ViewClickBinder.bindClick(binding.button) {
            onItemClick.invoke(item)
        }
    }
}
