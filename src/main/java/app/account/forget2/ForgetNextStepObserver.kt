/*
 * Handles the "next step" signal on the first forgot-password screen. It saves the phone number
 * typed in etPhone to the view model, then asks the host ForgetPasswordActivity to show step 1.
 */
package app.account.forget2

import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.forget.ForgetPasswordActivity
import com.calriria.doctor.ui.account.forget.fragment.ForgetPasswordFirstFragment
import com.calriria.doctor.view.edittext.ClearEditText

class ForgetNextStepObserver(
    private val fragment: ForgetPasswordFirstFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The value itself is unused; the cast only accepts null or Empty, and any other type
        // throws ClassCastException.
        t as Empty?
        fragment.mViewModel.phoneNumber =
            fragment.findView<ClearEditText>(R.id.etPhone)!!.text.toString()
        (fragment.requireActivity() as ForgetPasswordActivity).showStep(1)
    }
}
