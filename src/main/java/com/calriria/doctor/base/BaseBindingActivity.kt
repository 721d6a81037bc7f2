/*
 * Base activity for ViewBinding pages. It inflates the page's binding and puts it inside the
 * shared activity_base layout, with an optional title bar and a PageStateManager that switches
 * between content, loading, empty and error views. It creates view models through reflection for
 * fields marked BindViewModel and maps their events onto the show/handle methods of IView.
 * onCreate does these steps in a fixed order and only then calls initPage, so subclasses can use
 * binding and their view models there. Every instance also listens for chat messages between
 * onCreate and onDestroy and hosts the shared floating message banner between onStart and onStop.
 */
package com.calriria.doctor.base

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.activity.MessageReceiverListener
import app.config.AppSession
import app.startup.AppExecutors
import app.util4.DoctorRouter
import app.util4.ToastUtils2
import app.viewbinding.ViewBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.RomUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.pageState.OnRetryListener
import com.elrivia.code.pageState.OnShowHideViewListener
import com.elrivia.code.pageState.PageStateManager
import com.elrivia.code.pageState.State
import com.elrivia.code.utils.StatusBarUtils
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
import com.calriria.doctor.customer.CusTomerChatAct
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity
import com.calriria.doctor.ui.popup.PermissionDescPop
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.sytenix.oskit.TOSClientKit
import com.sytenix.oslib.listener.OnlineMessageHistoryCallback
import com.sytenix.oslib.model.message.OnlineMessage
import com.sytenix.oslib.model.message.content.TextMessage
import com.sytenix.spanhtml.bean.Html
import com.sytenix.spanhtml.bean.HtmlText
import com.sytenix.spanhtml.bean.HtmlTextList
import floating.ClickAction
import floating.FloatingMessageManager
import permission.PermissionUtils
import kotlinx.coroutines.launch
import log.Logger2
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * The type argument VB names the binding class that ViewBindingUtil inflates in onCreate. The
 * IView overrides below are the targets that view-model events and page-state callbacks are routed
 * to.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), IView {

    /**
     * Assigned early in onCreate, before initPage runs; reading it before onCreate throws because
     * it is lateinit.
     */
    lateinit var binding: VB

    /**
     * Keyed by view id. Only non-null lookups are stored, so an id that is missing is searched
     * again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Null until onCreate builds it. The show and hide methods use safe calls, so they do nothing
     * while it is null.
     */
    var pageStateManager: PageStateManager? = null


    /**
     * Subclasses assign this; the only use here is unregisterApp in onDestroy.
     */
    var wxApi: IWXAPI? = null

    /**
     * Filled from createTitleLayout in onCreate and kept for subclasses to reach the title
     * afterwards.
     */
    var titleLayout: TitleLayout? = null

    /**
     * Return a layout to show a title bar above the content; the default null makes onCreate hide
     * titleContainer.
     */
    open fun createTitleLayout(): TitleLayout? {
        return null
    }

    override fun onShowViewForPage(view: View, state: State?) {
        super.onShowViewForPage(view, state)
    }

    override fun onHideViewForPage(view: View, state: State?) {
        super.onHideViewForPage(view, state)
    }

    override fun onRetryForError() {
        super.onRetryForError()
    }

    override fun onRetryForEmpty() {
        super.onRetryForEmpty()
    }

    override fun onRetryForNetError() {
        super.onRetryForNetError()
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout?) {
        super.onRefreshForError(refreshLayout)
    }

    override fun onRefreshForEmpty(refreshLayout: RefreshLayout?) {
        super.onRefreshForEmpty(refreshLayout)
    }

    override fun onRefreshForNetError(refreshLayout: RefreshLayout?) {
        super.onRefreshForNetError(refreshLayout)
    }

    /**
     * True by default only for VideoCallNewActivity. onStart also reads it to push the floating
     * banner below the status bar.
     */
    open fun shouldTranslucentStatusBar(): Boolean {
        return this is VideoCallNewActivity

    }

    override fun showEmpty() {
        pageStateManager?.showEmptyView()
    }

    override fun hideLoading() {
        pageStateManager?.hideLoading()
    }


    override fun showNetError() {
        pageStateManager?.showNetErrorView()
    }

    override fun showError() {
        pageStateManager?.showErrorView()
    }

    override fun showContent() {
        pageStateManager?.showContentView()
    }

    override fun showLoading(showLoadingHideOther: Boolean) {
        pageStateManager?.showLoading(showLoadingHideOther)
    }

    /**
     * A null message is dropped without showing anything.
     */
    override fun showToast(msg: String?) {
        msg?.let { ToastUtils2.showToast(it) }
    }

    /**
     * Clears the whole activity stack, then opens LoginActivity with a reason string under
     * EXTRA_LOGIN_USER_INVALID; handleUserLock follows the same steps with different reason text.
     */
    override fun handleLoginInvalid() {
        Logger2.log("${this::class.java.simpleName} ==> activity ==> 登陆失效跳转")
        ActivityUtils.finishAllActivities()
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("EXTRA_LOGIN_USER_INVALID", "登录失效")
        startActivity(intent)
    }

    override fun handleUserLock() {
        Logger2.log("${this::class.java.simpleName} ==> activity ==> 账户锁定跳转")
        ActivityUtils.finishAllActivities()
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("EXTRA_LOGIN_USER_INVALID", "账户已被禁用")
        startActivity(intent)
    }

    val useStateLayout = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView but not attached yet; the page-state code
        // below adds its root to the base layout.
        @Suppress("UNCHECKED_CAST")
        val view = ViewBindingUtil.inflateWithLayoutInflater<VB>(this, layoutInflater)
        binding = view as VB
        // Every page built on this class is locked to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // activity_base supplies the titleContainer and contentContainer ids used below.
        setContentView(R.layout.activity_base)
        // The translucent path skips both the status bar color and the font/icon color calls.
        if (shouldTranslucentStatusBar()) {
            StatusBarUtils.setStatusBarTranslucent(this)
        } else {
            // Below API 23, vivo devices get a semi-transparent dark status bar while other
            // devices get white. From API 23 it is always white.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (RomUtils.isVivo()) {
                    StatusBarUtils.setStatusBarColor(this, Color.parseColor("#33000000"))
                } else {
                    StatusBarUtils.setStatusBarColor(this, Color.WHITE)
                }
            } else {
                StatusBarUtils.setStatusBarColor(this, Color.WHITE)
            }
            StatusBarUtils.setStatusBarFontAndIconColor(this, true)
        }

        // init runs before rootLayout is added to titleContainer, so the title is set up before it
        // is shown.
        titleLayout = this.createTitleLayout()
        if (titleLayout != null) {
            titleLayout?.init()
            (findViewCached(R.id.titleContainer) as FrameLayout).visibility = View.VISIBLE
            (findViewCached(R.id.titleContainer) as ViewGroup).addView(titleLayout?.rootLayout)
        } else {
            (findViewCached(R.id.titleContainer) as FrameLayout).visibility = View.GONE
        }

        // The manager wraps binding.root, and its rootLayout, not the binding, goes into
        // contentContainer. Error and net-error screens share layout_page_error. Each screen's
        // retry and refresh actions call the matching open method so subclasses can react.
        if (useStateLayout) {
            pageStateManager = PageStateManager.Builder(this)
                .loadingLayoutResId()
                .setContentView(binding.root)
                .errorView(
                    R.layout.layout_page_error,
                    onRetryListener = object : OnRetryListener {
                        override fun onRetry() {
                            onRetryForError()
                        }
                    },
                    onRefreshListener = { onRefreshForError(it) }
                )
                .emptyView(
                    R.layout.layout_page_empty,
                    onRetryListener = object : OnRetryListener {
                        override fun onRetry() {
                            onRetryForEmpty()
                        }
                    },
                    onRefreshListener = { onRefreshForEmpty(it) }
                )
                .netErrorView(
                    R.layout.layout_page_error,
                    onRetryListener = object : OnRetryListener {
                        override fun onRetry() {
                            onRetryForNetError()
                        }
                    },
                    onRefreshListener = { onRefreshForNetError(it) }
                )
                .onShowHideViewListener(object : OnShowHideViewListener {
                    override fun onShowView(view: View, state: State) {
                        onShowViewForPage(view, state)
                    }


                    override fun onHideView(view: View, state: State) {
                        onHideViewForPage(view, state)
                    }
                })
                .build()
            (findViewCached(R.id.contentContainer) as ViewGroup).addView(pageStateManager?.rootLayout)
        } else {
            (findViewCached(R.id.contentContainer) as FrameLayout).addView(binding.root)
        }


        // declaredFields of the runtime class only includes fields declared in the concrete
        // subclass itself. An annotated field in an intermediate superclass is not found and gets
        // no view model.
        val fields = this@BaseBindingActivity::class.java.declaredFields
        fields.filter {
            it.isAnnotationPresent(BindViewModel::class.java)
        }.forEach {
            // The model class comes from the annotation, not from the field type.
            // ViewModelProvider(this) scopes it to this activity, so the same class yields the
            // same instance while the activity's ViewModelStore survives.
            val viewModel =
                ViewModelProvider(this)[it.getAnnotation(BindViewModel::class.java)!!.model.java]
            // The observer follows this activity's lifecycle. Each posted event must be a
            // CommonEvent, or the cast below throws.
            viewModel.eventLiveData.observe(this@BaseBindingActivity, Observer { event ->
                event as CommonEvent
                // Each known event calls the matching IView method; any other value is ignored.
                when (event.event) {
                    Event.ERROR -> {
                        showError()
                    }

                    Event.NET_ERROR -> {
                        showNetError()
                    }

                    Event.EMPTY -> {
                        showEmpty()
                    }

                    Event.TOAST -> {
                        showToast(event.msg)
                    }

                    Event.SHOW_LOADING -> {
                        showLoading(event.showLoadingHideOther)
                    }

                    Event.HIDE_LOADING -> {
                        hideLoading()
                    }

                    Event.CONTENT -> {
                        showContent()
                    }

                    Event.LOGIN_INVALID -> {
                        handleLoginInvalid()
                    }

                    Event.USER_LOCK -> {
                        handleUserLock()
                    }

                    else -> {

                    }
                }
            })

            // The field is set after the observer is registered and before initPage, so initPage
            // sees a non-null model.
            it.set(this@BaseBindingActivity, viewModel)
        }

        // Runs last among the setup steps, after the layout, page states and view models are in
        // place.
        initPage(savedInstanceState)

        // Each live activity registers its own listener, so every one of them receives incoming
        // messages; the resumed-state checks inside decide which one reacts.
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
        // The same hasAssistants check guards the removal in onDestroy. Adding and removing stay
        // paired only if it returns the same value both times.
        if (!AppSession.hasAssistants()) {
            TOSClientKit.addOnlineMessageListener(onlineMessageListener)
        }
    }

    /** Sets up the page; pages that name this step initView override that instead. */
    open fun initPage(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
    }

    /**
     * Empty by default; pages override this or initPage to build their UI.
     */
    open fun initView(savedInstanceState: Bundle?) {
    }

    private fun onAuthSuccess(activity: BaseBindingActivity<*>) {

    }


    // 环信消息监听
    private var messageListener: EMMessageListener? = object : EMMessageListener {
        // Work is posted to the main thread before it touches UI. For each message from the cached
        // customer-service id, the banner is filled from that conversation's last message, not
        // from the loop item, and only if there are unread messages and this activity is resumed.
        // Text bodies show their text and image bodies a placeholder. For other body types nothing
        // is added, but the click action is still replaced.
        override fun onMessageReceived(messages: List<EMMessage>?) {
            AppExecutors.runOnMain {
                messages?.forEach {
                    // The id is read from the disk cache again for every message; if it is null or
                    // empty, no message matches.
                    val customerSID = CacheDiskStaticUtils.getString("CACHE_CUSTOMER_SERVICE_ID")
                    if (!customerSID.isNullOrEmpty() && it.from == customerSID) {
                        val conversation = EMClient.getInstance().chatManager()
                            .getConversation(customerSID)
                        conversation?.let { conv ->
                            if (conv.unreadMsgCount > 0) {
                                // Since every live activity hears the message, this check keeps
                                // the banner to the one in the foreground.
                                if (this@BaseBindingActivity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                    val message = conv.lastMessage
                                    when (val body = message.body) {
                                        is EMTextMessageBody -> {
                                            FloatingMessageManager.getInstance().add()
                                            FloatingMessageManager.getInstance().setMessage(body.message)
                                        }

                                        is EMImageMessageBody -> {
                                            FloatingMessageManager.getInstance().add()
                                            FloatingMessageManager.getInstance().setMessage("[图片]")
                                        }
                                    }

                                    // Tapping removes the banner and routes to inquiryChat with
                                    // EXTRA_CHAT_OBJECT set to 1.
                                    FloatingMessageManager.getInstance().setClickAction(object : ClickAction {
                                        override fun onClick() {
                                            FloatingMessageManager.getInstance().remove()
                                            DoctorRouter.route(
                                                this@BaseBindingActivity,
                                                "inquiryChat",
                                                params = arrayOf(Pair("EXTRA_CHAT_OBJECT", 1))
                                            )
                                        }
                                    })
                                }

                            }
                        }
                    }

                }
            }

        }

        // Only command bodies are handled. The auth-success action starts a lifecycle coroutine
        // calling onAuthSuccess when this activity is resumed, the auth-fail action only logs, and
        // other actions are ignored.
        override fun onCmdMessageReceived(messages: List<EMMessage>?) {
            //透传消息


            messages?.forEach {
                if (it.body is EMCmdMessageBody) {

                    when ((it.body as EMCmdMessageBody).action()) {
                        //授权结果透传成功
                        "kCMD_ACTION_AUTH_SUCCESS" -> {
                            Logger2.print(" ============认证完成后的透传============")
                            if (this@BaseBindingActivity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                this@BaseBindingActivity.lifecycleScope.launch {
                                    onAuthSuccess(this@BaseBindingActivity)
                                }
                            }
                        }
                        //授权结果透传失败
                        "kCMD_ACTION_AUTH_FAIL" -> {
                            Logger2.print(" ============认证不通过的透传============")
                        }
                    }

                }
            }

        }


        // The read, delivered, recalled and changed callbacks below are left empty.
        override fun onMessageRead(messages: List<EMMessage?>?) {
        }

        override fun onMessageDelivered(messages: List<EMMessage?>?) {
        }

        override fun onMessageRecalled(messages: List<EMMessage?>?) {
        }


        override fun onMessageChanged(message: EMMessage?, change: Any?) {
        }


    }

    /**
     * Lazy, so the repository singleton is fetched on first access.
     */
    val commonRepository: CommonRepository by lazy { CommonRepository.getInstance() }

    /**
     * Built when the activity is constructed, bound to this activity.
     */
    private val onlineMessageListener = MessageReceiverListener(this)

    /**
     * Each listener added in onCreate is removed here before super.onDestroy. The field is nulled
     * after removal so the listener is no longer held by this activity.
     */
    override fun onDestroy() {

        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        messageListener = null

        wxApi?.unregisterApp()
        // 删除消息监听
        if (!AppSession.hasAssistants()) {
            TOSClientKit.removeOnlineMessageListener(onlineMessageListener)
        }

        super.onDestroy()
    }

    /**
     * History callback that shows the first message of the returned list in the floating banner.
     * The stored activity is passed on when the banner is tapped.
     */
    class ShowFloatingMessageNewCallback(private val activity: BaseBindingActivity<ViewBinding>) :
        OnlineMessageHistoryCallback() {
        /**
         * Null data or an empty list does nothing. The banner is also skipped when CusTomerChatAct
         * is the top activity, because the chat is already on screen.
         */
        override fun onSuccess(data: Any?) {
            @Suppress("UNCHECKED_CAST")
            val list = data as List<OnlineMessage?>?
            if (list != null) {
                try {
                    if (list.isNotEmpty()) {
                        AppExecutors.runOnMain {
                            val top = ActivityUtils.getTopActivity()
                            if (top !is CusTomerChatAct) {
                                FloatingMessageManager.getInstance().add()
                                val onlineMessage = list[0]
                                // Both list[0] and onlineMessage are forced non-null here, so a
                                // null first entry throws inside the try.
                                val contentType = list[0]!!.onlineContent.messageType
                                // The message's own type takes precedence over the content type
                                val messageType = if (onlineMessage!!.onlineMessageType == null) {
                                    contentType
                                } else {
                                    onlineMessage.onlineMessageType
                                }
                                // Picks the preview text from the chosen type. For example,
                                // onlineMessageType 2 with content type 1 resolves to 2 and shows
                                // the image placeholder; a null onlineMessageType with content
                                // type 1 shows the text content.
                                val text: String = when (messageType) {
                                    //文字消息
                                    1 -> {
                                        // Type 1 requires the content to be a TextMessage, or the
                                        // cast throws and is caught below.
                                        val content: TextMessage =
                                            onlineMessage.onlineContent as TextMessage
                                        content.content
                                    }
                                    //图片消息
                                    2 -> {
                                        "【 图片 】"
                                    }
                                    //视频消息
                                    4 -> {
                                        "【 视频 】"
                                    }
                                    //语音消息
                                    7 -> {
                                        "【 语音 】"
                                    }
                                    //卡片
                                    10 -> {
                                        "【 卡片消息 】"
                                    }
                                    //文件消息
                                    3 -> {
                                        "【 文件 】"
                                    }
                                    //机器人回复富文本
                                    5 -> {
                                        // Type 5 joins the text of every HtmlText fragment inside
                                        // each HtmlTextList and skips other Html items. Lists
                                        // holding "Hi" and " there" give "Hi there"; if nothing is
                                        // collected, the robot rich-text placeholder is shown.
                                        val content = onlineMessage.onlineContent
                                        val builder = StringBuilder()
                                        // richContent must be an ArrayList of Html, or the cast
                                        // throws.
                                        val richList = content?.richContent as ArrayList<Html>
                                        if (richList.isNotEmpty()) {
                                            for ((index, item) in richList.withIndex()) {
                                                when (item) {
                                                    is HtmlTextList -> {
                                                        for (fragment in item) {
                                                            if (fragment is HtmlText) builder.append(fragment.text)
                                                        }
                                                    }

                                                    else -> {}
                                                }
                                            }
                                        }
                                        if (builder.isEmpty()) "【 机器人富文本消息 】"
                                        else builder.toString()
                                    }
                                    else -> {
                                        "【 未知消息 】"
                                    }
                                }
                                FloatingMessageManager.getInstance().setMessage(text)
                                // Tapping removes the banner and opens the chat service through
                                // the activity given to the constructor.
                                FloatingMessageManager.getInstance().setClickAction(object : ClickAction {
                                    override fun onClick() {
                                        FloatingMessageManager.getInstance().remove()
                                        DoctorRouter.connectChatService(
                                            activity, "6", false
                                        )
                                    }
                                })
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Errors are ignored, so no banner is shown.
         */
        override fun onError(code: Int, detail: String?) {

        }
    }


    /**
     * The banner fills the width minus normal_padding on each side and sits at the top center. Its
     * top margin is the status bar height only when the status bar is translucent, because the
     * content then starts under it.
     */
    override fun onStart() {
        super.onStart()
        val margin =
            this.resources.getDimensionPixelSize(R.dimen.normal_padding)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        layoutParams.setMargins(
            margin,
            if (shouldTranslucentStatusBar()) StatusBarUtils.getStatusBarHeight(App.get()) else 0,
            margin,
            layoutParams.bottomMargin
        )
        val floatingMessageManager = FloatingMessageManager.getInstance()
        // The params go both on the manager and on any message view that already exists, so a
        // banner created earlier picks up this activity's margins.
        floatingMessageManager.layoutParams = layoutParams
        floatingMessageManager.messageView?.layoutParams = layoutParams
        // Paired with detach in onStop, so the shared banner moves to whichever activity is
        // started.
        FloatingMessageManager.getInstance().attach(this)
    }

    override fun onStop() {
        super.onStop()
        FloatingMessageManager.getInstance().detach(this)
    }


    /**
     * The permission arrays below are chosen by requestPermissionsByType according to its type
     * code.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val cameraStoragePermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    private val cameraAudioPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,

        )
    private val storageAudioPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    var permissionDescPop: PermissionDescPop? = null

    override fun onResume() {
        super.onResume()
        permissionDescPop?.d()
    }

    /**
     * Maps the type code to a permission array plus title and description strings: 1 uses
     * camera+storage with the mic strings, 2 storage, 3 location, 4 camera+audio, 5 storage+audio.
     * Other codes give an empty array and empty strings. The popup is created only when
     * PermissionUtils.hasPermissions reports false.
     */
    fun requestPermissionsByType(permissionDescType: Int) {
        var items: Array<String> = arrayOf()
        val title = when (permissionDescType) {
            1 -> {
                items = cameraStoragePermissions
                resources.getString(R.string.title_mic_auth)
            }

            2 -> {
                items = storagePermissions
                resources.getString(R.string.title_storage_auth)
            }

            3 -> {
                items = locationPermissions
                resources.getString(R.string.title_location_auth)

            }

            4 -> {
                items = cameraAudioPermissions
                resources.getString(R.string.title_cameraAudioPermissions)

            }

            5 -> {
                items = storageAudioPermissions
                resources.getString(R.string.title_storageAudioPermissions)
            }

            else -> ""
        }
        val desc = when (permissionDescType) {
            1 -> {
                resources.getString(R.string.des_mic_auth)
            }

            2 -> {
                resources.getString(R.string.des_storage_auth)
            }

            3 -> {
                resources.getString(R.string.des_location_auth)
            }

            4 -> {
                resources.getString(R.string.des_cameraAudioPermissions)
            }

            5 -> {
                resources.getString(R.string.des_storageAudioPermissions)
            }

            else -> ""
        }
        if (!PermissionUtils.hasPermissions(
                this, *items
            )
        ) {
            // Replaces any earlier popup reference, so only the latest one is kept for onResume.
            this.permissionDescPop = PermissionDescPop.factory.create(
                this, title, desc
            )
            permissionDescPop?.s()
        }
    }

    /**
     * Returns null when the id is not in the layout; the non-null casts in onCreate would then
     * throw.
     */
    open fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Uses Context.getColor from API 23 and the older Resources.getColor below it, so callers need
     * no version check.
     */
    fun getColorCompat(@ColorRes colorRes: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getColor(colorRes)
        } else {
            resources.getColor(colorRes)
        }
    }


}
