/*
 * Shows a web page inside an activity whose title bar, back handling, image upload and image
 * saving are tied to that page. launch packs a title, URL and flags into intent extras, and
 * onInitData reads them and subscribes to message-bus channels. createTitleLayout picks a plain or
 * share-capable title bar, and the WebView itself is built only after the window first gains
 * focus. When the page asks for a file, uploadCallback stores the WebView's callback and an upload
 * popup opens. The chosen image returns through onRequestPermissionsResult, the picker methods and
 * onActivityResult, which answers and clears that callback.
 */
package com.calriria.doctor.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import app.chat.EventBus as MessageBus
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.common.title.CommonTitleWithIconLayout
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.view.CommonWebView
import com.calriria.doctor.view.popup.SharePopup
import app.startup.AppExecutors
import app.image.GlideImageEngine
import permission.PermissionUtils as PermissionHelper
import popup.PopupConfig
import app.util4.DoctorRouter
import app.permission.CameraPermissions
import app.web.image.SaveImageListener
import app.web.image.UploadImageCallback
import webimage.UploadPopupCallback
import app.config.WebViewConfigurator
import java.io.File
import java.util.ArrayList

open class CommonWebActivity : PageActivity() {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun launch(
            context: Context,
            title: String,
            url: String,
            desc: String = "",
            needTitle: Boolean = true,
            needShare: Boolean = false,
        ) {
            // The keys written here must match the strings read in onInitData and
            // createTitleLayout. The target is always CommonWebActivity itself, even when a
            // subclass calls this. Nothing in this class reads EXTRA_WEB_DESC back.
            val intent = newIntentWithArg(
                "EXTRA_WEB_TITLE" to title,
                "EXTRA_WEB_URL" to url,
                "EXTRA_WEB_DESC" to desc,
                "EXTRA_WEB_NEED_TITLE" to needTitle,
                "EXTRA_WEB_NEED_SHARE" to needShare
            )
            (intent.setClass(context, CommonWebActivity::class.java))
            context.startActivity(intent)

        }
    }

    @Keep
    @BindViewModel(model = CommonViewModel::class)
    lateinit var viewModel: CommonViewModel

    /**
     * Set from the intent in createTitleLayout, not in onInitData. It gates whether
     * SHARE_DESCRIPTION messages change shareContent, and it is passed to WebViewConfigurator.
     */
    var needShare = false
    var pageTitle = ""
    /**
     * This is the address loaded when the WebView is built and the link handed to SharePopup.
     * WEB_ENTER_PAGE overwrites it, so a later share uses the newer address.
     */
    private var url: String = ""

    /**
     * shareTitle follows every title the page reports, whatever needTitle is. shareContent changes
     * only through SHARE_DESCRIPTION.
     */
    @Suppress("SpellCheckingInspection")
    private var shareTitle = ""
    private var shareContent = ""

    /**
     * Stays null until the delayed builder in onWindowFocusChanged runs. Back handling,
     * onNewIntent and REFRESH_WEB_CLIENT therefore do nothing to the page before then.
     */
    var webView: CommonWebView? = null
    /**
     * Set by onFileChooser, then answered and nulled in onActivityResult.
     */
    var uploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Built on the first file-chooser request and reused for every later one.
     */
    var uploadPopup: UploadImagePopup? = null

    var needTitle: Boolean = true

    /**
     * consultId always comes from the bus event. chatConsultId starts equal to it but can be
     * replaced by the chat group's id, and the two routes in the chatGroupData observer use
     * different ones.
     */
    @Suppress("PropertyName")
    private var consultId: String = ""

    @Suppress("PropertyName")
    private var chatConsultId: String = ""

    private var consultType = 1
    private var consultExtra: String? = ""

    /**
     * At one fixed URL the activity is left even if the page has history. Otherwise back steps
     * through WebView history and leaves only when there is none. A null webView also leaves,
     * because null == true is false.
     */
    fun handleBack() {
        if ("https://jfd-m.jd.com/fuli_page_wegoIndex" == webView?.url) {
            onBackPressed()
        } else if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            onBackPressed()
        }
    }

    /**
     * Picks one image from the gallery, with no camera tile, compression on and crop off. The
     * result arrives in onActivityResult under CHOOSE_REQUEST, and this runs after permission
     * request 7 is granted.
     */
    fun openGalleryPicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(2131952495)
            .imageEngine(GlideImageEngine())
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .withAspectRatio(1, 1)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Uses the same compression settings and request code as the gallery picker, so
     * onActivityResult treats both the same way.
     */
    fun openCameraPicker() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .theme(2131952495)
            .imageEngine(GlideImageEngine())
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .minimumCompressSize(100)
            .withAspectRatio(1, 1)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // This local copy shadows the field, so the cancel branch keeps a non-null reference. With
        // no pending callback, any result is ignored.
        val uploadCallback = uploadCallback ?: return
        if (resultCode == Activity.RESULT_OK) {
            // An OK result with any other request code leaves the callback pending.
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val uploadList = ArrayList<Uri>()
                    val selectList = PictureSelector.obtainMultipleResult(intent)
                    if (CollectionUtils.isNotEmpty(selectList)) {
                        // LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        // 如果裁剪并压缩了，以压缩路径为准
                        for (media in selectList) {
                            // Paths are tried in order: compressed, then cropped, then the Android
                            // Q copy on Q and later, else the original path.
                            val imagePath =
                                if (media.isCompressed()) media.getCompressPath()
                                else if (media.isCut()) media.getCutPath()
                                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.getAndroidQToPath() else media.getPath()
                            val file = File(imagePath)
                            // Files missing on disk are dropped without notice. A selection whose
                            // only file is missing yields an empty array, not null.
                            if (file.exists()) {
                                uploadList.add(Uri.fromFile(file))
                            }
                        }
                    }
                    this.uploadCallback?.onReceiveValue(uploadList.toTypedArray())
                    // Clearing the field lets the next chooser request store a fresh callback.
                    this.uploadCallback = null
                }
            }
        } else {
            // Cancelled or failed picks answer null, so the page's chooser is released.
            uploadCallback.onReceiveValue(null)
            this.uploadCallback = null
        }

    }

    final override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from frameLayout, pointed at a blank page, stripped of its
        // chrome client and destroyed. The pending upload callback is then dropped.
        webView?.apply {
            //释放资源
            clearHistory()
            (parent as ViewGroup).removeView(this)
            loadUrl("about:blank")
            stopLoading()
            webChromeClient = null
            destroy()
            this@CommonWebActivity.uploadCallback = null
        }
    }

    /**
     * Hardware back follows the same rule as handleBack. Returning true consumes the key, so the
     * activity stays open while page history remains.
     */
    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("https://jfd-m.jd.com/fuli_page_wegoIndex" == webView?.url) {
                return super.onKeyDown(keyCode, event)
            } else if (webView != null && webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only reloads the current page. The new intent's extras are not read, so url and the title
     * stay the same.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        webView?.reload()
    }

    /**
     * The extras are read here so they are in place when the delayed builder loads url and applies
     * needTitle. Every bus observer is bound to this activity's lifecycle.
     */
    override fun onInitData(savedInstanceState: Bundle?) {
        url = intent.getStringExtra("EXTRA_WEB_URL") ?: ""
        needTitle = intent.getBooleanExtra("EXTRA_WEB_NEED_TITLE", true)
        pageTitle = intent.getStringExtra("EXTRA_WEB_TITLE") ?: ""
        // Opens another instance with a fixed detail title for a non-empty URL. Empty strings are
        // ignored.
        MessageBus.with<String>("WEB_URL").observe(this, Observer {
            if (it.isNotEmpty()) {
                startActivity(newIntentWithArg(
                    "EXTRA_WEB_TITLE" to "明细详情",
                    "EXTRA_WEB_URL" to it
                ).setClass(this, CommonWebActivity::class.java))
            }
        })
        // A word consultation sets both ids to the first value, sets type 1, and stores the second
        // value as extra. The chat-group fetch is answered in the chatGroupData observer.
        MessageBus.with<Pair<String, String>>("WEB_CONSULT_ID_WORD").observe(this, Observer {
            consultId = it.first
            chatConsultId = it.first
            consultType = 1
            consultExtra = it.second
            viewModel.loadChatGroup(consultId)
        })
        // Same as the word channel, except the type is 2, which can lead to the video detail
        // screen.
        MessageBus.with<Pair<String, String>>("WEB_CONSULT_ID_VIDEO").observe(this, Observer {
            consultId = it.first
            chatConsultId = it.first
            consultType = 2
            consultExtra = it.second
            viewModel.loadChatGroup(consultId)
        })
        MessageBus.with<Any>("REFRESH_WEB_CLIENT").observe(this, Observer {
            webView?.reload()
        })
        MessageBus.with<String>("SHARE_DESCRIPTION").observe(this, Observer {
            if (needShare) {
                shareContent = it
            }
        })
        MessageBus.with<Any>("WEB_OPEN_ONLINE").observe(this, Observer {
            DoctorRouter.route(this, "choosePatient?type=0")
        })
        // Finishes at once, whatever the page history.
        MessageBus.with<Any>("WEB_BACK").observe(this, Observer {
            finish()
        })
        // The new instance gets only a URL, so defaults apply there: needTitle true, an empty
        // title, and sharing off.
        MessageBus.with<String>("WEB_ENTER_PAGE").observe(this, Observer {
            if (it.isNotEmpty()) {
                url = it
                startActivity(newIntentWithArg(
                    "EXTRA_WEB_URL" to it
                ).setClass(this, CommonWebActivity::class.java))
            }
        })
        // A consult_id of "0" keeps the bus values. For example, a video event with an empty extra
        // and a group reporting "0" opens videoConsultDetail with the bus id. If the server gives
        // a non-empty group_id, control falls through to inquiryChat, which always routes with
        // consultId.
        viewModel.chatGroupData.observe(this, Observer { chatGroup ->
            if (chatGroup.consult_id != "0") {
                chatConsultId = chatGroup.consult_id ?: ""
                consultType = chatGroup.consult_types
                consultExtra = chatGroup.group_id
            }
            if (consultType == 2 && consultExtra.isNullOrEmpty()) {
                DoctorRouter.navigate(
                    this, "videoConsultDetail",
                    arrayOf<Pair<String, Any?>>("EXTRA_CONSULT_ID" to chatConsultId),
                    false
                )
                return@Observer
            }
            DoctorRouter.route(
                this, "inquiryChat",
                "EXTRA_CHAT_OBJECT" to 0,
                "EXTRA_CHAT_CONSULT_ID" to consultId
            )
        })
    }

    @Suppress("DEPRECATION")
    @LayoutRes
    final override fun getLayoutId() = R.layout.activity_common_web

    /**
     * Defaults to true when the extra is absent, and launch never sets it.
     */
    final override fun shouldListenMessages(): Boolean =
        intent.getBooleanExtra("is_need_hx", true)

    private var firstLoad = true
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The WebView is built only once, 100 ms after the window first gains focus. firstLoad is
        // cleared as soon as the delayed block is scheduled.
        if (hasFocus && firstLoad) {
            firstLoad = false
            // 获得焦点后延迟 100ms 创建并加载 WebView
            AppExecutors.runToInstantRunnable(100L) {
                webView = CommonWebView(App.getAppContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                }
                // Returning true consumes every long press, image or not, so the WebView's own
                // long-press handling never runs.
                webView!!.setOnLongClickListener {
                    val hitTestResult = webView!!.hitTestResult
                    val extra = hitTestResult.extra
                    if (extra.isNullOrEmpty()) {
                        return@setOnLongClickListener true
                    } else {
                        // 长按图片时询问是否保存到本地
                        if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE
                            || hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                            // On confirm, Glide downloads the image into its cache, and
                            // SaveImageListener receives the finished download.
                            val config = PopupConfig()
                            CommonDialog2(this,
                                "温馨提示",
                                "保存图片到本地？",
                                "取消",
                                "确定",
                                onLeftClick = { it.d() },
                                onRightClick = {
                                    it.d()
                                    hitTestResult.extra?.let { imageUrl ->
                                        Glide.with(this)
                                            .downloadOnly()
                                            .load(imageUrl)
                                            .listener(SaveImageListener(this))
                                            .preload()
                                    }
                                }
                            ).apply {
                                a_5 = config
                                s()
                            }
                        }
                    }
                    return@setOnLongClickListener true
                }
                // The view is added before setup and loading, so the rest of this block works on
                // an attached WebView.
                findViewById<FrameLayout>(R.id.frameLayout).addView(webView)

                webView!!.let {
                    WebViewConfigurator
                        .setupWebView(this, it, findViewById<ProgressBar>(R.id.pbWeb),
                            needShare,
                            onTitleChanged = { title ->
                                shareTitle = title ?: ""
                                if (needTitle) {
                                    // For example, with needTitle true and an intent title of
                                    // "Help": a page reporting the fixed title keeps "Help",
                                    // "Notes" gives "Notes", and null gives "". With needTitle
                                    // false the bar is always blank.
                                    pageTitle = if ("歧黄助手" == title) {
                                        pageTitle
                                    } else {
                                        title ?: ""
                                    }
                                } else {
                                    pageTitle = ""
                                }
                                titleLayout.let { tl ->
                                    if (tl is CommonTitleLayout) {
                                        tl.setTitle(pageTitle)
                                    } else if (tl is CommonTitleWithIconLayout) {
                                        tl.rootLayout.findViewById<TextView>(R.id.titleView).text = pageTitle
                                    }
                                }
                            },
                            onShareListener = {
                                val iv = (titleLayout as CommonTitleWithIconLayout)
                                    .rootLayout.findViewById<ImageView>(R.id.rightActionView)
                                iv.visibility = View.VISIBLE
                                iv.setImageResource(2131231973)
                            },
                            onFileChooser = { callback ->
                                uploadCallback = callback
                                pendingUpload = true
                                if (uploadPopup == null) {
                                    val config = PopupConfig()
                                    config.popupCallback = UploadPopupCallback(this@CommonWebActivity)
                                    val popup = UploadImagePopup(this@CommonWebActivity,
                                        false,
                                        UploadImageCallback(this@CommonWebActivity)
                                    )
                                    popup.a_5 = config
                                    uploadPopup = popup
                                }
                                uploadPopup?.s()
                            }
                        )
                }
                // Loads the current value of url, which WEB_ENTER_PAGE may have changed before
                // this block ran.
                webView?.loadUrl(url)
                firstLoad = false
            }
        }
    }

    @JvmField
    var pendingUpload = true

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 7：相册，8：相机
        when (requestCode) {
            7 -> {
                if (PermissionHelper.verifyPermissions(*grantResults)) {
                    openGalleryPicker()
                }
            }
            8 -> {
                if (PermissionHelper.verifyPermissions(*grantResults)) {
                    openCameraPicker()
                } else if (!PermissionHelper.shouldShowRationale(
                        this,
                        *CameraPermissions.permissions)
                ) {
                    showToast("需要开启相机和存储权限")
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun createTitleLayout(): TitleLayout {
        // needShare is read here, not in onInitData. Both title bars route back presses through
        // handleBack.
        needShare = intent.getBooleanExtra("EXTRA_WEB_NEED_SHARE", false)
        return if (needShare) {
            CommonTitleWithIconLayout(this, "",
                iconRes = -1,
                listener = {
                    val config = PopupConfig()
                    SharePopup(this@CommonWebActivity,
                        url,
                        shareTitle,
                        shareContent).apply {
                        a_5 = config
                        s()
                    }
                },
                onBackClick = { handleBack() })
        } else {
            CommonTitleLayout(
                context = this,
                title = "",
                onBackClick = {
                    handleBack()
                }
            )
        }
    }

}
