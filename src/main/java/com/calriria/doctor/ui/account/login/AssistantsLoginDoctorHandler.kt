/*
 * Handles a chosen doctor binding by showing the loading state on the activity's view model, then
 * launching a login coroutine with that doctor's id.
 */
package com.calriria.doctor.ui.account.login

import com.calriria.doctor.data.BindDoctor

import app.login.AssistantsLoginCoroutine

class AssistantsLoginDoctorHandler(
    private val activity: AssistantsLoginActivity
) : Function1<BindDoctor, Unit> {
    override fun invoke(doctor: BindDoctor) {
        val model = activity.viewModel
        val doctorId = doctor.doctor_id
        model.showLoading(false)
        model.launchUI { AssistantsLoginCoroutine(model, doctorId).run() }
    }
}
