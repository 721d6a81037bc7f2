/*
 * Places an outgoing video call through the Hyphenate call manager to the patient described by the
 * launching intent, shows the patient's details while it rings, and switches to an in-call layout
 * once the call is accepted. Call-manager work (dialing, ending, rejecting, the ring timeout) runs
 * as messages on CallHandler over a dedicated HandlerThread, and view changes return to the main
 * thread through runOnUiThread, MainThreadUtils or mainHandler. The flags inCalling, callResult,
 * surfaceMode, savedSurfaceMode, isPaused and isVideoPaused are shared between the SDK callbacks,
 * the handler thread and the lifecycle methods. When the activity stops during a call it moves
 * into a floating overlay window, first asking for overlay permission if needed, and onResume or
 * onNewIntent bind the video back to the full-screen surfaces. initView must run first, because it
 * registers the state listener and queues both the dial message and the 60 second timeout.
 */
package com.calriria.doctor.ui.advisory.call

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.Keep

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.StatusBarUtils
import com.elrivia.code.vm.event.ICommonEvent
import com.hyphenate.chat.EMCallStateChangeListener
import com.hyphenate.chat.EMCallStateChangeListener.CallError
import com.hyphenate.chat.EMCallStateChangeListener.CallState
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConferenceStream
import com.hyphenate.exceptions.EMServiceNotReadyException
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.media.EMCallSurfaceView
import com.hyphenate.util.EMLog
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.data.PatientVideoInfo
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.VideoCallExt
import com.calriria.doctor.ui.popup.CommonPopupView
import com.superrtc.sdk.VideoView

import java.lang.ref.WeakReference

import com.calriria.doctor.common.AppState
import com.calriria.doctor.common.CallStateRegistry
import com.calriria.doctor.utils.FloatPermissionUtils
import com.calriria.doctor.utils.FloatWindowHelper
import com.calriria.doctor.utils.MoneyFormatter
import com.calriria.doctor.utils.SexFormatter
import com.calriria.doctor.utils.FloatClickListener
import com.calriria.doctor.utils.FloatPostRunnable
import com.calriria.doctor.utils.FloatTouchListener
import com.calriria.doctor.session.SessionProvider
import com.tools.android.util.JsonUtils
import com.tools.android.util.MainThreadUtils
import app.util4.ToastUtils2 as ToastUtils
import com.rom.detect.device.core.util.RomUtils
import log.Logger2 as RemoteLog
import popup.PopupConfig as PopupSettings
import log.Logger2 as Logger
import common.device.cache.util.CacheUtils

import kotlinx.android.synthetic.main.activity_video_call.*

import unnamed.ClickDispatcher

/**
 * Acts as the call-state listener for the SDK and as an ICommonEvent target, so callbacks from the
 * call manager arrive on onCallStateChanged.
 */
class VideoCallActivity : PageActivity(), EMCallStateChangeListener, ICommonEvent {

    @BindViewModel(model = VideoCallViewModel::class)
    @Keep
    lateinit var viewModel: VideoCallViewModel
    /**
     * Main-looper handler; handleCallEnd uses it to post FinishRunnable 200 ms after the end
     * message has been queued on the call thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Started in its initializer so that its looper exists when the handler on the next line is
     * built; the two declarations must stay in this order.
     */
    val callThread: HandlerThread = HandlerThread("callHandlerThread").apply { start() }
    /**
     * Every call-manager operation is sent here as a message, so blocking SDK calls run on
     * callThread rather than the UI thread.
     */
    val handler = CallHandler(callThread.looper, this)

    /**
     * Read on first access, which is in initView; the !! throws a NullPointerException if the
     * launching intent has no EXTRA_PATIENT_VIDEO_INFO.
     */
    val patientInfo: PatientVideoInfo by lazy {
        intent.getParcelableExtra<PatientVideoInfo>(EXTRA_PATIENT_VIDEO_INFO)!!
    }

    val audioManager by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }

    // 状态标志
    var inCalling = false

    /**
     * Recorded with elapsedRealtime when the call is accepted, so changes to the wall clock do not
     * shift the measured duration.
     */
    var callStartTime: Long = 0L     //通话开始计时时间
    /**
     * Set true after the settings button of the permission prompt is pressed; onResume and
     * onActivityResult clear it, and while it is true showFloatWindowIfAllowed shows no second
     * prompt.
     */
    var floatPermissionPrompted = false    //首次进入是否弹过悬浮窗权限提示，用来判断是不是在从权限设置页返回

    /**
     * Mode VIDEOCALL makes showFloatWindow take its video branch, building a surface in the
     * overlay instead of showing the voice layout.
     */
    val floatWindowHelper by lazy {
        FloatWindowHelper(applicationContext).apply {
            mode = FloatWindowHelper.Mode.VIDEOCALL
        }
    }

    /**
     * Created in initView to play the ringtone and released in onDestroy.
     */
    var soundPool: SoundPool? = null
    /**
     * Starts as CANCELLED; ACCEPTED sets NORMAL, the timeout path sets REFUSED, and the reject
     * path sets REFUSED unless the call had already become NORMAL.
     */
    var callResult = CallOutcome.CANCELLED
    /**
     * Holds the id returned by SoundPool.load in initView; stopRingtone passes it to stop.
     */
    var soundId = 0

    // 通话结果
    enum class CallOutcome {
        /** 作废*/
        CANCELLED,

        /** 正常*/
        NORMAL,

        /** 拒绝*/
        REFUSED,

        /**被拒绝*/
        BEREFUSED,

        /**未接通*/
        UNANSWERED,

        /**对方不在线 */
        OFFLINE,

        /**  对方无响应*/
        NO_RESPONSE,

        /**  正忙，无法接听*/
        BUSY,

        /**服务协议/版本不对*/
        VERSION_NOT_SAME,

        /**服务欠费 */
        SERVICE_ARREARAGES,

        /**未开通服务*/
        SERVICE_NOT_ENABLE

    }

    /**
     * Records whether voice and video transfer were paused by networkListener, so repeated reports
     * of the same state do not pause or resume twice.
     */
    var isPaused = false

    /**
     * Registered with CallStateRegistry only after the call is accepted and removed in onDestroy.
     * State 0 resumes transfer and state 2 pauses it; any other state is ignored.
     */
    val networkListener = object : CallStateRegistry.Listener {
        override fun onStateChanged(state: Int, description: String) {
            when (state) {
                0 -> {
                    if (isPaused) {
                        isPaused = false
                        // Voice and video each have their own try, so a failure to resume voice
                        // does not stop video from resuming.
                        try {
                            EMClient.getInstance().callManager().resumeVoiceTransfer()
                        } catch (e: HyphenateException) {
                            e.printStackTrace()
                        }
                        try {
                            EMClient.getInstance().callManager().resumeVideoTransfer()
                        } catch (e: HyphenateException) {
                            e.printStackTrace()
                        }
                    }
                }
                2 -> {
                    if (!isPaused) {
                        isPaused = true
                        // Same pattern as the resume branch: each pause is attempted even if the
                        // other throws.
                        try {
                            EMClient.getInstance().callManager().pauseVoiceTransfer()
                        } catch (e: HyphenateException) {
                            e.printStackTrace()
                        }
                        try {
                            EMClient.getInstance().callManager().pauseVideoTransfer()
                        } catch (e: HyphenateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
    /**
     * Set by onUserLeaveHint when video was paused because no overlay can be shown; onResume
     * resumes video and clears it.
     */
    var isVideoPaused = false


    override fun getLayoutId(): Int = R.layout.activity_video_call
    /**
     * Sets up the ringing screen, then queues the dial message and the timeout on the call thread;
     * the listener is registered before the dial so no early state change is missed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //设备适配全面屏
        StatusBarUtils.setStatusBarTranslucent(this)
        inCalling = false
        // Places the local preview surface above the remote one, so the small self-view stays
        // visible over the full-screen video.
        localSurface.setZOrderMediaOverlay(true)
        localSurface.setZOrderOnTop(true)
        // Sets surfaceMode to 0; setRemoteSurfaceMain further down overrides it to 1 for the
        // ringing phase.
        setLocalSurfaceMain()
        // Each clickable view gets a ClickDispatcher built with its own index from 0 to 7 and this
        // activity.
        localSurface.setOnClickListener(ClickDispatcher(0, this))
        oppositeSurface.scaleMode = VideoView.EMCallViewScaleMode.EMCallViewScaleModeAspectFill
        oppositeSurface.setOnClickListener(ClickDispatcher(1, this))
        hangupButton.setOnClickListener(ClickDispatcher(2, this))
        hangupView.setOnClickListener(ClickDispatcher(3, this))
        muteImageView.setOnClickListener(ClickDispatcher(4, this))
        speakerImageView.setOnClickListener(ClickDispatcher(5, this))
        cameraImageView.setOnClickListener(ClickDispatcher(6, this))
        // Uses a safe call because videoOpenView is nullable and may be absent from the inflated
        // layout.
        videoOpenView?.setOnClickListener(ClickDispatcher(7, this))

        EMClient.getInstance().callManager().addCallStateChangeListener(this)

        //初始化页面
        bottomNameView.text = patientInfo.patient_name
        bottomSexView.text = SexFormatter.format(patientInfo.patient_gender)
        bottomAgeView.text = patientInfo.patient_age

        // Joins name, formatted gender and age with two spaces, for example a name N, gender text
        // G and age 30 give "N  G  30".
        nickView.text = patientInfo.patient_name + "  " + SexFormatter.format(patientInfo.patient_gender) + "  " + patientInfo.patient_age

        // Placeholder, fallback and error all use default_avatar, so a null avatar URL or a failed
        // load shows the same default image; the memory cache is skipped for this request.
        val options = RequestOptions().skipMemoryCache(true).centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .fallback(R.drawable.default_avatar)
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
        // Decodes as BitmapDrawable with no transition, so the avatar appears without a fade.
        Glide.with(this as Context).`as`(BitmapDrawable::class.java).load(patientInfo.avatar).apply(options)
            .transition(DrawableTransitionOptions().dontTransition())
            .into(avatarView)

        // 加载铃声
        soundPool = SoundPool(1, AudioManager.STREAM_RING, 0)

        // Loading is asynchronous; the load-complete event goes to SoundLoadListener, which is
        // attached at the end of this method.
        soundId = soundPool!!.load(this@VideoCallActivity, R.raw.vidiocall, 1)


        // The remote surface stays disabled and the local preview hidden until ACCEPTED turns them
        // on.
        oppositeSurface.isEnabled = false
        localSurface.visibility = View.INVISIBLE
        userInfoGroup.setVisible(true)
        callingGroup.visibility = View.GONE

        callStateView.setText(R.string.call_waiting)

        // During ringing surfaceMode is 1, so rebindSurfaces would give oppositeSurface the first
        // setSurfaceView argument.
        setRemoteSurfaceMain()
        // Removing any earlier timeoutTask before posting keeps a single pending timeout; if
        // ACCEPTED has not cancelled it after 60000 ms (60 s), it sends MSG_HANGUP_VIDEO_CALL.
        handler.removeCallbacks(timeoutTask)
        handler.postDelayed(timeoutTask, 60000)
        // Dialing happens on the call thread in CallHandler, not here.
        handler.sendEmptyMessage(MSG_CALL_MAKE_VIDEO)
        soundPool!!.setOnLoadCompleteListener(SoundLoadListener(this))
    }

    /**
     * Runs when returning from a screen started for a result; the prompt flag is cleared, and if
     * overlay permission is now granted the float window is shown and the prescription screen
     * opened, otherwise a toast is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        floatPermissionPrompted = false
        if (FloatPermissionUtils.hasPermission(this)) {
            showFloatWindow()
            openPrescription()
        } else {
            ToastUtils.show("当前APP未被授予悬浮弹窗")
        }
    }

    /**
     * Every state is handled inside runOnUiThread because several branches change views.
     */
    override fun onCallStateChanged(callState: CallState, error: CallError) {
        runOnUiThread {
            when (callState) {
                CallState.CONNECTING -> callStateView.setText(R.string.call_waiting)
                CallState.CONNECTED -> {
                }
                CallState.ACCEPTED -> {
                    // NONE is 0, the same value setLocalSurfaceMain writes below, so after
                    // acceptance the local-main layout is recorded.
                    surfaceMode = NONE
                    // Cancelling the timeout here is what keeps an accepted call from being hung
                    // up 60 s after dialing.
                    handler.removeCallbacks(timeoutTask)
                    stopRingtone(this) // 停止铃声
                    enableSpeaker()
                    setMuteIcon(this, true)
                    inCalling = true
                    hangupButton.isEnabled = true
                    // Gives the remote video 82% of the screen height; with a 2000 px screen that
                    // is (2000 * 0.82).toInt() = 1640 px.
                    var params = oppositeSurface.layoutParams
                    params.height = (CacheUtils.screenHeight() * 0.82f).toInt()
                    oppositeSurface.layoutParams = params
                    hangupView.visibility = View.VISIBLE
                    bottomInfoLayout?.setVisible(true)
                    bottomInfoLayout?.requestLayout()

                    // The call duration counts from this instant; MSG_CALL_UPDATE_VOICE then runs
                    // CallTimerRunnable on the main thread.
                    callStartTime = SystemClock.elapsedRealtime()
                    handler.sendEmptyMessage(MSG_CALL_UPDATE_VOICE)
                    callStateView.setText(R.string.In_the_call)
                    callResult = CallOutcome.NORMAL
                    oppositeSurface.isEnabled = true
                    userInfoGroup.setVisible(false)
                    localSurface.visibility = View.VISIBLE
                    callingGroup.visibility = View.VISIBLE
                    downTimeView.visibility = View.GONE

                    setLocalSurfaceMain()
                    // The contains check keeps networkListener from being added twice if ACCEPTED
                    // is reported more than once.
                    val registry = CallStateRegistry.get(this@VideoCallActivity)
                    if (!registry.listeners.contains(networkListener)) {
                        registry.listeners.add(networkListener)
                    }
                }
                CallState.DISCONNECTED -> {
                    RemoteLog.report("断开连接 ==> ${error.name}")

                    // A busy callee gets an extra toast naming the patient; every disconnect error
                    // still goes through handleCallEnd.
                    if (error == CallError.ERROR_BUSY) {
                        MoneyFormatter.showToast(
                            "${patientInfo.patient_name}正在通话中..."
                        )
                    }

                    handleCallEnd(this@VideoCallActivity, error)

                }
                CallState.VOICE_PAUSE -> RemoteLog.write("音频暂停 => ${error.name}")
                CallState.VOICE_RESUME -> RemoteLog.write("音频恢复 => ${error.name}")
                CallState.VIDEO_PAUSE -> RemoteLog.write("视频暂停 => ${error.name}")
                CallState.VIDEO_RESUME -> RemoteLog.write("视频恢复 => ${error.name}")
                CallState.NETWORK_UNSTABLE -> RemoteLog.write("网络波动，不稳定 => ${error.name}")
                CallState.NETWORK_NORMAL ->                     //显示网络状态信息
                    RemoteLog.write("网络正常 => ${error.name}")
                // A lost network connection ends the call the same way a disconnect does.
                CallState.NETWORK_DISCONNECTED -> {
                    RemoteLog.write("网络异常，断开连接 => ${error.name}")
                    handleCallEnd(this@VideoCallActivity, error)
                }
                else -> RemoteLog.write("其他 => ${error.name}")
            }
        }
    }

    /**
     * onHangupPressed queues MSG_CALL_END with no delay before quitSafely, and quitSafely still
     * delivers messages that are already due, so endCall runs before the call thread stops.
     */
    override fun onDestroy() {
        Logger.log("SAF_L", "视频通话销毁。。。onDestroy")

        onHangupPressed()
        callThread.quitSafely()
        super.onDestroy()
        val sessionManager = SessionProvider.get()
        sessionManager.update(sessionManager.token())
        soundPool?.release()
        // Reverses enableSpeaker's MODE_IN_COMMUNICATION and any microphone mute before the
        // activity goes away.
        audioManager.setMode(AudioManager.MODE_NORMAL)
        audioManager.setMicrophoneMute(false)
        EMClient.getInstance().callManager().removeCallStateChangeListener(this)
        CallStateRegistry.get(this).listeners.remove(networkListener)

        // The renderers of both surfaces are disposed last, after the call manager listener and
        // network listener are removed.
        localSurface.renderer.dispose()
        oppositeSurface.renderer.dispose()
    }


    /**
     * Takes the activity as a parameter and works only through it. REJECTED and ERROR_NONE go to
     * MSG_CALL_REJECT, and every other error goes to MSG_CALL_RELEASE_HANDLER_BY_ERROR; in both
     * cases the activity finishes 200 ms later on the main thread.
     */
    fun handleCallEnd(vm: VideoCallActivity, error: CallError) {
        // Releases the overlay only if one was created, so a disconnect while floating removes the
        // floating window.
        if (vm.floatWindowHelper.view != null)
            vm.floatWindowHelper.release()
        vm.inCalling = false
        vm.handler.removeCallbacks(vm.timeoutTask)
        // Stops the duration timer and the ringing timeout before the end message is sent, so
        // neither fires after the call is over.
        vm.handler.removeMessages(MSG_CALL_UPDATE_VOICE)
        if (error == CallError.REJECTED || error == CallError.ERROR_NONE) {
            vm.handler.sendEmptyMessage(MSG_CALL_REJECT)
        } else {
            vm.handler.sendEmptyMessage(MSG_CALL_RELEASE_HANDLER_BY_ERROR)
        }
        vm.mainHandler.postDelayed(FinishRunnable(vm), 200)
    }

    /**
     * true shows video_jy_s and false shows video_jy_n; ACCEPTED calls it with true.
     */
    fun setMuteIcon(vm: VideoCallActivity, isMute: Boolean) {
        vm.findViewById<ImageView>(R.id.muteImageView)
            .setImageResource(if (isMute) R.drawable.video_jy_s else R.drawable.video_jy_n)
    }

    /**
     * Any exception from stopping the sound is logged and swallowed, so callers on either thread
     * continue.
     */
    fun stopRingtone(vm: VideoCallActivity) {
        try {
            vm.soundPool?.stop(vm.soundId)
        } catch (e: Exception) {
            Logger.log("SAF_L", e.message)
            e.printStackTrace()
        }
    }

    /**
     * Posted to handler, so it runs on the call thread and only queues the hang-up message there.
     */
    val timeoutTask = Runnable {
        handler.sendEmptyMessage(MSG_HANGUP_VIDEO_CALL)
    }

    /**
     * A nested (non-inner) class holding the activity through a WeakReference, so pending messages
     * do not keep a destroyed activity alive; each branch reads activityRef.get() and skips its
     * work when that returns null.
     */
    class CallHandler(
        looper: Looper,
        activity: VideoCallActivity
    ) :
        Handler(looper) {
        val activityRef: WeakReference<VideoCallActivity> =
            WeakReference<VideoCallActivity>(activity)

        override fun handleMessage(msg: Message) {
            // Written inside the MainThreadUtils block of the dial-failure path.
            var errorMsg: String? = null
            when (msg.what) {
                // Video and voice dialing share one try so both report EMServiceNotReadyException
                // the same way.
                MSG_CALL_MAKE_VIDEO, MSG_CALL_MAKE_VOICE ->
                    try {
                        if (msg.what == MSG_CALL_MAKE_VIDEO) {
                            // Missing values become empty strings, so the extension JSON is still
                            // built if the activity is gone.
                            val recordId = activityRef.get()?.patientInfo?.appointment_record_id ?: ""
                            val memberId = activityRef.get()?.patientInfo?.member_id ?: ""
                            // The cached doctor is read from CacheUtils only when AppState has
                            // none, and a missing name becomes "".
                            if (AppState.cachedDoctor == null) {
                                AppState.cachedDoctor = CacheUtils.read("KEY_CACHE_DOCTOR") as Doctor?
                            }
                            // The extension JSON carries the appointment record id, member id and
                            // doctor name to the callee together with the call.
                            val extJson = JsonUtils.toJson(
                                VideoCallExt(
                                    appointment_record_id = recordId,
                                    member_id = memberId,
                                    doctor_name = (AppState.cachedDoctor?.doctor_name ?: "")
                                )
                            )
                            RemoteLog.write("扩展字段: $extJson")
                            EMClient.getInstance().callManager()
                                .makeVideoCall(activityRef.get()?.patientInfo?.im_account, extJson)
                        } else {
                            EMClient.getInstance().callManager()
                                .makeVoiceCall(activityRef.get()?.patientInfo?.im_account)
                        }
                    } catch (e: EMServiceNotReadyException) {
                        // The error handling runs on the main thread because it shows a toast and
                        // finishes the activity.
                        e.printStackTrace()
                        MainThreadUtils.run {
                            errorMsg = e.message
                            // Each listed error code maps to a string resource; any other code
                            // keeps the exception message.
                            errorMsg = when (e.errorCode) {
                                2 -> { activityRef.get()?.resources?.getString(R.string.network_invalid) }
                                101 -> { activityRef.get()?.resources?.getString(R.string.user_invalid) }
                                201 -> { activityRef.get()?.resources?.getString(R.string.Is_not_logged_in) }
                                801 -> { activityRef.get()?.resources?.getString(R.string.PERMISSION_DENIED) }
                                802 -> { activityRef.get()?.resources?.getString(R.string.MULTIPLE_DEVICE_CALL_ERROR) }
                                else -> { errorMsg }
                            }
                            Logger.log("SAF_L", "拨号失败 ==》 $errorMsg")
                            ToastUtils.show(errorMsg)
                            activityRef.get()?.finish()
                        }
                    }
                // Answers an incoming call; a failure finishes the activity.
                MSG_CALL_ANSWER -> {
                    val context = activityRef.get()
                    try {
                        EMClient.getInstance().callManager().answerCall()
                        activityRef.get()
                    } catch (e: Exception) {
                        activityRef.get()?.finish()
                    }
                    removeMessages(MSG_CALL_UPDATE_VOICE)
                }
                // Ends the call and posts CallStateRunnable with code 3 to the UI thread; if
                // endCall throws, the activity is finished instead.
                MSG_CALL_REJECT -> {
                    try {
                        EMClient.getInstance().callManager().endCall()
                        activityRef.get()?.let { it.runOnUiThread(CallStateRunnable(it, 3)) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activityRef.get()?.finish()
                    }
                    // Unless the call was accepted, the result is REFUSED even if endCall threw.
                    activityRef.get()?.let {
                        if (it.callResult != CallOutcome.NORMAL) it.callResult = CallOutcome.REFUSED
                    }
                    removeMessages(MSG_CALL_UPDATE_VOICE)
                }
                // Stops the ringtone before ending, then posts CallStateRunnable with code 2; this
                // is the message onHangupPressed sends.
                MSG_CALL_END -> {
                    activityRef.get()?.let { it.stopRingtone(it) } // 停止铃声
                    try {
                        EMClient.getInstance().callManager().endCall()
                        activityRef.get()?.let { it.runOnUiThread(CallStateRunnable(it, 2)) }
                    } catch (e: Exception) {
                        Logger.log("SAF_L", "挂断")
                        activityRef.get()?.finish()
                    }
                    removeMessages(MSG_CALL_UPDATE_VOICE)
                }
                // Ends the call, ignoring errors, drops every pending message and the timeout,
                // then quits the call thread's looper.
                MSG_CALL_RELEASE_HANDLER -> {
                    try {
                        EMClient.getInstance().callManager().endCall()
                    } catch (e: Exception) {
                    }
                    removeCallbacks(activityRef.get()?.timeoutTask!!)
                    removeMessages(MSG_CALL_MAKE_VIDEO)
                    removeMessages(MSG_CALL_MAKE_VOICE)
                    removeMessages(MSG_CALL_ANSWER)
                    removeMessages(MSG_CALL_REJECT)
                    removeMessages(MSG_CALL_END)
                    removeMessages(MSG_CALL_UPDATE_VOICE)
                    activityRef.get()?.callThread?.quit()
                }

                // endCall and rejectCall share one try, so if endCall throws rejectCall is
                // skipped. Pending messages are cleared, but the looper keeps running until
                // onDestroy quits it.
                MSG_CALL_RELEASE_HANDLER_BY_ERROR -> {
                    activityRef.get()?.let { it.stopRingtone(it) }
                    try {
                        Logger.log("SAF_L", "异常挂断，结束通话")
                        EMClient.getInstance().callManager().endCall()
                        EMClient.getInstance().callManager().rejectCall()
                        activityRef.get()?.let { it.runOnUiThread(CallStateRunnable(it, 5)) }
                    } catch (e: Exception) {
                        Logger.log("SAF_L", "异常挂断，结束通话 ==> ${e.message}")
                    }
                    removeCallbacks(activityRef.get()?.timeoutTask!!)
                    removeMessages(MSG_CALL_MAKE_VIDEO)
                    removeMessages(MSG_CALL_MAKE_VOICE)
                    removeMessages(MSG_CALL_ANSWER)
                    removeMessages(MSG_CALL_REJECT)
                    removeMessages(MSG_CALL_END)
                    removeMessages(MSG_CALL_UPDATE_VOICE)
                }
                // The timer runnable touches views, so it is handed to the main thread.
                MSG_CALL_UPDATE_VOICE -> {
                    activityRef.get()?.let { MainThreadUtils.run(CallTimerRunnable(it)) }
                }
                // Reached only through timeoutTask; after ending the call the result is set to
                // REFUSED regardless of its earlier value.
                MSG_HANGUP_VIDEO_CALL -> {
                    try {
                        EMClient.getInstance().callManager().endCall()
                        activityRef.get()?.let { it.runOnUiThread(CallStateRunnable(it, 6)) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activityRef.get()?.finish()
                    }
                    activityRef.get()?.callResult = CallOutcome.REFUSED
                    removeMessages(MSG_CALL_UPDATE_VOICE)
                }
            }
        }
    }

    /**
     * Disabling the button first keeps a second tap from queuing another MSG_CALL_END; onDestroy
     * calls this too, so the call is ended when the activity is destroyed.
     */
    fun onHangupPressed() {
        hangupButton.isEnabled = false
        handler.removeMessages(MSG_CALL_UPDATE_VOICE)
        callStateView.setText(R.string.The_other_party_hung_up)
        handler.sendEmptyMessage(MSG_CALL_END)
    }


    /**
     * Left empty so the back key cannot leave the call; the screen closes only through hang-up or
     * end-of-call paths.
     */
    override fun onBackPressed() {
    }

    /**
     * Starts the screen registered for ACTION_VIDEO_OPEN with a PrescriptionReq built from the
     * patient data; is_pack_recipe is converted to Int and is_hit_consultation_fee is always 1.
     */
    fun openPrescription() {
        startActivity(Intent(ACTION_VIDEO_OPEN).apply {
            putExtra(OPEN_PRESCRIPTION_TYPE, OPEN_TYPE_VIDEO)
            val recordId = patientInfo.appointment_record_id
            val isPack = patientInfo.is_pack_recipe.toInt()
            val name = patientInfo.patient_name
            val age = patientInfo.patient_age
            val sex = patientInfo.patient_gender
            putExtra(
                EXTRA_PRESCRIPTION_REQ, PrescriptionReq(
                    is_pack_recipe = isPack,
                    patient_name = name,
                    patient_age = age,
                    patient_gender = sex,
                    appointment_record_id = recordId,
                    is_hit_consultation_fee = 1
                )
            )
        })
    }

    /**
     * Snapshot of surfaceMode taken in onStop; showFloatWindow reads it to choose which video goes
     * into the floating surface.
     */
    var savedSurfaceMode = NONE

    /**
     * isFinishing excludes a normal close, so the overlay appears only when the activity is sent
     * to the background.
     */
    override fun onStop() {
        super.onStop()
        Logger.log("SAF_L", "onStop")
        if (!isFinishing) {
            savedSurfaceMode = surfaceMode
            showFloatWindowIfAllowed()
        }
    }

    /**
     * setIntent makes the later onResume read this intent in handleFloatIntent instead of the
     * launching one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.log("SAF_L", "onNewIntent")
        setIntent(intent)
        handleFloatIntent(intent, true)
    }

    /**
     * Returning from the permission settings is detected through floatPermissionPrompted; after
     * that, video paused by onUserLeaveHint resumes and the surfaces are bound back, which also
     * releases the overlay.
     */
    override fun onResume() {
        super.onResume()
        Logger.log("SAF_L", "OnResume")
        val sessionManager = SessionProvider.get()
        sessionManager.update(sessionManager.token())
        if (floatPermissionPrompted) {
            floatPermissionPrompted = false
            if (FloatPermissionUtils.hasPermission(this)) {
                showFloatWindow()
            }
        }
        Logger.log("SAF_L", "isInCalling = $inCalling, isPauseVideo = $isVideoPaused")
        // Only resumes video that onUserLeaveHint paused during an active call.
        if (inCalling && isVideoPaused) {
            try {
                EMClient.getInstance().callManager().resumeVideoTransfer()
                isVideoPaused = false
            } catch (e: HyphenateException) {
                e.printStackTrace()
            }
        }

        rebindSurfaces()
        handleFloatIntent(intent, false)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Below API 23 the condition is false, so video is never paused there; on newer versions
        // it pauses only when the overlay cannot be drawn.
        if (inCalling && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(
                this
            )
        ) {
            try {
                EMClient.getInstance().callManager().pauseVideoTransfer()
                isVideoPaused = true
            } catch (e: HyphenateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * -1 before initView; 0 means the local surface takes the first setSurfaceView argument, 1
     * means the remote surface does.
     */
    var surfaceMode = -1

    /**
     * Any value other than NONE, including -1, takes the else branch. Releasing the overlay
     * afterwards moves the video from the floating surface back to the full-screen pair.
     */
    fun rebindSurfaces() {
        if (surfaceMode == NONE) {
            EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface)
        } else {
            EMClient.getInstance().callManager().setSurfaceView(oppositeSurface, localSurface)
        }
        floatWindowHelper.release()
    }

    var conferenceStream: EMConferenceStream? = null
    /**
     * Rebinds only when the intent carries EXTRA_CLICK_FLOAT_WINDOW set to true; isNewIntent only
     * changes the log text.
     */
    fun handleFloatIntent(intent: Intent?, isNewIntent: Boolean) {
        if (intent != null && intent.getBooleanExtra(EXTRA_CLICK_FLOAT_WINDOW, false)) {
            Logger.log("SAF_L", if (isNewIntent) "onNewIntent" else "onResume")
            rebindSurfaces()
        }
    }

    /**
     * With permission the overlay is shown at once; without it the prompt appears once, until
     * onResume or onActivityResult clears the flag.
     */
    fun showFloatWindowIfAllowed() {
        Logger.debug("显示悬浮窗 ==》 showFloatWindow")
        if (FloatPermissionUtils.hasPermission(this)) {
            showFloatWindow()
        } else if (!floatPermissionPrompted) {
            showFloatPermissionPrompt()
        }
    }

    /**
     * Builds the overlay view only the first time (while helper.view is null), then puts the video
     * into it and sends the task to the background.
     */
    fun showFloatWindow() {
        val helper = floatWindowHelper
        if (helper.view == null) {
            val params = WindowManager.LayoutParams()
            helper.params = params
            params.gravity = Gravity.TOP or Gravity.END
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.format = PixelFormat.TRANSPARENT
            // TYPE_APPLICATION_OVERLAY is required from API 26; older versions use
            // TYPE_SYSTEM_ALERT.
            params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            // FLAG_NOT_FOCUSABLE keeps key input with the window underneath, so the overlay does
            // not take focus from other apps.
            params.flags =
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            val view = LayoutInflater.from(helper.context).inflate(R.layout.float_window, null)
            helper.view = view
            helper.windowManager.addView(view, helper.params)
            view.post(FloatPostRunnable(helper))
            val answerImageView = view.findViewById<ImageView>(R.id.float_video_answer)
            view.setOnClickListener(FloatClickListener(helper))
            view.setOnTouchListener(FloatTouchListener(helper))
        }

        // A new stream object holding the current user name is created every time this method
        // runs.
        conferenceStream = EMConferenceStream().apply {
            setUsername(EMClient.getInstance().currentUser)
        }

        val mode = savedSurfaceMode
        if (helper.mode == FloatWindowHelper.Mode.VIDEOCALL) {
            helper.view!!.findViewById<View>(R.id.float_voice_layout).visibility = View.GONE
            helper.view!!.findViewById<View>(R.id.float_video_layout).visibility = View.VISIBLE
            val layout = helper.view!!.findViewById<RelativeLayout>(R.id.float_video_layout)
            val layoutParams = layout.layoutParams
            layoutParams.width = helper.width
            layoutParams.height = helper.height
            layout.layoutParams = layoutParams
            // Old children are removed so repeated calls do not stack several surfaces in the
            // layout.
            layout.removeAllViews()
            val surfaceView = EMCallSurfaceView(helper.context)
            helper.surfaceView = surfaceView
            val surfaceParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            surfaceView.setZOrderOnTop(false)
            surfaceView.setZOrderMediaOverlay(true)
            layout.addView(surfaceView, surfaceParams)
            surfaceView.scaleMode = VideoView.EMCallViewScaleMode.EMCallViewScaleModeAspectFill
            if (helper.view != null) {
                // In mode 0 the floating surface takes the second setSurfaceView argument, the
                // slot oppositeSurface fills in setLocalSurfaceMain; otherwise it takes the first
                // slot.
                if (mode == 0) {
                    EMClient.getInstance().callManager().setSurfaceView(null, surfaceView)
                } else {
                    EMClient.getInstance().callManager().setSurfaceView(surfaceView, null)
                }
            }
        } else if (helper.mode == FloatWindowHelper.Mode.VOICECALL) {
            helper.view!!.findViewById<View>(R.id.float_voice_layout).visibility = View.VISIBLE
            helper.view!!.findViewById<View>(R.id.float_video_layout).visibility = View.GONE
        }

        // With false this has an effect only when the activity is the root of its task.
        moveTaskToBack(false)
    }

    /**
     * Turns the speaker on only if it is off and sets MODE_IN_COMMUNICATION; onDestroy sets
     * MODE_NORMAL back.
     */
    fun enableSpeaker() {
        try {
            if (!audioManager.isSpeakerphoneOn) {
                audioManager.isSpeakerphoneOn = true
            }
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The left button only dismisses the popup; the right one dismisses it and tries to open an
     * overlay-permission settings screen. Below API 23 a ROM-specific screen is chosen, from API
     * 23 the ROM checks or the platform overlay setting are used, and the prompt flag is set in
     * every case.
     */
    fun showFloatPermissionPrompt() {   //当前需要悬浮窗权限，请前往设置
        CommonPopupView(
            this,
            title = "提示",
            message = "当前需要悬浮窗权限，请前往设置",
            leftListener = { popup -> popup.d() },
            rightListener = { popup ->
                popup.d()
                val context: Context = this@VideoCallActivity
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // The first matching check decides; a device that matches none gets "UNKNOWN",
                    // and the when below does nothing for it.
                    val rom = when {
                        RomUtils.isMiui() -> "MIUI"
                        !TextUtils.isEmpty("") -> "EMUI"
                        RomUtils.isVivo() -> "VIVO"
                        !TextUtils.isEmpty("") -> "OPPO"
                        RomUtils.isFlyme() -> "FLYME"
                        !TextUtils.isEmpty("") -> "SMARTISAN"
                        RomUtils.isQiku() -> "QIKU"
                        !TextUtils.isEmpty("") -> "LETV"
                        !TextUtils.isEmpty("") -> "LENOVO"
                        RomUtils.isZte() -> "ZTE"
                        RomUtils.isCoolpad() -> "COOLPAD"
                        else -> "UNKNOWN"
                    }
                    // Most branches target a fixed settings component, and where
                    // startSettingsIntent returns false the next known component is tried.
                    when (rom) {
                        "LENOVO" -> {
                            val intent = Intent()
                            intent.setClassName(
                                "com.lenovo.safecenter",
                                "com.lenovo.safecenter.MainTab.LeSafeMainActivity"
                            )
                            FloatPermissionUtils.startSettingsIntent(intent, context)
                        }
                        "ZTE" -> {
                            val intent = Intent()
                            intent.action = "com.zte.heartyservice.intent.action.startActivity.PERMISSION_SCANNER"
                            FloatPermissionUtils.startSettingsIntent(intent, context)
                        }
                        "EMUI" -> try {
                            val intent = Intent()
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.component = ComponentName(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"
                            )
                            if (!FloatPermissionUtils.startSettingsIntent(intent, context)) {
                                intent.component = ComponentName(
                                    "com.huawei.systemmanager",
                                    "com.huawei.notificationmanager.ui.NotificationManagmentActivity"
                                )
                                context.startActivity(intent)
                            }
                        } catch (e: SecurityException) {
                            try {
                                val intent = Intent()
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.component = ComponentName(
                                    "com.huawei.systemmanager",
                                    "com.huawei.permissionmanager.ui.MainActivity"
                                )
                                context.startActivity(intent)
                            } catch (e2: Exception) {
                                EMLog.e(FloatPermissionUtils.TAG, "Huawei跳转失败$e2")
                                FloatPermissionUtils.openSettings(context)
                            }
                        } catch (e: ActivityNotFoundException) {
                            try {
                                val intent = Intent()
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.component = ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.permission.TabItem"
                                )
                                context.startActivity(intent)
                            } catch (e2: Exception) {
                                EMLog.e(FloatPermissionUtils.TAG, "Huawei跳转失败$e")
                                FloatPermissionUtils.openSettings(context)
                            }
                        } catch (e: Exception) {
                            FloatPermissionUtils.openSettings(context)
                        }
                        "LETV" -> {
                            val intent = Intent()
                            intent.setClassName(
                                "com.letv.android.letvsafe",
                                "com.letv.android.letvsafe.AppActivity"
                            )
                            FloatPermissionUtils.startSettingsIntent(intent, context)
                        }
                        "MIUI" -> {
                            FloatPermissionUtils.openMiuiSettings(context)
                        }
                        "OPPO" -> {
                            val intent = Intent()
                            intent.putExtra("packageName", context.packageName)
                            intent.action = "com.oppo.safe"
                            intent.setClassName(
                                "com.oppo.safe",
                                "com.oppo.safe.permission.PermissionAppListActivity"
                            )
                            // Up to three components are tried in turn, each only if the one
                            // before could not be started.
                            if (!FloatPermissionUtils.startSettingsIntent(intent, context)) {
                                intent.action = "com.color.safecenter"
                                intent.setClassName(
                                    "com.color.safecenter",
                                    "com.color.safecenter.permission.floatwindow.FloatWindowListActivity"
                                )
                                if (!FloatPermissionUtils.startSettingsIntent(intent, context)) {
                                    intent.action = "com.coloros.safecenter"
                                    intent.setClassName(
                                        "com.coloros.safecenter",
                                        "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"
                                    )
                                    FloatPermissionUtils.startSettingsIntent(intent, context)
                                }
                            }
                        }
                        "QIKU" -> {
                            val intent = Intent()
                            intent.setClassName(
                                "com.android.settings",
                                "com.android.settings.Settings\$OverlaySettingsActivity"
                            )
                            if (!FloatPermissionUtils.startSettingsIntent(intent, context)) {
                                intent.setClassName(
                                    "com.qihoo360.mobilesafe",
                                    "com.qihoo360.mobilesafe.ui.index.AppEnterActivity"
                                )
                                FloatPermissionUtils.startSettingsIntent(intent, context)
                            }
                        }
                        "VIVO" -> {
                            FloatPermissionUtils.openVivoSettings(context)
                        }
                        "SMARTISAN" -> {
                            val intent = Intent("com.smartisanos.security.action.SWITCHED_PERMISSIONS_NEW")
                            intent.setClassName(
                                "com.smartisanos.security",
                                "com.smartisanos.security.SwitchedPermissions"
                            )
                            intent.putExtra("index", 17)
                            if (!FloatPermissionUtils.startSettingsIntent(intent, context)) {
                                val fallbackIntent =
                                    Intent("com.smartisanos.security.action.SWITCHED_PERMISSIONS")
                                fallbackIntent.setClassName(
                                    "com.smartisanos.security",
                                    "com.smartisanos.security.SwitchedPermissions"
                                )
                                // The fallback intent names SYSTEM_ALERT_WINDOW explicitly in its
                                // "permission" extra.
                                fallbackIntent.putExtra(
                                    "permission",
                                    arrayOf("android.permission.SYSTEM_ALERT_WINDOW")
                                )
                                FloatPermissionUtils.startSettingsIntent(fallbackIntent, context)
                            }
                        }
                        "COOLPAD" -> {
                            val intent = Intent()
                            intent.setClassName(
                                "com.yulong.android.seccenter",
                                "com.yulong.android.seccenter.dataprotection.ui.AppListActivity"
                            )
                            FloatPermissionUtils.startSettingsIntent(intent, context)
                        }
                        else -> {
                        }
                    }
                } else if (RomUtils.isFlyme()) {
                    FloatPermissionUtils.openSettings(context)
                } else if (RomUtils.isVivo()) {
                    FloatPermissionUtils.openVivoSettings(context)
                } else if (RomUtils.isMiui()) {
                    // Falls back to the general settings when the ROM-specific screen cannot be
                    // opened.
                    if (!FloatPermissionUtils.openMiuiSettings(context)) {
                        FloatPermissionUtils.openSettings(context)
                    }
                } else {
                    try {
                        // Reads ACTION_MANAGE_OVERLAY_PERMISSION by reflection and targets this
                        // package with a "package:" URI; any failure is swallowed.
                        val declaredField = Settings::class.java.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION")
                        val intent = Intent(declaredField.get(null).toString())
                        intent.data = Uri.parse("package:" + context.packageName)
                        FloatPermissionUtils.startSettingsIntent(intent, context)
                    } catch (e: Exception) {
                    }
                }
                floatPermissionPrompted = true
            },
        ).apply {
            a_5 = PopupSettings()

            s()
        }
    }

    /**
     * Mode 0: localSurface takes the first setSurfaceView argument; ACCEPTED returns to this
     * layout.
     */
    fun setLocalSurfaceMain() {
        surfaceMode = 0
        EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface)
    }

    /**
     * Mode 1: oppositeSurface takes the first argument; used while the call is ringing.
     */
    fun setRemoteSurfaceMain() {
        surfaceMode = 1
        EMClient.getInstance().callManager().setSurfaceView(oppositeSurface, localSurface)
    }

    /**
     * Message codes read by CallHandler, where RELEASE_HANDLER_BY_ERROR is 6 and UPDATE_VOICE is
     * 7; NONE equals the local-main surfaceMode value 0.
     */
    companion object {
        const val MSG_CALL_MAKE_VIDEO = 0
        const val MSG_CALL_MAKE_VOICE = 1
        const val MSG_CALL_ANSWER = 2
        const val MSG_CALL_REJECT = 3
        const val MSG_CALL_END = 4
        const val MSG_CALL_RELEASE_HANDLER = 5
        const val MSG_CALL_UPDATE_VOICE = 7
        const val MSG_HANGUP_VIDEO_CALL = 8
        const val MSG_CALL_RELEASE_HANDLER_BY_ERROR = 6
        const val FLOAT_WINDOW_WIDTH =  840
        const val FLOAT_WINDOW_HEIGHT = 900
        const val NONE = 0
        /**
         * Intent extra keys and the action this activity uses to receive patient data, detect a
         * tap on the float window and start the prescription screen.
         */
        const val EXTRA_PATIENT_VIDEO_INFO = "EXTRA_PATIENT_VIDEO_INFO"
        const val EXTRA_CLICK_FLOAT_WINDOW = "EXTRA_CLICK_FLOAT_WINDOW"
        const val ACTION_VIDEO_OPEN = "com.lyj.videochat.video.open"
        const val OPEN_PRESCRIPTION_TYPE = "OPEN_PRESCRIPTION_TYPE"
        const val OPEN_TYPE_VIDEO = 1
        const val EXTRA_PRESCRIPTION_REQ = "EXTRA_PRESCRIPTION_REQ"
    }

}
