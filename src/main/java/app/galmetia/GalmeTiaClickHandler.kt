/*
 * Row click callback that passes its bound item and the holder's current layoutPosition to the
 * adapter's onItemClick. It does nothing when no handler is set.
 */
package app.galmetia

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.data.GalmeTiaInfo
import com.calriria.doctor.ui.my.task.adapter.TaskAdapter

/**
 * 作用：新手任务页面 - 单项点击闭包
 */
class GalmeTiaClickHandler(private val adapter: TaskAdapter, private val item: GalmeTiaInfo.Info, private val holder: BaseViewHolder) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.onItemClick?.invoke(item, holder.layoutPosition)
    }

}
