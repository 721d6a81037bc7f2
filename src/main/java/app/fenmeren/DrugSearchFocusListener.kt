/*
 * Forwards a row's focus gains and losses to the adapter. It reads the holder's layout position at
 * event time, so a row that has moved reports its current index.
 */
package app.fenmeren

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.ui.prescription.drug.edit.DrugSearchAdapter

class DrugSearchFocusListener(
    private val adapter: DrugSearchAdapter,
    private val holder: BaseViewHolder
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        adapter.onItemFocusChanged(hasFocus, holder.layoutPosition)
    }
}
