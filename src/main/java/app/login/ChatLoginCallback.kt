/*
 * Finishes a password or code login after the chat-server sign-in. On success it loads groups and
 * conversations, then on the main thread hides loading and publishes the login data it was given
 * to userResult. On failure it hides loading and shows a fixed toast.
 */
package app.login

import app.startup.AppExecutors
import com.elrivia.code.net.Resource
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.User
import com.calriria.doctor.ui.account.login.LoginViewModel
import log.Logger2

/**
 * 环信聊天服务器登录回调实现
 */
class ChatLoginCallback(
    private val viewModel: LoginViewModel,
    private val loginResult: Resource<User>
) : EMCallBack {

    override fun onSuccess() {
        Logger2.log("登录聊天服务器成功!")
        EMClient.getInstance().groupManager().loadAllGroups()
        EMClient.getInstance().chatManager().loadAllConversations()
        AppExecutors.runOnMain {
            viewModel.hideLoading()
            // Only the data is published here; the Resource's code and message are not passed on.
            viewModel.userResult.value = loginResult.data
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
