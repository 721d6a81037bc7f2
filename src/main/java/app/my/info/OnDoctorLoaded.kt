/*
 * Publishes a loaded authentication record by assigning it to the view model's authRspLive for its
 * observers.
 */
package app.my.info

import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.ui.my.info.PersonalInfoViewModel

class OnDoctorLoaded(private val viewModel: PersonalInfoViewModel) : (AuthRsp) -> Unit {
    override fun invoke(doctor: AuthRsp) {
        viewModel.authRspLive.value = doctor
    }
}
