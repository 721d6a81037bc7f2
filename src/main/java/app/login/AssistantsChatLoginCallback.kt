/*
 * Finishes an assistant login after the chat-server sign-in. On success it loads groups and
 * conversations, then on the main thread hides loading and publishes the stored user. On error it
 * hides loading and shows a fixed toast.
 */
package app.login

import app.startup.AppExecutors
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.User
import com.calriria.doctor.ui.account.login.AssistantsLoginViewModel
import log.Logger2

class AssistantsChatLoginCallback(
    private val viewModel: AssistantsLoginViewModel,
    private val user: User
) : EMCallBack {
    override fun onSuccess() {
        Logger2.log("登录聊天服务器成功!")
        // Groups and conversations are loaded before the main-thread block runs, so they are
        // loaded by the time directLoginResult receives the user.
        EMClient.getInstance().groupManager().loadAllGroups()
        EMClient.getInstance().chatManager().loadAllConversations()
        AppExecutors.runOnMain {
            viewModel.hideLoading()
            viewModel.directLoginResult.value = user
        }
    }

    override fun onError(code: Int, error: String?) {
        Logger2.log("登录聊天服务器失败! code = $code, error = $error")
        AppExecutors.runOnMain {
            viewModel.hideLoading()
            viewModel.showToast("环信登录异常")
        }
    }

    override fun onProgress(progress: Int, status: String?) {
    }
}
