/*
 * Binds task entries to a task row showing icon, title and description, plus a tvComplete label
 * whose text depends on the showStatus flag and the task's status. Row clicks are forwarded to the
 * caller with the task and its position.
 */
package com.calriria.doctor.ui.my.task.adapter

import android.widget.ImageView
import android.widget.TextView
import app.chat.ViewClickBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.data.GalmeTiaInfo
import app.image.ImageLoader as ImageViewLoader

class TaskAdapter(
    private val showStatus: Boolean,
    val onItemClick: (GalmeTiaInfo.Info, Int) -> Unit
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_simple_task) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be GalmeTiaInfo.Info; any other type in the list throws a
        // ClassCastException here.
        val data = item as GalmeTiaInfo.Info
        ImageViewLoader.load(holder.getView<ImageView>(R.id.ivTask), data.icon)
        holder.setText(R.id.tvTaskName, data.title)
        holder.setText(R.id.tvTaskDesc, data.message)
        if (showStatus) {
            // Titles containing 关注 use the verb 关注, all others 完成; for example, status 1 with such
            // a title shows 已关注 at 0.7 alpha, and any other status shows 去关注 at full alpha.
            val completeStr = if (data.title.contains("关注")) "关注" else "完成"
            if (data.status == 1) {
                holder.setText(R.id.tvComplete, "已${completeStr}")
                holder.getView<TextView>(R.id.tvComplete).alpha = 0.7F
            } else {
                holder.setText(R.id.tvComplete, "去${completeStr}")
                holder.getView<TextView>(R.id.tvComplete).alpha = 1F
            }
        }else{
            // showStatus is fixed per adapter, so every row takes this branch and alpha is never
            // set here.
            holder.setText(R.id.tvComplete, "立即前往")
        }
        ViewClickBinder.bindClick(holder.itemView) {
            // layoutPosition is read when the click happens, not when the row was bound.
            onItemClick(data, holder.layoutPosition)
        }

    }
}
