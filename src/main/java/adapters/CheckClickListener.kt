/*
 * Routes a click by type. For type 0, owner is an ArticleAdapter and payload a Holder, and that
 * row is selected. Any other type removes the payload direction from the DirectionSelectActivity's
 * selected list, then redraws the tag flow, updates the binder's count and refreshes the
 * selection, in that order.
 */
package adapters

import android.view.View
import com.calriria.doctor.R
import com.calriria.doctor.data.Direction
import com.calriria.doctor.ui.auth.direct.DirectionSelectActivity
import com.calriria.doctor.ui.widget.adapter.Holder
import com.calriria.doctor.view.flowlayout.TagFlowLayout

class CheckClickListener(val owner:Any, val payload:Any, val type:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // layoutPosition is read at click time, so a recycled holder selects the row it
            // currently shows.
            0->(this.owner as ArticleAdapter).setSelectedPosition((this.payload as Holder).layoutPosition)
            else-> {
                val activity = this.owner as DirectionSelectActivity
                val bean = this.payload as Direction.DepartmentBean.DirectionBean
                activity.mSelectedDirectionList.remove(bean)
                activity.findViewById<TagFlowLayout>(R.id.mSelectedDirectionTagFlow).notifyDataChanged()
                activity.directionBinder.selectedCount = activity.mSelectedDirectionList.size
                activity.refreshSelection()
            }
        }
    }
}
