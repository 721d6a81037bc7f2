/*
 * LiveData observer that passes each emitted ointment bean to the activity so that it is added to
 * the selected ointments.
 */
package app.medicine

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class OintmentObserver(private val activity: MedicineAndHealthEditActivity) :
    Observer<Ointment.OintmentBean> {
    override fun onChanged(t: Ointment.OintmentBean) {
        activity.addSelectedOintment(t)
    }

}
