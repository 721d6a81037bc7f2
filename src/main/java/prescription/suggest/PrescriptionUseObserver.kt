/*
 * Applies a chosen usage method: it calls d() on the age select popup when one exists, shows the
 * text in the usage field and stores it as prescriptionReq.use_method.
 */
package prescription.suggest

import android.widget.TextView
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class PrescriptionUseObserver(
    val activity: PrescriptionSuggestActivity,
) : Observer<String?> {
    override fun onChanged(t: String?) {
        activity.ageSelectPopupView?.apply {
            d()
        }
        activity.findViewById<TextView>(R.id.tvPrescriptionUse).apply {
            text = t
        }
        activity.prescriptionReq.apply {
            use_method = t!!
        }
    }
}
