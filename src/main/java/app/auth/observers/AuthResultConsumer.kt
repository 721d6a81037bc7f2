package app.auth.observers

import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.ui.auth.auth.AuthViewModel

/**
 * Hands the loaded certification record to the screens through authInfoResult.
 */
class AuthResultConsumer(private val viewModel: AuthViewModel) : (AuthRsp) -> Unit {
    override fun invoke(rsp: AuthRsp) {
        viewModel.authInfoResult.value = rsp.info
    }
}
