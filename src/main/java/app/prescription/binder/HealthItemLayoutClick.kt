package app.prescription.binder

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.HealthSelectedAdapter

/**
 * Row click forwards the item captured at construction, unless it is null, to
 * adapter.itemClickListener.
 */
class HealthItemLayoutClick(
    private val adapter: HealthSelectedAdapter,
    private val item: Ointment.OintmentBean?,
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        item?.let { adapter.itemClickListener.invoke(it) }
    }
}
