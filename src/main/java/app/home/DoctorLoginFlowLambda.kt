/*
 * Builds a coroutine Flow chain: the doctor record is fetched, the current chat session is logged
 * out, and then the assistant credentials from the record start an asynchronous login whose result
 * goes to ChatLoginCallback.
 */
package app.home

import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.User
import com.calriria.doctor.repository.AccountRepository
import com.calriria.doctor.ui.main.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/** 拉取医生信息，退出旧的环信账号后用助理账号重新登录。 */
class DoctorLoginFlowLambda(
    private val viewModel: HomeViewModel,
    private val doctorId: String,
) {
    private class LoginUserCollector(
        private val viewModel: HomeViewModel,
    ) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            // login returns at once; loading is hidden and the user is published only in the
            // callback.
            EMClient.getInstance().login(value.assInfo!!.con_username, value.assInfo.con_password, ChatLoginCallback(viewModel, value))
        }
    }

    private class UserFlowMapper(
        private val upstream: Flow<User>,
    ) : Flow<User> {
        override suspend fun collect(collector: FlowCollector<User>) {
            upstream.collect(UserFlowEmitter(collector))
        }

        private class UserFlowEmitter(
            private val downstream: FlowCollector<User>,
        ) : FlowCollector<User> {
            override suspend fun emit(value: User) {
                // Logout runs before forwarding, so the old session is closed before
                // LoginUserCollector logs in again; the following flowOn moves this step to IO.
                EMClient.getInstance().logout(true)
                downstream.emit(value)
            }
        }
    }

    suspend fun execute() {
        // Each catch sits before flowOn(Main), so its toast and hideLoading run on Main; a fetch
        // failure is caught by the first catch and ends the flow before logout.
        viewModel
            .launchFlow { viewModel.checkSuccess(AccountRepository.instance.getDoctorInfo(doctorId)) }
            .flowOn(Dispatchers.IO)
            .catch {
                viewModel.hideLoading()
                viewModel.showToast(it.message)
            }
            .flowOn(Dispatchers.Main)
            .let(::UserFlowMapper)
            .flowOn(Dispatchers.IO)
            .catch {
                viewModel.hideLoading()
                viewModel.showToast(it.message)
            }
            .flowOn(Dispatchers.Main)
            .collect(LoginUserCollector(viewModel))
    }
}
