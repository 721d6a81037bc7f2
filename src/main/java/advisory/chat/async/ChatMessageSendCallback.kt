/*
 * Callback for a Hyphenate operation on one message. On success, it removes that message from the
 * chat list and tells the server to recall the consultation's message. On error, it shows a toast.
 */
package advisory.chat.async

import app.api.ApiClient
import app.startup.AppExecutors
import com.elrivia.code.extend.convertJsonRequestBody
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.repository.ChatRepository
import com.calriria.doctor.ui.advisory.chat.ChatActivity

internal class ChatMessageSendCallback(
    val activity: ChatActivity,
    val message: EMMessage,
) : EMCallBack {

    override fun onSuccess() {
        // Adapter and toast work touch the UI, so this work is posted to the main thread.
        AppExecutors.runOnMain {
            activity.chatAdapter.remove(message)
            val model = activity.viewModel
            // consultId is read when the callback fires, so any ID set by ConsultIdObserver before
            // then is used.
            val consultId = activity.consultId
            // The loading indicator is shown and the Empty result is discarded. An error with no
            // message produces an empty toast.
            model.launchOnlySuccess(
                block = {
                    ChatRepository.instance
                    ApiClient.service.recallConsultMsg(convertJsonRequestBody("consult_id" to consultId))
                },
                success = EmptyResultConsumer,
                error = { e -> model.showToast(e.message ?: "") },
                isShowLoading = true,
            )
        }
    }

    override fun onProgress(progress: Int, status: String?) {}

    override fun onError(code: Int, error: String?) {
        AppExecutors.runOnMain {
            // Code 504 gets the fixed "over 2 minutes, cannot recall" text; any other code shows
            // the SDK's own error string.
            if (code == 504) {
                activity.showToast("消息超过2分钟，无法撤回")
            } else {
                activity.showToast(error)
            }
        }
    }
}
