/*
 * Shows the signed-in doctor's phone and collects an SMS code for it, as the first step of
 * changing the phone number. Typing in the code field sets whether the next button is enabled. The
 * two clicks go to the view model to send the SMS and to verify the code. The view model's two
 * LiveData results go to observer objects tied to the view's lifecycle.
 */
package com.calriria.doctor.ui.account.changePhone.fragment

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.ui.account.changePhone.ChangePhoneViewModel
import listener.EditTextChangeListener
import kotlinx.android.synthetic.main.fragment_change_phone_first.*
import app.ui.listener.ChangePhoneFirstNavObserver
import app.ui.listener.ChangePhoneFirstObserver
import phone.textLength
import app.config.AppSession
import app.util4.ResendCodeTimer

class ChangePhoneFirstFragment : PageFragment(), EditTextChangeListener {

    @BindViewModel(model = ChangePhoneViewModel::class)
    @Keep
    lateinit var mViewModel: ChangePhoneViewModel

    var countDownTimer: ResendCodeTimer? = null

    override fun onTextChanged(text: String) {
        // Any non-empty code enables the button, and no length or format is checked here.
        btnNext.isEnabled = etSmsCode.textLength() > 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the doctor is null, the label's text is set to null and the label shows empty.
        AppSession.runWithDoctor { tvPhone.text = it?.phone }
        etSmsCode.setEditListener(this)
        tvSendSmsCode.setOnClickListener {
            mViewModel.sendPhoneResetSms()
        }
        btnNext.setOnClickListener {
            mViewModel.verifyCode(etSmsCode.value())
        }
        mViewModel.changePhoneResult.observe(viewLifecycleOwner, ChangePhoneFirstObserver(this))
        mViewModel.sendCodeState.observe(viewLifecycleOwner, ChangePhoneFirstNavObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        etSmsCode?.detach()
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_phone_first

}
