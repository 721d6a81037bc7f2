/*
 * Clears the local session after the server logout succeeds.
 */
package app.my

import app.config.AppSession
import com.calriria.doctor.data.Empty

/**
 * 退出登录成功处理
 *
 */
object OnLogoutSuccess : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        AppSession.clearSession()
    }
}
