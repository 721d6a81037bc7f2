/*
 * Forwards a TextView click to the adapter's deleteListener with the bound ConsultMedical item and
 * the row's position.
 */
package patient.detail

import android.widget.TextView
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.ConsultMedical
import com.calriria.doctor.ui.patient.detail.ConsultMedicalAdapter

class ConsultMedicalItemClick(
    private val adapter: ConsultMedicalAdapter,
    private val item: ConsultMedical,
    private val holder: BaseBindingAdapter.BaseBindingHolder,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // layoutPosition is read at click time, not at bind time, so it reflects rows removed
        // since binding.
        adapter.deleteListener.invoke(item, holder.layoutPosition)
    }
}
