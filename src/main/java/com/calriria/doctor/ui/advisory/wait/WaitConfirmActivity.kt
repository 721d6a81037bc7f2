/*
 * Shows a consultation request waiting for the doctor to accept or decline it. When the
 * EXTRA_IS_WAIT_CONFIRM extra is false, it instead shows a read-only "self-description" version of
 * the same layout. onInitData reads the intent extras, sets up the views for the chosen mode and
 * binds click handlers. It then registers observers on WaitConfirmViewModel and FaceAuthViewModel
 * and starts one of three loads: reservation, fast or regular. Lazily built popups for refusal
 * reasons, an unfinished-consultation redirect and assisting-doctor selection call back into
 * viewModel with consultId and complainInfo. Face verification runs through startFaceVerify,
 * onActivityResult and onRequestPermissionsResult. A WebView is built once after the first window
 * focus and torn down in onDestroy.
 */
package com.calriria.doctor.ui.advisory.wait

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.Keep
import app.chat.EventBus
import app.chat.ViewClickBinder
import app.config.WebViewConfigurator
import app.login.ActivityClickListener
import app.startup.AppExecutors
import app.ui.selector.ItemClickListener
import app.ui.selector.SelectorItem
import app.util.setThrottleClick
import app.util4.DoctorRouter
import advisory.waitconfirm.BackClickHandler
import advisory.waitconfirm.ComplainWriteClickHandler
import advisory.waitconfirm.ConfirmViewClickHandler
import advisory.waitconfirm.ConsultMessageListener
import advisory.waitconfirm.ConsultStateObserver
import advisory.waitconfirm.ConsultationObserver
import advisory.waitconfirm.EmptyResultObserver
import face.FaceAuthPermissions as FaceVerifyPermissions
import advisory.waitconfirm.QuestionObserver
import advisory.waitconfirm.RefreshWaitConfirmObserver
import advisory.waitconfirm.RefuseSuccessObserver
import advisory.waitconfirm.SetComplainInfoObserver
import advisory.waitconfirm.SetEvnoVanObserver
import advisory.waitconfirm.ShowErrorAndClearHandler
import advisory.waitconfirm.ShowErrorToastHandler
import advisory.waitconfirm.EvnoVanObserver
import advisory.waitconfirm.WaitConfirmInfoObserver
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.StatusBarUtils
import com.hyphenate.chat.EMClient
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.ui.advisory.wait.popup.ReasonPopupView
import com.calriria.doctor.ui.advisory.wait.popup.RepeatConsultPopup
import com.calriria.doctor.ui.advisory.wait.popup.SelectEvnoVanPopup
import com.calriria.doctor.ui.face.MotionLivenessActivity
import com.calriria.doctor.ui.my.face.FaceAuthViewModel
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.refuse.BottomSelectorPopupView
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration
import com.calriria.doctor.view.CommonWebView
import com.lxj.xpopup.core.PopupInfo
import kotlinx.android.synthetic.main.activity_wait_confirm.*
import log.Logger2
import me.drakeet.multitype.MultiTypeAdapter
import java.io.File

class WaitConfirmActivity : PageActivity() {

    /**
     * Always assigned in onInitData, falling back to an empty string when the extra is missing.
     * The lazy popups read it, so they must not be built before onInitData runs.
     */
    lateinit var consultId: String                  // 问诊记录id
    var requestAssist = false                       // 是否协诊转诊:true是，false不是
    var complainIsTip = false

    var tongueAdapter: MultiTypeAdapter? = null
    var faceAdapter: MultiTypeAdapter? = null
    var historyAdapter: MultiTypeAdapter? = null

    /**
     * Only 2 and 3 are matched explicitly in hasChattingPopup. Every other value, including the
     * default 1, takes the plain text-chat route.
     */
    var consultType = 1             // 1图文；2视频；3电话
    var videoConsultId = ""         // 视频id
    /**
     * Read only by hasChattingPopup's right button. It must be assigned before that button is
     * pressed, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var newConsultId: String   // 未结束咨询的id

    var isReserve = false   // 是否预约
    var reserveId = ""      // 预约id
    var reserveTime = 0L    // 预约时间

    var repeatConsultPopup: RepeatConsultPopup? = null

    var isWaitConfirm = true // 是否为待确认页面

    var isFast = false
    var fastId = 0

    var showQuestionLayout = true   // 是否展示问答记录，默认展示

    /**
     * Set to false before the WebView is created in onWindowFocusChanged, so at most one WebView
     * is ever built per activity instance.
     */
    var needInitWebView = true
    var webView: CommonWebView? = null

    /**
     * Assigned only when isWaitConfirm is true and isReserve is false. Any access on another path
     * throws, which is why onDestroy repeats the same condition.
     */
    lateinit var consultMessageListener: ConsultMessageListener

    /**
     * A single decoration instance is shared by the tongue, face and hospital-history
     * RecyclerViews in onInitData.
     */
    val itemDecoration: EqualSpaceGridItemDecoration by lazy {
        EqualSpaceGridItemDecoration(3, R.dimen.dp12, 0, R.dimen.dp12, R.dimen.dp12)
    }

    /**
     * Read by the search branch of selectEvnoVanPopup. It must be set before the doctor search
     * runs.
     */
    lateinit var complainInfo: ComplainInfo.Info

    /**
     * Declines the consultation identified by consultId, passing whatever value ReasonPopupView
     * hands to its callback as the reason.
     */
    val reasonPopup: BasePopupView by lazy {
        val options = PopupInfo()
        val popup: BasePopupView = ReasonPopupView(this) {
            viewModel.refuseConsultation(consultId, it)
        }
        popup.a_5 = options
        popup
    }

    /**
     * Has three fixed choices. Only the first item is constructed with true.
     */
    val selectorPopup: BasePopupView by lazy {
        val list = listOf(
            SelectorItem("专业不匹配", true),
            SelectorItem("不属于复诊", false),
            SelectorItem("其他", false)
        )
        BottomSelectorPopupView(this, list).apply {
            listener = object : ItemClickListener<SelectorItem<String>> {
                override fun onItemClick(view: View, position: Int, data: SelectorItem<String>) {
                    // With three items, only position 2 ("other") hands off to reasonPopup.
                    // Positions 0 and 1 decline immediately, passing that item's data as the
                    // reason.
                    if (position == list.size - 1) {
                        reasonPopup.s()
                    } else {
                        viewModel.refuseConsultation(consultId, data.data)
                    }
                }
            }
            a_5 = PopupInfo()
        }
    }

    val hasChattingPopup: BasePopupView by lazy {
        val options = PopupInfo()
        val popup: BasePopupView = CommonTextPopupView(this, "温馨提示", "该患者尚有咨询未结束，需结束后才能再次接诊", "我知道了", "跳到咨询对话", false,
            object : CommonTextPopupView.CommonTextListener {
                override fun onLeftClick() {
                    hasChattingPopup.d()
                }

                // Picks the screen for the unfinished consultation newConsultId from consultType.
                // Type 2 goes to videoConsultDetail when videoConsultId is empty, and otherwise to
                // inquiryChat via route rather than navigate. Type 3 goes to inquiryChat with
                // EXTRA_CHAT_IS_PHONE set to true. Any other type goes to inquiryChat without the
                // phone flag.
                override fun onRightClick() {
                    hasChattingPopup.d()
                    when (consultType) {
                        2 -> if (videoConsultId.isEmpty()) {
                            DoctorRouter.navigate(
                                this@WaitConfirmActivity, "videoConsultDetail",
                                arrayOf(
                                    "EXTRA_CONSULT_ID" to newConsultId
                                ),
                                false
                            )
                        } else {
                            DoctorRouter.route(
                                this@WaitConfirmActivity, "inquiryChat",
                                arrayOf(
                                    "EXTRA_CHAT_OBJECT" to 0,
                                    "EXTRA_CHAT_CONSULT_ID" to newConsultId
                                )
                            )
                        }

                        3 -> DoctorRouter.navigate(
                            this@WaitConfirmActivity, "inquiryChat",
                            arrayOf(
                                "EXTRA_CHAT_OBJECT" to 0,
                                "EXTRA_CHAT_CONSULT_ID" to newConsultId,
                                "EXTRA_CHAT_IS_PHONE" to true
                            ),
                            false
                        )

                        else -> DoctorRouter.navigate(
                            this@WaitConfirmActivity, "inquiryChat",
                            arrayOf(
                                "EXTRA_CHAT_OBJECT" to 0,
                                "EXTRA_CHAT_CONSULT_ID" to newConsultId
                            ),
                            false
                        )
                    }
                    // Runs after every branch, so this page is closed no matter which screen was
                    // opened.
                    this@WaitConfirmActivity.finish()
                }
            })
        popup.a_5 = options
        popup
    }

    val selectEvnoVanTipsPopup: BasePopupView by lazy {
        val options = PopupInfo()
        val popup: BasePopupView = CommonTextPopupView(this, "提示", "您已具有【请求协诊】权限，请选择接诊模式", "不选协诊，常规接诊", "选择协诊", false,
            object : CommonTextPopupView.CommonTextListener {
                override fun onLeftClick() {
                    selectEvnoVanTipsPopup.d()
                    // The left button accepts in regular mode: mode 1 with no doctor id. The right
                    // button leads to selectEvnoVanPopup, where mode 2 is sent together with a
                    // chosen doctor id.
                    viewModel.selectConsultationDoctor(consultId, 1, null)
                }

                override fun onRightClick() {
                    selectEvnoVanTipsPopup.d()
                    selectEvnoVanPopup.s()
                }
            })
        popup.a_5 = options
        popup
    }

    val selectEvnoVanPopup: SelectEvnoVanPopup by lazy {
        val options = PopupInfo()
        // Options are configured before the popup is constructed, and are attached as a_5 just
        // below like the other popups.
        options.h = false
        // The callback serves two purposes. With isSearch true, it searches specialist doctors in
        // complainInfo's department using searchKey. Results go through SetEvnoVanObserver and
        // failures through ShowErrorAndClearHandler, with the loading indicator and error toast
        // both disabled.
        val popup = SelectEvnoVanPopup(this) { isSearch, searchKey, pos, data ->
            if (isSearch) {
                val departmentId = complainInfo.departmentId
                viewModel.launchOnlySuccess({ vm: WaitConfirmViewModel ->
                    vm.searchSpecialDoctors(departmentId, searchKey)
                }, SetEvnoVanObserver(viewModel), ShowErrorAndClearHandler(viewModel),
                    isShowLoading = false, isShowErrorToast = false)
            } else {
                // A pos of -1 means no doctor was picked, so only a toast appears. Any other pos
                // relies on data being non-null, because data!! throws otherwise.
                if (pos == -1) {
                    showToast("请选择协诊医生")
                } else {
                    selectEvnoVanPopup.d()
                    // Example: picking a doctor whose doctor_id is "d1" calls
                    // selectConsultationDoctor(consultId, 2, "d1").
                    viewModel.selectConsultationDoctor(consultId, 2, data!!.doctor_id)
                }
            }
        }
        popup.a_5 = options
        popup
    }

    //***************专用面诊******************
    @BindViewModel(model = FaceAuthViewModel::class)
    @Keep
    lateinit var faceAuthViewModel: FaceAuthViewModel

    //***************专用面诊******************
    @BindViewModel(model = WaitConfirmViewModel::class)
    @Keep
    lateinit var viewModel: WaitConfirmViewModel

    override fun getLayoutId() = R.layout.activity_wait_confirm

    override fun onInitData(bundle: Bundle?) {
        consultId = intent.getStringExtra("EXTRA_CONSULT_ID") ?: ""
        requestAssist = intent.getBooleanExtra("EXTRA_REQUEST_ASSIST", false)
        complainIsTip = intent.getBooleanExtra("EXTRA_COMPLAIN_IS_TIP", false)
        isReserve = intent.getBooleanExtra("EXTRA_IS_RESERVE", false)
        isFast = intent.getBooleanExtra("EXTRA_IS_FAST", false)
        showQuestionLayout = intent.getBooleanExtra("showQuestionLayout", true)
        // Defaults to true, so callers that omit the extra get the wait-confirm layout rather than
        // the self-description one.
        isWaitConfirm = intent.getBooleanExtra("EXTRA_IS_WAIT_CONFIRM", true)
        // 1.待确认页面
        if (isWaitConfirm) {
            //1.1改状态栏和状态栏中字的颜色
            StatusBarUtils.setStatusBarColor(this, getColorCompat(R.color.color_64A7FF))
            StatusBarUtils.setStatusBarFontAndIconColor(this, false)
            //1.2改标题区域的颜色和返回按钮的样式
            titleLayout?.rootLayout?.setBackgroundColor(getColorCompat(R.color.color_64A7FF))
            titleView.text = ""
            titleView.setTextColor(Color.WHITE)
            backView.setImageResource(R.drawable.doctor_icon_back_white)
            titleLine.setVisible(false)
            marginView.setVisible(false)
            //1.3展示待确认倒计时
            timeDownLayout.setVisible(true)
            // A reservation shows the reservation-time group in place of the waiting-time group.
            // Exactly one of the two is visible in this mode.
            if (isReserve) {
                //等待时间
                groupWaitTime.visibility = View.GONE
                //预约信息
                groupReserveTime.visibility = View.VISIBLE
            } else {
                //咨询等待时间
                groupWaitTime.visibility = View.VISIBLE
                //预约信息
                groupReserveTime.visibility = View.GONE
            }
            //1.4"患者信息"上方的分隔线
            infoTopLine.setVisible(true)
            //1.5确认按钮
            confirmView.setVisible(true)
            confirmView.text = if (isReserve) "确认进入" else "确认接诊"
            //1.6拒绝按钮
            refuseView.setVisible(true)
            // isFast is checked before isReserve. For example, a fast consultation that is also a
            // reservation still shows "back".
            refuseView.text = if (isFast) "返回" else if (isReserve) "暂不进入" else "拒绝"
            //1.7底部提示
            confirmTipsView.setVisible(true)
            tipRedView.setVisible(true)
            // The text comes from the top activity's resources, and the span covers only index 0
            // to 1. So only the first character is drawn in red.
            confirmTipsView.text = SpannableString(com.blankj.utilcode.util.ActivityUtils.getTopActivity().resources.getString(if (isReserve) R.string.string_queue else R.string.string_confirm_desc2)).apply {
                setSpan(ForegroundColorSpan(com.blankj.utilcode.util.ActivityUtils.getTopActivity().resources.getColor(R.color.red)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            topTipLayout.setVisible(false)
            //1.8患者信息
            groupPatientInfo.setVisible(true)
        } else {
            //2.病情自述页面
            //2.1改状态栏和状态栏中字的颜色
            StatusBarUtils.setStatusBarColor(this, getColorCompat(com.elrivia.code.R.color.white))
            StatusBarUtils.setStatusBarFontAndIconColor(this, true)
            //2.2改标题区域的颜色和返回按钮的样式
            titleLayout?.rootLayout?.setBackgroundColor(Color.WHITE)
            titleView.text = "病情自述"
            titleView.setTextColor(getColorCompat(R.color.grey_1E2636))
            //2.3补充主诉
            replaceView.setVisible(true)
            // The supplementary-complaint entry exists only in the self-description mode.
            ViewClickBinder.bindClick(replaceView, ComplainWriteClickHandler(this))
            backView.setImageResource(com.sytenix.onlineservicesdk.R.drawable.ic_back)
            titleLine.setVisible(true)
            marginView.setVisible(true)
            //2.4不展示待确认倒计时
            timeDownLayout.setVisible(false)
            //2.5隐藏"患者信息"上方的分隔线
            infoTopLine.setVisible(false)
            //2.6确认按钮
            confirmView.setVisible(false)
            //2.7拒绝按钮
            refuseView.setVisible(false)
            //2.8底部提示
            confirmTipsView.setVisible(false)
            tipRedView.setVisible(false)
            topTipLayout.setVisible(false)
            //2.9患者信息
            groupPatientInfo.setVisible(false)
        }
        // This back handler applies in both modes.
        backView.setOnClickListener(ActivityClickListener(this, 1))
        // 调整问答区域的顶部间距
        val params = questionLayout.layoutParams as LinearLayout.LayoutParams
        // The question area sits 20dp below the content in wait-confirm mode and 12dp in
        // self-description mode.
        params.topMargin = resources.getDimensionPixelSize(if (isWaitConfirm) R.dimen.dp20 else R.dimen.dp12)
        questionLayout.layoutParams = params
        tongueRecyclerView.addItemDecoration(itemDecoration)
        faceRecyclerView.addItemDecoration(itemDecoration)
        hospitalHistoryRecyclerView.addItemDecoration(itemDecoration)
        // Both buttons use throttled clicks. Note that the decline button is wired to
        // BackClickHandler, not to a refuse-specific handler.
        confirmView.setThrottleClick(ConfirmViewClickHandler(this))//确认接诊按钮事件
        refuseView.setThrottleClick(BackClickHandler(this))//拒绝按钮事件

        // The chat message listener is added only for non-reservation wait-confirm pages.
        // onDestroy removes it under the identical condition.
        if (isWaitConfirm && !isReserve) {
            consultMessageListener = ConsultMessageListener(this)
            val manager = EMClient.getInstance().chatManager()
            manager.addMessageListener(consultMessageListener)
        }
        // All of these observers are tied to this activity's lifecycle. They are registered before
        // any load begins, so they catch the first results.
        viewModel.refuseSuccessLive.observe(this, RefuseSuccessObserver(this))
        viewModel.consultationLive.observe(this, ConsultationObserver(this))
        viewModel.complainInfoLive.observe(this, WaitConfirmInfoObserver(this))
        viewModel.questionLive.observe(this, QuestionObserver(this))
        viewModel.evnoVan.observe(this, EvnoVanObserver(this))
        viewModel.emptyResult.observe(this, ConsultStateObserver(this))
        faceAuthViewModel.result.observe(this, EmptyResultObserver(this))
        // 收到刷新事件时刷新页面
        EventBus.get<Any?>("KEY_REFRESH_WAIT_CONFIRM").observe(this, RefreshWaitConfirmObserver(this))

        // Reservation takes priority over fast. A reservation loads by reserveId instead of
        // consultId. Fast mode fetches by fastId, which is 0 when the extra is missing, and
        // delivers results to SetComplainInfoObserver. Every other case loads complaint and
        // questions by consultId.
        if (isReserve) {
            reserveId = intent.getStringExtra("EXTRA_RESERVE_ID") ?: ""
            reserveTime = intent.getLongExtra("EXTRA_RESERVE_TIME", 0)
            viewModel.loadComplainInfo(reserveId)
        } else if (isFast) {
            fastId = intent.getIntExtra("EXTRA_FAST_ID", 0)
            viewModel.launchOnlySuccess(
                {
                    viewModel.fetchComplainInfo(fastId)
                },
                SetComplainInfoObserver(viewModel),
                ShowErrorToastHandler(viewModel)
            )

        } else {
            viewModel.loadComplainAndQuestion(consultId)
        }
    }

    // 共用专用面诊
    fun startFaceVerify() {
        // Launches the liveness check with voice prompts and a one-element action sequence. The
        // request code 273 must match the check in onActivityResult.
        val intent = Intent(this, MotionLivenessActivity::class.java)
        val diff = 1
        intent.putExtra("extra_difficulty", diff)
        intent.putExtra("extra_voice", true)
        val actionSequences = intArrayOf(0)
        intent.putExtra("extra_sequences", actionSequences)
        startActivityForResult(intent, 273)
    }

    //***************专用面诊******************
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The switch is on resultCode first. A canceled result shows the toast whatever the
        // request code was.
        when (resultCode) {
            Activity.RESULT_OK -> if (requestCode == 273 && data != null) {
                val file = File(data.getStringExtra("extra_resultPath"))
                // Proceeds only when the result path exists and can be listed as a directory.
                if (file.exists() && file.list() != null) {
                    Logger2.log(file.absolutePath)
                    val faceList: MutableList<String> = mutableListOf()
                    for (it in file.list()) {
                        // The suffix is everything after the first dot. "a.jpg" gives "jpg" and is
                        // kept. "a.b.jpg" gives "b.jpg" and is skipped. ".jpg" has its dot at
                        // index 0 and is skipped.
                        val dotIndex = it.indexOf('.')
                        if (dotIndex > 0) {
                            val suffix = it.substring(dotIndex + 1)
                            if (suffix == "jpg") {
                                faceList.add(it)
                            }
                        }
                    }
                    // If no jpg file is found, nothing is submitted and no message is shown.
                    if (faceList.isEmpty()) return
                    // The file name is appended directly to the extra's path with no separator
                    // added. The path must therefore already end with one for the image to
                    // resolve.
                    val imgPath = "${data.getStringExtra("extra_resultPath")}${faceList[0]}"
                    Logger2.log(imgPath)
                    // Only the first matching jpg is submitted. Its outcome arrives through
                    // faceAuthViewModel.result, which EmptyResultObserver observes.
                    faceAuthViewModel.submitImage(imgPath, 2, true)
                }
            }

            Activity.RESULT_CANCELED -> showToast("检测已取消")
        }
    }
    //***************专用面诊******************

    override fun onDestroy() {
        super.onDestroy()
        // This must match the condition used when registering in onInitData, because
        // consultMessageListener is lateinit and is only assigned on that path. Reading it on any other
        // path would throw.
        if (isWaitConfirm && !isReserve) {
            val manager = EMClient.getInstance().chatManager()
            manager.removeMessageListener(consultMessageListener)
        }
        // webView stays null if focus never arrived or the delayed block found the activity
        // finishing, so this teardown is skipped. Otherwise the WebView is detached from its
        // parent before being blanked, stopped and destroyed.
        webView?.apply {
            clearHistory()
            (parent as ViewGroup).removeView(this)
            loadUrl("about:blank")
            stopLoading()
            webChromeClient = null
            destroy()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The code 46 must match the one used when the face-verification permissions were
        // requested. Verification starts only when every result is granted.
        if (requestCode == 46) {
            if (permission.PermissionUtils.verifyPermissions(*grantResults)) {
                startFaceVerify()
            } else {
                // The toast appears only when the utility reports that no rationale should be
                // shown for the face-verification permissions.
                if (!permission.PermissionUtils.shouldShowRequestPermissionRationale(this, *FaceVerifyPermissions.permissions)) {
                    showToast("需要开启相机和存储权限")
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && needInitWebView) {
            // 延迟创建WebView并加入页面，只初始化一次
            // The flag is cleared before the delayed block is posted, so later focus changes do
            // not build a second one.
            needInitWebView = false
            // WebView creation is delayed by 100 ms after focus. The guard skips it if the
            // activity has begun finishing or has been destroyed in the meantime.
            AppExecutors.runOnMainDelayed(100L) {
                if (isFinishing || isDestroyed) return@runOnMainDelayed
                // The WebView is created from the application context rather than this activity,
                // then added to webFrameLayout filling its parent.
                webView = CommonWebView(App.getAppContext())
                webView!!.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                webFrameLayout.addView(webView)
                val pbWeb = findViewById<ProgressBar>(R.id.pbWeb)
                // Configured together with the pbWeb progress bar after it has been attached to
                // the layout.
                WebViewConfigurator.setupWebView(this, webView!!, pbWeb)
            }
        }
    }
}
