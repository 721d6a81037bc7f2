/*
 * Assistant login screen using a phone number and an SMS code. Text watchers keep the login button
 * enabled only while both fields are filled. The send-code and login clicks start work in
 * AssistantsLoginViewModel, and the screen reacts to its three LiveData results. A login result
 * has its token decrypted with a locally cached RSA private key and stored in AppSession; then a
 * single bound doctor leads straight to MainActivity, and any other count opens
 * AssistantSelectCenterPopup to choose one. A direct login result fills the session and navigates
 * the same way without touching the token.
 */
package com.calriria.doctor.ui.account.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.annotation.Keep
import androidx.compose.animation.TrimmedText

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityHelperLoginBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.main.MainActivity

import app.chat.ViewClickBinder

import popup.PopupConfig

import app.config.AppSession

import app.login.ActionClickListener
import app.login.AssistantsEmptyResultHandler
import app.login.HideLoadingLambda
import app.login.LoginErrorToastLambda
import app.login.RequestSmsCodeAction
import app.login.SmsLoginLambda
import app.login.ViewClickHandler
import com.calriria.doctor.ui.home.web.WebActivity

import app.util4.InputValidator
import app.util4.ResendCodeTimer
import app.util4.RsaUtil

import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException

class AssistantsLoginActivity : BaseBindingActivity<ActivityHelperLoginBinding>() {

    /**
     * Created on first access and bound to the send-code text. onDestroy also touches it, so the
     * timer is built there if no code was ever sent.
     */
    private val smsCountdown by lazy {
        ResendCodeTimer(binding.tvSendSmsCode)
    }

    @Keep
    @BindViewModel(model = AssistantsLoginViewModel::class)
    lateinit var viewModel: AssistantsLoginViewModel

    /**
     * Starts false, and login is refused with a toast while it stays false; it is only read in
     * this class.
     */
    var agreedPolicy = false

    /**
     * The plain-text token from the last login result, the same string written to
     * AppSession.token.
     */
    var decryptedSecret = ""

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "助理账号登录")
    }

    override fun onDestroy() {
        super.onDestroy()
        smsCountdown.cancel()
    }

    /**
     * Both text watchers call this after every edit, so the button follows the current pair of
     * values; a filled phone with an empty code leaves it disabled.
     */
    private fun updateSubmitState() {
        val phone = TrimmedText.of(binding.etPhone)
        val code = TrimmedText.of(binding.etSmsCode)

        binding.loginButton.isEnabled = phone.isNotEmpty() && code.isNotEmpty()
    }

    override fun initPage(savedInstanceState: Bundle?) {
        with(binding.etPhone) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState()
                }
            })
        }
        with(binding.etSmsCode) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState()
                }
            })
        }
        // Nothing is sent unless InputValidator.checkPhone accepts the trimmed phone, and a
        // rejected number gets no feedback here. A successful send is reported through
        // smsSentResult.
        ViewClickBinder.onSingleClick(binding.tvSendSmsCode) {
            val model = viewModel
            val phone = binding.etPhone.text.toString().trim()
            if (InputValidator.checkPhone(phone)) {
                model.launchOnlySuccess(
                    { RequestSmsCodeAction(phone)() },
                    AssistantsEmptyResultHandler(model),
                    LoginErrorToastLambda(model),
                    HideLoadingLambda(model),
                    true,
                    false
                )
            }
        }
        with(binding) {
            // The two agreement links: privacy policy (article group 6) and the registration
            // agreement (group 1, ViewClickHandler 0); the box toggles agreement.
            titleText.setOnClickListener {
                startActivity(newIntentWithArg("EXTRA_ARTICLE_GROUP_TYPE" to 6).setClass(this@AssistantsLoginActivity, WebActivity::class.java))
            }
            subtitleText.setOnClickListener(ViewClickHandler(this@AssistantsLoginActivity, 0))
            logoImage.setOnClickListener(ActionClickListener(this@AssistantsLoginActivity, this, 0))
            // The keyboard is hidden first; the agreement check can then end the click before any
            // loading is shown or request launched.
            ViewClickBinder.onSingleClick(loginButton) {
                KeyboardUtils.hideSoftInput(it)
                if (!agreedPolicy) {
                    showToast("请同意医生注册协议和隐私政策")
                    return@onSingleClick
                }

                val account = TrimmedText.of(etPhone)
                val smsCode = TrimmedText.of(etSmsCode)
                val model = viewModel
                model.showLoading(false)
                model.launchUI(SmsLoginLambda(model, account, smsCode))
            }
        }

        with(viewModel) {
            // Each emission shows the success toast and starts the countdown on the send-code
            // text.
            smsSentResult.observe(this@AssistantsLoginActivity) {
                this@AssistantsLoginActivity.showToast(getString(R.string.send_sms_code_success))
                smsCountdown.start()
            }
            userLoginResult.observe(this@AssistantsLoginActivity) {
                // The token string's UTF-8 bytes are treated as ciphertext and decrypted with the
                // encoded private key, and the result is read back as UTF-8.
                val bytes = it.token.toByteArray(Charsets.UTF_8)
                // The client key pair is cached and only generated when missing
                var pair = CacheDiskStaticUtils.getSerializable("EXTRA_CLIENT_KEY_PAIR") as KeyPair?
                if (pair == null) {
                    pair = try {
                        val generator = KeyPairGenerator.getInstance("RSA")
                        generator.initialize(1024)
                        generator.genKeyPair()
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                        null
                    }
                    CacheDiskStaticUtils.put("EXTRA_CLIENT_KEY_PAIR", pair)
                }
                // The !! throws if no pair could be made or it has no private key; the !! on the
                // decrypted bytes below throws if RsaUtil returns null.
                val key: Key = pair!!.private!!
                val decrypted = RsaUtil.decryptWithPrivateKey(bytes, key.encoded)
                decryptedSecret = String(decrypted!!, Charsets.UTF_8)
                AppSession.token = decryptedSecret

                // Reset on every login result, before the doctor count is checked.
                AppSession.isBigMode = false
                // Only exactly one bound doctor skips the chooser; zero, two or more all open the
                // popup, which lists whatever doctorList holds. assInfo!! throws when the user has
                // no assistant info.
                if (it.doctorList.size == 1) {
                    AppSession.user = it
                    AppSession.doctor = it.info
                    AppSession.assistants = it.assInfo!!
                    // All open activities are finished before MainActivity starts, so back cannot
                    // return to this login screen.
                    ActivityUtils.finishAllActivities()
                    val context: Context = this@AssistantsLoginActivity
                    val intent = newIntentWithArg()
                    intent.setClass(context, MainActivity::class.java)
                    context.startActivity(intent)
                } else {
                    val popupConfig = PopupConfig()
                    // The doctor picked in the popup is passed to AssistantsLoginDoctorHandler
                    // together with this activity.
                    val popup: BasePopupView = AssistantSelectCenterPopup(this@AssistantsLoginActivity, it.doctorList, AssistantsLoginDoctorHandler(this@AssistantsLoginActivity))
                    popup.a_5 = popupConfig
                    popup.s()
                }
            }
            // Same session fill and navigation as the single-doctor branch, but the token and
            // isBigMode are left unchanged.
            directLoginResult.observe(this@AssistantsLoginActivity) {
                AppSession.user = it
                AppSession.doctor = it.info
                AppSession.assistants = it.assInfo!!
                ActivityUtils.finishAllActivities()
                val context: Context = this@AssistantsLoginActivity
                val intent = newIntentWithArg()
                intent.setClass(context, MainActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    companion object {

        /**
         * The intent carries no extras.
         */
        fun start(context: Context) {
            val intent = newIntentWithArg()
            intent.setClass(context, AssistantsLoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
