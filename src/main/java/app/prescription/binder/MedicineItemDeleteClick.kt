package app.prescription.binder

import android.widget.ImageButton
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.MedicineSelectedAdapter

/**
 * Delete click passes the bound medicine item, unless it is null, to adapter.deleteListener.
 */
class MedicineItemDeleteClick(private val adapter: MedicineSelectedAdapter, private val item: Medicine.MedicineBean?) : (ImageButton) -> Unit{
    override fun invoke(it: ImageButton) {
        item?.let { adapter.deleteListener.invoke(it) }
    }
}
