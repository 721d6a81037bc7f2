/*
 * Forwards a click on a fee row to the binder's item callback, together with the row and its item.
 */
package app.popup.listeners

import android.view.View
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.ui.popup.PrescriptionFeeSelectPopup
import app.ui.selector.SelectorItem

class PrescriptionFeeClickListener(
    private val binder: PrescriptionFeeSelectPopup.PrescriptionFeeBinder,
    private val holder: BaseBindingAdapter.BaseBindingHolder,
    private val item: SelectorItem<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // layoutPosition is read when the click happens, not when the row was bound; a null
        // onItemClick makes the click do nothing.
        binder.onItemClick?.invoke(v, holder.layoutPosition, item)
    }
}
