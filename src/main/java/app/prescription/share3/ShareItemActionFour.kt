/*
 * Click handler for a text button in a shared-prescription row. It forwards the bound item and the
 * row's current position to the adapter's againListener.
 */
package app.prescription.share3

import android.widget.TextView

import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.share.list.binder.SharePrescriptionAdapter

class ShareItemActionFour(
    private val adapter: SharePrescriptionAdapter,
    private val item: PrescriptionReq,
    private val holder: BaseBindingAdapter.BaseBindingHolder,
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        // layoutPosition is read at click time, not at bind time, so it follows later moves in the
        // list.
        adapter.againListener.invoke(item, holder.layoutPosition)
    }
}
