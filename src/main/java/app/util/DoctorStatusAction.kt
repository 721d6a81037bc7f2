/*
 * Runs the given action on the view only for a doctor whose status is 3. Any other status opens an
 * AuthStatusPopup built with the doctor's re_status, and a null doctor does nothing.
 */
package app.util

import android.view.View
import com.lxj.xpopup.XPopup
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.popup.AuthStatusPopup

class DoctorStatusAction(
    private val block: (View) -> Unit,
    private val view: View
): (Doctor?)->Unit {
    override fun invoke(doctor: Doctor?) {
        doctor?.let {
            if (doctor.status == 3) {
                block(view)
            } else {
                XPopup.Builder(view.context)
                    .asCustom(AuthStatusPopup(view.context, doctor.re_status)).show()
            }
        }

    }

}
