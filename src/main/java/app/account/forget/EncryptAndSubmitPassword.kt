/*
 * Fetches the server's public key, caches it on disk, RSA-encrypts the password with it and
 * submits the result with the view model's phone number. Errors from either request appear as
 * toasts, and a successful reset lands in resetResult.
 */
package app.account.forget

import android.util.Base64
import app.api.ApiClient
import app.util4.RsaUtil
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.repository.AccountRepository
import com.calriria.doctor.ui.account.forget.ForgetPasswordViewModel
import kotlinx.coroutines.flow.catch

class EncryptAndSubmitPassword(private val model: ForgetPasswordViewModel, private val pwd: String) {

    /**
     * 提交密码，需要对密码进行加密
     */
    suspend fun submit() {
        model.launchFlow {
            AccountRepository.instance.getPublicKey()
        }.catch {
            model.showToast(it.message)
        }.collect {
            CacheDiskStaticUtils.put("EXTRA_SERVER_PUBLIC_KEY", it.data.public_key)
            // The key arrives Base64-encoded around PEM text whose body is Base64 again, so it is
            // decoded once here and again after the headers are stripped.
            val pem = String(
                Base64.decode(it.data.public_key, Base64.NO_WRAP), Charsets.UTF_8
            )
            val realKey = RsaUtil.stripPemHeaders(pem)
            val encryptString = RsaUtil.encryptString(pwd, Base64.decode(realKey, Base64.NO_WRAP))
            // This runs inside collect, so the reset request starts only once a key has been
            // received.
            model.launchOnlySuccess({
                val body = convertJsonRequestBody("phone" to model.phoneNumber, "pwd" to encryptString)
                ApiClient.api.findPwd(body)
            }, {
                model.resetResult.value = it
            }, {
                model.showToast(it.message)
            }, {}, true, false)
        }
    }
}
