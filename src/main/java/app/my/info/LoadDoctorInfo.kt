/*
 * Fetches the doctor's authentication record through a suspend call to the API service and returns
 * the wrapped resource unchanged.
 */
package app.my.info

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.ui.my.info.PersonalInfoViewModel

class LoadDoctorInfo(private val viewModel: PersonalInfoViewModel) {
    suspend operator fun invoke(): IResource<AuthRsp> {
        // the repository is created lazily on first access
        viewModel.authRepository
        return ApiClient.service.getDoctorAuthentication()
    }
}
