package com.calriria.doctor.ui.main

import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.newIntentWithArg
import com.hihonor.push.sdk.HonorPushClient
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import com.hyphenate.util.EasyUtils
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.BindDoctor
import com.calriria.doctor.data.NoticeMsgList
import com.elrivia.code.net.IResource
import com.calriria.doctor.ui.common.CommonFragmentAdapter
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment
import com.calriria.doctor.ui.main.home.HomeViewModel
import com.calriria.doctor.ui.main.home.NewHomeFragment
import com.calriria.doctor.ui.main.home.popup.AssistantsSelectBottom
import com.calriria.doctor.ui.main.my.MyFragment
import com.calriria.doctor.ui.main.patient.PatientFragment
import com.calriria.doctor.ui.main.school.SchoolFragment
import com.calriria.doctor.ui.popup.AnnouncementPopup
import com.calriria.doctor.ui.popup.AttentionPopup
import com.calriria.doctor.ui.splash.SplashViewModel
import com.calriria.doctor.ui.widget.NoScrollViewPager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.chat.EventBus
import app.call.CallKitNotifier
import app.config.AppSession
import app.listener.AuthActionClickListener
import app.home.DoctorLoginFlowLambda
import app.home.FetchNoticesBlock
import app.home.NoticeUpdateAction
import app.home.ResourceErrorToastBlock
import floating.FloatingMessageManager
import app.push.HonorPushTokenCallback
import app.push.HuaweiPushThread
import app.push.PushRegistryHolder
import app.push.PushServiceHolder
import app.util.setSafeClickListener
import main.actions.PendingJumpRunner
import main.actions.TabOneClick
import main.actions.TabThreeClick
import main.actions.TabTwoClick
import popup.PopupConfig
import app.util4.AppGlobals
import app.util4.DoctorRouter
import log.Logger2

/**
 * 类描述：主页
 */
class MainActivity : PageActivity() {
    @BindViewModel(model = HomeViewModel::class)
    @Keep
    lateinit var viewModel: HomeViewModel

    @BindViewModel(model = SplashViewModel::class)
    @Keep
    lateinit var mViewModel: SplashViewModel
    private var wxApi2: IWXAPI? = null
    private var isNewLayout = false

    /**
     * 认证成功
     * */
    override fun onAuthSuccess() {
        (findViewById<NoScrollViewPager>(R.id.viewPager).adapter as? CommonFragmentAdapter)?.let {
            // Page 0 must stay a NewHomeFragment in the list built in onInitData; any other type
            // makes this cast throw.
            val newHomeFragment = it.getItem(0) as NewHomeFragment
            Logger2.log("HomeFragment 当前状态 =》 ${newHomeFragment.lifecycle.currentState.name}")
            // Refresh at once only while the home page is resumed; otherwise just flag needRefresh
            // for the fragment to handle later.
            if (newHomeFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                newHomeFragment.firstLoad = true
                newHomeFragment.getViewModel()
                    .refresh(reset = false)
            } else {
                newHomeFragment.firstLoad = true
                newHomeFragment.needRefresh = true
            }
        }
    }

    /**
     * 认证失败
     * */
    override fun onAuthFail() {
        (findViewById<NoScrollViewPager>(R.id.viewPager).adapter as? CommonFragmentAdapter)?.let {
            // Auth failure is handled the same way as success: refresh now if resumed, otherwise
            // flag for later.
            val newHomeFragment = it.getItem(0) as NewHomeFragment
            Logger2.log("HomeFragment 当前状态 =》 ${newHomeFragment.lifecycle.currentState.name}")
            if (newHomeFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                newHomeFragment.firstLoad = true
                newHomeFragment.getViewModel()
                    .refresh(reset = false)
            } else {
                newHomeFragment.firstLoad = true
                newHomeFragment.needRefresh = true
            }
        }
    }

    /**
     * 刷新首页通知
     * */
    override fun onDoctorMessageNotice() {
        (findViewById<NoScrollViewPager>(R.id.viewPager).adapter as? CommonFragmentAdapter)?.let {
            // Notices are refetched quietly, with no loading indicator and no error toast.
            val viewModel = (it.getItem(0) as NewHomeFragment).getViewModel()
            viewModel.launchOnlySuccess(
                FetchNoticesBlock(viewModel),
                NoticeUpdateAction(viewModel),
                ResourceErrorToastBlock(viewModel),
                isShowLoading = false
            )
        }
    }

    /**
     * 未读消息数
     * */
    override fun onUnreadCount(count: Int) {
        (findViewById<NoScrollViewPager>(R.id.viewPager).adapter as? CommonFragmentAdapter)?.let {
            val newHomeFragment = it.getItem(0) as NewHomeFragment
            // Counts that arrive while the home page is not resumed are dropped, not queued.
            if (newHomeFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                newHomeFragment.firstLoad = true
                // The red point lives on a different adapter in simple mode, so the mode decides
                // which one is updated.
                if (newHomeFragment.isSimpleMode) {
                    newHomeFragment.simpleFunctionBigAdapter.updateRedPoint(count > 0)
                } else {
                    newHomeFragment.functionAdapter.updateRedPoint(count > 0)
                }
            }
        }
    }

    /**
     * 收到透传消息
     * */
    override fun onTopSpeedConsultChanged(message: EMMessage) {
        val isTopSpeed = message.ext()["type"]
        Logger2.log(" ============透传消息【极速问诊列表】type = $isTopSpeed============")
        // The value is compared as a string, so both the string "1" and the number 1 match; a
        // missing key becomes "null" and never matches.
        if ("$isTopSpeed" == "1") {
            Logger2.log(" ============透传消息【极速问诊列表】type = $isTopSpeed============")
            val notifier = notificationHelperLazy
            synchronized(notifier) {
                // 仅在应用处于后台时弹出通知
                if (!EasyUtils.isAppRunningForeground(notifier.appContext)) {
                    try {
                        val notification: Notification = notifier.createBuilder("您有一条新的消息").build()
                        // A fixed id of 341 makes each new message replace the previous
                        // notification rather than stack.
                        notifier.notificationManager.notify(341, notification)
                        // From API 26 a notification channel decides sound and vibration; below it
                        // they are played here by hand.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            notifier.vibrateAndPlayTone(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // The count is refreshed for every passthrough message, whatever its type.
        viewModel.loadConsultFastNum()
    }

    /**
     * This page shows no page-state views of its own.
     */
    override fun isPageStateEnabled(): Boolean {
        return false
    }

    /**
     * 问诊
     * @param pageIndex 指定咨询列表类型
     * */
    fun openAdvisoryPage(pageIndex: Int) {
        selectTab(1)
        // The tab is switched before posting, so the advisory page is current when it receives the
        // page index.
        EventBus.get("CHANGE_ADVISORY_PAGE").post(pageIndex)
    }

    /**设置标题颜色*/
    private fun setTabTextColor(tab: TextView, isSelecte: Boolean) {
        // The selected colour is the same in both layouts; only the unselected colour depends on
        // isNewLayout.
        val color = if (isSelecte) 2131100125 else
            if (isNewLayout) 2131099839 else 2131099841
        tab.setTextColor(getColorCompat(color))
    }

    private val notificationHelperLazy by lazy {
        CallKitNotifier(App.getInstance())
    }

    companion object {
        @JvmField
        val INITIAL_TAB = 0
    }

    /**展示助理切换弹窗*/
    fun showAssistantsSelector() {
        // Picking an assistant runs the doctor login flow for that doctor's id.
        val onCheckedAssistants: (BindDoctor) -> Unit = {
            val model = viewModel
            val doctorId = it.doctor_id
            model.showLoading(false)
            model.launchUI { DoctorLoginFlowLambda(model, doctorId).execute() }
        }
        val popupConfig = PopupConfig()
        val popupView: BasePopupView = AssistantsSelectBottom(this, AppSession.bindDoctors, onCheckedAssistants)
        popupView.a_5 = popupConfig
        popupView.s()
    }

    /**
     * Tab选择
     * @param index 0 首页 1 问诊 2 患者 3 学习 4 我的
     * */
    fun selectTab(index: Int) {
        // Indices outside 0 to 4 change nothing.
        when (index) {
            0 -> {
                // false switches pages without a scroll animation.
                findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(0, false)
                setTabTextColor(findViewById(R.id.homeTitleView), true)
                setTabTextColor(findViewById(R.id.advisoryTitleView), false)
                setTabTextColor(findViewById(R.id.patientTitleView), false)
                setTabTextColor(findViewById(R.id.schoolTitleView), false)
                setTabTextColor(findViewById(R.id.myTitleView), false)
                // Each branch sets the selected icon for its own tab and the unselected icon for
                // the other four.
                findViewById<ImageView>(R.id.homeIconView).setImageResource(2131231803)
                findViewById<ImageView>(R.id.advisoryIconView).setImageResource(2131231800)
                findViewById<ImageView>(R.id.patientIconView).setImageResource(2131231806)
                findViewById<ImageView>(R.id.schoolIconView).setImageResource(2131231808)
                findViewById<ImageView>(R.id.myIconView).setImageResource(2131231804)
            }
            1 -> {
                findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(1, false)
                setTabTextColor(findViewById(R.id.homeTitleView), false)
                setTabTextColor(findViewById(R.id.advisoryTitleView), true)
                setTabTextColor(findViewById(R.id.patientTitleView), false)
                setTabTextColor(findViewById(R.id.schoolTitleView), false)
                setTabTextColor(findViewById(R.id.myTitleView), false)
                findViewById<ImageView>(R.id.homeIconView).setImageResource(2131231802)
                findViewById<ImageView>(R.id.advisoryIconView).setImageResource(2131231801)
                findViewById<ImageView>(R.id.patientIconView).setImageResource(2131231806)
                findViewById<ImageView>(R.id.schoolIconView).setImageResource(2131231808)
                findViewById<ImageView>(R.id.myIconView).setImageResource(2131231804)
            }
            2 -> {
                findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(2, false)
                setTabTextColor(findViewById(R.id.homeTitleView), false)
                setTabTextColor(findViewById(R.id.advisoryTitleView), false)
                setTabTextColor(findViewById(R.id.patientTitleView), true)
                setTabTextColor(findViewById(R.id.schoolTitleView), false)
                setTabTextColor(findViewById(R.id.myTitleView), false)
                findViewById<ImageView>(R.id.homeIconView).setImageResource(2131231802)
                findViewById<ImageView>(R.id.advisoryIconView).setImageResource(2131231800)
                findViewById<ImageView>(R.id.patientIconView).setImageResource(2131231807)
                findViewById<ImageView>(R.id.schoolIconView).setImageResource(2131231808)
                findViewById<ImageView>(R.id.myIconView).setImageResource(2131231804)
            }
            3 -> {
                findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(3, false)
                setTabTextColor(findViewById(R.id.homeTitleView), false)
                setTabTextColor(findViewById(R.id.advisoryTitleView), false)
                setTabTextColor(findViewById(R.id.patientTitleView), false)
                setTabTextColor(findViewById(R.id.schoolTitleView), true)
                setTabTextColor(findViewById(R.id.myTitleView), false)
                findViewById<ImageView>(R.id.homeIconView).setImageResource(2131231802)
                findViewById<ImageView>(R.id.advisoryIconView).setImageResource(2131231800)
                findViewById<ImageView>(R.id.patientIconView).setImageResource(2131231806)
                findViewById<ImageView>(R.id.schoolIconView).setImageResource(2131231809)
                findViewById<ImageView>(R.id.myIconView).setImageResource(2131231804)
            }
            4 -> {
                findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(4, false)
                setTabTextColor(findViewById(R.id.homeTitleView), false)
                setTabTextColor(findViewById(R.id.advisoryTitleView), false)
                setTabTextColor(findViewById(R.id.patientTitleView), false)
                setTabTextColor(findViewById(R.id.schoolTitleView), false)
                setTabTextColor(findViewById(R.id.myTitleView), true)
                findViewById<ImageView>(R.id.homeIconView).setImageResource(2131231802)
                findViewById<ImageView>(R.id.advisoryIconView).setImageResource(2131231800)
                findViewById<ImageView>(R.id.patientIconView).setImageResource(2131231806)
                findViewById<ImageView>(R.id.schoolIconView).setImageResource(2131231808)
                findViewById<ImageView>(R.id.myIconView).setImageResource(2131231805)
            }
        }
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // Both globals are set here and cleared in onDestroy.
        App.getInstance().sdkReady = true
        AppGlobals.currentActivity = this
        val formRegister = intent.getBooleanExtra("EXTRA_FROM_REGISTER", false)
        val viewPager = findViewById<NoScrollViewPager>(R.id.viewPager)
        // The limit equals the page count, so all five pages stay within range of any selected
        // tab.
        viewPager.offscreenPageLimit = 5
        viewPager.adapter = CommonFragmentAdapter(
            listOf(
                NewHomeFragment(),
                AdvisoryFragment(),
                PatientFragment(),
                SchoolFragment(),
                MyFragment()
            ),
            null,
            supportFragmentManager
        )

        findViewById<ConstraintLayout>(R.id.homeLayout).setOnClickListener(com.luck.picture.lib.camera.view.NextOrHomeClickListener(this, 4))
        //问诊
        findViewById<ConstraintLayout>(R.id.advisoryLayout).setSafeClickListener(TabOneClick(this))
        //患者
        findViewById<ConstraintLayout>(R.id.patientLayout).setSafeClickListener(TabTwoClick(this))
        //学习
        findViewById<ConstraintLayout>(R.id.schoolLayout).setSafeClickListener(TabThreeClick(this))
        //我的
        findViewById<ConstraintLayout>(R.id.myLayout).setOnClickListener(AuthActionClickListener(this, 4))

        // This must come after the adapter is set, since selectTab calls setCurrentItem.
        selectTab(INITIAL_TAB)

        // Badge rule: 0 or less hides it, 5 shows "5", 150 shows "99+".
        EventBus.get("KEY_UNREAD_MESSAGE_NUMBER").observe(this, androidx.lifecycle.Observer {
            findViewById<TextView>(R.id.advisoryNumView).let { tv ->
                val number = it as Int
                if (number <= 0) {
                    tv.setVisible(false)
                } else {
                    tv.setVisible(true)
                    if (number > 99) {
                        tv.text = "99+"
                    } else {
                        tv.text = number.toString()
                    }
                }
            }
        })

        EventBus.get("KEY_SHOW_ANNOUNCEMENT_POPUP").observe(this, androidx.lifecycle.Observer {
            val popupConfig = PopupConfig()
            val popupView: BasePopupView = AnnouncementPopup(this, it as String)
            popupView.a_5 = popupConfig
            popupView.s()
        })

        // The observer is only registered when the session has assistants.
        if (AppSession.hasAssistants()) {
            // Each user update stores the user, doctor and assistants, then starts a new
            // MainActivity.
            viewModel.userLiveData.observe(this) {
                AppSession.setUser(it)
                AppSession.setDoctor(it.info)
                // assInfo must be non-null here; null throws.
                AppSession.assistants = it.assInfo!!
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                val context: Context = this@MainActivity
                val intent = newIntentWithArg()
                intent.setClass(context, MainActivity::class.java)
                context.startActivity(intent)
            }
        }

        // The attention popup is shown only when the activity was opened with EXTRA_FROM_REGISTER
        // true.
        if (formRegister) {
            // The WeChat API object is created once and unregistered in onDestroy.
            if (wxApi2 == null) {
                wxApi2 = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            }
            val popupConfig = PopupConfig()
            val popupView: BasePopupView = AttentionPopup(this, wxApi2!!)
            popupView.a_5 = popupConfig
            popupView.s()
        }

        // The holders are created only if not already present, so an existing instance survives a
        // new activity.
        if (PushServiceHolder.instance == null) {
            PushServiceHolder.instance = PushServiceHolder()
        }
        // The Huawei check runs only when FCM is unavailable.
        if (!EMClient.getInstance().isFCMAvailable()) {
            try {
                // SystemProperties is reached by reflection; any failure is caught and logged as
                // no Huawei push, without stopping start-up.
                val clazz = Class.forName("android.os.SystemProperties")
                // EMUI 设备上该属性不为空
                val result = clazz.getDeclaredMethod("get", String::class.java)
                    .invoke(clazz, "ro.build.version.emui") as String?
                if (!TextUtils.isEmpty(result)) {
                    EMLog.d("HWHMSPush", "huawei hms push is available!")
                    HuaweiPushThread(this).start()
                } else {
                    EMLog.d("HWHMSPush", "huawei hms push is unavailable!")
                }
            } catch (e: java.lang.Exception) {
                EMLog.d("HWHMSPush", "no huawei hms push sdk or mobile is not a huawei phone")
            }
        }
        if (PushRegistryHolder.instance == null) {
            PushRegistryHolder.instance = PushRegistryHolder()
        }
        //触发获取pushtoken，回调接口将会返回pushtoken
        HonorPushClient.getInstance().getPushToken(HonorPushTokenCallback())
        App.getInstance().checkUpdate(true)

        // The chat service is connected only when the session has no assistants.
        if (!AppSession.hasAssistants()) {
            DoctorRouter.connectChatService(this, "2", true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {

            }
        }
    }

    override fun getLayoutId(): Int {
        // getLayoutId records the layout choice as a side effect, and setTabTextColor reads
        // isNewLayout for unselected tabs, so tab colours depend on this having run first.
        isNewLayout = AppSession.isBigVersion()
        return if (isNewLayout) R.layout.activity_main_big else R.layout.activity_main
    }

    override fun onResume() {
        super.onResume()
        // A new runner is posted 800 ms after every resume, not just the first one, so
        // PendingJumpRunner may run several times over the activity's life.
        Handler().postDelayed(PendingJumpRunner, 800)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unless a newer MainActivity has taken over, these reset the values set at the start of
        // onInitData and release the floating messages; any active video call is released too.
        if (AppGlobals.currentActivity === this) {
            App.getInstance().sdkReady = false
            AppGlobals.currentActivity = null
            FloatingMessageManager.getInstance().release()
        }
        wxApi2?.unregisterApp()
        App.getInstance().videoCallActivity?.releaseCall()
    }
}
