/*
 * Clears the local session when the server logout fails, so the user still ends up signed out
 * locally.
 */
package app.my

import app.config.AppSession
import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

/**
 * 退出登录失败处理
 *
 */
class OnLogoutError : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        AppSession.clearSession()
    }
}
