/*
 * Click handler for a text button in a shared-prescription row. It forwards the bound item and the
 * row's current position to the adapter's shareListener.
 */
package app.prescription.share3

import android.widget.TextView

import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.share.list.binder.SharePrescriptionAdapter

class ShareItemActionOne(
    private val adapter: SharePrescriptionAdapter,
    private val item: PrescriptionReq,
    private val holder: BaseBindingAdapter.BaseBindingHolder,
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        // The position is read when the click happens, so it reflects the row's place in the list
        // at that moment.
        adapter.shareListener.invoke(item, holder.layoutPosition)
    }
}
