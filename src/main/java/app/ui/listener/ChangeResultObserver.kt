package app.ui.listener

import androidx.lifecycle.Observer
import app.config.AppSession
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.changePhone.ChangePhoneViewModel
import com.calriria.doctor.ui.account.changePhone.fragment.ChangePhoneSecondFragment

/**
 * The new phone is bound: the session's doctor takes the new number (PhoneSaveLambda), a toast
 * says so and the screen closes.
 */
class ChangeResultObserver(
    private val viewModel: ChangePhoneViewModel,
    private val fragment: ChangePhoneSecondFragment
) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        AppSession.runWithDoctor(PhoneSaveLambda(fragment))
        viewModel.showToast("手机号更换成功")
        fragment.activity?.finish()
    }
}
