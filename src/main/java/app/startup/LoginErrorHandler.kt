/*
 * Handles a login error by logging it and showing it as a toast on the main thread. It then opens
 * LoginActivity with the text in EXTRA_LOGIN_USER_ERROR and finishes every activity.
 */
package app.startup

import android.content.Context
import android.content.Intent
import app.util4.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.calriria.doctor.ui.account.login.LoginActivity
import log.Logger2

object LoginErrorHandler : (Context, String) -> Unit {
    override fun invoke(context: Context, error: String) {
        Logger2.error("环信异常：${error}")
        AppExecutors.runOnMain {
            ToastUtils2.showToast(error)
        }
        //跳转到登录界面
        var intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK is required because the given context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("EXTRA_LOGIN_USER_ERROR", error)
        context.startActivity(intent)
        ActivityUtils.finishAllActivities()
    }
}
