/*
 * Second step of changing the phone: the user types a new number and an SMS code sent to it, then
 * submits both to bind the number. Typing in either field re-checks the complete button. Clicks
 * pass the raw field values to the view model. The bind result and the submit state go to
 * observers, and each observer gets both the view model and this fragment.
 */
package com.calriria.doctor.ui.account.changePhone.fragment

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.ui.account.changePhone.ChangePhoneViewModel
import listener.EditTextChangeListener
import kotlinx.android.synthetic.main.fragment_change_phone_second.*
import app.ui.listener.ChangePhoneSecondObserver
import app.ui.listener.ChangeResultObserver
import phone.textLength
import app.util4.ResendCodeTimer

class ChangePhoneSecondFragment : PageFragment(), EditTextChangeListener {

    @BindViewModel(model = ChangePhoneViewModel::class)
    @Keep
    lateinit var mViewModel: ChangePhoneViewModel

    var countDownTimer: ResendCodeTimer? = null

    override fun onTextChanged(text: String) {
        // Both fields register this fragment as their listener, so a change in either one
        // re-evaluates the button, and both must be non-empty.
        btnComplete.isEnabled = etPhone.textLength() > 0 && etSmsCode.textLength() > 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        etPhone.setEditListener(this)
        etSmsCode.setEditListener(this)
        tvSendSmsCode.setOnClickListener {
            mViewModel.sendBindPhoneSms(etPhone.value())
        }
        btnComplete.setOnClickListener {
            mViewModel.bindPhone(
                etPhone.value(), etSmsCode.value()
            )
        }

        mViewModel.apply {
            // Inside apply, this refers to the view model, so the fragment is passed with the
            // qualified this@ label.
            bindPhoneResult.observe(viewLifecycleOwner, ChangePhoneSecondObserver(this, this@ChangePhoneSecondFragment))
            submitState.observe(viewLifecycleOwner, ChangeResultObserver(this, this@ChangePhoneSecondFragment))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        etPhone?.detach()
        etSmsCode?.detach()
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_phone_second
}
