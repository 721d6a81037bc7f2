/*
 * Works as a click handler taking a TextView: it ignores the view and hands its fixed medicine
 * item to the binder's edit listener.
 */
package app.ui.medicine

import android.widget.TextView
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.suggest.binder.OpenMedicineBinder

class MedicineClickListener(private val binder: OpenMedicineBinder, private val item: Medicine.MedicineBean) : (TextView) -> Unit {

    override fun invoke(e: TextView) {
        binder.editListener.invoke(item)
    }
}
