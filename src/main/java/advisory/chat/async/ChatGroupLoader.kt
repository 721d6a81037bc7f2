/*
 * Posts the consult id and message count as a JSON body to the giveUserConsultMsgNum endpoint and
 * returns the suspending call's ChatGroup resource straight to the caller.
 */
package advisory.chat.async

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

object ChatGroupLoader {

    suspend fun load(
        viewModel: ChatViewModel,
        consultId: String,
        msgNum: Int
    ): IResource<ChatGroup> {
        return ApiClient.service.giveUserConsultMsgNum(
            convertJsonRequestBody("consult_id" to consultId, "msg_num" to msgNum)
        )
    }
}
