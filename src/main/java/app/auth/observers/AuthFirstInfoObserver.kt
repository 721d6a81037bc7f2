package app.auth.observers

import androidx.lifecycle.Observer
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment

/**
 * The saved certification record arrived (re-application): the form is filled from it.
 */
class AuthFirstInfoObserver(private val fragment: AuthFirstFragment) : Observer<AuthRsp.AuthInfo> {
    override fun onChanged(value: AuthRsp.AuthInfo) {
        fragment.mViewModel.authInfo = value
        fragment.fillUserInfo()
    }
}
