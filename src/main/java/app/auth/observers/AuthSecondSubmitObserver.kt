package app.auth.observers

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment
import com.calriria.doctor.ui.auth.auth.AuthViewModel

/**
 * The certification request was accepted: the platform reviews it now. Says so and closes the
 * certification screen.
 */
class AuthSecondSubmitObserver(
    private val viewModel: AuthViewModel,
    private val fragment: AuthSecondFragment
) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        viewModel.showToast("提交成功，请等待平台审核")
        fragment.activity?.finish()
    }
}
