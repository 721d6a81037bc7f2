/*
 * Sends one edit request whose JSON body holds only the be_good_at key with the given text, and
 * returns the service's wrapped result. The endpoint is the same one SaveIntroductionRequest uses.
 */
package app.my.info

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.info.PersonalInfoViewModel

class SaveGoodAtRequest(
    private val viewModel: PersonalInfoViewModel,
    private val beGoodAt: String,
) {
    suspend operator fun invoke(): IResource<Empty> {
        // the repository is created lazily on first access
        viewModel.myRepository
        return ApiClient.service
            .editDoctorAuthentication(convertJsonRequestBody("be_good_at" to beGoodAt))
    }
}
