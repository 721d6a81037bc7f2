/*
 * Runs when the app returns to the foreground. It reports the location in a coroutine only when
 * AppSession holds a token, resets the chat notifier and sets two stored counters to zero.
 * Finally, it posts a ForegroundTask to the main thread.
 */
package app.startup

import app.call.ChatManager
import app.config.AppSession
import app.push.ForegroundTask
import com.blankj.utilcode.util.SPUtils
import com.calriria.doctor.app.App
import com.calriria.doctor.repository.CommonRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import log.Logger2

class ForegroundHandler(val app: App) : () -> Unit {
    override fun invoke() {
        Logger2.info("到【前台】了。。。")
        if (AppSession.hasToken()) {
            GlobalScope.launch {
                CommonRepository.getInstance().reportLocation()
            }
        }
        ChatManager.notifier.reset()
        SPUtils.getInstance().put("CACHE_HX_COUNT", 0)//环信消息计数
        SPUtils.getInstance().put("CACHE_PUSH_COUNT", 0)//推送计数
        AppExecutors.runOnMain(ForegroundTask(app))

    }
}
