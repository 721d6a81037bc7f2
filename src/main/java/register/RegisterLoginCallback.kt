/*
 * Chat-server login callback used after registration. On success it loads all groups and
 * conversations into the chat client, then, on the main thread, hides loading and publishes the
 * user held in the supplied result. On error the user is not published; loading is hidden and a
 * toast is shown instead.
 */
package register

import com.elrivia.code.net.Resource
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.User
import com.calriria.doctor.ui.account.register.RegisterViewModel
import log.Logger2
import app.startup.AppExecutors

class RegisterLoginCallback(
        private val viewModel: RegisterViewModel,
        private val result: Resource<User>) : EMCallBack {

    override fun onSuccess() {
        Logger2.log("登录聊天服务器成功!")
        EMClient.getInstance().groupManager().loadAllGroups()
        EMClient.getInstance().chatManager().loadAllConversations()
        AppExecutors.runOnMain {
            viewModel.hideLoading()
            viewModel.userResult.value = result.data
        }
    }

    override fun onError(code: Int, message: String?) {
        Logger2.log("登录聊天服务器失败!")
        AppExecutors.runOnMain {
            viewModel.hideLoading()
            viewModel.showToast("环信登录异常")
        }
    }

    override fun onProgress(progress: Int, status: String?) {

    }
}
