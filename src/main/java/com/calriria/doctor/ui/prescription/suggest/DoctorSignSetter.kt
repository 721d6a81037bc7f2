/*
 * A function object that copies an upload's path and picture into a doctor's signature fields.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.Doctor
import com.calriria.doctor.data.Upload

class DoctorSignSetter(private val upload: Upload) : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        // A null doctor skips both assignments.
        doctor?.doctor_sign_str = upload.path
        doctor?.doctor_sign = upload.pic
    }
}
