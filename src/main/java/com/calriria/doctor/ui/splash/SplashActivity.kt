/*
 * Decides where a launch goes. onInitData sends a matching deep link to SplashLinkHandler when a
 * token exists and sends everything else to handleLaunch. handleLaunch shows the protocol popup on
 * a first start and otherwise calls navigateNext. navigateNext opens LoginActivity, or preloads
 * chat data off the main thread and then opens MainActivity, finishing the splash either way.
 */
package com.calriria.doctor.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import androidx.annotation.Keep
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.hyphenate.chat.EMClient
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.main.MainActivity
import com.calriria.doctor.ui.popup.ProtocolPopupView
import app.config.AppSession
import app.util4.AppGlobals
import popup.PopupConfig
import splash.callbacks.SplashExceptionCoroutine
import splash.callbacks.SplashLinkHandler
import splash.callbacks.SplashSchemeObserver
import app.startup.AppExecutors

class SplashActivity : PageActivity() {
    @Keep
    @BindViewModel(model = SplashViewModel::class)
    lateinit var mViewModel: SplashViewModel

    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * Read once when the instance is built, and true while the key has never been written. The
     * popup's callback writes false for later launches without changing this value.
     */
    val isFirstStart = SPUtils.getInstance().getBoolean("KEY_SP_FIRST_START_APP", true)//第一次启动
    /**
     * Built on first access, so only on a first start. Neither outside touches nor back dismiss
     * it, which leaves its two callbacks: the first finishes every activity, and the second writes
     * the flag before initializing SDKs and moving on, so a later launch skips the popup.
     */
    val protocolPopup: BasePopupView by lazy {
        val popupConfig = PopupConfig()
        popupConfig.dismissOnTouchOutside = false
        popupConfig.dismissOnBackPressed = false
        val popupView: BasePopupView = ProtocolPopupView(
            this,
            { ActivityUtils.finishAllActivities() },
            {
                SPUtils.getInstance().put("KEY_SP_FIRST_START_APP", false)
                App.getInstance().initSdks()
                navigateNext()
            }
        )
        popupView.a_5 = popupConfig
        popupView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate puts content in the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        //处理重复打开的情况
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }

    }

    override fun onInitData(savedInstanceState: Bundle?) {
        val intent = intent
        // a push tapped at a cold start (MiMsgReceiver) hands its route on as a deep link's is handed: MainActivity routes it
        if (intent.getStringExtra("min_type") == "1") AppGlobals.cachedString = intent.getStringExtra("link_url")
        //intent.data 用于接收外部跳转
        val uri = intent.data
        // Only a link with this scheme and host, and only when a token exists, goes to the link
        // handler; every other case takes handleLaunch.
        if (uri != null && uri.scheme == "clinicapp" && uri.host == "clinicapp.example") {
            val urlStr = uri.toString()
            if (AppSession.hasToken()) {
                // The observer is attached before the handler is created and called.
                mViewModel.schemeLiveData.observe(this, SplashSchemeObserver(this))
                val linkUri = Uri.parse(urlStr)
                val getLink = SplashLinkHandler(this)
                // A link whose first path segment is routerCustom passes "" and its data
                // parameter, which is empty when missing or when reading it throws. Any other link
                // passes its full string and "".
                if ("routerCustom" == linkUri.pathSegments.getOrNull(0)) {
                    val queryParameter = try {
                        linkUri.getQueryParameter("data") ?: ""
                    } catch (e: Exception) {
                        ""
                    }
                    getLink("", queryParameter)
                } else {
                    getLink(linkUri.toString(), "")
                }
            } else {
                handleLaunch()
            }
        } else {
            handleLaunch()
        }
    }


    override fun shouldListenMessages() = false

    fun needLogin() = false

    fun handleLaunch() {
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        //第一次启动显示弹窗
        if (isFirstStart) {
            protocolPopup.s()
        } else {
            navigateNext()
        }
    }

    /**
     * model.launchUI runs before the branch, on every path. Without a token, LoginActivity opens
     * after 500 ms. With a token, an earlier chat SDK login decides between preloading for
     * MainActivity and the same delayed LoginActivity.
     */
    fun navigateNext() {
        //后台加载数据
        /**
         * 说明一下：进入app的时候，预加载了会话列表和群组列表，可以优化体验，这里是在后台预加载得到了会话列表和群组列表。
         * 预加载代表的意思是还没有真正进入聊天页面，环信sdk已经把会话列表和群组列表缓存在了它的sdk中，
         * 进入主页面的时候，不用等列表加载直接读取到缓存的列表，就省去了再次加载的时间。
         * 也就是常说的预加载。
         */
        val model = mViewModel
        model.launchUI(SplashExceptionCoroutine(model))
        if (!AppSession.hasToken()) {
            AppExecutors.runOnMainDelayed(500L) {
                // The delayed task may run after the activity is gone, for example when the user
                // leaves within 500 ms; it then starts nothing.
                if (isDestroyed) {
                    return@runOnMainDelayed
                }
                //登录过
                val oldVersion = CacheDiskStaticUtils.getString("KEY_VERSION")
                val newVersion = AppUtils.getAppVersionName()
                if (!oldVersion.isNullOrEmpty() && oldVersion == newVersion) {

                    //当前版本登录过
                    val loginIntent = newIntentWithArg()
                    loginIntent.setClass(this, LoginActivity::class.java)
                    startActivity(loginIntent)
                    finish()
                } else {
                    // 还没有登录过用户，进入登录界面
                    val loginIntent = newIntentWithArg()
                    loginIntent.setClass(this, LoginActivity::class.java)
                    startActivity(loginIntent)
                    finish()
                }
            }
        } else if (EMClient.getInstance().isLoggedInBefore()) {
            //登录过
            AppExecutors.singlePool.submit {
                // Runs on AppExecutors.singlePool, so the SDK loading stays off the main thread;
                // only the navigation returns to it through runOnMain.
                val startTime = System.currentTimeMillis()
                //登录过，直接进入主页面
                //保证进入主页面后本地会话和群组都load完毕。
                EMClient.getInstance().chatManager().loadAllConversations()
                EMClient.getInstance().groupManager().loadAllGroups()
                val costTime = System.currentTimeMillis() - startTime
                //等待sleeptime时长
                val sleepTime = 500 - costTime
                if (sleepTime > 0) {

                    try {
                        Thread.sleep(sleepTime)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
                AppExecutors.runOnMain {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        } else {
            AppExecutors.runOnMainDelayed(500L) {
                if (isDestroyed) {
                    return@runOnMainDelayed
                }
                val loginIntent = newIntentWithArg()
                loginIntent.setClass(this, LoginActivity::class.java)
                startActivity(loginIntent)
                finish()
            }
        }


    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }
}
