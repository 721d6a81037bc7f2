/*
 * Registers a doctor account. The server's public key is fetched, saved through RsaKeyUtils, and
 * used to RSA-encrypt the password. The form is then posted with the client's public key PEM. A
 * successful response logs into the EMClient chat account that the server returns. Exceptions and
 * unsuccessful responses hide the loading state and show the message as a toast.
 */
package register

import android.util.Base64
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.hyphenate.chat.EMClient
import com.calriria.doctor.repository.AccountRepository
import com.calriria.doctor.ui.account.register.RegisterViewModel
import app.config.RsaKeyUtils
import app.util4.RsaUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * 医生注册。
 */
internal suspend fun registerCoroutine(
viewModel: RegisterViewModel,
phone: String,
pwd: String,
smsCode: String,
doctorName: String,
sex: Int,
inviteCode: String
) {
    viewModel.launchFlow {
        AccountRepository.instance.getPublicKey()
    }.flowOn(Dispatchers.IO).map {
        // The key arrives as Base64 of PEM text. It is decoded to text, stripped of its PEM
        // headers, and the remaining body is Base64-decoded into the key bytes passed to
        // encryptString.
        val publicKey = RsaUtil.stripPemHeaders(String(Base64.decode(it.data!!.public_key, Base64.NO_WRAP)))
        // The original Base64 value is saved, not the stripped key.
        RsaKeyUtils.saveServerPublicKey(it.data.public_key)
        val clientPublicKeyPEM = RsaKeyUtils.getPublicKeyPem()
        val passwordEnCode = RsaUtil.encryptString(pwd, Base64.decode(publicKey, Base64.NO_WRAP))

        val requestBody =
            convertJsonRequestBody(
                "phone" to phone,
                "pwd" to passwordEnCode,
                "public_key" to clientPublicKeyPEM,
                "sms_code" to smsCode,
                "doctor_name" to doctorName,
                "sex" to sex,
                "recommender_code" to inviteCode
            )

        ApiClient.advisoryService.register(requestBody)
    }.catch { error ->
        viewModel.hideLoading()
        viewModel.showToast(error.message)
    }.collect {
        if (it.isSuccess()) {
            // Loading is not hidden on this path; RegisterLoginCallback receives the view model
            // and the full response.
            EMClient.getInstance().login(it.data!!.info.con_username, it.data.info.con_password,
                RegisterLoginCallback(
                    viewModel, it
                )
            )
        } else {
            viewModel.hideLoading()
            viewModel.showToast(it.message)

        }
    }
}
