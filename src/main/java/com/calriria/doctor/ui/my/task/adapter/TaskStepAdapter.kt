/*
 * Shows each task as a numbered step with its icon, numbering by adapter position from 1 and
 * showing the success mark only when status is 1.
 */
package com.calriria.doctor.ui.my.task.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.data.GalmeTiaInfo
import app.image.ImageLoader as ImageViewLoader

class TaskStepAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_task_step) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as GalmeTiaInfo.Info
        ImageViewLoader.load(holder.getView<ImageView>(R.id.ivTask), data.icon)
        // Position 0 shows 任务1; the number follows list position, not task data.
        holder.setText(R.id.tvTaskIndex, "任务${holder.layoutPosition + 1}")
        holder.setVisible(R.id.ivSuccess, data.status == 1)
    }
}
