/*
 * Marks a non-null doctor as empowered (empower = 1) and stores it in the session; null is
 * ignored.
 */
package app.fenmeren

import app.config.AppSession
import com.calriria.doctor.data.Doctor

object PermissionConstants : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        if (doctor != null) {
            doctor.empower = 1
            AppSession.setDoctor(doctor)
        }
    }
}
