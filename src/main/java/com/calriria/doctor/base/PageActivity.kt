/*
 * Base activity for the app's pages. onCreate fixes portrait orientation, builds the base layout,
 * status bar and optional title bar, then wraps the subclass layout in a page-state manager. It
 * then injects view models into fields marked with BindViewModel, routes their events to the show
 * and handle methods, and finally calls onInitData. Chat and online customer-service listeners are
 * registered in onCreate and removed in onDestroy. The shared floating message manager is attached
 * in onStart and detached in onStop, so the tip follows whichever page is visible. Subclasses
 * supply getLayoutId and override the hook methods that the command messages and unread counts
 * call.
 */
package com.calriria.doctor.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.RomUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.pageState.OnRetryListener
import com.elrivia.code.pageState.OnShowHideViewListener
import com.elrivia.code.pageState.PageStateManager
import com.elrivia.code.pageState.State
import com.elrivia.code.utils.StatusBarUtils
import com.elrivia.code.vm.AbsViewModel
import com.elrivia.code.vm.IView
import com.elrivia.code.vm.TitleLayout
import com.elrivia.code.vm.event.CommonEvent
import com.elrivia.code.vm.event.Event
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.agency.AgencySetMealActivity
import com.calriria.doctor.ui.home.web.WebActivity
import com.calriria.doctor.ui.popup.PermissionDescPop
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.sytenix.oskit.TOSClientKit
import app.config.AppSession
import app.startup.AppExecutors
import floating.ClickAction
import floating.FloatingMessageManager
import app.activity.OnlineMessageHandler
import app.activity.ReceiveGiftCoroutine
import kotlinx.coroutines.launch
import log.Logger2 as Logger
import permission.PermissionUtils
import app.util4.DoctorRouter
import app.util4.ToastUtils2

abstract class PageActivity : AppCompatActivity(), IView {

    /**
     * Stays null when isPageStateEnabled returns false. The show and hide state methods below then
     * do nothing.
     */
    @JvmField
    var pageStateManager: PageStateManager? = null

    /**
     * 页面是否显示【页面状态】
     */
    private val usePageState = true

    /**
     * 微信的接口
     */
    var wxApi: IWXAPI? = null

    /**
     * 导航栏布局
     */
    var titleLayout: TitleLayout? = null

    /** The title bar, under the other name pages use. */
    val mTitleLayout: TitleLayout?
        get() = titleLayout

    /** EMMessageListener  */
    @JvmField
    var messageListener: EMMessageListener? = object : EMMessageListener {

        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            // The work is moved to the main thread because it touches the floating tip view and
            // reads the lifecycle state.
            AppExecutors.onMain {
                messages?.forEach {
                    // The service id is read from the disk cache for each message. Only messages
                    // whose sender equals a non-empty cached id go further.
                    val serviceId: String? = CacheDiskStaticUtils.getString("CACHE_CUSTOMER_SERVICE_ID")
                    if (serviceId?.isNotEmpty() == true && it.from == serviceId) {
                        val conversation = EMClient.getInstance().chatManager().getConversation(serviceId)
                        if (conversation != null) {
                            // The count comes from the whole conversation, not from the received
                            // batch. onUnreadCount gets it even when the page is not resumed.
                            val unreadMsgCount = conversation!!.unreadMsgCount
                            if (unreadMsgCount > 0) {
                                onUnreadCount(unreadMsgCount)
                                // A tip is shown only on the resumed page, and not at all when
                                // AppSession.hasAssistants() is true.
                                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                                    val lastEmMessage = conversation.lastMessage
                                    if (AppSession.hasAssistants())
                                        return@forEach
                                    val body = lastEmMessage.body
                                    // A text body shows its message and an image body shows a
                                    // fixed placeholder.
                                    if (body is EMTextMessageBody) {
                                        //属于文本消息
                                        FloatingMessageManager.getInstance().add()
                                        FloatingMessageManager.getInstance().setMessage(body.message)
                                    } else if (body is EMImageMessageBody) {
                                        //属于图片消息
                                        FloatingMessageManager.getInstance().add()
                                        FloatingMessageManager.getInstance().setMessage("[图片]")
                                    }
                                    FloatingMessageManager.getInstance().setClickAction(object : ClickAction {
                                        override fun onClick() {
                                            FloatingMessageManager.getInstance().remove();
                                            // The tip is removed, then the route "inquiryChat"
                                            // opens with EXTRA_CHAT_OBJECT set to 1.
                                            DoctorRouter.route(this@PageActivity, "inquiryChat", "EXTRA_CHAT_OBJECT" to 1)
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
            // Unlike onMessageReceived, this does not switch to the main thread, so the hooks
            // below run on the thread that delivers the callback.
            messages?.forEach {
                val body = it.body
                //处理透传消息
                if (body is EMCmdMessageBody) {
                    Logger.debug(" ============收到透传消息============")
                    Logger.debug("======" + body.action())
                    // Actions are matched as exact, case-sensitive strings. An unmatched action is
                    // ignored.
                    when (body.action()) {
                        "kCMD_ACTION_AUTH_FAIL" -> run {
                            Logger.debug(" ============认证不通过的透传============")
                            onAuthFail()
                        }
                        "kCMD_ACTION_AUTH_SUCCESS" -> run {
                            Logger.debug(" ============认证完成后的透传============")
                            onAuthSuccess()
                            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                                // The gift coroutine starts only on the resumed page. Because it
                                // runs in lifecycleScope, it is cancelled when the activity is
                                // destroyed.
                                lifecycleScope.launch { ReceiveGiftCoroutine(this@PageActivity).receive() }
                            }
                        }
                        "kCMD_ACTION_DOCTOR_MESSAGE_NOTICE" -> run {
                            Logger.debug(" ============新通知消息的透传============")
                            onDoctorMessageNotice()
                        }
                        "KCMD_ACTION_TOPSPEED_NEWCONSULT" -> run {
                            Logger.debug(" ============透传消息【极速问诊列表有改变】============")
                            onTopSpeedConsultChanged(it)
                        }

                    }
                }
            }
        }

        // The remaining listener callbacks are deliberate no-ops.
        override fun onMessageChanged(message: EMMessage?, change: Any?) {

        }

        override fun onMessageDelivered(messages: MutableList<EMMessage>?) {

        }

        override fun onMessageRecalled(messages: MutableList<EMMessage>?) {

        }

        override fun onMessageRead(messages: MutableList<EMMessage>?) {

        }

    }

    /**
     * 公共数据仓库
     */
    val commonRepository by lazy {
        // Resolved on first access, not when the activity is constructed.
        CommonRepository.instance
    }

    /**
     * 设置为竖屏并初始化页面
     * @param savedInstanceState Bundle?
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 是以竖屏方式显示
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // base_layout supplies titleContainer and contentContainer, which the title and content
        // code below fill.
        setContentView(R.layout.base_layout)

        // A translucent page draws under the status bar. Other pages get a solid bar color.
        if (isTranslucentStatusBar()) {
            StatusBarUtils.setStatusBarTranslucent(this)
        } else {
            // 默认状态栏的样式，Android 6.0 以下的特定机型使用半透明的状态栏颜色
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && RomUtils.isVivo()) {
                // Android versions below 6.0 on Vivo ROMs get a semi-transparent black bar;
                // everything else gets white.
                StatusBarUtils.setStatusBarColor(this, Color.parseColor("#33000000"))
            } else {
                StatusBarUtils.setStatusBarColor(this, Color.WHITE)
            }

            StatusBarUtils.setStatusBarFontAndIconColor(this, true)
        }

        // 判断是否需要创建TitleBar
        titleLayout = createTitleLayout()
        // When createTitleLayout returns null, the title container is hidden and takes no space.
        if (titleLayout != null) {
            titleLayout!!.init()
            findViewById<FrameLayout>(R.id.titleContainer).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.titleContainer).addView(titleLayout?.rootLayout)
        } else {
            findViewById<FrameLayout>(R.id.titleContainer).visibility = View.GONE
        }

        // The subclass layout becomes the manager's content view. Each retry or refresh listener
        // on the error, empty and net-error views forwards to the page's matching retry or refresh
        // method.
        if (isPageStateEnabled()) {
            //添加状态切换
            pageStateManager = PageStateManager.Builder(this)
                    //加载
                    .loadingLayoutResId()
                    //内容
                    .contentLayoutResId(getLayoutId())
                    //错误
                    .errorView(R.layout.default_error_layout,
                            onRetryListener = object : OnRetryListener {
                                override fun onRetry() {
                                    this@PageActivity.onRetryForError()
                                }
                            }, onRefreshListener = { onRefreshForError(it) })
                    //空
                    .emptyView(R.layout.default_empty_layout,
                            onRetryListener = object : OnRetryListener {
                                override fun onRetry() {
                                    this@PageActivity.onRetryForEmpty()
                                }
                            }, onRefreshListener = { onRefreshForEmpty(it) })
                    //网络
                    .netErrorView(R.layout.default_error_layout,
                            onRetryListener = object : OnRetryListener {
                                override fun onRetry() {
                                    this@PageActivity.onRetryForNetError()
                                }
                            }, onRefreshListener = { onRefreshForNetError(it) })
                    .onShowHideViewListener(object : OnShowHideViewListener {
                        override fun onShowView(view: View, id: State) {
                            this@PageActivity.onShowViewForPage(view, id)
                        }

                        override fun onHideView(view: View, id: State) {
                            onHideViewForPage(view, id)
                        }
                    })
                    .build()

            //内容
            findViewById<FrameLayout>(R.id.contentContainer).addView(pageStateManager?.rootLayout)
        } else {
            // Without page state, the layout is inflated straight into the container, and the show
            // and hide state calls become no-ops.
            findViewById<FrameLayout>(R.id.contentContainer).addView(View.inflate(this, getLayoutId(), null))
        }

        //添加viewModel
        val declaredFields = javaClass.declaredFields
        // declaredFields lists only fields declared by the runtime class itself. Annotated fields
        // in an intermediate base class are not injected.
        val fieldsByAnnotation = declaredFields.filter { it.isAnnotationPresent(BindViewModel::class.java) }

        fieldsByAnnotation.forEach {
            // ViewModelProvider(this) scopes the model to this activity. Events are observed
            // before the field is set, so both happen before onInitData runs.
            val viewModel = ViewModelProvider(this).get(it.getAnnotation(BindViewModel::class.java)!!.model.java) //这里界面与ViewModel一对一
            observeEvents(viewModel)
            it.set(this, viewModel)
        }

        //创建初始数据
        onInitData(savedInstanceState)

        //添加消息监听
        if (shouldListenMessages()) {
            // WebActivity pages, and any subclass returning false, never register. onDestroy
            // repeats the same check so that removal mirrors registration.
            EMClient.getInstance().chatManager()?.addMessageListener(messageListener)
        }

        //注册在线客服监听
        if (!AppSession.hasAssistants()) {
            // Registration depends on AppSession.hasAssistants(). onDestroy checks the same flag
            // before removing the listener.
            TOSClientKit.addOnlineMessageListener(onlineMessageListener)
        }
    }

    /**
     * 在线客服消息监听
     */
    val onlineMessageListener = OnlineMessageHandler(this)

    /**
     * Defaults to false only for WebActivity.
     */
    open fun shouldListenMessages() = this !is WebActivity

    override fun onResume() {
        super.onResume()

        // Runs on every resume, and only when requestPermissionByType has created a pop.
        permissionDescPop?.d()
    }

    override fun onDestroy() {

        //移除消息监听
        if (shouldListenMessages()) {
            EMClient.getInstance().chatManager()?.removeMessageListener(messageListener)
        }
        // The removal above uses the listener before it is cleared here, so this order matters.
        messageListener = null

        //注销微信
        wxApi?.unregisterApp()
        //移除在线客服监听
        if (!AppSession.hasAssistants()) {
            TOSClientKit.removeOnlineMessageListener(onlineMessageListener)
        }
        // Cleanup runs before super.onDestroy.
        super.onDestroy()
    }

    /**
     * Final, so every page handles an invalid login the same way. All activities are finished,
     * then the login page opens with an explanatory extra.
     */
    final override fun handleLoginInvalid() {
        Logger.info("${javaClass.simpleName} ==> activity ==> 登陆失效跳转")
        ActivityUtils.finishAllActivities()
        Intent(this, LoginActivity::class.java).apply {
            putExtra("EXTRA_LOGIN_USER_INVALID", "登录失效")
            startActivity(this)
        }
    }

    /**
     * Same flow as an invalid login, with a different message in the same extra.
     */
    final override fun handleUserLock() {
        Logger.info("${javaClass.simpleName} ==> activity ==> 账户锁定跳转")
        ActivityUtils.finishAllActivities()
        Intent(this, LoginActivity::class.java).apply {
            putExtra("EXTRA_LOGIN_USER_INVALID", "账户已被禁用")
            startActivity(this)
        }
    }


    /**
     * True only for AgencySetMealActivity by default. The result also sets the floating tip's top
     * margin in onStart.
     */
    open fun isTranslucentStatusBar(): Boolean =
            this is AgencySetMealActivity


    /**
     * 获取颜色
     *
     * @param colorId Int
     * @return Int
     */
    fun getColorCompat(@ColorRes colorId: Int): Int {
        // Context.getColor exists from Android 6.0; older versions use the Resources call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getColor(colorId)
        } else {
            resources.getColor(colorId)
        }
    }

    /**
     * 获取布局的ID
     * @return Int
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 页面是否显示页面状态
     * @return Boolean
     */
    open fun isPageStateEnabled() = usePageState

    /**
     * 创建TitleBar
     * @return TitleLayout? 如果不要标题栏 则返回null
     */
    open fun createTitleLayout(): TitleLayout? = null

    /**
     * 加载数据
     * @param savedInstanceState Bundle?
     */
    open fun onInitData(savedInstanceState: Bundle?) {
        // A subclass that overrides onInitData without calling super skips initView.
        initView(savedInstanceState)
    }

    /** The same step under the name some pages give it. */
    open fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * 设置悬浮消息的位置并绑定到当前页面
     */
    override fun onStart() {
        super.onStart()
        //初始化tip
        val margin = this.resources.getDimensionPixelSize(R.dimen.dp_15)
        val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        lp.setMargins(margin, if (isTranslucentStatusBar()) StatusBarUtils.getStatusBarHeight(App.app) else 0, margin, lp.bottomMargin)

        // 设置Params
        FloatingMessageManager.getInstance().layoutParams = lp
        // messageView can be null until a tip view exists, so the params are also kept on the
        // manager.
        FloatingMessageManager.getInstance().messageView?.layoutParams = lp
        FloatingMessageManager.getInstance().attach(this@PageActivity);
    }

    override fun onStop() {
        super.onStop()
        // Detaching on stop keeps the singleton from holding a page that is no longer visible.
        FloatingMessageManager.getInstance().detach(this@PageActivity);
    }

    /**
     * 获取尺寸的像素值
     * @param id Int
     * @return Int
     */
    fun getDimenPixelSize(@DimenRes id: Int): Int {
        return resources.getDimensionPixelSize(id)
    }


    final override fun showLoading(isTouchable: Boolean) {
        // Every state method delegates to pageStateManager and does nothing when it is null.
        pageStateManager?.showLoading(isTouchable)
    }

    override fun hideLoading() {
        pageStateManager?.hideLoading()
    }

    final override fun showContent() {
        pageStateManager?.showContentView()
    }

    override fun showError() {
        pageStateManager?.showErrorView()
    }

    override fun showEmpty() {
        pageStateManager?.showEmptyView()
    }

    final override fun showNetError() {
        pageStateManager?.showNetErrorView()
    }

    final override fun showToast(content: String?) {
        // A null message shows no toast.
        content?.let { ToastUtils2.showToast(it) }
    }

    /**
     * 获取导航栏
     * @return TitleLayout
     */
    @JvmName("titleLayoutOf")
    fun getTitleLayout() = titleLayout


    /**
     * 订阅事件列表
     * @param viewModel AbsViewModel
     */
    fun observeEvents(viewModel: AbsViewModel) {
        // The observer lives as long as this activity's lifecycle. Each value is cast to
        // CommonEvent, so any other type throws.
        viewModel.eventLiveData.observe(this, Observer<Any> {
            val event = (it as CommonEvent)
            when (event.event) {
                // showLoadingHideOther is passed as the isTouchable flag.
                Event.SHOW_LOADING -> showLoading(event.showLoadingHideOther)
                Event.HIDE_LOADING -> hideLoading()
                Event.CONTENT -> showContent()
                Event.ERROR -> showError()
                Event.NET_ERROR -> showNetError()
                Event.EMPTY -> showEmpty()
                Event.LOGIN_INVALID -> handleLoginInvalid()
                Event.USER_LOCK -> handleUserLock()
                Event.TOAST -> showToast(event.msg)
            }
        })
    }


    /**
     * 认证不通过的透传
     */
    open fun onAuthFail() {
    }

    /**
     * 极速问诊列表有改变的透传
     */
    open fun onTopSpeedConsultChanged(message: EMMessage) {

    }

    /**
     * 认证完成后的透传
     */
    open fun onAuthSuccess() {
    }

    // 新消息通知透传
    open fun onDoctorMessageNotice() {
    }

    /**
     * 客服会话的未读消息数
     */
    open fun onUnreadCount(count: Int) {
    }

    /**
     * Permission groups that requestPermissionByType picks from.
     */
    private val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private val cameraStoragePermissions = arrayOf(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)


    private val cameraAudioPermissions = arrayOf(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO)

    private val storageAudioPermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO)

    private val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)


    private val cameraStorageAudioPermissions = arrayOf(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO)

    var permissionDescPop: PermissionDescPop? = null

    /**
     * 请求权限
     * @param permissionType Int 权限类型
     */
    fun requestPermissionByType(permissionType: Int) {
        // A type outside 1 to 7 leaves the title, content and permission list empty.
        var title = ""
        var content = ""
        var permissions = arrayOf<String>()
        when (permissionType) {
            1 -> {
                // Title and content are read as string resources by id. Types 5 and 6 share a
                // title.
                title = App.app.resources.getString(2131886831)
                content = App.app.resources.getString(2131886830)
                permissions = cameraStoragePermissions
            }
            2 -> {
                title = App.app.resources.getString(2131886836)
                content = App.app.resources.getString(2131886835)
                permissions = storagePermissions
            }
            3 -> {
                title = App.app.resources.getString(2131886834)
                content = App.app.resources.getString(2131886833)
                permissions = locationPermissions
            }
            4 -> {
                title = App.app.resources.getString(2131886825)
                content = App.app.resources.getString(2131886822)
                permissions = cameraAudioPermissions
            }
            5 -> {
                title = App.app.resources.getString(2131886826)
                content = App.app.resources.getString(2131886823)
                permissions = storageAudioPermissions
            }
            6 -> {
                title = App.app.resources.getString(2131886826)
                content = App.app.resources.getString(2131886824)
                permissions = audioPermissions
            }
            7 -> {
                title = App.app.resources.getString(2131886829)
                content = App.app.resources.getString(2131886828)
                permissions = cameraStorageAudioPermissions
            }
        }

        // When all the permissions are already granted, no pop is created.
        if (PermissionUtils.hasPermissions(this, *permissions)) {
            return
        }
        // Each call creates a new pop, which replaces the stored reference that onResume uses.
        permissionDescPop = PermissionDescPop.factory.create(this, title, content)
        permissionDescPop!!.s()
    }

    /** The view with this id in the page, or null (the Kotlin Android Extensions' cached lookup the code calls). */
    open fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Forwards to findCachedViewById, so a subclass override also applies here.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

    companion object {
        /** The default value the page's listeners pass along (0). */
        const val DEFAULT_INDEX = 0
    }
}
