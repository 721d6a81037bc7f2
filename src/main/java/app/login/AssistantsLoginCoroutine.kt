/*
 * Runs the assistant login as a flow: the user fetch executes on the IO dispatcher, upstream
 * failures hide loading and show a toast, and each emitted user goes to LoginUserCollector.
 */
package app.login

import com.calriria.doctor.ui.account.login.AssistantsLoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class AssistantsLoginCoroutine(
    private val viewModel: AssistantsLoginViewModel,
    private val doctorId: String
) {

    suspend fun run() {
        viewModel.launchFlow { FetchUserCoroutine(viewModel, doctorId).run() }.flowOn(Dispatchers.IO).catch { e ->
            ShowLoginErrorCoroutine(viewModel).handle(e)
        }.collect(LoginUserCollector(viewModel))
    }
}
