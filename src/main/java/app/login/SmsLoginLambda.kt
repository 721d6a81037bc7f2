/*
 * Runs an assistant login by phone and SMS code as a suspend block. It signs out of the chat SDK,
 * fetches the server public key, and saves that key. It then posts phone, local public key and SMS
 * code to the login endpoint on the IO dispatcher. A failure at any of these steps reaches catch,
 * which hides loading and shows a toast. The collected user is published at once, or first goes
 * through a chat login that finishes in AssistantsSmsChatLoginCallback.
 */
package app.login

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.net.exception.ResourceException
import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.User
import com.calriria.doctor.repository.AccountRepository
import com.calriria.doctor.ui.account.login.AssistantsLoginViewModel
import app.config.RsaKeyUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SmsLoginLambda(
        private val viewModel: AssistantsLoginViewModel,
        private val phone: String,
        private val smsCode: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flow from launchFlow emits the public-key response, and logout runs before the key
        // request.
        val timeoutFlow =
                viewModel.launchFlow {
                    // 先退出环信系统，重新登录
                    EMClient.getInstance().logout(true)
                    AccountRepository.instance.getPublicKey()
                }

        return timeoutFlow
                .map {
                    // The server key is saved first, and the pem sent as public_key is then read
                    // from RsaKeyUtils.getPublicKeyPem.
                    RsaKeyUtils.saveServerPublicKey(it.data.public_key)
                    val publicKey = RsaKeyUtils.getPublicKeyPem()
                    val result =
                            ApiClient.AdvisoryService.assistantsLogin(
                                    convertJsonRequestBody("phone" to phone,
                                            "public_key" to publicKey,
                                            "sms_code" to smsCode))
                    // Throwing turns an unsuccessful response into a flow error, so it reaches
                    // catch instead of collect.
                    if (!result.isSuccess()) {
                        throw ResourceException(result)
                    }

                    result
                }
                .flowOn(Dispatchers.IO)
                .catch { cause: Throwable ->
                    viewModel.hideLoading()
                    viewModel.showToast(cause.message)
                }
                .collect { result: Resource<User> ->
                    val doctorList = result.data.doctorList
                    // With two or more doctors the user is published at once, and with exactly one
                    // the chat login runs first. An empty list takes neither branch.
                    if (doctorList.size > 1) {
                        viewModel.hideLoading()
                        viewModel.userLoginResult.value = result.data
                    } else if (doctorList.size == 1) {
                        val docInfo = result.data.assInfo
                        try {
                            val emClient = EMClient.getInstance()
                            // On this path, AssistantsSmsChatLoginCallback hides loading and publishes the
                            // result.
                            emClient.login(docInfo!!.con_username,
                                    docInfo.con_password, AssistantsSmsChatLoginCallback(viewModel, result))
                        } catch (e: Exception) {
                            // A synchronous failure, such as the NullPointerException from a null
                            // assInfo, is handled here because the callback never runs.
                            viewModel.hideLoading()
                            viewModel.showToast("环信登录异常")
                        }
                    }
                }
    }
}
