package scan

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository

/**
 * Sends the scanned parameter to joinStore as a JSON body with the single key "parameter".
 */
object ScanEmptyRequest {

    //界面请求
    suspend operator fun invoke(parameter: String): IResource<Empty> {
        // the repository singleton is fetched before the request is sent
        MyRepository.instance
        return ApiClient.service.bindClinicDoctor(
            convertJsonRequestBody(
                "parameter" to parameter
            )
        )
    }

}
