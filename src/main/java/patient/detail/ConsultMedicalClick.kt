/*
 * Forwards a TextView click to the adapter's editListener, passing the ConsultMedical item
 * captured when this handler was built.
 */
package patient.detail

import android.widget.TextView
import com.calriria.doctor.data.ConsultMedical
import com.calriria.doctor.ui.patient.detail.ConsultMedicalAdapter

class ConsultMedicalClick(
    private val adapter: ConsultMedicalAdapter,
    private val item: ConsultMedical,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        adapter.editListener.invoke(item)
    }
}
