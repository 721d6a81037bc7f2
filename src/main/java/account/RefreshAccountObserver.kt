package account

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.my.account.AccountActivity

/**
 * REFRESH_ACCOUNT_INFO (after a withdrawal or a bank card change): reloads the account quietly.
 */
class RefreshAccountObserver(private val activity: AccountActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.mViewModel.loadAccount(false)
    }
}
