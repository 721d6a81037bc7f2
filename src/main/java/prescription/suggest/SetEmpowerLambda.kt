/*
 * Sets empower to 1 on a non-null doctor and stores it in AppSession; a null doctor is ignored.
 */
package prescription.suggest

import app.config.AppSession
import com.calriria.doctor.data.Doctor

internal object SetEmpowerLambda : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        doctor?.let {
            it.empower = 1
            AppSession.setDoctor(it)
        }
    }
}
