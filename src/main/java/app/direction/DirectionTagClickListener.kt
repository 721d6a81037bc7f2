/*
 * Toggles a direction's selection when its tag is tapped. It restyles the tapped view, flips
 * isSelected on the bean, adjusts the adapter's shared selectedCount and posts the bean on the
 * DIRECTION_ITEM_CLICK bus for observers. A selection past 20 only shows a toast and changes
 * nothing.
 */
package app.direction

import android.view.View
import android.widget.TextView
import app.chat.EventBus
import app.util4.ToastUtils2
import com.elrivia.code.R
import com.calriria.doctor.data.Direction
import com.calriria.doctor.view.flowlayout.TagFlowLayout

class DirectionTagClickListener(private val item: Direction.DepartmentBean,private val parent: DepartmentAdapter) : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View, position: Int): Boolean {
        val tvTag = view.findViewById<TextView>(R.id.tvTag)
        // The position indexes the same item.list that the row's DirectionTagAdapter was built
        // from.
        if (item.list[position].isSelected) { //选中变未选中
            parent.selectedCount--
            tvTag.setTextColor(view.resources.getColor(2131099842))
            tvTag.setBackgroundResource(2131230985)
            item.list[position].isSelected = false
            EventBus.get("DIRECTION_ITEM_CLICK").post(item.list[position])
        } else {
            // The check uses the count before incrementing: at 19 the tap goes through and the
            // count becomes 20, while at 20 it is refused.
            if (parent.selectedCount < 20) {
                parent.selectedCount++
                tvTag.setTextColor(view.resources.getColor(R.color.white))
                tvTag.setBackgroundResource(2131230987)
                item.list[position].isSelected = true
                EventBus.get("DIRECTION_ITEM_CLICK").post(item.list[position])
            } else {
                ToastUtils2.showToast("最多选择20个项目")
            }
        }
        return false
    }
}
