package empower

import app.config.AppSession
import com.calriria.doctor.data.Doctor

/**
 * Whether the doctor has authorised converting herb doses to the new national standard
 * (Doctor.empower). Listeners get the session doctor when they register and again on [notifyChanged].
 */
class EmpowerState private constructor() {

    private val listeners = ArrayList<(Doctor?) -> Unit>()

    fun addListener(listener: (Doctor?) -> Unit) {
        listeners.add(listener)
        listener(AppSession.doctor)
    }

    fun removeListener(listener: (Doctor?) -> Unit) {
        listeners.remove(listener)
    }

    fun notifyChanged() {
        val doctor = AppSession.doctor
        ArrayList(listeners).forEach { it(doctor) }
    }

    companion object {
        val instance: EmpowerState by lazy { EmpowerState() }
    }
}
