/*
 * Receives the chat-server login result for a user, logs it and, on the main thread, hides the
 * loading state and either shows an error toast or publishes the user.
 */
package app.home

import app.startup.AppExecutors
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.User
import com.calriria.doctor.ui.main.home.HomeViewModel
import log.Logger2

class ChatLoginCallback(
    private val viewModel: HomeViewModel,
    private val user: User,
) : EMCallBack {

    override fun onError(code: Int, error: String?) {
        Logger2.info("登录聊天服务器失败! code = $code, error = $error")
        AppExecutors.runOnMain {
            viewModel.hideLoading()
            viewModel.showToast("环信登录异常")
        }
    }

    override fun onSuccess() {
        Logger2.info("登录聊天服务器成功!")
        // Groups and conversations are loaded before userLiveData is set, so observers see the
        // user only after this loading.
        EMClient.getInstance().groupManager().loadAllGroups()
        EMClient.getInstance().chatManager().loadAllConversations()
        AppExecutors.runOnMain {
            viewModel.hideLoading()
            viewModel.userLiveData.value = user
        }
    }

    override fun onProgress(progress: Int, status: String?) {
    }
}
