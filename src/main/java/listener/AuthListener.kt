package listener

import app.startup.AppExecutors
import app.util4.ToastUtils2
import auth.ApiConfig
import log.Logger2

/**
 * Result of the face-liveness service's authorisation (AuthResponseHandler): a refusal is shown
 * to the doctor, whose liveness check then cannot start.
 */
class AuthListener private constructor() : ApiConfig.AuthCallback {

    companion object {
        @JvmField
        val instance = AuthListener()
    }

    override fun onAuthResult(success: Boolean, message: String) {
        Logger2.info("活体授权：$success $message")
        if (!success) {
            AppExecutors.runOnMain { ToastUtils2.showToast(message) }
        }
    }
}
