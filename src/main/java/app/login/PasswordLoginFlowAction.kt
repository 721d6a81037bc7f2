/*
 * Runs a login. Inside viewModel.launchFlow it signs out of the chat server and fetches the
 * server's public key. PublicKeyEncryptedCollector turns each key into a login request, encrypting
 * the password for types 1 and 3, and emits the response to LoginResultCollector.
 * LoginResultCollector signs in to the chat server on success. Everything upstream of flowOn runs
 * on Dispatchers.IO, and catch turns exceptions thrown there into a failed resource with code -1.
 */
package app.login

import android.util.Base64
import app.config.RsaKeyUtils
import app.api.ApiClient
import app.util4.RsaUtil
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.net.exception.ResourceException
import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.data.PublicKey
import com.calriria.doctor.data.User
import com.calriria.doctor.repository.AccountRepository
import com.calriria.doctor.ui.account.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class PasswordLoginFlowAction(
    private val viewModel: LoginViewModel,
    private val type: Int,
    private val pwd: String,
    private val phone: String,
    private val smsCode: String,
    private val token: String
) {
    suspend operator fun invoke() {
        LoginFlowMapper(
            viewModel.launchFlow {
                // 登出聊天服务器
                EMClient.getInstance().logout(true)
                AccountRepository.getInstance().getPublicKey()
            },
            type,
            pwd,
            phone,
            smsCode,
            token
        ).flowOn(Dispatchers.IO)
            .catch {
                // Any upstream exception (network, key) ends here; a null message becomes "".
                viewModel.hideLoading()
                viewModel.showToast(it.message)
                // Code -1 with a placeholder User holding an empty Doctor gives userResourceResult
                // observers non-null data on failure.
                viewModel.userResourceResult.value =
                    Resource(-1, it.message ?: "",
                        User(info = Doctor())
                    )
            }.collect(LoginResultCollector(viewModel))
    }

    /**
     * 登录结果处理器
     * 处理登录成功后的环信登录逻辑
     */
    class LoginResultCollector(
        private val viewModel: LoginViewModel
    ) : FlowCollector<Resource<User>> {
        override suspend fun emit(value: Resource<User>) {
            // Only a successful response leads to the chat sign-in; loading stays shown until
            // ChatLoginCallback hides it on either outcome.
            if (value.isSuccess()) {
                val doctor = value.data.info
                try {
                    // Credentials come from the Doctor in the login response, and the callback
                    // keeps the whole Resource so it can publish its data afterwards.
                    EMClient.getInstance().login(
                        doctor.con_username,
                        doctor.con_password,
                        ChatLoginCallback(viewModel, value)
                    )
                } catch (e: Exception) {
                    // This covers an exception thrown by login itself; catch in invoke only
                    // handles upstream errors, so without this it would escape collect.
                    viewModel.hideLoading()
                    viewModel.showToast("环信登录异常")
                }
            } else {
                // A failed response skips the chat sign-in and is passed on unchanged after
                // loading is hidden.
                viewModel.hideLoading()
                viewModel.userResourceResult.value = value
            }
        }
    }

    /**
     * 映射Flow，处理公钥数据转换
     */
    class LoginFlowMapper(
        private val flow: Flow<Resource<PublicKey>>,
        private val type: Int,
        private val pwd: String,
        private val phone: String,
        private val smsCode: String,
        private val token: String
    ) : Flow<Resource<User>> {
        /**
         * Nothing is requested until a terminal collect. Collecting this mapper collects the key
         * flow, and each key value emitted produces one login request.
         */
        override suspend fun collect(collector: FlowCollector<Resource<User>>) {
            flow.collect(
                PublicKeyEncryptedCollector(
                    collector,
                    type,
                    pwd,
                    phone,
                    smsCode,
                    token
                )
            )
        }

        private class PublicKeyEncryptedCollector(
            private val collector: FlowCollector<Resource<User>>,
            private val type: Int,
            private val pwd: String,
            private val phone: String,
            private val smsCode: String,
            private val token: String
        ) : FlowCollector<Resource<PublicKey>> {

            /**
             * For each key resource, the server key is saved and the password is prepared, then
             * the login request is sent and its response is forwarded downstream.
             */
            override suspend fun emit(value: Resource<PublicKey>) {
                // 存储服务器公钥
                RsaKeyUtils.saveServerPublicKey(value.data.public_key)

                // 对密码使用公钥加密
                val encryptedPwd = when (type) {
                    // Types 1 and 3 send an RSA-encrypted password; any other type sends an empty
                    // pwd field together with smsCode and token.
                    1, 3 -> {
                        // 解码 Base64 公钥
                        val publicKeyBytes = Base64.decode(value.data.public_key, Base64.NO_WRAP)
                        // The key is decoded twice: the outer Base64 yields text that
                        // RsaUtil.stripPemHeaders trims, and that remainder is decoded again into
                        // the bytes passed to encryptString.
                        val publicKeyStr = publicKeyBytes.toString(Charsets.UTF_8)
                        val publicKeyString = RsaUtil.stripPemHeaders(publicKeyStr)
                        val publicKeyDer = Base64.decode(publicKeyString, Base64.NO_WRAP)
                        RsaUtil.encryptString(pwd,publicKeyDer)
                    }
                    else -> ""
                }

                // 获取自己的公钥
                val publicKeyPem = RsaKeyUtils.getPublicKeyPem()

                // 获取仓库实例
                AccountRepository.getInstance()
                // An exception from this call skips the emit and reaches the catch in invoke,
                // which publishes it as code -1.
                ApiClient.service
                    .login(convertJsonRequestBody(
                        "phone" to phone,
                        "pwd" to encryptedPwd,
                        "public_key" to publicKeyPem,
                        "sms_code" to smsCode,
                        "type" to type,
                        "token" to token
                    )
                    ).apply {
                        // A failed response goes to the collector too, which hands it (with the
                        // server's failes count) to userResourceResult.
                        collector.emit(this)
                    }
            }
        }
    }
}
