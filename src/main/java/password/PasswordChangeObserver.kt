package password

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.changePwd.ChangePasswordActivity

/**
 * The password was changed: says so and closes the screen.
 */
class PasswordChangeObserver(private val activity: ChangePasswordActivity) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        activity.showToast("密码修改成功")
        activity.finish()
    }
}
