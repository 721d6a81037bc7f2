/*
 * Hides the leading add icon and passes the position one before the holder to onAddClick. For
 * example, the row at layoutPosition 3 passes 2.
 */
package app.fenmeren

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.ui.prescription.drug.edit.DrugSearchAdapter

class FrontAddClickHandler(private val ivAddFront: ImageView, private val holder: BaseViewHolder, private val adapter: DrugSearchAdapter) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        ivAddFront.setVisible(false)
        // Read at click time, so the offset applies to the row's current place.
        val position = holder.layoutPosition - 1
        adapter.onAddClick(position)
    }
}
