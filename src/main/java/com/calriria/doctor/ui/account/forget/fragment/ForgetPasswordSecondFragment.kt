/*
 * Second password-recovery step, with two new-password fields and a confirm button that is enabled
 * only when both are non-empty. The shared ForgetPasswordViewModel's isSafe flag sets the maximum
 * length, the tips visibility and both hints. The confirm click goes to AuthActionClickListener,
 * and resetResult is observed through ResetPasswordObserver for the view's lifetime.
 */
package com.calriria.doctor.ui.account.forget.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.annotation.Keep

import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.ui.account.forget.ForgetPasswordViewModel

import kotlinx.android.synthetic.main.layout_forget_password_step_2.*

import app.listener.AuthActionClickListener

import listener.EditTextChangeListener

import app.account.forget2.ResetPasswordObserver

/**
 * 找回密码第二步
 */
class ForgetPasswordSecondFragment : PageFragment(), EditTextChangeListener {

    @Keep
    @BindViewModel(model = ForgetPasswordViewModel::class)
    lateinit var mViewModel: ForgetPasswordViewModel

    override fun getLayoutId(): Int {
        return R.layout.layout_forget_password_step_2
    }

    override fun initData(savedInstanceState: Bundle?) {
        // One filter array is shared by both fields, so both have the same cap: 15 characters when
        // isSafe is true and 10 otherwise. In non-safe mode an eleventh typed character is
        // dropped.
        val filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(if (mViewModel.isSafe) 15 else 10)
        )
        etNewPwdFirst.filters = filters
        etNewPwdSecond.filters = filters
        // GONE rather than INVISIBLE, so outside safe mode the tips take no layout space.
        tvSafePasswordTips.visibility = if (mViewModel.isSafe) View.VISIBLE else View.GONE

        etNewPwdFirst.hint = getString(if (mViewModel.isSafe) R.string.reset_password_first_hint else R.string.login_password_hint)
        etNewPwdSecond.hint = getString(if (mViewModel.isSafe) R.string.reset_password_second_hint else R.string.login_password_hint2)

        with(etNewPwdFirst) {
            setEditListener(this@ForgetPasswordSecondFragment)
        }
        with(etNewPwdSecond) {
            setEditListener(this@ForgetPasswordSecondFragment)
        }
        btnSure.setOnClickListener(AuthActionClickListener(this, 2))
        mViewModel.resetResult.observe(viewLifecycleOwner, ResetPasswordObserver(this))
    }

    /**
     * The text argument is unused; both fields are re-read on every edit, so clearing either one
     * disables the button again.
     */
    override fun onEditTextChanged(text: String) {
        btnSure.isEnabled = etNewPwdFirst.text.toString().isNotEmpty() && etNewPwdSecond.text.toString().isNotEmpty()
    }

    /**
     * Detaches the edit listeners from both fields; ?. skips a field whose synthetic lookup
     * returns null.
     */
    override fun onDestroy() {
        super.onDestroy()
        etNewPwdFirst?.detach()
        etNewPwdSecond?.detach()
    }
}
