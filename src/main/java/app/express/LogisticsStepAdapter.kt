/*
 * Binds each logistics step into one timeline row. The row's position decides whether it shows the
 * leading icon or a point, and whether a line continues below it. The step's content and time fill
 * the two text views.
 */
package app.express

import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Logistics
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_logistics.view.*

class LogisticsStepAdapter : LayoutInflatingAdapter<Logistics.LogisticsBean>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_logistics
    }

    override fun onBindViewHolder(holder: Holder, item: Logistics.LogisticsBean) {
        // Every branch sets visibility explicitly, because a reused row would otherwise keep what
        // its previous binding set.
        holder.containerView.apply {
            // The first step shows the icon, later steps show a plain point
            if (holder.layoutPosition == 0) {
                iv_item_express_icon.setVisible(true)
                view_item_express_point.setVisible(false)
            } else {
                iv_item_express_icon.setVisible(false)
                view_item_express_point.setVisible(true)
            }

            // The last step has no connecting line below it
            if (holder.layoutPosition == adapter.itemCount - 1)
                // With three steps, row 0 shows icon and line, row 1 shows point and line, and row
                // 2 shows only the point.
                view_item_express_line.setVisible(false)
            else
                view_item_express_line.setVisible(true)

            tv_item_express_action.text = item.content
            tv_item_express_action_time.text = item.time
        }
    }
}
