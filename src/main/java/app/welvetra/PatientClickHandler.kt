/*
 * Turns a click on a TextView into a call of the binder's setUserShow with the patient captured at
 * bind time.
 */
package app.welvetra

import android.widget.TextView
import com.calriria.doctor.data.WelveTra

class PatientClickHandler(
    private val binder: WelveTraBinder,
    private val data: WelveTra.Patient
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        binder.setUserShow(data)
    }
}
