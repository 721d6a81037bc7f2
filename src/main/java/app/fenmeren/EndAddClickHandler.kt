/*
 * Hides the trailing add icon and passes the holder's current layout position to the adapter's
 * onAddClick.
 */
package app.fenmeren

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.ui.prescription.drug.edit.DrugSearchAdapter

class EndAddClickHandler(private val ivAddEnd: ImageView, private val holder: BaseViewHolder, private val adapter: DrugSearchAdapter) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        ivAddEnd.setVisible(false)
        // Read at click time, not bind time, so the position stays correct after rows move.
        val position = holder.layoutPosition
        adapter.onAddClick(position)
    }
}
