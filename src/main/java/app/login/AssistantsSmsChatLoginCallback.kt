/*
 * Reports the result of a chat-server login, made through EMClient, to the assistant login view
 * model. On success it loads all groups and conversations, then hides loading and publishes the
 * user held in result. On failure it hides loading and shows a toast.
 */
package app.login

import com.elrivia.code.net.Resource
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.User
import com.calriria.doctor.ui.account.login.AssistantsLoginViewModel
import log.Logger2
import app.startup.AppExecutors

class AssistantsSmsChatLoginCallback(
    private val viewModel: AssistantsLoginViewModel,
    private val result: Resource<User>
) : EMCallBack {
    override fun onSuccess() {
        Logger2.log("登录聊天服务器成功!")
        EMClient.getInstance().groupManager().loadAllGroups()
        EMClient.getInstance().chatManager().loadAllConversations()
        // View-model updates are posted through AppExecutors.runOnMain, and only after groups and
        // conversations have been loaded.
        AppExecutors.runOnMain {
            viewModel.hideLoading()
            viewModel.userLoginResult.value = result.data
        }
    }

    override fun onError(code: Int, error: String?) {
        Logger2.log("登录聊天服务器失败! code = $code, error = $error")
        AppExecutors.runOnMain {
            viewModel.hideLoading()
            viewModel.showToast("环信登录异常")
        }
    }

    override fun onProgress(progress: Int, status: String?) {}
}
