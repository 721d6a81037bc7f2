/*
 * Drives the doctor login screen: it wires the phone, SMS code, password and picture-code fields
 * and the screen's buttons to listeners. It switches between three login modes and keeps the login
 * button enabled only while the fields that mode needs are filled. When the session config has no
 * three-level verification, it also sets up the one-key phone number auth helper, with agreement
 * links taken from the session or the disk cache. Login results reach two view-model observers
 * registered forever: the failure one may draw a picture code, and the success one decrypts the
 * token, stores the session and opens the main screen. onDestroy undoes these registrations, the
 * timer, the agreement web view and the delayed task.
 */
package com.calriria.doctor.ui.account.login

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.LoginFieldsClearTask
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.net.Resource
import com.elrivia.code.utils.newIntentWithArg
import com.hyphenate.chat.EMClient
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.User
import com.calriria.doctor.ui.home.web.WebViewModel
import com.calriria.doctor.ui.main.MainActivity
import com.calriria.doctor.ui.main.my.MyViewModel
import com.calriria.doctor.ui.popup.AgreementPopup
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.view.CommonWebView
import com.calriria.doctor.view.edittext.ClearEditText
import app.config.AppSession
import app.dispatch.ClickDispatcher
import app.login.ActionClickListener2
import app.login.ActionClickListener3
import app.login.ActionClickListener4
import app.login.ActivityClickListener
import app.login.ActivityClickListener2
import app.login.AgreementObserver
import app.login.AuthListener
import app.login.DispatchClickListener
import app.login.LoadCommonDataLambda
import app.login.LoginHelperClickListener
import app.login.LoginStateObserver
import app.login.PhoneTextWatcher
import app.login.ProfileClickListener
import app.login.ResetPasswordObserver
import app.login.StateClickListener
import app.my.LogoutAccount
import app.my.OnLogoutError
import app.my.OnLogoutSuccess
import app.startup.AppExecutors
import app.ui.click.MultiClickListener
import app.ui.listener.EditTextUtils
import app.util.setThrottleClick
import app.util4.ResendCodeTimer
import app.util4.RsaUtil
import listener.EditTextChangeListener
import app.chat.EventBus
import identify.IdentifyCodeGenerator
import kotlinx.coroutines.launch
import popup.PopupConfig
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Objects

/**
 * The activity is itself the EditTextChangeListener that onInitData registers on the SMS, password
 * and picture-code fields, so each edit in those fields ends in onEditChanged.
 */
class LoginActivity : PageActivity(), EditTextChangeListener {

    /**
     * The three view models are filled through the BindViewModel annotation; reading one before
     * that injection throws UninitializedPropertyAccessException, and Keep stops shrinking tools
     * from removing the fields.
     */
    @BindViewModel(model = LoginViewModel::class)
    @Keep
    lateinit var loginViewModel: LoginViewModel
    @BindViewModel(model = MyViewModel::class)
    @Keep
    lateinit var myViewModel: MyViewModel
    @BindViewModel(model = WebViewModel::class)
    @Keep
    lateinit var webViewModel: WebViewModel

    /**
     * Both stay null when three-level verification is on, because they are only created in that
     * branch of onInitData; every later use therefore goes through a safe call.
     */
    var mAuthListener: AuthListener? = null
    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    /**
     * Null until refreshIdentifyingCode first runs; once set it holds the lowercased picture code
     * and makes the picture-code field required in updateLoginButtonState.
     */
    var mIdentifyingCode: String? = null

    var mAgreementPopup: AgreementPopup? = null

    // 是否勾选了协议
    var isAgreeProtocol = false

    var textPopup: CommonTextPopupView? = null

    /**
     * Lazy so findViewById runs only after the layout exists; touching it in onDestroy creates the
     * timer if it was never used.
     */
    val sendSmsCodeTimer by lazy { ResendCodeTimer(findViewById(R.id.tvSendSmsCode)) }

    val clickTimes by lazy { LongArray(5) }
    /**
     * A Handler built without a looper binds to the current thread's looper, here the main thread;
     * it only posts and later removes clearData.
     */
    val handler = Handler()
    val clearData = LoginFieldsClearTask(this, 2)

    // 一键登录按钮文案：true 为登录，false 为绑定
    var isOneKeyLogin = true

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Runs on every return to the screen, so each step below is guarded against repeating unwanted
     * work.
     */
    override fun onResume() {
        super.onResume()
        AppSession.assistants = null
        // The phone is prefilled from the stored doctor only when the field is blank after
        // trimming, so a number the user typed is never replaced; a null doctor leaves it empty.
        if (findViewById<ClearEditText>(R.id.etPhone).text.toString().trim().isEmpty()) {
            AppSession.runWithDoctor {
                it?.let {
                    findViewById<ClearEditText>(R.id.etPhone).setText(it.phone)
                }
            }
        }
        // Throws NullPointerException if the application instance is not set yet.
        Objects.requireNonNull(App.getInstance())
        val intent = intent
        // With the invalid-user extra present, the token is cleared and the chat client logged out
        // on a pool thread, off the main thread; this repeats on each resume while the extra stays
        // in the intent.
        if (null != intent && null != intent.getStringExtra("EXTRA_LOGIN_USER_INVALID")) {
            AppExecutors.fixedPool.execute {
                AppSession.setToken("")
                //退出环信服务器
                EMClient.getInstance().logout(true)
            }
        }
        // The null check on textPopup limits the logout request and the error popup to once per
        // activity instance, although onResume runs many times.
        if (null == textPopup) {
            intent?.getStringExtra("EXTRA_LOGIN_USER_ERROR")?.let { tips ->
                myViewModel.launchOnlySuccess(LogoutAccount(), OnLogoutSuccess, OnLogoutError(), null, false, false)
                val popupConfig = PopupConfig()
                // The extra's text becomes the popup message with a single button label; both
                // buttons are handled by ActionClickListener.
                val popupView = CommonTextPopupView(this, "", tips, "好的", "", true, ActionClickListener())
                popupView.a_5 = popupConfig
                textPopup = popupView
                popupView.s()
            }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // The phone field gets a TextWatcher, while the other three fields report through
        // setEditListener to onEditChanged.
        findViewById<ClearEditText>(R.id.etPhone).addTextChangedListener(PhoneTextWatcher(this))
        findViewById<ClearEditText>(R.id.etSmsCode).setEditListener(this)
        findViewById<ClearEditText>(R.id.etPassword).setEditListener(this)
        findViewById<ClearEditText>(R.id.etIdentifyingCode).setEditListener(this)
        findViewById<TextView>(R.id.tvLoginHelper).setThrottleClick(LoginHelperClickListener(this))
        findViewById<TextView>(R.id.tvForgetPassword).setOnClickListener(ClickDispatcher(this, 2))
        findViewById<TextView>(R.id.tvSendSmsCode).setOnClickListener(MultiClickListener(this, 1))
        findViewById<TextView>(R.id.tvRegisterProtocol).setOnClickListener(DispatchClickListener(this, 0))
        findViewById<TextView>(R.id.tvSecretProtocol).setOnClickListener(ActionClickListener3(this, 0))
        findViewById<TextView>(R.id.tvLoginRegister).setOnClickListener(ActionClickListener4(this, 0))
        findViewById<TextView>(R.id.tvLoginStyle).setOnClickListener(StateClickListener(this, 0))
        findViewById<ImageView>(R.id.ivIdentifyingCodeImageView).setOnClickListener(ActivityClickListener(this, 0))
        findViewById<Button>(R.id.btnLogin).setOnClickListener(ProfileClickListener(this, 0))
        findViewById<ImageView>(R.id.agreeProtocolBox).setOnClickListener(ActionClickListener2(this, 0))

        findViewById<LinearLayout>(R.id.oneKeyLoginLayout).setOnClickListener(ActivityClickListener2(this, 0))


        // emptyResult follows the activity lifecycle, but the two user results use observeForever,
        // so they also fire while the activity is stopped and must be removed in onDestroy or the
        // observers keep the activity alive.
        loginViewModel.emptyResult.observe(this, LoginStateObserver(loginViewModel, this))
        loginViewModel.userResult.observeForever(newUserObserver)
        loginViewModel.userResourceResult.observeForever(userResourceObserver)
        webViewModel.contentData.observe(this, AgreementObserver(this))
        EventBus.get("RESET_PASSWORD_SUCCESS")
                .observe(this, ResetPasswordObserver(this))

        AppSession.runWithConfig {
            // 开启三级验证时使用密码+验证码登录
            if (null != it && it.level_three == 1){
                // Inside this branch level_three is already 1, so the expression always selects
                // mode 3.
                switchLoginMode(if (it.level_three == 1) 3 else 2)
            } else {
                // loginMode starts at 2, so this call returns early: the views keep their layout
                // state and the button state is not recomputed here.
                switchLoginMode(2)
                // 初始化一键登录
                mAuthListener = AuthListener(this)
                val authHelper = PhoneNumberAuthHelper.getInstance(this, mAuthListener)
                authHelper.reporter.setLoggerEnable(false)
                authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
                mPhoneNumberAuthHelper = authHelper
                // Earlier custom view and XML configs on the shared helper are removed before the
                // new UI config is applied.
                mPhoneNumberAuthHelper?.removeAuthRegisterViewConfig()
                mPhoneNumberAuthHelper?.removeAuthRegisterXmlConfig()
                // API 26 上使用 SCREEN_ORIENTATION_BEHIND，其余使用 SCREEN_ORIENTATION_SENSOR_PORTRAIT
                val screenOrientation = if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_BEHIND
                mPhoneNumberAuthHelper?.let { helper ->
                    val builder = AuthUIConfig.Builder().setNavReturnHidden(true)
                            .setStatusBarColor(Color.WHITE).setWebNavColor(Color.WHITE).setWebNavTextColor(Color.BLACK)
                            .setWebNavReturnImgPath("ic_back")
                            .setLogBtnText(if (isOneKeyLogin) "本机号码一键登录" else "本机号码一键绑定")
                            .setLogBtnBackgroundPath("c_22_so_main_st_no_ripple").setLogBtnOffsetY(270)
                            .setLogBtnHeight(44).setLogBtnTextColor(Color.WHITE).setLogoHidden(false)
                            .setLogoImgPath("ic_logo").setLogoWidth(82).setLogoHeight(82).setLogoOffsetY(60)
                            .setNavHidden(true).setNumberSize(32).setNumFieldOffsetY(174)
                            .setNumberColor(Color.parseColor("#040c12")).setSloganHidden(false)
                            .setSloganTextSize(14).setSloganTextColor(Color.parseColor("#9b9b9b"))
                            .setSloganOffsetY(227).setSwitchAccHidden(false)
                            .setSwitchAccTextColor(resources.getColor(2131100125))
                            .setSwitchAccTextSize(15).setSwitchAccText("其他方式登录")
                            .setSwitchOffsetY(334).setCheckboxHidden(false)
                            .setCheckedImgPath("selector_common_check")
                    // The session value wins; otherwise the disk cache is read and written back to
                    // the session, even when null, and an empty string is passed on. Example:
                    // empty session and cached "a" gives session "a" and link "a".
                    val registerProtocol = if (!AppSession.registerProtocol.isNullOrEmpty()) {
                        AppSession.registerProtocol!!
                    } else {
                        val cached = CacheDiskStaticUtils.getString("KEY_CACHE_REGISTER_PROTOCOL")
                        AppSession.registerProtocol = cached
                        cached ?: ""
                    }
                    val privacyBuilder = builder.setAppPrivacyOne("《医生注册协议》", registerProtocol)
                    val privacyProtocol = if (!AppSession.privacyProtocol.isNullOrEmpty()) {
                        AppSession.privacyProtocol!!
                    } else {
                        val cached = CacheDiskStaticUtils.getString("KEY_CACHE_PRIVACY_PROTOCOL")
                        AppSession.privacyProtocol = cached
                        cached ?: ""
                    }
                    // The two setPrivacyState(false) calls leave the privacy checkbox unchecked
                    // when the auth page opens.
                    helper.setAuthUIConfig(privacyBuilder.setAppPrivacyTwo("《隐私政策》", privacyProtocol)
                            .setAppPrivacyColor(Color.GRAY, Color.parseColor("#d5563c"))
                            .setPrivacyBefore("登录即为同意以下内容")
                            .setPrivacyState(false).setPrivacyState(false).setLightColor(true).setStatusBarColor(Color.TRANSPARENT)
                            .setWebNavTextSize(20).setAuthPageActIn("in_activity", "out_activity")
                            .setAuthPageActOut("in_activity", "out_activity").setVendorPrivacyPrefix("《")
                            .setVendorPrivacySuffix("》").setPageBackgroundPath("page_background_color")
                            .setScreenOrientation(screenOrientation).create())
                }
                isOneKeyLogin = true
                // clearData runs 100 ms later on the main thread; onDestroy removes it so it
                // cannot run afterwards if still pending.
                handler.postDelayed(clearData, 100L)
            }
        }

    }


    /**
     * The text argument is ignored; the button state is rebuilt from all fields on every change.
     */
    override fun onEditChanged(text: String) {
        updateLoginButtonState()
    }

    var loginDisabled = false


    var loginMode = 2 // 1=密码登录, 2=验证码登录, 3=密码+验证码

    /**
     * Returns early when the mode is unchanged. Modes 1 and 2 swap the title and toggle text and
     * show one section each; mode 3 hides the toggle and shows both; any other value changes only
     * loginMode and the button state.
     */
    fun switchLoginMode(mode: Int) {
        if (loginMode == mode) return
        loginMode = mode
        when (mode) {
            1 -> {
                findViewById<TextView>(R.id.tvTitle).text = getString(2131886674)
                findViewById<TextView>(R.id.tvLoginStyle).text = getString(2131886675)
                findViewById<TextView>(R.id.tvLoginStyle).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clPassword).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clSmsCode).visibility = View.GONE
            }
            2 -> {
                findViewById<TextView>(R.id.tvTitle).text = getString(2131886675)
                findViewById<TextView>(R.id.tvLoginStyle).text = getString(2131886674)
                findViewById<TextView>(R.id.tvLoginStyle).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clPassword).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clSmsCode).visibility = View.VISIBLE
            }
            3 -> {
                findViewById<TextView>(R.id.tvTitle).text = getString(2131886672)
                findViewById<TextView>(R.id.tvLoginStyle).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clPassword).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clSmsCode).visibility = View.VISIBLE
            }
        }
        // Recomputed because the set of required fields has just changed.
        updateLoginButtonState()
    }

    //识别验证码
    fun refreshIdentifyingCode(){
        // The button is disabled only on the first call, when the picture-code field becomes
        // required; later refreshes leave its state alone.
        if (null == mIdentifyingCode) {
            findViewById<Button>(R.id.btnLogin).isEnabled = false
        }
        val identifyHelper = IdentifyCodeGenerator.getInstance()
        val textSizeDimension = resources.getDimension(2131166159)
        var width = resources.getDimension(2131165792).toInt()
        var height = resources.getDimension(2131165662).toInt()
        var textSize = textSizeDimension
        // Zero dimensions fall back to 400 by 150 pixels and text size 40, since
        // Bitmap.createBitmap throws on a zero width or height.
        if (width == 0) {
            width = 400
        }
        if (height == 0) {
            height = 150
        }
        if (textSize == 0f) {
            textSize = 40f
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // 随机生成 4 位验证码
        val builder = StringBuilder()
        // Four independent draws with indices 0 to 57, so CHARS must hold at least 58 entries and
        // characters may repeat.
        for (i in 0 until 4) {
            builder.append(IdentifyCodeGenerator.CHARS[identifyHelper.random.nextInt(58)])
        }
        // The generator keeps the code in its original case, while mIdentifyingCode gets the
        // lowercase copy below.
        identifyHelper.code = builder.toString()
        canvas.drawColor(Color.TRANSPARENT)
        val paint = Paint()
        paint.color = Color.parseColor("#D9D9D9")
        paint.isAntiAlias = true
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val fontMetrics = paint.fontMetrics
        val bottom = fontMetrics.bottom
        // 文字垂直居中时的基线偏移
        val baselineOffset = (bottom - fontMetrics.top) / 2f - bottom
        val baseline = rect.centerY() + baselineOffset
        canvas.drawText(identifyHelper.code, rect.centerX(), baseline, paint)
        canvas.save()
        canvas.restore()
        // Shows the picture-code section before the new bitmap is set.
        findViewById<ConstraintLayout>(R.id.clIdentifyingCode).setVisible(true)
        findViewById<ImageView>(R.id.ivIdentifyingCodeImageView).setImageBitmap(bitmap)
        // Lowercased with Locale.ROOT so the stored value does not depend on the device language.
        mIdentifyingCode = identifyHelper.code.lowercase(Locale.ROOT)
    }

    /**
     * Lazy delegates make each field read only when the && chain reaches it; with an empty phone
     * no other field is read. Mode 1 needs phone and password, mode 2 phone and SMS, mode 3 and
     * unknown modes all three, plus the picture code whenever mIdentifyingCode is set.
     */
    fun updateLoginButtonState() {
        val loginBtn = findViewById<Button>(R.id.btnLogin)
        val hasPhone by lazy { EditTextUtils.textLength(findViewById<ClearEditText>(R.id.etPhone)) > 0 }
        val hasSms by lazy { EditTextUtils.textLength(findViewById<ClearEditText>(R.id.etSmsCode)) > 0 }
        val hasPassword by lazy { EditTextUtils.textLength(findViewById<ClearEditText>(R.id.etPassword)) > 0 }
        val hasIdentifyingCode by lazy { EditTextUtils.textLength(findViewById<ClearEditText>(R.id.etIdentifyingCode)) > 0 }
        loginBtn.isEnabled = when (loginMode) {
            1 -> if (mIdentifyingCode != null) hasPhone && hasPassword && hasIdentifyingCode else hasPhone && hasPassword
            2 -> if (mIdentifyingCode != null) hasPhone && hasSms && hasIdentifyingCode else hasPhone && hasSms
            3 -> if (mIdentifyingCode != null) hasPhone && hasSms && hasPassword && hasIdentifyingCode else hasPhone && hasSms && hasPassword
            else -> if (mIdentifyingCode != null) hasPhone && hasSms && hasPassword && hasIdentifyingCode else hasPhone && hasSms && hasPassword
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loginViewModel.userResult.removeObserver(newUserObserver)
        loginViewModel.userResourceResult.removeObserver(userResourceObserver)
        // The auth page is closed and its listener cleared so the helper no longer holds this
        // activity through AuthListener.
        mPhoneNumberAuthHelper?.quitLoginPage()
        mPhoneNumberAuthHelper?.setAuthListener(null)
        sendSmsCodeTimer.cancel()
        // The agreement web view is detached from its parent first, then stopped, has JavaScript
        // disabled and is cleared; an error from destroy is swallowed so the rest of onDestroy
        // still runs.
        mAgreementPopup?.let { popup ->
            val webView = popup.findViewById<CommonWebView>(R.id.mWebView)
            if (webView != null) {
                if (webView.parent != null) {
                    (webView.parent as? ViewGroup)?.removeView(webView)
                }
                webView.stopLoading()
                webView.settings.javaScriptEnabled = false
                webView.clearHistory()
                webView.clearView()
                webView.removeAllViews()
                try {
                    webView.destroy()
                } catch (e: Throwable) {
                }
            }
        }
        findViewById<ClearEditText>(R.id.etSmsCode)?.detach()
        findViewById<ClearEditText>(R.id.etPassword).detach()
        findViewById<ClearEditText>(R.id.etIdentifyingCode)?.detach()
        // Drops clearData if the 100 ms delay has not elapsed yet.
        handler.removeCallbacks(clearData)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 4 is handled, and only when the first result is 0, which equals
        // PackageManager.PERMISSION_GRANTED.
        if (4 == requestCode) {
            if (grantResults.isNotEmpty() && 0 == grantResults[0]) {
                val phoneTelCode = grantResults[1]
            }
        }
    }

    /**
     * Failure path: the message is shown, and once the failure count exceeds 3 a new picture code
     * is drawn. Example: 3 failures leave the form as is; 4 make the picture code required. The
     * one-key auth page is closed so the user lands on this screen.
     */
    val userResourceObserver = Observer<Resource<User>> {
        showToast(it.message)
        val errorText = it.data.failes
        if (errorText > 3){
            refreshIdentifyingCode()
        }
        mPhoneNumberAuthHelper?.quitLoginPage()
    }

    // 登录成功：解密并保存 token 与用户信息，进入首页
    val newUserObserver = Observer<User> { user ->
        val data = user.token.toByteArray()
        // The key pair comes from the disk cache; if absent, a 1024-bit RSA pair is generated and
        // cached, so later logins reuse the same pair. If generation fails, null is cached and the
        // !! below throws.
        var keyPair = CacheDiskStaticUtils.getSerializable("EXTRA_CLIENT_KEY_PAIR") as KeyPair?
        if (keyPair == null) {
            keyPair = try {
                val generator = KeyPairGenerator.getInstance("RSA")
                generator.initialize(1024)
                generator.genKeyPair()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }
            CacheDiskStaticUtils.put("EXTRA_CLIENT_KEY_PAIR", keyPair)
        }
        // The token bytes are Base64 RSA-decrypted with the private key's encoded form; a null
        // result throws NullPointerException before anything is stored.
        val data1 = RsaUtil.decryptBase64(
            data,
            keyPair!!.private!!.encoded
        )!!
        // The session is filled in order: user, decrypted token, doctor info; only then does
        // common data start loading in the view model's scope.
        AppSession.setUser(user)
        AppSession.setToken(
            String(data1)
        )
        AppSession.setDoctor(user.info)
        loginViewModel.viewModelScope.launch(block = LoadCommonDataLambda())
        mPhoneNumberAuthHelper?.quitLoginPage()
        mPhoneNumberAuthHelper?.setAuthListener(null)
        // All activities are finished before MainActivity starts, so the back stack holds only the
        // main screen.
        ActivityUtils.finishAllActivities()
        startActivity(
            newIntentWithArg()
                .setClass(this@LoginActivity, MainActivity::class.java)
        )

    }

    /**
     * Both buttons route to the same call on textPopup, so either choice ends the popup the same
     * way.
     */
    private inner class ActionClickListener : CommonTextPopupView.ActionListener {
        override fun onLeftClick() {
            textPopup?.d()
        }

        override fun onRightClick() {
            textPopup?.d()
        }
    }

}
