/*
 * Drives a registration form and sets field limits and the password hint from the EXTRA_IS_SAFE
 * intent flag. It wires click handlers and observes the view model's results. Edit fields report
 * changes through EditTextChangeListener and the sex text view through TextWatcher. Both paths end
 * in updateSubmitButton, which recomputes whether submitting is allowed. Listeners added in
 * onInitData are removed in onDestroy, where the resend-code timer is also cancelled.
 */
package com.calriria.doctor.ui.account.register

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.annotation.Keep
import androidx.core.view.isVisible

import app.util.ActionClickListener as SubmitClickListener
import app.chat.ViewClickBinder
import app.util4.ResendCodeTimer

import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.adapter.SecondaryClickListener
import com.luck.picture.lib.adapter.ConfirmClickListener
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.SexSelectPopup

import kotlinx.android.synthetic.main.activity_register.*

import listener.EditTextChangeListener

import register.ActivityClickListener
import register.AgreementClickHandler
import register.FeedbackClickListener
import register.PopupClickListener
import register.RegisterObserver
import register.RegisterSuccessObserver

import text.limit.MaxLengthFilter

class RegisterActivity : PageActivity(),
    EditTextChangeListener, TextWatcher {

    @Keep
    @BindViewModel(model = RegisterViewModel::class)
    lateinit var mViewModel: RegisterViewModel

    var sexSelectPopup: SexSelectPopup? = null
    /**
     * Created on first use, so it binds to tvSendSmsCode only once the layout exists. onDestroy
     * creates it if nothing touched it earlier.
     */
    val smsCodeView by lazy { ResendCodeTimer(tvSendSmsCode) }
    var isSafePassword = false
    /**
     * -1 means no sex has been chosen, which keeps the submit button disabled.
     */
    var selectedSexIndex = -1
    var isAgreed = false

    override fun onDestroy() {
        super.onDestroy()
        smsCodeView.cancel()
        // Each listener registered in onInitData is removed here, mirroring its setup.
        etName?.detach()
        tvSex?.removeTextChangedListener(this)
        etPhone?.detach()
        etSmsCode?.detach()
        etPassword?.detach()
    }

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun createTitleLayout(): TitleLayout =
        CommonTitleLayout(this, "欢迎注册示例应用", null)

    override fun onInitData(savedInstanceState: Bundle?) {
        // A missing extras bundle and a missing key both yield false.
        isSafePassword = intent.extras?.getBoolean("EXTRA_IS_SAFE", false) ?: false
        tvSafePasswordTips.isVisible = isSafePassword
        etName.filters =
            arrayOf<InputFilter>(MaxLengthFilter(6, "姓名不能超过6个字"))
        // Safe mode raises the password cap from 10 to 15 characters and switches to the strict
        // hint.
        etPassword.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(if (isSafePassword) 15 else 10))
        etPassword.hint = getString(if (isSafePassword) R.string.passwordStrictHint else R.string.password_hint)
        etName.setEditListener(this)
        tvSex.addTextChangedListener(this)
        etPhone.setEditListener(this)
        etSmsCode.setEditListener(this)
        etPassword.setEditListener(this)
        ViewClickBinder.bindClick(vCheckInDesc, AgreementClickHandler(this))
        clSexSelect.setOnClickListener(ActivityClickListener(this, 0))
        tvSendSmsCode.setOnClickListener(PopupClickListener(this, 0))
        tvRegisterProtocol.setOnClickListener(ConfirmClickListener(this, 1))
        tvSecretProtocol.setOnClickListener(SecondaryClickListener(this, 1))
        btnRegister.setOnClickListener(SubmitClickListener(this, 1))
        agreeProtocolBox.setOnClickListener(FeedbackClickListener(this, 0))
        // Each observer gets both the view model and this activity and is tied to the activity's
        // lifecycle.
        mViewModel.emptyResult.observe(this, RegisterObserver(mViewModel, this))
        mViewModel.userResult.observe(this, RegisterSuccessObserver(mViewModel, this))
    }

    fun updateSubmitButton() {
        // Sex is checked by selectedSexIndex rather than by tvSex's text, so the TextWatcher path
        // gives the right result only if the index is set before tvSex changes.
        btnRegister.isEnabled =
            etName.text.toString().isNotEmpty() && selectedSexIndex != -1 &&
                    etPhone.text.toString().isNotEmpty() &&
                    etSmsCode.text.toString().isNotEmpty() &&
                    etPassword.text.toString().isNotEmpty()
    }

    override fun onEditTextChanged(text: String) {
        updateSubmitButton()
    }

    override fun beforeTextChanged(editable: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Only this TextWatcher callback reacts; the other two do nothing.
     */
    override fun afterTextChanged(editable: Editable?) {
        updateSubmitButton()
    }
}
