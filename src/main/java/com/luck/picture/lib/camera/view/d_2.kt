package com.luck.picture.lib.camera.view

import android.view.View
import app.account.forget.CodeResultHandler
import app.account.forget.HideLoadingCoroutine
import app.account.forget.SendCodeErrorHandler
import app.account.forget.VerifySmsCodeAction
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.forget.fragment.ForgetPasswordFirstFragment
import com.calriria.doctor.ui.auth.auth.AuthActivity
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.view.edittext.ClearEditText

/** Click listener shared by several screens; [a] selects the action performed on [b]. */
class d_2(val b: Any, val a: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any value other than 1 needs b to be an AuthFirstFragment.
        when (a) {
            1 -> {
                // 找回密码第一步：校验手机号和验证码，成功后由 stepTwoResult 进入下一步
                val fragment = b as ForgetPasswordFirstFragment
                val model = fragment.mViewModel
                val phone = fragment.requireView().findViewById<ClearEditText>(R.id.etPhone).text.toString()
                val smsCode = fragment.requireView().findViewById<ClearEditText>(R.id.etSmsCode).text.toString()
                model.launchOnlySuccess(
                    { VerifySmsCodeAction(phone, smsCode)() },
                    CodeResultHandler(model),
                    { SendCodeErrorHandler(model)(it) },
                    { HideLoadingCoroutine(model)() },
                    true,
                    false
                )
            }
            else -> {
                // 认证第一步：填好的资料写入请求后进入第二步
                val fragment = b as AuthFirstFragment
                fragment.buildAuthRequest()
                (fragment.requireActivity() as AuthActivity).showFragmentAt(1)
            }
        }
    }
}
