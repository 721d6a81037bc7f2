/*
 * Publishes the info of each received AuthRsp to authInfoLiveData; because it assigns value
 * directly, it must run on the main thread.
 */
package ui.callbacks

import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.ui.auth.detail.AuthDetailViewModel

class AuthSuccessInfoUpdater(private val viewModel: AuthDetailViewModel) : (AuthRsp) -> Unit {
    override fun invoke(p1: AuthRsp) {
        viewModel.authInfoLiveData.value = p1.info
    }
}
