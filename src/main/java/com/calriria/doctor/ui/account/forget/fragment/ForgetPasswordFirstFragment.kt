/*
 * First step of password recovery, where the user enters a phone number and an SMS code; the next
 * button is enabled only while both fields are non-empty. The send-code text and the next button
 * are handed to listener objects built with this fragment. The shared ForgetPasswordViewModel's
 * stepOneResult and stepTwoResult are observed through ForgetSendCodeObserver and
 * ForgetNextStepObserver.
 */
package com.calriria.doctor.ui.account.forget.fragment

import android.os.Bundle

import androidx.annotation.Keep

import com.elrivia.code.annotation.BindViewModel
import com.luck.picture.lib.camera.view.NextOrHomeClickListener
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.ui.account.forget.ForgetPasswordViewModel

import kotlinx.android.synthetic.main.layout_forget_password_step_1.*

import app.listener.ForgetActionClickListener

import listener.EditTextChangeListener

import app.account.forget2.ForgetNextStepObserver
import app.account.forget2.ForgetSendCodeObserver

import app.util4.ResendCodeTimer

/**
 * 找回密码第一步
 */
class ForgetPasswordFirstFragment : PageFragment(), EditTextChangeListener {

    @Keep
    @BindViewModel(model = ForgetPasswordViewModel::class)
    lateinit var mViewModel: ForgetPasswordViewModel
    /**
     * Public and never assigned in this class; onDestroy cancels it only when it is non-null.
     */
    var smsCountdown: ResendCodeTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_forget_password_step_1
    }

    override fun initData(savedInstanceState: Bundle?) {
        etPhone.setEditListener(this)
        etSmsCode.setEditListener(this)
        tvSendSmsCode.setOnClickListener(ForgetActionClickListener(this, 2))
        btnNext.setOnClickListener(NextOrHomeClickListener(this, 1))

        with(mViewModel) {
            // Observing with viewLifecycleOwner removes both observers when the fragment's view is
            // destroyed, so they never touch views that are gone.
            stepOneResult.observe(viewLifecycleOwner, ForgetSendCodeObserver(mViewModel, this@ForgetPasswordFirstFragment))
            stepTwoResult.observe(viewLifecycleOwner, ForgetNextStepObserver(this@ForgetPasswordFirstFragment))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        smsCountdown?.cancel()

        // The ?. calls tolerate the synthetic view lookups returning null once the view no longer
        // exists.
        etPhone?.detach()
        etSmsCode?.detach()
    }

    /**
     * The text argument is ignored and both fields are re-read, so an edit in either field
     * re-evaluates the button.
     */
    override fun onEditTextChanged(text: String) {
        btnNext.isEnabled = etPhone.text.toString().isNotEmpty() && etSmsCode.text.toString().isNotEmpty()
    }
}
