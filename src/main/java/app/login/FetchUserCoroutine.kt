/*
 * Requests an assistant login for the doctor id from the account repository and returns the User
 * that the view model's checkSuccess gives for the response.
 */
package app.login

import com.calriria.doctor.data.User
import com.calriria.doctor.repository.AccountRepository
import com.calriria.doctor.ui.account.login.AssistantsLoginViewModel

class FetchUserCoroutine(
    private val viewModel: AssistantsLoginViewModel,
    private val doctorId: String
) {

    suspend fun run(): User {
        val optVal = AccountRepository.instance.loginAssistant(doctorId)
        return viewModel.checkSuccess(optVal)
    }
}
