/*
 * Hands the block the doctor captured at construction.
 */
package app.config

import com.calriria.doctor.data.Doctor

class DoctorBlockRunner(private val block: (Doctor?) -> Unit, private val doctor: Doctor?) :
    () -> Unit {
    override fun invoke() {
        block(doctor)
    }
}
