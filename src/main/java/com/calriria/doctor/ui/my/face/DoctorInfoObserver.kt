/*
 * Marks the received doctor as real-name authenticated, then passes a FaceAuthDoctorBinder over
 * the activity's binding to AppSession.runWithDoctor.
 */
package com.calriria.doctor.ui.my.face

import app.config.AppSession
import com.calriria.doctor.data.Doctor
import face.FaceAuthDoctorBinder

class DoctorInfoObserver(private val activity: FaceAuthActivity) : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        // A null doctor skips the flag, but the binder still runs.
        doctor?.real_name_auth = 1
        activity.binding.run {
            AppSession.runWithDoctor(FaceAuthDoctorBinder(this, activity))
        }

    }
}
