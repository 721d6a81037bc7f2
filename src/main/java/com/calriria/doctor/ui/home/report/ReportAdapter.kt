/*
 * Binds the complaint-type rows, keeps a single selection and collects free text for the type "0"
 * row. A row tap, or focus on that row's text field, stores the row's layout position in
 * selectedPosition. It then refreshes every row so only one shows the selected icon, and calls the
 * listener that ReportActivity supplies. The type "0" row writes its trimmed text back into its
 * Report, where the activity reads it on submit.
 */
package com.calriria.doctor.ui.home.report

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.base.BaseBindingAdapter.BaseBindingHolder
import com.calriria.doctor.data.Report
import com.calriria.doctor.databinding.AdapterReportBinding
import app.util.setThrottleClick as click

class ReportAdapter(val clickListener: (Report, Int) -> Unit) : BaseBindingAdapter<Report, AdapterReportBinding>() {
    // 当前选中项的位置，-1 表示未选中
    var selectedPosition = -1

    override fun convert(holder: BaseBindingHolder, item: Report) {
        val data = item as Report
        val binding = holder.binding as AdapterReportBinding
        // position is captured at bind time and used by the click and focus handlers below.
        val position = holder.layoutPosition

        // 设置选项图标状态
        binding.imageView.setImageResource(
            if (selectedPosition == position) {
                2131231595
            } else {
                2131231596
            }
        )

        // 设置投诉类型标题
        binding.subtitleText.text = data.complaint_title

        // 设置点击事件
        click(binding.contentLayout) {
            // Example: tapping row 2 while row 0 is selected sets 2, and the full refresh rebinds
            // both rows with their icons swapped.
            selectedPosition = position
            notifyDataSetChanged()
            clickListener(data, position)
        }

        // 处理输入框可见性
        if (data.complaint_type_id == "0") {
            binding.tvReportDesc.visibility = View.GONE
            binding.etReportContent.visibility = View.VISIBLE
            (binding.etReportContent.tag as? TextWatcher)?.let {
                // A recycled view keeps its last watcher in the tag; removing it first stops that
                // old watcher from writing into a different Report.
                binding.etReportContent.removeTextChangedListener(it)
            }
            // The saved text is restored before the new watcher is added, so this setText does not
            // fire it.
            binding.etReportContent.setText(data.input_desc)

            // 添加文本变化监听，保存输入内容
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    data.input_desc = s?.toString()?.trim() ?: ""
                }
            }
            binding.etReportContent.addTextChangedListener(watcher)
            binding.etReportContent.tag = watcher

            // 如果是当前选中项，设置焦点并显示键盘
            if (selectedPosition == position) {
                binding.etReportContent.requestFocus()
                KeyboardUtils.showSoftInput()
            }

            // Focusing the input selects its row the same way a tap does. The selected row's own
            // focus request above comes during the list's layout, where a refresh throws.
            binding.etReportContent.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && selectedPosition != position) {
                    selectedPosition = position
                    clickListener(data, position)
                    notifyDataSetChanged()

                }
            }
        } else {
            // Other types show their fixed description and hide the text field.
            binding.tvReportDesc.visibility = View.VISIBLE
            binding.etReportContent.visibility = View.GONE
            binding.tvReportDesc.text = data.complaint_desc
        }

    }
}
