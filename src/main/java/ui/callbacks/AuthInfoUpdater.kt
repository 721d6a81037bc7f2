package ui.callbacks

import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.ui.auth.detail.AuthDetailViewModel

class AuthInfoUpdater(private val viewModel: AuthDetailViewModel) : (AuthRsp) -> Unit {
    override fun invoke(p1: AuthRsp) {
        // Same effect as AuthSuccessInfoUpdater: only p1.info reaches authInfoLiveData.
        viewModel.authInfoLiveData.value = p1.info
    }
}
