package com.calriria.doctor.ui.account.changePwd

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util4.RsaUtil
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.AccountRepository

/**
 * Carries no data. An emitted Empty only tells PasswordChangeObserver that the change finished.
 */
class ChangePasswordViewModel : AbsViewModel() {

    val changeResult = MutableLiveData<Empty>()

    /**
     * Checks the three fields, then sends the old and the new password, both RSA-encrypted with
     * the platform key (Base64 of the PEM text, like the password login and the reset).
     */
    fun changePwd(oldPwd: String, newPwd: String, newPwdAgain: String) {
        when {
            oldPwd.isEmpty() -> showToast("请输入原密码")
            newPwd.isEmpty() -> showToast("请输入新密码")
            newPwd != newPwdAgain -> showToast("两次输入的新密码不一致")
            else -> launchOnlySuccess({
                val key = checkSuccess(AccountRepository.instance.getPublicKey()).public_key
                val pem = String(Base64.decode(key, Base64.NO_WRAP), Charsets.UTF_8)
                val der = Base64.decode(RsaUtil.stripPemHeaders(pem), Base64.NO_WRAP)
                ApiClient.service.updatePassword(
                    convertJsonRequestBody(
                        "old_pwd" to RsaUtil.encryptString(oldPwd, der),
                        "pwd" to RsaUtil.encryptString(newPwd, der)
                    )
                )
            }, {
                changeResult.value = it
            }, {
                showToast(it.message ?: "")
            }, null, true, false)
        }
    }
}
