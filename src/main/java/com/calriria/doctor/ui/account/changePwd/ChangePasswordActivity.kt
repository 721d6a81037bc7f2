/*
 * Change-password screen with three fields: old password, new password and the new password again.
 * The confirm button is enabled only when all three are filled. The click passes the raw texts to
 * the view model, and its result goes to an observer. The app config sets the length cap for the
 * new password and the hint text before the listeners are attached.
 */
package com.calriria.doctor.ui.account.changePwd

import android.os.Bundle
import android.text.InputFilter
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import listener.EditTextChangeListener
import kotlinx.android.synthetic.main.activity_change_password.*
import password.PasswordChangeObserver
import app.config.AppSession

class ChangePasswordActivity : PageActivity(), EditTextChangeListener {
    @BindViewModel(model = ChangePasswordViewModel::class)
    @Keep
    lateinit var mViewModel: ChangePasswordViewModel

    /**
     * Set during init from the config; true only when level_three equals 1.
     */
    var isSafePassword = false

    override fun onTextChanged(text: String) {
        // Uses plain isNotEmpty, so a field that holds only spaces counts as filled.
        btnSure.isEnabled = etOldPwd.text.toString().isNotEmpty() &&
                etNewPwdFirst.text.toString().isNotEmpty() &&
                etNewPwdSecond.text.toString().isNotEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        etOldPwd?.detach()
        etNewPwdFirst?.detach()
        etNewPwdSecond?.detach()
    }


    override fun onInitData(savedInstanceState: Bundle?) {
        AppSession.runWithConfig { config ->
            isSafePassword = config?.level_three == 1
            // For example, a level_three of 1 gives a limit of 15 characters, and any other value
            // or a null config gives 10.
            val maxLength = if (isSafePassword) 15 else 10
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            // Both new-password fields share the same filter array, and the old-password field
            // gets no length filter here.
            etNewPwdFirst.filters = filters
            etNewPwdSecond.filters = filters
            tvSafePasswordTips.text = getString(if (isSafePassword) {
                R.string.user_safe_password_tips
            } else R.string.user_safe_password_tips_old)
        }

        etOldPwd.setEditListener(this)
        etNewPwdFirst.setEditListener(this)
        etNewPwdSecond.setEditListener(this)
        btnSure.setOnClickListener {
            mViewModel.changePwd(etOldPwd.text.toString(), etNewPwdFirst.text.toString(), etNewPwdSecond.text.toString())
        }
        mViewModel.changeResult.observe(this, PasswordChangeObserver(this))

    }

    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "修改密码")

}
