/*
 * Logs each emitted User into the Hyphenate chat client with the assistant's con_username and
 * con_password; a null assInfo throws at the !! before login starts.
 */
package app.login

import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.User
import com.calriria.doctor.ui.account.login.AssistantsLoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoginUserCollector(private val viewModel: AssistantsLoginViewModel) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        val info = value
        EMClient.getInstance().login(
            info.assInfo!!.con_username,
            info.assInfo.con_password,
            AssistantsChatLoginCallback(viewModel, info)
        )
    }
}
