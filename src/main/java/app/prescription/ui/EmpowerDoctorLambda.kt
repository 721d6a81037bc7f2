/*
 * Sets empower to 1 on a non-null doctor and saves it through AppSession.updateDoctor; a null
 * argument is ignored.
 */
package app.prescription.ui

import com.calriria.doctor.data.Doctor
import app.config.AppSession

object EmpowerDoctorLambda : (Doctor?) -> Unit {

    override fun invoke(p1: Doctor?) {
        p1?.let {
            it.empower = 1
            AppSession.updateDoctor(it)
        }
    }
}
