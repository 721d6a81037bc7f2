/*
 * Handles a loaded dosage list. When a dosage popup is stored on the activity, it calls s() on it
 * and gives it the list; otherwise the result is ignored.
 */
package app.prescription.preview

import androidx.lifecycle.Observer
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity

class DosAgeListObserver(private val activity: PrescriptionPreviewActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val it = t as GetDosAgeCheck
        activity.run {
            if (_checkDosAgePopup != null) {
                _checkDosAgePopup!!.s()
                _checkDosAgePopup!!.setBottomList(it)
            }
        }
    }
}
