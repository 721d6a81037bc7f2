/*
 * Shows saved search queries as tappable chips and hands the tapped query to the click callback.
 */
package com.calriria.doctor.ui.book.search

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.databinding.AdapterBookHistoryBinding

/**
 * @description 搜索历史记录的适配器
 */
class BookHistoryAdapter(private val click: (query: String) -> Unit) : BaseBindingAdapter<Any, AdapterBookHistoryBinding>() {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val binderHolder = holder as BaseBindingHolder
        val query = item as String

        val binding = binderHolder.binding as AdapterBookHistoryBinding

        // 超过 6 个字符时截断显示
        binding.tvContent.text = if (query.length > 6) query.substring(0, 6) + "..." else query
        binding.tvContent.setOnClickListener{
            // Passes the full query, not the shortened label.
            click(query)
        }
    }
}
