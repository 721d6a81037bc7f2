package app.prescription.binder

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.MedicineSelectedAdapter

/**
 * Row click forwards the captured medicine item, unless it is null, to adapter.itemClickListener, read
 * at click time.
 */
class MedicineItemLayoutClick(private val adapter: MedicineSelectedAdapter, private val item: Medicine.MedicineBean?) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        item?.let { adapter.itemClickListener.invoke(it) }
    }
}
