package app.login

import app.startup.AppExecutors
import com.calriria.doctor.ui.account.login.LoginActivity
import com.mobile.auth.gatewayauth.TokenResultListener
import org.json.JSONObject

/**
 * Result of the carrier's one-tap login. A passed environment check (code 600024) asks for the
 * login token, which opens the carrier's page; a token (code 600000) logs in with it (type 4);
 * the page's own codes (600001 page shown, 700000-700005 page actions) need nothing here; any
 * other failure closes the page and leaves the other login modes.
 */
class AuthListener(private val activity: LoginActivity) : TokenResultListener {

    override fun onTokenSuccess(ret: String?) {
        val json = try {
            JSONObject(ret ?: return)
        } catch (e: Exception) {
            return
        }
        when (json.optString("code")) {
            "600024" -> AppExecutors.runOnMain {
                activity.mPhoneNumberAuthHelper?.getLoginToken(activity, 5000)
            }
            "600000" -> {
                val token = json.optString("token")
                AppExecutors.runOnMain {
                    activity.loginViewModel.login(type = 4, token = token)
                }
            }
        }
    }

    override fun onTokenFailed(ret: String?) {
        val json = try {
            JSONObject(ret ?: "")
        } catch (e: Exception) {
            JSONObject()
        }
        val code = json.optString("code")
        // The user left the page or picked "other login": nothing to report.
        if (code == "700000" || code == "700001") return
        AppExecutors.runOnMain {
            activity.mPhoneNumberAuthHelper?.quitLoginPage()
            activity.showToast(json.optString("msg").ifEmpty { "一键登录失败，请使用其他方式登录" })
        }
    }
}
