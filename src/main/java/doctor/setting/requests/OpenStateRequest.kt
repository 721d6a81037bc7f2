package doctor.setting.requests

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository

class OpenStateRequest(private val isOpen: Int) {
    suspend operator fun invoke(): IResource<Empty> {
        MyRepository.getInstance()
        // Sends the Int unchanged under the JSON key is_open and returns the IResource result.
        return ApiClient.apiService
            .setIsOpen(convertJsonRequestBody("is_open" to isOpen))
    }
}
