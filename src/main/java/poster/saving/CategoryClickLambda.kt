/*
 * Handles a tap on a category label. If the tapped row is already the selected one, nothing
 * happens. Otherwise the adapter's listener gets this category, the row becomes the selected
 * position, and every row is redrawn.
 */
package poster.saving

import android.widget.TextView
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PosterSecondCategory
import com.calriria.doctor.ui.prescription.share.poster.PosterCategoryAdapter

class CategoryClickLambda(
    private val adapter: PosterCategoryAdapter,
    private val holder: BaseBindingAdapter.BaseBindingHolder,
    private val categories: PosterSecondCategory
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        if (adapter.selectedPosition == holder.layoutPosition) {
            return
        }
        adapter.clickListener.invoke(categories)
        adapter.selectedPosition = holder.layoutPosition
        // The full refresh lets both the previously selected row and the new one redraw their
        // highlight state.
        adapter.notifyDataSetChanged()
    }
}
