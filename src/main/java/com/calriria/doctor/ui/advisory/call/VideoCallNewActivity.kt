/*
 * Drives a one-to-one video or voice call screen: it reads call parameters from saved state or
 * intent extras, shows the incoming or outgoing layout, may play a ring for an incoming call, and
 * for an outgoing call creates the RtcEngine and joins the channel. Call signalling travels as
 * chat messages: CallHandler builds and sends the invite on a background looper, sendCmdMsg sends
 * CMD messages whose InviteCallback reacts to delivery, and CallTimerHandler ticks once a second
 * to time the call out. Engine callbacks and EaseLiveDataBus events are handed to runnable and
 * observer classes built with this activity, mostly through runOnUiThread. doShowFloatWindow saves
 * the uid, video flag and layout in CallSessionManager, and refreshCallState restores them on
 * resume or new intent. onDestroy and releaseCall stop the handlers, destroy the engine and reset
 * CallManager's call state.
 */
package com.calriria.doctor.ui.advisory.call

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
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
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.Keep
import androidx.appcompat.widget.CallTimeLimitCheck
import androidx.camera.core.impl.PeerLeftTask
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.profileinstaller.PeerJoinedTask

import com.blankj.utilcode.util.ThreadUtils
import com.elrivia.code.annotation.BindViewModel
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.event.AnswerEvent
import com.hyphenate.easecallkit.event.BaseEvent
import com.hyphenate.easecallkit.event.CallCancelEvent
import com.hyphenate.easecallkit.event.ConfirmCallEvent
import com.hyphenate.easecallkit.event.ConfirmRingEvent
import com.hyphenate.easecallkit.livedatas.EaseLiveDataBus
import com.hyphenate.easecallkit.utils.EaseCallAction
import com.hyphenate.easecallkit.utils.EaseCallKitUtils
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.hyphenate.util.EMLog
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PatientVideoInfo
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.databinding.ActivityCallBinding
import com.calriria.doctor.view.popup.CommonTextPopup

import app.chat.EventBus
import app.chat.ViewClickBinder
import app.text.CallbackRunnable
import app.call.CallManager
import app.call2.VideoCallEventObserver
import app.call2.AcceptCallClickListener
import callview.ConnectCallback
import app.call2.ControlsToggleListener
import app.call2.HangupVisibilityListener
import app.call2.HideLocalVideoListener
import app.call2.HideLocalVideoViewListener
import app.call2.ImageClickHandler
import app.call2.InviteCallback as InviteMessageCallback
import app.call2.LocalVideoToggleListener
import app.call2.OpenConsultFormListener
import app.call2.OpenIllnessDetailListener
import app.call2.ShowLocalVideoListener
import app.call2.StatusUpdateRunnable
import app.call2.SurfaceSetupRunnable
import app.call2.SwapVideoSurfacesListener
import app.call2.TextClickHandler
import app.call2.ToggleMicrophoneListener
import app.call2.ToggleSpeakerListener
import app.call2.UpdateStatusRunnable
import app.call2.VideoCallStartRunnable
import app.ui.task2.ActionRunnable
import app.util4.CommonUtils
import app.image.ImageLoader
import popup.PopupConfig

import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.UserInfo
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

/**
 * The listeners, runnables and callbacks below are all constructed with this activity, so its
 * public fields and methods are the call state they can reach; fields such as remoteUid, ongoing
 * and remoteOnTop are read and written from more than one method.
 */
class VideoCallNewActivity : BaseBindingActivity<ActivityCallBinding>() {

    /**
     * Any value emitted by callStatus makes initPage's observer call exitChannel; being lateinit,
     * it must be assigned before initPage reads it or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @BindViewModel(model = VideoCallViewModel::class)
    @Keep
    lateinit var viewModel: VideoCallViewModel

    companion object {
        /**
         * checkPermission passes this whole array to requestPermissions under request code 22, so
         * one missing permission asks for all three; initPage checks the first two entries before
         * the third, so audio and camera must stay at indexes 0 and 1.
         */
        val REQUIRED_PERMISSIONS = arrayOf<String>(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // The forms the panel listeners call.
        fun hasFloatWindowPermission(activity: VideoCallNewActivity) = activity.hasOverlayPermission()
        fun requestFloatWindowPermission(activity: VideoCallNewActivity) = activity.requestShowFloatWindow()
        fun openPrescription(activity: VideoCallNewActivity) = activity.openPrescription()
        fun showFloatWindowPermissionDialog(activity: VideoCallNewActivity) = activity.showFloatWindowPermissionDialog()
        /**
         * Unlike the other forwarders, this one passes the activity twice: as the receiver and as
         * the argument whose audioManager setupSpeakerMode uses.
         */
        fun setupSpeakerMode(activity: VideoCallNewActivity) = activity.setupSpeakerMode(activity)
    }
    /** True once this side has joined the channel; exitChannel clears it. */
    var isJoined: Boolean = false
    /**
     * The ringFile check comes first, so the lazy mediaPlayer is not created when there is no ring
     * file; in that case only the system ringtone, if one was loaded, can make this true.
     */
    val isPlayingRing: Boolean
        get() = (ringFile != null && mediaPlayer.isPlaying) || ringtone?.isPlaying == true
    /**
     * Chooses which container gets the remote picture when refreshCallState rebuilds the surfaces:
     * true puts remote video in oppositeSurfaceLayout and local video in localSurfaceLayout, and
     * false swaps them. doShowFloatWindow passes its negation to CallSessionManager.show and saves
     * it in floatState.
     */
    var  remoteOnTop:Boolean = true;
    var  localOnTop:Boolean = true;
    /**
     * Filled by initParams from the "channelName" key and used by joinChannel and the invite
     * message; it keeps its initial value when the key is absent.
     */
    var channelName: String = ""      
    var token: String = ""          
    /**
     * initParams reads it from "uid" with -1 as the default, so a bundle without that key gives -1
     * rather than this field's 0; joinChannel passes it as the local user id.
     */
    var localUid: Int = 0  
    /**
     * Recipient of the invite text message and of the CMD messages sent in this file; initParams
     * reads it from the "username" key.
     */
    var remoteUsername: String = ""     
    /**
     * Loaded only on an incoming call when the default ringtone URI is not null, and played only
     * when no ring file exists; stopPlayRing stops it under the same rule.
     */
    var ringtone: Ringtone? = null
    /**
     * Read from CallManager's config in initEngineAndJoinChannel; when the config is null it keeps
     * its initial value and is still passed to RtcEngine.create.
     */
    var agoraAppId: String = ""
    /**
     * Taken from CallManager when the activity is constructed and read again in initParams; it
     * decides between the video and voice layouts in initPage and makeOngoingStatus.
     */
    var callType: EaseCallType = CallManager.getInstance().callType

    /**
     * Assigned in this file only by initEngineAndJoinChannel, which initPage calls for outgoing
     * calls; every use goes through a null-safe call, so before creation those calls do nothing.
     */
    var rtcEngine: RtcEngine? = null

    /**
     * 初始化页面
     */
    override fun initPage(savedInstanceState: Bundle?) {
        // onDestroy sets this back to -1, so CallManager holds this activity's task id only while
        // the activity exists.
        CallManager.getInstance().taskId = taskId
          // 判断是接听方还是拨打方
        if (savedInstanceState != null) {
            // Saved state wins over intent extras. Both go through initParams, which ignores a
            // null bundle, so an intent without extras leaves every call field at its default.
            initParams(savedInstanceState)
        } else if (null == savedInstanceState) {
            initParams(this.getIntent().getExtras())
        }
        // Integer division gives whole minutes from the value initParams just set: 1800 seconds
        // shows 30, and 1830 also shows 30.
        binding.networkText.text = "视频时间超过${maxCallSeconds/60}分钟将自动挂断"
        // Each tap target is wired once here; to trace what a control does, follow the listener
        // class bound to it rather than the view id.
        ViewClickBinder.bind(
            binding.cameraButton, ShowLocalVideoListener(this)
        )

        ViewClickBinder.bind(
            binding.muteButton, AcceptCallClickListener(this)
        )
        ViewClickBinder.bind(
            binding.speakerButton, HideLocalVideoListener(this)
        )
        ViewClickBinder.bind(
            binding.avatarImage, HideLocalVideoViewListener(this)
        )

        // These listeners also receive the binding, so they can change views directly without
        // going back through the activity.
        ViewClickBinder.bind(binding.minimizeIcon, ToggleMicrophoneListener(this,binding))
        ViewClickBinder.bind(binding.switchCameraIcon, ToggleSpeakerListener(this,binding))
        ViewClickBinder.bind(binding.backIcon, LocalVideoToggleListener(this,binding))
        ViewClickBinder.bind(binding.signalIcon, ImageClickHandler(this))
        ViewClickBinder.bind(binding.refuseText, TextClickHandler(this))
        ViewClickBinder.bind(binding.rightActionLayout, ControlsToggleListener(this))
        ViewClickBinder.bind(binding.leftActionLayout, OpenConsultFormListener(this))
        ViewClickBinder.bind(binding.controlLayout, OpenIllnessDetailListener(this))
        ViewClickBinder.bind(binding.localSurfaceLayout, SwapVideoSurfacesListener(this))
        ViewClickBinder.bind(binding.oppositeSurfaceLayout, HangupVisibilityListener(binding))

        
        // The prompt text depends only on the call direction set by initParams.
        if (isComingCall) {
            binding.answerText.text = "邀请你进行视频通话"
        } else {
            binding.answerText.text = "正在等待对方接受邀请"
        }
         // 设置信息内容
        patientVideoInfo?.let{
            // Runs only when patient info came with the intent or saved state: durationText gets
            // the name, statusText the sex label, nameText the age, and hangUpText all three
            // separated by two spaces.
            this.binding.durationText.text =it.name 
            this.binding.statusText.text =  CommonUtils.getSexLabel(it.sex) 
            this.binding.nameText.text = it.age 
            this.binding.hangUpText.text =  "${it.name}  ${CommonUtils.getSexLabel(it.sex)}  ${it.age}"
            ImageLoader.load(this,binding.avatarShapeImage,it.head)
        }
     
        // Outgoing call: the video group shows with the local preview hidden, and the engine is
        // created and the channel joined right away. The incoming branch does not create the
        // engine in this method.
        if (!isComingCall) { //主动邀请通话
            binding.answerGroup.visibility = View.INVISIBLE
            binding.audioGroup.visibility = View.VISIBLE
            binding.localSurfaceLayout.visibility = View.INVISIBLE
            binding.videoGroup.visibility = View.VISIBLE
            groupRequestLayout()
            initEngineAndJoinChannel() //加入频道
        } else {
            binding.answerGroup.visibility = View.VISIBLE
            binding.audioGroup.visibility = View.VISIBLE
            binding.topContainer.visibility = View.GONE
            // A video call keeps the small local surface hidden until it is answered; any other
            // call type shows the avatar and the header text instead.
            if (callType == EaseCallType.SINGLE_VIDEO_CALL) {
                binding.localSurfaceLayout.visibility = View.INVISIBLE
            } else {
                binding.avatarShapeImage.visibility = View.VISIBLE
                binding.hangUpText.visibility = View.VISIBLE
            }
            binding.videoGroup.visibility = View.INVISIBLE
            groupRequestLayout()
            if (isComingCall) { //播放来电铃声
                // getDefaultUri can return null, in which case ringtone stays null and the
                // ringtone path below plays nothing; the audio mode switches to ringtone either
                // way.
                val ringtoneUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                audioManager.mode = AudioManager.MODE_RINGTONE
                if (ringtoneUri != null) {
                    ringtone = RingtoneManager.getRingtone(this, ringtoneUri)
                }
                // This local value shadows the lazy audioManager property. The ring starts only in
                // RINGER_MODE_NORMAL, so silent and vibrate modes get no sound.
                val audioManager = application.getSystemService(AUDIO_SERVICE) as AudioManager
                if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    // sound
                    EMLog.e("VideoCallNewActivity", "playRing start")
                    // A ring file from EaseCallKitUtils takes priority over the system ringtone;
                    // an IOException from setDataSource or prepare is caught, and then nothing
                    // plays.
                    if (ringFile != null) {
                        try {
                            mediaPlayer.setDataSource(ringFile)
                            if (!mediaPlayer.isPlaying) {
                                mediaPlayer.prepare()
                                mediaPlayer.start()
                                Log.e("VideoCallNewActivity", "playRing play file")
                            }
                        } catch (e: IOException) {
                        }
                    } else {
                        EMLog.d("VideoCallNewActivity", "playRing start play")
                        ringtone?.play()
                        Log.e("VideoCallNewActivity", "playRing play ringtone")
                        EMLog.d("VideoCallNewActivity", "playRing start play end")
                    }
                }
            }
        }
        // When the call is already marked ongoing, the in-call layout, the chronometer and the
        // time-limit message start at once.
        if (ongoing) { //通话已经开始
            makeOngoingStatus()
        }
        /**
         * 事件观察者
         */
        EaseLiveDataBus.get()
            .with(EaseCallType.SINGLE_VIDEO_CALL.toString(), BaseEvent::class.java)
            .observe(this, VideoCallEventObserver(this))
        // a call's final status reported (hung up, refused, cancelled, failed): the call ends
        viewModel.callStatus.observe(this) { exitChannel() }
        
            // 依次检查所需权限
            if (checkPermission(REQUIRED_PERMISSIONS[0]) &&  checkPermission(REQUIRED_PERMISSIONS[1])) {
                // The && short-circuits, so when the first check already sends a request, the rest
                // are not checked; each request asks for the whole array, so the permissions are
                // not requested one by one.
                checkPermission(REQUIRED_PERMISSIONS[2])
            }
        
    }
        /**
         * 检查权限
         */
        fun checkPermission(permission: String): Boolean {
            // Returns false right after asking, without waiting for the user; any answer comes
            // back to the activity later under request code 22.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    REQUIRED_PERMISSIONS,
                    22
                )
                return false
            }
            return true
        }



    /**
     * CallHandler runs on its own HandlerThread, which is started while this field is initialized
     * at construction, so building the invite and dispatching message 7 happen off the main
     * thread. onDestroy removes message 7 and quits this looper.
     */
    val  callHandler =   CallHandler( HandlerThread("callHandlerThread").apply {
        start()
    }.looper,this)

// 通话计时
    @SuppressLint("SimpleDateFormat")
    inner class CallTimerHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Each tick adds one second and compares the elapsed milliseconds with the
                    // timeout: with the default of 30000, the thirtieth tick matches. An outgoing
                    // call then sends the remote user a CallCancelEvent with cancel false and
                    // remoteTimeout true, while an incoming call calls exitChannel and finishes
                    // with state 6; returning there stops the reposting.
                    elapsedSeconds++
                    Log.e("TAG", "TimeHandler timePassed: $elapsedSeconds")
                    timeFormat!!.format(elapsedSeconds * 1000)
                    // Uses 30000 ms when there is no config or no configured timeout.
                    val timeoutMillis = CallManager.getInstance().config?.callTimeOut ?: 30000L
                    if ((elapsedSeconds * 1000).toLong() == timeoutMillis) {
                        timeHandler.removeMessages(0)
                        if (!isComingCall) {
                            // Call timeout
                            val event = CallCancelEvent()
                            event.cancel = false
                            event.remoteTimeout = true
                            sendCmdMsg(event, remoteUsername)
                        } else {
                            // Hang up call
                            exitChannel()
                            finishWithState(6)
                        }
                        return
                    }
                    this.sendEmptyMessageDelayed(0, 1000)
                }

                else -> super.handleMessage(msg)
            }
        }
      // Reset to 0 by InviteCallback before the tick starts, so the timeout counts from the
      // delivered answer.
      var elapsedSeconds= 0
      // Formats in UTC, so a duration in milliseconds prints as hours, minutes and seconds with no
      // time-zone shift; for example, 75000 gives 00:01:15.
      var timeFormat: SimpleDateFormat? = SimpleDateFormat("HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
      }

      // Set to elapsedRealtime when the answer command is delivered; CallHandler sends it as the
      // "ts" attribute of the invite.
      var startTime = 0.toLong()
    }
    /**
     * Created during construction, so its ticks are handled on that thread's looper.
     */
    val timeHandler =   CallTimerHandler();
        

    /**
     * 发送视频邀请消息，处理通话中的定时消息
     */
    inner class CallHandler (
        looper: Looper,
        activity:VideoCallNewActivity)
        : Handler(looper) {

        /**
         * The handler reaches the activity through this reference and skips the message when it
         * returns null.
         */
        private val activityRef: WeakReference<VideoCallNewActivity> = WeakReference(activity)

        /**
         * Handles two messages: EaseMsgUtils.MSG_MAKE_SIGNAL_VIDEO builds and sends the invite
         * text message, and 7, sent by makeOngoingStatus, runs a CallTimeLimitCheck on the main
         * thread. Any other value only reaches the base handler.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == EaseMsgUtils.MSG_MAKE_SIGNAL_VIDEO) {
                val activity = activityRef.get()
                if (activity != null) {
                    // Reads the outer activity's field directly, while the other values come
                    // through activityRef.
                    val remoteUsername: String = this@VideoCallNewActivity.remoteUsername
                    // The CALL_TYPE attribute is always the single-video code, while the push text
                    // and the push callType below follow CallManager's current call type.
                    val callType = EaseCallType.SINGLE_VIDEO_CALL
                    // Cleared before sending; InviteMessageCallback, built with the activity, is
                    // the delivery callback for this message.
                    activity.inviteSent = false
                    val message =
                        EMMessage.createTxtSendMessage("邀请您进行视频通话", remoteUsername)
                    message.setAttribute(
                        EaseMsgUtils.CALL_ACTION,
                        EaseCallAction.CALL_INVITE.state
                    )
                    message.setAttribute(
                        EaseMsgUtils.CALL_CHANNELNAME,
                        activity.channelName
                    )
                    message.setAttribute(EaseMsgUtils.CALL_TYPE, callType.code)
                    message.setAttribute(EaseMsgUtils.CALL_DEVICE_ID, CallManager.deviceId)

                    // Extra keys beside the call kit attributes: the consult id and video id from
                    // initParams, and the timer's startTime, which is 0 until an answer has been
                    // delivered.
                    message.setAttribute("consult_id",activity.consultId)
                    message.setAttribute("video_id",activity.videoId)
                    message.setAttribute("ts",activity.timeHandler.startTime)
                    // Push extension: the title and content carry the same localized string with
                    // the current user's id, plus isRtcCall true and the call type code. A
                    // JSONException only prints its stack trace, and the message is sent with
                    // whatever was already put.
                    val apnsExt: JSONObject = JSONObject()
                    try {
                        val ext_callType = CallManager.getInstance().callType
                        if (ext_callType == EaseCallType.SINGLE_VOICE_CALL) {
                            val str: String = activity
                                .application!!.getString(
                                    R.string.alert_voice_incoming_call,
                                    EMClient.getInstance().currentUser
                                )
                            apnsExt.putOpt("em_push_title", str)
                            apnsExt.putOpt("em_push_content", str)
                        } else {
                            val str: String = activity
                                .application!!.getString(
                                    R.string.alert_video_incoming_call,
                                    EMClient.getInstance().currentUser
                                )
                            apnsExt.putOpt("em_push_title", str)
                            apnsExt.putOpt("em_push_content", str)
                        }
                        apnsExt.putOpt("isRtcCall", true)
                        apnsExt.putOpt("callType", ext_callType.code)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    message.setAttribute("em_apns_ext", apnsExt)
                    // A 10-character random call id is made only when none exists; sendCmdMsg
                    // reuses it for later commands, and releaseCall sets it back to null so the
                    // next call gets a new one.
                    if (CallManager.getInstance().callId == null) {
                        CallManager.getInstance().callId =
                            EaseCallKitUtils.getRandomString(10)
                    }
                    message.setAttribute(
                        EaseMsgUtils.CLL_ID,
                        CallManager.getInstance().callId
                    )
                    message.setAttribute(
                        EaseMsgUtils.CLL_TIMESTRAMEP,
                        System.currentTimeMillis()
                    )
                    message.setAttribute(
                        EaseMsgUtils.CALL_MSG_TYPE,
                        EaseMsgUtils.CALL_MSG_INFO
                    )
                    // Passing true creates the chat conversation if it does not exist yet, before
                    // the message is sent.
                    EMClient.getInstance().chatManager().getConversation(
                        remoteUsername, EMConversation.EMConversationType.Chat,
                        true
                    )
                    message.setMessageStatusCallback(InviteMessageCallback(activity))
                    EMClient.getInstance().chatManager().sendMessage(message)
                }
            } else if (msg.what == 7) {
                val activity = activityRef.get()
                if (activity != null) {
                    // 在主线程执行
                    val runnable = CallTimeLimitCheck(activity, 4)
                    // This handler's looper is the background HandlerThread, so from here the
                    // check is posted to ThreadUtils' main handler rather than run directly.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        runnable.run()
                    } else {
                        ThreadUtils.getMainHandler().post(runnable)
                    }
                }
            }
        }

    }
     /**
     * RTC 事件回调
     */
    val rtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
         

        @Deprecated("")
        override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {
            // Each view update in these callbacks is posted with runOnUiThread, which runs it at
            // once when already on the UI thread and queues it otherwise.
            runOnUiThread(UpdateStatusRunnable(this@VideoCallNewActivity, uid))
        }

        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            runOnUiThread(VideoCallStartRunnable((this@VideoCallNewActivity), uid))
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            EMLog.d(
                "VideoCallNewActivity",
                "onJoinChannelSuccess channel:" + channel + " uid" + uid
            )
            // Set on the callback thread before the UI runnable is posted, so isJoined is already
            // true by the time ActionRunnable runs.
            isJoined = true
            runOnUiThread(ActionRunnable(this@VideoCallNewActivity,2))
        }

        override fun onLeaveChannel(stats: RtcStats) {
            super.onLeaveChannel(stats)
        }

        override fun onUserOffline(uid: Int, reason: Int) {  //对方离开频道
            // Fires for every remote user who leaves; neither the uid nor the reason is passed on.
            runOnUiThread(PeerLeftTask(this@VideoCallNewActivity, 1))
        }

        override fun onError(errCode: Int) {
            super.onError(errCode)
            EMLog.d("VideoCallNewActivity", "IRtcEngineEventHandler onError:" + errCode)
            // Any engine error reported here ends the call, whatever the code: a toast with the
            // code, then exitChannel, then finishWithState(6).
            showToast("加入频道失败,error:" + errCode)
            exitChannel()
            finishWithState(6) //通话结束
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            // The joined uid is not passed on; only the activity and the fixed 1 reach
            // PeerJoinedTask.
            runOnUiThread(PeerJoinedTask(this@VideoCallNewActivity, 1))
        }

        override fun onLocalUserRegistered(uid: Int, userAccount: String) {
            super.onLocalUserRegistered(uid, userAccount)
        }

        override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo) {
            super.onUserInfoUpdated(uid, userInfo)
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            super.onUserMuteVideo(uid, muted)
            // Runs for both mute and unmute, since only the uid reaches SurfaceSetupRunnable and
            // the muted flag is not passed.
            runOnUiThread(SurfaceSetupRunnable(uid,this@VideoCallNewActivity))
        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            super.onClientRoleChanged(oldRole, newRole)
        }

        override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
        }
    }
    /**
     * Created on first access. onDestroy releases it only when ringFile is not null, the same
     * condition under which initPage and stopPlayRing use it.
     */
    val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer()
    }
    /**
     * Marks when the in-call state began, in elapsedRealtime milliseconds.
     */
    var ongoingStartTime: Long = 0

    /**
     * Looked up once per activity, on first read; every ring decision checks it against null.
     */
    val ringFile: String? by lazy {
        EaseCallKitUtils.getRingFile()
    }
    val audioManager: AudioManager by lazy {
        getSystemService(AUDIO_SERVICE) as AudioManager
    }

    /**
     * 布局更新
     */
    fun groupRequestLayout() {
        // Asks the three view groups to lay out again after their visibility changed.
        binding.answerGroup.requestLayout()
        binding.videoGroup.requestLayout()
        binding.audioGroup.requestLayout()
    }

    /**
     * 视频状态
     */

    fun makeOngoingStatus() {
        // Switches to the in-call state: it hides the answer and audio groups, shows the video
        // group, top bar and bottom controls, then picks the video or voice layout by callType. It
        // starts the chronometer from now and sends message 7 to callHandler, which posts the
        // time-limit check to the main thread.
        ongoing = true
        binding.answerGroup.visibility = View.INVISIBLE
        binding.audioGroup.visibility = View.INVISIBLE
        binding.videoGroup.visibility = View.VISIBLE

        binding.topContainer.visibility = View.VISIBLE

        if (callType == EaseCallType.SINGLE_VIDEO_CALL) {
            binding.localSurfaceLayout.visibility = View.VISIBLE
            binding.speakerButton.visibility = View.GONE
            binding.avatarImage.visibility = View.VISIBLE
            binding.incomingGroup.visibility = View.GONE

        } else {
             
            binding.avatarShapeImage.visibility = View.VISIBLE
            binding.localSurfaceLayout.visibility = View.GONE
            binding.oppositeSurfaceLayout.visibility = View.GONE
            binding.hangUpText.visibility = View.VISIBLE
            binding.speakerButton.visibility = View.VISIBLE
            binding.incomingGroup.visibility = View.GONE
        }
        binding.bottomGroup.visibility = View.VISIBLE
        binding.bottomGroup.requestLayout()
        // A base of now makes the chronometer start at zero; refreshCallState later moves the base
        // back by the seconds counted while the float window was up.
        binding.callChronometer.setBase(SystemClock.elapsedRealtime())
        binding.callChronometer.start() //开始计时
        ongoingStartTime = SystemClock.elapsedRealtime()
        callHandler.sendEmptyMessage(7) //最大通话时间
        groupRequestLayout()
    }

    /**
     * 初始化参数
     */
 fun initParams(savedInstanceState: Bundle?) {
        // Nothing is read from a null bundle. Missing keys fall back to false, empty strings and
        // -1 for uid, and patient info stays null when nothing was put under
        // EXTRA_PATIENT_VIDEO_INFO.
        if (savedInstanceState != null) {
        isComingCall = savedInstanceState.getBoolean("isComingCall", false)
        remoteUsername = savedInstanceState.getString("username", "")
        channelName = savedInstanceState.getString("channelName", "")
        localUid = savedInstanceState.getInt("uid", -1)
        token = savedInstanceState.getString("token", "")
        consultId = savedInstanceState.getString("consult_id", "")
        videoId= savedInstanceState.getString("video_id", "")
        patientVideoInfo = savedInstanceState.getParcelable("EXTRA_PATIENT_VIDEO_INFO")

        callType = CallManager.getInstance().callType 
        // Copies the call type into CallSessionManager as well.
        CallSessionManager.getInstance(applicationContext).callType = callType
        // The limit comes from the patient info or defaults to 1800 seconds, and the warning point
        // sits one minute earlier: 1800 gives 1740, and a 600-second limit gives 540.
        this.maxCallSeconds = patientVideoInfo?.videoTimeLong ?: 1800
        this.warningSeconds = maxCallSeconds - 60
        }
    }
     /**
     * 是否正在显示悬浮窗
     */
     fun isFloatWindowShowing(): Boolean {
        // Counts as showing only when a float view exists and the session is not a conference
        // call.
        val callSessionManager = CallSessionManager.getInstance()
        return callSessionManager.callType != EaseCallType.CONFERENCE_CALL && callSessionManager.floatView != null
    }
   /**
     * 加入频道
     */
    fun initEngineAndJoinChannel() {
        // Sets up the engine, enables video only for a single video call, shows a local preview
        // unless a float window is up, and joins only when tokens are enabled. Any exception while
        // creating or configuring the engine is logged and rethrown as RuntimeException, so it
        // propagates out of initPage. The live-broadcasting profile with the broadcaster role lets
        // this side send its own streams.
        try {
            val config = CallManager.getInstance().config

            // get agora app id
            if (null != config) {
                agoraAppId = config.getAgoraAppId()
            }

            rtcEngine = RtcEngine.create(baseContext, agoraAppId, rtcEventHandler)
            rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            rtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)

            // The same engine is handed to CallSessionManager, and attach gets the application
            // context rather than the activity.
            val callSessionManager = CallSessionManager.getInstance()
            callSessionManager.rtcEngine = rtcEngine
            callSessionManager.attach(getApplicationContext())

        } catch (e: Exception) {
            EMLog.e("VideoCallNewActivity", Log.getStackTraceString(e))
            throw RuntimeException(
                """
                NEED TO check rtc sdk init fatal error
                ${Log.getStackTraceString(e)}
                """.trimIndent()
            )
        }

        // Only a single video call gets video: 1280x720 encoding at 15 fps with portrait
        // orientation fixed, and videoEnabled set to true. Every other type disables video in the
        // engine.
        if (CallManager.getInstance().callType === EaseCallType.SINGLE_VIDEO_CALL) {
            rtcEngine?.enableVideo()
            val encoderConfiguration = VideoEncoderConfiguration(
                   VideoEncoderConfiguration.VD_1280x720, //横屏尺寸  竖屏反转过来
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
            rtcEngine?.setVideoEncoderConfiguration(encoderConfiguration)
            videoEnabled = true
        } else {
            rtcEngine?.disableVideo()
        }

  
        // With no float window up, a new renderer view in oppositeSurfaceLayout shows the local
        // camera; refreshCallState can later replace it.
        if(!isFloatWindowShowing()){
            // 创建一个 SurfaceView 对象并在其中渲染本地视图
            val view: SurfaceView = RtcEngine.CreateRendererView(getBaseContext())
            binding.oppositeSurfaceLayout.addView(view)
            rtcEngine?.setupLocalVideo(VideoCanvas(view, 1, 0))
        }
      

        // 加入频道
        val config = CallManager.getInstance().config
        // With no config or with tokens disabled, no join happens here; otherwise the token,
        // channel and local uid from initParams go to joinChannel with no optional info.
        if (null != config &&config.isEnableRTCToken()) {
            EMLog.d(
                "VideoCallNewActivity",
                "onSetToken token:$token uid: $localUid"
            )
            rtcEngine?.joinChannel(token, channelName, null, localUid)
        }

    }



    /**
     * 发送通话消息
     */
    fun sendCmdMsg(event: BaseEvent, username: String?) {
        // Builds one CMD message with action "rtcCall" for the given user. Only
        // CALL_VIDEO_TO_VOICE and CALL_CANCEL can reach a user who comes online later; every other
        // action is delivered online only. The event's class must match its action, because the
        // branches below cast it and a mismatch throws ClassCastException.
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        val cmdBody = EMCmdMessageBody("rtcCall")
        message.to = username
        message.addBody(cmdBody)

        when (event.callAction) {
            EaseCallAction.CALL_VIDEO_TO_VOICE, EaseCallAction.CALL_CANCEL -> {
                cmdBody.deliverOnlineOnly(false)
            }

            else -> {
                cmdBody.deliverOnlineOnly(true)
            }
        }

        message.setAttribute(EaseMsgUtils.CALL_ACTION, event.callAction.state)
        message.setAttribute(EaseMsgUtils.CALL_DEVICE_ID, CallManager.deviceId)
        // This is the call id made by CallHandler's invite; after releaseCall it is null.
        message.setAttribute(EaseMsgUtils.CLL_ID, CallManager.getInstance().callId)
        message.setAttribute(
            EaseMsgUtils.CLL_TIMESTRAMEP,
            System.currentTimeMillis()
        )
        message.setAttribute(
            EaseMsgUtils.CALL_MSG_TYPE,
            EaseMsgUtils.CALL_MSG_INFO
        )
        when (event.callAction) {
            EaseCallAction.CALL_CONFIRM_RING -> {
                message.setAttribute(
                    EaseMsgUtils.CALL_STATUS, (event as ConfirmRingEvent).valid
                )
                message.setAttribute(
                    EaseMsgUtils.CALLED_DEVICE_ID, event.calleeDevId
                )
            }

            EaseCallAction.CALL_CONFIRM_CALLEE -> {
                message.setAttribute(
                    EaseMsgUtils.CALL_RESULT, (event as ConfirmCallEvent).result
                )
                message.setAttribute(
                    EaseMsgUtils.CALLED_DEVICE_ID, event.calleeDevId
                )
            }

            EaseCallAction.CALL_ANSWER -> {
                message.setAttribute(
                    EaseMsgUtils.CALL_RESULT, (event as AnswerEvent).result
                )
                message.setAttribute(
                    EaseMsgUtils.CALLED_DEVICE_ID, event.calleeDevId
                )
                // For an answer, this overwrites the CALL_DEVICE_ID set above with the caller's
                // device id taken from the event.
                message.setAttribute(
                    EaseMsgUtils.CALL_DEVICE_ID, event.callerDevId
                )
                message.setAttribute(
                    EaseMsgUtils.CALLED_TRANSE_VOICE, event.transVoice
                )
            }

            else -> {}
        }

        // The conversation, created if absent, goes to InviteCallback so it can remove this
        // command message once the send finishes.
        val conversation = EMClient.getInstance().chatManager()
            .getConversation(
                username, EMConversation.EMConversationType.Chat, true
            )
        message.messageStatusCallback = InviteCallback(
            conversation, message, event, this@VideoCallNewActivity,
        )
        EMClient.getInstance().chatManager().sendMessage(message)
    }
    var  callNotified:Boolean  = true;
    /**
     * 0 means no remote uid is known. hangUp then sends a cancel instead of calling exitChannel,
     * and refreshCallState takes the swapped layout. In this file it is set only from floatState.
     */
    var  remoteUid:Int = 0;
    /**
     * Filled by initParams; openPrescription requires it and throws NullPointerException when it
     * is null.
     */
    var  patientVideoInfo :PatientVideoInfo? = null;

    var isComingCall: Boolean = false // true: is coming call, false: make call out
    var  ongoing :Boolean  = false;// 通话是否已开始
    var consultId: String = ""       
    var videoId: String = ""        
    /**
     * Overwritten by initParams. The warningSeconds initializer below runs once with this default,
     * giving 1740 until initParams recalculates it.
     */
    var maxCallSeconds: Int =  30 * 60   
    var warningSeconds: Int =  maxCallSeconds - 60   
    var speakerEnabled: Boolean = false
    /**
     * Set to true when video is enabled for a single video call, and saved into and restored from
     * floatState.
     */
    var videoEnabled: Boolean = false
    var muted: Boolean = false

    /**
     * 显示悬浮窗，没有权限时先去申请
     */
    fun requestShowFloatWindow() {
        // From Android 6.0 the overlay permission is checked first; if it is missing, the system
        // settings screen opens under request code 1002, at most once until onActivityResult
        // clears the flag. Earlier versions show the window directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                doShowFloatWindow()
            } else if (!overlayPermissionRequested) {
                try {
                    overlayPermissionRequested = true
                    val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                    intent.data = Uri.parse("package:" + packageName)
                    startActivityForResult(intent, 1002)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            doShowFloatWindow()
        }
    }

    /**
     * 是否有悬浮窗权限
     */
    fun hasOverlayPermission(): Boolean {
        // Before Android 6.0 overlays need no runtime grant, so this returns true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(this) else true
    }

    /**
     * 打开处方页面
     */
    fun openPrescription() {
        // Opens the prescription screen through an implicit action. patientVideoInfo must not be
        // null, or the first !! throws. Both the extra type and pre_type are 1.
        val intent = Intent("com.example.videochat.video.open")
        intent.putExtra("OPEN_PRESCRIPTION_TYPE", 1)
        val req = PrescriptionReq()
        req.pre_type = 1
        req.consult_id = patientVideoInfo!!.consultId
        req.patient_id = patientVideoInfo!!.patientId
        req.user_name = patientVideoInfo!!.name
        req.age = patientVideoInfo!!.age
        req.sex = patientVideoInfo!!.sex
        intent.putExtra("EXTRA_PRESCRIPTION_REQ", req)
        startActivity(intent)
    }

    /**
     * 显示开启浮窗
     */
    fun showFloatWindowPermissionDialog() {

        // A popup about the overlay permission with cancel and confirm labels; it receives a
        // ConnectCallback built with this activity.
        val popupConfig = PopupConfig()
        val view: BasePopupView = CommonTextPopup(
            this,
            "提示",
            "当前需要悬浮窗权限，请前往设置",
            "取消",
            "确认",
            false,
            null,
            ConnectCallback(this))
        view.a_5 = popupConfig
        view.s()
    }

    /**
     * Empty and without a call to super, so the back key never finishes this screen.
     */
    override fun onBackPressed() {
    }

    /**
     * 请求权限
     */

    var overlayPermissionRequested: Boolean = false
    /**
     * For request code 1002, the repeat guard is cleared first; then the float window shows if
     * overlays are now allowed, and otherwise a toast reports the refusal. Other request codes are
     * only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EMLog.i("VideoCallNewActivity", "onActivityResult: " + requestCode + ", result code: " + resultCode)

        if(requestCode == 1002){
            overlayPermissionRequested = false;
        }
        if (requestCode == 1002) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this@VideoCallNewActivity)) {
                    doShowFloatWindow()
                } else {
                    Toast.makeText(
                        this@VideoCallNewActivity,
                        getString(R.string.alert_window_permission_disallowed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
    /**
     * Hands the call to the float window: it copies the chronometer's seconds into
     * CallSessionManager, prepares it and shows it with the opposite of remoteOnTop, the remote
     * uid, and a flag that is true for an outgoing call or once the call state is CALL_ANSWERED.
     */
    fun doShowFloatWindow() {
        val callSessionManager = CallSessionManager.getInstance()
        callSessionManager.costSeconds = binding.callChronometer.costSeconds
        callSessionManager.prepare()
        callSessionManager.show(!remoteOnTop,this.remoteUid,
            !isComingCall || CallManager.getInstance().callState === EaseCallState.CALL_ANSWERED
         )

        val sessionManager = CallSessionManager.getInstance()
        // floatState is created on first use. uid, videoEnabled and remoteOnTop are saved here and
        // read back by refreshCallState when the call returns to this screen.
        if (sessionManager.floatState == null) {
            sessionManager.floatState = CallSessionManager.FloatState()
        }
        val floatState = sessionManager.floatState
        floatState.uid = remoteUid
        floatState.videoEnabled = videoEnabled
        floatState.remoteOnTop = remoteOnTop

    }
    @Volatile var inviteSent:Boolean=false

    /**
     * The task id is cleared first, and the pending tick and message 7 are removed before the
     * background looper quits, which lets messages already due run and drops later ones.
     * releaseCall then tears down the call, and the media player is released last, only when a
     * ring file was in use. An empty string is sent on KEY_REFRESH_CHAT_USER_INFO after
     * super.onDestroy.
     */
    public override fun onDestroy() {
        CallManager.getInstance().taskId = -1
        EMLog.d("VideoCallNewActivity", "onDestroy")

        super.onDestroy()
        EventBus.channel("KEY_REFRESH_CHAT_USER_INFO").send("")
        timeHandler.removeMessages(0)
        callHandler.removeMessages(7)
        callHandler.looper.quitSafely()
        releaseCall()
        if (ringFile != null) {
            mediaPlayer.release()
        }
    }
    /**
     * 释放通话资源
     */
    fun releaseCall() {
        // Posts exitChannel and finishWithState(2) to the UI thread, stops the ring and clears
        // CallSessionManager. It resets CallManager to CALL_IDLE with no call id and no pending
        // call, leaves the channel and destroys the engine. The tick is removed again here only
        // for outgoing calls.
        if (!isComingCall) {
            timeHandler.removeMessages(0)
        }

        exitChannel()
        finishWithState(2)
        stopPlayRing()
        CallSessionManager.getInstance().clear()
        CallManager.getInstance().callState = EaseCallState.CALL_IDLE
        CallManager.getInstance().callId = null
        val callManager = CallManager.getInstance()
        if(callManager.pendingCall!=null){
            callManager.pendingCall =null;
        }
        if(this.rtcEngine!=null){
            this.rtcEngine!!.leaveChannel()
        };
        // The static destroy is called even when rtcEngine was never created in this activity.
        RtcEngine.destroy()

    }
    /**
     * Mirrors the choice made when ringing: it stops the media player when a ring file exists, and
     * otherwise the system ringtone, if one was loaded.
     */
    fun stopPlayRing() {
        if (ringFile != null) {
            mediaPlayer.stop()
        } else {
            ringtone?.stop()
        }
    }
    /**
     * Callable from any thread: runOnUiThread runs the CallbackRunnable at once on the UI thread
     * and queues it when called from engine or delivery callbacks.
     */
    fun exitChannel() {
        runOnUiThread(
            CallbackRunnable(
                this,
                2
            )
        )
    }
    /**
     * Uses the same posting pattern; the states passed in this file are 2 and 6.
     */
    fun finishWithState(state: Int) {
        runOnUiThread(StatusUpdateRunnable(this, state))
    }

    /**
     * When refuse is true, the ring stops; an incoming call also stops the count and sends an
     * AnswerEvent carrying CALL_ANSWER_REFUSE, the call id and both device ids, and then state 6
     * follows. When refuse is false and a remote uid is known, exitChannel runs with state 2; when
     * remoteUid is 0, a default CallCancelEvent goes to the remote user, followed by state 6.
     */
    fun hangUp(refuse: Boolean) {
        if (refuse) {
            stopPlayRing()
            if (isComingCall) {
                stopCount()
                val event = AnswerEvent()
                event.result = EaseMsgUtils.CALL_ANSWER_REFUSE
                event.callId = CallManager.getInstance().callId
                event.callerDevId = CallManager.getInstance().callerDevId
                event.calleeDevId = CallManager.deviceId
                val hostname = remoteUsername
                sendCmdMsg(event, hostname)
            }
            finishWithState(6)
        } else {
            stopCount()
            if (remoteUid != 0) {
                exitChannel()
                finishWithState(2)
            } else {
                sendCmdMsg(CallCancelEvent(), this.remoteUsername)
                finishWithState(6)
            }
        }
    }

    /**
     * Turns the speakerphone on if it is off and switches to MODE_IN_COMMUNICATION; any exception
     * only prints its stack trace.
     */
    fun setupSpeakerMode(activity: VideoCallNewActivity) {
        try {
            if (!activity.audioManager.isSpeakerphoneOn) {
                activity.audioManager.isSpeakerphoneOn = true
            }
            activity.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Each call makes a new renderer view, replaces everything in the container with it and binds
     * it as the local preview; setZOrderMediaOverlay keeps this SurfaceView above another video
     * surface beneath it.
     */
    fun setupLocalVideo(rtcEngine: RtcEngine?, context:Context,  viewContainer: ViewGroup, ) {
        val surface = RtcEngine.CreateRendererView(context)
        surface.setZOrderMediaOverlay(true)
        viewContainer.removeAllViews()
        viewContainer.addView(surface)
        rtcEngine?.setupLocalVideo(VideoCanvas(surface, 1, 0))
    }
    fun setupRemoteVideo(
        rtcEngine: RtcEngine?,
        uid: Int, context: Context,
        viewContainer: ViewGroup,
    ) {
        // Works like setupLocalVideo but binds the remote user's uid, so either container can hold
        // either stream after a swap.
        val surface = RtcEngine.CreateRendererView(context)
        surface.setZOrderMediaOverlay(true)
        viewContainer.removeAllViews()
        viewContainer.addView(surface)
        rtcEngine?.setupRemoteVideo(VideoCanvas(surface, 1, uid))
    }

    /**
     * Runs on every resume and every new intent. If a float window is up and its state was saved,
     * the remote uid, layout and video flag come back: an answered call with remote on top and a
     * known uid gets remote video in oppositeSurfaceLayout and local video in localSurfaceLayout,
     * any other answered case gets the reverse, and an unanswered outgoing call gets the first
     * layout. CallSessionManager is cleared on every pass, float window or not.
     */
    fun refreshCallState(){
        CallSessionManager.getInstance().isRestoring = false

            if (isFloatWindowShowing()) {
            val state = CallSessionManager.getInstance().floatState
            if (state != null) {
                this.remoteUid = state.uid
                this.remoteOnTop = state.remoteOnTop
                this.videoEnabled = state.videoEnabled
                if (CallManager.getInstance().callState ===EaseCallState.CALL_ANSWERED) {
                    val uid = remoteUid
                    if (remoteOnTop && uid != 0) {
                        setupRemoteVideo(
                            rtcEngine,
                            uid,
                            baseContext,
                            binding.oppositeSurfaceLayout
                        )
                        setupLocalVideo(
                            rtcEngine,
                            baseContext,
                            binding.localSurfaceLayout)

                    } else {
                        setupRemoteVideo(
                            rtcEngine,
                            remoteUid,
                            baseContext, binding.localSurfaceLayout,
                        )

                        setupLocalVideo(
                            rtcEngine,
                            baseContext,
                            binding.oppositeSurfaceLayout)
                    }
                } else {
                    if (!isComingCall) {
                        setupRemoteVideo(
                            rtcEngine,
                            remoteUid,
                            baseContext,
                            binding.oppositeSurfaceLayout
                        )
                        setupLocalVideo(
                            rtcEngine,
                            baseContext,
                            binding.localSurfaceLayout
                        )
                    }
                }

        }

        // Moves the chronometer base back by the seconds spent in the float window: 75 seconds
        // sets the base 75000 ms before now, so the chronometer shows 01:15.
        val costSeconds = CallSessionManager.getInstance().elapsedSeconds()
        binding.callChronometer.setBase(SystemClock.elapsedRealtime() - costSeconds * 1000)
        binding.callChronometer.start()
        }

        CallSessionManager.getInstance().clear()
    }

        override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
            // The new intent's extras are not read here; only the float state is restored.
            refreshCallState()
    }

    override fun onStop() {
        super.onStop()
    }
    override fun onResume() {
        super.onResume()
        refreshCallState()
    }
    /**
     * Stops the call chronometer and drops any pending message 7; the timeHandler tick keeps
     * running.
     */
    fun stopCount() {
        binding.callChronometer.started = false
        binding.callChronometer.updateRunning()
        callHandler.removeMessages(7)
    }

  /**
   * A nested, not inner, class, so it reaches the activity only through its constructor argument.
   * Both outcomes remove the sent command from the conversation. On success, a cancel calls
   * exitChannel, a non-accepting confirmation calls exitChannel and a refusal also finishes with
   * state 6, and a delivered answer starts the one-second tick from zero.
   */
  class InviteCallback(
        private val conversation: EMConversation?,
        private val message: EMMessage,
        private val event: BaseEvent,
        private val activity: VideoCallNewActivity,
    ) : EMCallBack {
        override fun onSuccess() {
            EMLog.d("VideoCallNewActivity", "Invite call success")
            conversation!!.removeMessage(message.msgId)

            when(event.callAction){
                EaseCallAction.CALL_CANCEL -> {
                    activity.exitChannel()
                    val cancelEvent = event as CallCancelEvent

                    val cancel = cancelEvent.cancel

                }
                EaseCallAction.CALL_CONFIRM_CALLEE -> {
                    val callEvent = event as ConfirmCallEvent
                    if(!TextUtils.equals(callEvent.result,
                            EaseMsgUtils.CALL_ANSWER_ACCEPT)){
                        activity.exitChannel()
                        if(TextUtils.equals(callEvent.result,
                                EaseMsgUtils.CALL_ANSWER_REFUSE)){
                            activity.finishWithState(6)

                        }
                    }
                }
                // Only a successful send starts the timer, so the timeout in CallTimerHandler
                // counts from the delivered answer.
                EaseCallAction.CALL_ANSWER -> {
                    // Start count
                    activity.timeHandler.elapsedSeconds = 0
                    activity.timeHandler.startTime = SystemClock.elapsedRealtime()
                    activity.timeHandler.sendEmptyMessageDelayed(0, 1000)
                }
                else -> {

                }
            }
        }

        /**
         * On failure, the message is removed when a conversation exists; a cancel still calls
         * exitChannel and a non-accepting confirmation calls it too, but nothing finishes with
         * state 6 and an answer starts no timer.
         */
        override fun onError(code: Int, error: String) {
            EMLog.e("VideoCallNewActivity", "Invite call error $code, $error")
            if (conversation != null) {
                conversation.removeMessage(message.msgId)
           }
            when(event.callAction){
                EaseCallAction.CALL_CANCEL -> {
                    this.activity.exitChannel()
                }
                EaseCallAction.CALL_CONFIRM_CALLEE -> {
                    if(!TextUtils.equals((event as ConfirmCallEvent).result,
                            EaseMsgUtils.CALL_ANSWER_ACCEPT)){
                        this.activity.exitChannel()
                    }
                }
                else -> {

                }
            }
        }
        override fun onProgress(progress: Int, status: String) {

        }
    }


}
