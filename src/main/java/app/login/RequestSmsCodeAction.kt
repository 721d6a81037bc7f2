/*
 * Asks the server to send an SMS code to the given phone with msg_type 10. The server's
 * IResource<Empty> is returned directly to the caller.
 */
package app.login

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.CommonRepository

class RequestSmsCodeAction(
    private val phone: String
) {
    suspend operator fun invoke(): IResource<Empty> {
        // 获取仓库实例
        CommonRepository.instance
        return ApiClient.service
            .sendMsg(convertJsonRequestBody(
                "phone" to phone,
                "msg_type" to 10
            ))
    }
}
