/*
 * Logs the user out from the settings screen: run shows loading and hands the view model's
 * handleException three steps. The first ends the chat login and calls the server's logout on the
 * IO dispatcher. The second receives a ResourceException and ignores it. The third disconnects the
 * online service if it is connected, clears the session and reopens the login screen.
 */
package app.permission.camera

import com.blankj.utilcode.util.ActivityUtils
import com.elrivia.code.extend.logD
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.utils.newIntentWithArg
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.calriria.doctor.repository.AccountRepository
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.my.setting.SettingViewModel
import com.sytenix.oskit.TOSClientKit
import com.sytenix.oslib.OnlineServiceClient
import com.sytenix.oslib.listener.OnlineDisconnectListener
import app.api.ApiClient
import app.config.AppSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingLogoutTask(private val model: SettingViewModel){
    suspend fun run(){
        model.showLoading(false)
        model.handleException( { SettingLogoutTask.ImLogoutTask().run() },
            { SettingLogoutTask.LogoutErrorHandler().run(it) }, { SettingLogoutTask.ServiceDisconnectAndLogin(model).run() })
    }

    class ImLogoutTask{
        suspend fun run(){
            // Chat and network logout run off the main thread.
            withContext(Dispatchers.IO){
                ChatLogoutCoroutine().run()
            }
        }

        class ChatLogoutCoroutine{
            suspend fun run(){
                // The callback discards every result, so chat logout errors are never reported and
                // the server logout is called without waiting for them.
                EMClient.getInstance().logout(true, EmptyLogoutCallback())
                AccountRepository.getInstance()
                ApiClient.api.logOut()
            }

            class EmptyLogoutCallback : EMCallBack{
                override fun onSuccess() {
                }

                override fun onError(code: Int, error: String?) {
                }

                override fun onProgress(progress: Int, status: String?) {
                }
            }
        }
    }

    class LogoutErrorHandler{
        suspend fun run(cause: ResourceException){
            return
        }
    }

    class ServiceDisconnectAndLogin(private val model: SettingViewModel){
        suspend fun run(){
            // Disconnect is only attempted while the online service is connected.
            if (OnlineServiceClient.isConnected()){
                // The outcome arrives later in the listener, and the steps below don't wait for
                // it.
                TOSClientKit.disConnect(false, DisconnectLogListener())
            }

            model.hideLoading()
            // The session is cleared before the login screen starts, so that screen opens with no
            // stored session.
            AppSession.clearSession()
            val activity = ActivityUtils.getTopActivity()
            val intent = newIntentWithArg()
            intent.setClass(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            ActivityUtils.finishAllActivities()
        }

        class DisconnectLogListener : OnlineDisconnectListener{
            override fun onSuccess() {
                "退出在线客服成功!".logD()
            }

            override fun onFailure(e: Exception) {
                "退出在线客服失败!".logD()
            }
        }
    }
}
