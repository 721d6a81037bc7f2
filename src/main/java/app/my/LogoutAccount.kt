/*
 * Logs out of the chat client first, then asks the server to log out and returns the server's
 * response, which carries an empty payload.
 */
package app.my

import com.elrivia.code.net.IResource
import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.AccountRepository
import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient

/**
 * 退出账号
 *
 */
class LogoutAccount : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {

        EMClient.getInstance().logout(true)
        AccountRepository.getInstance()
        return ApiClient.service.logOut()
    }
}
