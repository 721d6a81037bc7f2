package scan

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.CodeInfo
import com.calriria.doctor.repository.MyRepository

/**
 * The parameter may be null and is still sent under the "parameter" key to getStoreStaffCode.
 */
object ScanCodeInfoRequest {

    //界面请求
    suspend operator fun invoke(parameter: String?): IResource<CodeInfo> {
        // the repository singleton is fetched before the request is sent
        MyRepository.instance
        return ApiClient.service.getQrCodeInfo(
            convertJsonRequestBody(
                "parameter" to parameter
            )
        )
    }
}
