package app.prescription.binder

import android.widget.ImageButton
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.HealthSelectedAdapter

/**
 * Delete-button click passes the bound item, unless it is null, to adapter.deleteListener.
 */
class HealthItemDeleteClick(private val adapter: HealthSelectedAdapter, private val item: Ointment.OintmentBean?) :
    (ImageButton) -> Unit {
    override fun invoke(it: ImageButton) {
        item?.let { adapter.deleteListener.invoke(it) }
    }
}
