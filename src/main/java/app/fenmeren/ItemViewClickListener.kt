/*
 * Forwards clicks to the adapter with the TextView and position captured at construction, not the
 * view that was clicked.
 */
package app.fenmeren

import android.view.View
import android.widget.TextView
import com.calriria.doctor.ui.prescription.drug.edit.DrugSearchAdapter

class ItemViewClickListener(
    private val adapter: DrugSearchAdapter,
    private val view: TextView,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) = adapter.onItemTextClick(this.view, position)
}
