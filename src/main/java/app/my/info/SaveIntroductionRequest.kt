/*
 * Sends one edit request whose JSON body holds only the introduction key with the given text, and
 * returns the wrapped result. The endpoint is the same one SaveGoodAtRequest uses with its own
 * key.
 */
package app.my.info

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.info.PersonalInfoViewModel

class SaveIntroductionRequest(
    private val viewModel: PersonalInfoViewModel,
    private val introduction: String,
) {
    suspend operator fun invoke(): IResource<Empty> {
        // the repository is created lazily on first access
        viewModel.myRepository
        return ApiClient.service
            .editDoctorAuthentication(convertJsonRequestBody("introduction" to introduction))
    }
}
