package app.prescription.binder

import android.widget.ImageButton
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.HealthSelectedAdapter

/**
 * Delete-button click passes the bound item, which may be null, to adapter.deleteListener.
 */
class HealthItemDeleteClick(private val adapter: HealthSelectedAdapter, private val item: Ointment.OintmentBean?) :
    (ImageButton) -> Unit {
    override fun invoke(it: ImageButton) {
        adapter.deleteListener.invoke(item)
    }
}
