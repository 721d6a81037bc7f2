/*
 * Passes the clicked view, the holder's adapter position read at click time and the bound Selected
 * item to the binder's clickHandler.
 */
package app.popup.listeners

import android.view.View
import com.calriria.doctor.ui.widget.adapter.Holder
import com.calriria.doctor.data.Selected
import com.calriria.doctor.ui.popup.InterrogationFeeSelectPopup

class InterrogationFeeItemClickListener(
    private val popupAdapter: InterrogationFeeSelectPopup.SelectedItemBinder<*>,
    private val holder: Holder,
    private val item: Selected<String>
) : View.OnClickListener {
    override fun onClick(view: View) {
        popupAdapter
            .clickHandler
            .invoke(view, holder.adapterPosition, item)
    }
}
