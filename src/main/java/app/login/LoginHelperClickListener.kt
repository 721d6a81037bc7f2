package app.login

import android.view.View
import app.config.AppSession
import app.startup.AppExecutors
import app.util4.CommonUtils
import com.calriria.doctor.ui.account.login.LoginActivity

/**
 * "Login help": there is no session yet, so help is the platform's service line in the dialer.
 */
class LoginHelperClickListener(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AppSession.runWithConfig { config ->
            val phone = config?.platform_phone ?: return@runWithConfig
            AppExecutors.runOnMain {
                CommonUtils.callPhone(activity, phone)
            }
        }
    }
}
