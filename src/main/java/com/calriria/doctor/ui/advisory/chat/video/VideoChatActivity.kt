/*
 * Shows a doctor's video consultation with a patient: a message timeline in a RecyclerView,
 * action-bar buttons, and popups that end the consultation with or without a refund. onInitData
 * reads the consultation id from the intent, registers the message binders, subscribes observers
 * to the view model's LiveData and starts the first load. Later resumes and pull-to-refresh from
 * the error state load it again. Ending always goes through showEndConsultConfirm, which picks a
 * popup by the accumulated video duration, and its refund branch opens refundPopupView. Starting a
 * call needs the videoCall power, and a successful camera and microphone permission result also
 * starts one.
 */
package com.calriria.doctor.ui.advisory.chat.video

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import chat.video.message.BlankMsgItem
import chat.video.message.CallButtonItem
import chat.video.message.EndConsultItem
import chat.video.message.PrescriptionItem
import chat.video.message.TextContentItem
import chat.video.message.VideoRecordItem
import app.chat.EventBus
import com.elrivia.code.annotation.BindViewModel
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.data.Power
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import complaint.ComplaintClickListener
import com.lxj.xpopup.core.PopupInfo
import permissions.dispatcher.PermissionUtils
import me.drakeet.multitype.MultiTypeAdapter
import app.config.AppSession
import app.util4.ToastUtils2
import app.util.setThrottleClick
import videochat.ChatInfoObserver
import videochat.CompleteAction
import videochat.ConsultCancelObserver
import videochat.ConsultCloseObserver
import videochat.ConsultSubmitObserver
import videochat.EmptyResultObserver
import videochat.EndCallAction
import videochat.MsgTypeMapper
import videochat.PrescriptionClick
import videochat.VideoChatActionLambda
import videochat.VideoChatViewModelErrorNotifier
import videochat.VideoChatViewModelErrorToast
import videochat.VideoConsultCancelRequest
import videochat.VideoConsultFetcher
import videochat.VideoConsultResultObserver
import videochat.cameraPermissions
import me.drakeet.multitype.ItemViewBinder
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * The consultation state (chatUserInfo, videoDuration, conUserName) lives in public fields so the
 * observer and action classes handed `this` can read and update them.
 */
class VideoChatActivity : PageActivity() {
    /**
     * Bounds are set to the drawable's own minimum size because setCompoundDrawables, unlike the
     * intrinsic-bounds variant, draws nothing for a drawable without bounds. Each icon is loaded
     * once, on first use.
     */
    val drawable1 by lazy {
        ContextCompat.getDrawable(this, R.drawable.mic_off)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    val drawable2 by lazy {
        ContextCompat.getDrawable(this, R.drawable.mic_on)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    val drawable3 by lazy {
        ContextCompat.getDrawable(this, R.drawable.camera_on)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    val drawable4 by lazy {
        ContextCompat.getDrawable(this, R.drawable.camera_off)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    val drawable5 by lazy {
        ContextCompat.getDrawable(this, R.drawable.close_video)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    val drawable6 by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_chat_hanup)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    var popupView: CommonTextPopupView? = null

    var refreshLayout: RefreshLayout? = null

    @BindViewModel(model = VideoChatViewModel::class)
    @Keep
    lateinit var viewModel: VideoChatViewModel

    lateinit var consultId: String

    var extraText: String? = null

    lateinit var chatUserInfo: ChatUserInfo.Info

    var isFromWait = false

    var videoDuration = 0

    /**
     * Built lazily and then reused, so the tip text is fixed by pay_money at the first time the
     * popup is shown. For example, pay_money "0.00" gives 0.0, which is not above zero, so the
     * free-consultation text is used and confirming calls endConsult.
     */
    val refundPopupView: BasePopupView by lazy {
        val tips = if (chatUserInfo.pay_money.toDouble() > 0.0) {
            "问诊费将原路退还，同时将结束咨询，是否确认？"
        } else {
            "本次问诊费是免费，不需要退费。您可以直接结束咨询，是否确认？"
        }
        val popupConfig = PopupInfo()
        CommonDialog2(this, "结束咨询", tips, "取消", "确认", {
            it.d()
        }, {
            it.d()
            // The fee is checked again on confirm. A paid consultation is cancelled through the
            // cancel request, with an empty-result observer and error notifier on the view model,
            // instead of the plain endConsult call.
            if (chatUserInfo.pay_money.toDouble() > 0) {
                viewModel.launchOnlySuccess(
                    block = { VideoConsultCancelRequest(consultId).fetch() },
                    success = EmptyResultObserver(viewModel),
                    error = { VideoChatViewModelErrorNotifier(viewModel)(it) }
                )
            } else {
                viewModel.endConsult(consultId)
            }
        }).apply {
            this.a_5 = popupConfig
        }
    }

    var hasResumed = false

    /** The patient's IM account (the callee of the video calls). */
    var conUserName: String = ""

    /** The timeline as shown: the server's messages and the local call-button / end / blank items. */
    val msgList: MutableList<Any> = mutableListOf()

    /** The "call the patient" item shows while the consultation runs and no video was connected yet. */
    val showCallButton: Boolean
        get() = chatUserInfo.status == 3 && videoDuration <= 0

    // The action bar's icons: active while the consultation runs, grey otherwise.
    val callVideoActiveDrawable = lazy { drawable3 }
    /**
     * The refund pair wraps the microphone icons and the end-consult pair the hang-up and close
     * icons. Each Lazy resolves to the underlying lazy drawable.
     */
    val callVideoDrawable = lazy { drawable4 }
    val refundActiveDrawable = lazy { drawable2 }
    val refundDrawable = lazy { drawable1 }
    val endConsultActiveDrawable = lazy { drawable6 }
    val endConsultDrawable = lazy { drawable5 }

    /** Where the call was started from (4: the timeline's call item / the action bar). */
    @set:JvmName("setCallStateValue")
    var callState = 0

    /**
     * The property setter is renamed on the JVM so this explicit function does not clash with the
     * generated setCallState(int).
     */
    fun setCallState(state: Int) {
        callState = state
    }

    /** "结束咨询" in the action bar. */
    fun finishConsult() = showEndConsultConfirm(this)

    companion object {
        @JvmStatic
        fun showEndConsultConfirm(activity: VideoChatActivity) {
            // The branches are chosen by videoDuration, and 15 * 60 = 900 matches the popup's
            // 15-minute text. Only a duration of zero or less leads to the refund popup. For
            // example, 600 gives the short-call warning and 900 gives the plain confirmation.
            when {
                activity.videoDuration <= 0 -> {
                    activity.showEndConsultPopup(
                        "由于您还没有与患者接通视频咨询，结束咨询后，咨询费用将退还患者。\n是否确认退费并结束？",
                        "确认退费并结束",
                        true
                    )
                }

                activity.videoDuration > 0 && activity.videoDuration < 15 * 60 -> {
                    activity.showEndConsultPopup(
                        "累计视频时长不足15分钟。\n建议您结束咨询前，询问患者是否还有问题。",
                        "确认结束",
                        false
                    )
                }

                activity.videoDuration >= 15 * 60 -> {
                    activity.showEndConsultPopup("确认要结束咨询吗？", "确认结束", isRefund = false)
                }
            }
        }

        /** The end-consult item of the timeline ("结束咨询"). */
        @JvmStatic
        fun complete(activity: VideoChatActivity) = showEndConsultConfirm(activity)

        @JvmStatic
        fun updateActionView(activity: VideoChatActivity, actionType: Int, textView: TextView, isEnable: Boolean, drawable: Drawable?) =
            setupActionView(activity, actionType, textView, isEnable, drawable)

        // Sets the enabled state, top icon and text colour (dark when enabled, grey otherwise) of
        // one action-bar item.
        @JvmStatic
        fun setupActionView(
            activity: VideoChatActivity,
            actionType: Int,
            textView: TextView,
            isEnable: Boolean,
            drawable: Drawable?,
        ) {
            textView.isEnabled = isEnable
            textView.setCompoundDrawables(null, drawable, null, null)
            textView.setTextColor(ContextCompat.getColor(activity, if (isEnable) R.color.cl_333333 else R.color.cl_999999))
            // A click action is attached only when the item is enabled. A disabled view keeps any
            // earlier listener, but a disabled view does not deliver clicks.
            if (isEnable) {
                textView.setThrottleClick(VideoChatActionLambda(actionType, activity))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_video_chat

    override fun hideLoading() {
        super.hideLoading()
        // refreshLayout is set only in onRefreshForError, so this runs only after a
        // pull-to-refresh from the error state. The cast fails for any other RefreshLayout implementation.
        refreshLayout?.let {
            (it as SmartRefreshLayout).l()
        }
    }

    override fun onBackPressed() {
        // chatUserInfo is lateinit and only arrives with the loaded data, so backing out before
        // the first load skips the list refresh events.
        if (::chatUserInfo.isInitialized) {
            // Status 3 refreshes the ongoing list and switches the advisory page to 1, while
            // status 7 or 9 refreshes the ended list and switches to 2. Any other status posts
            // nothing.
            if (chatUserInfo.status == 3) {
                EventBus.get("UPDATE_CONSULTATION_LIST_DOING").post("")
                EventBus.get("CHANGE_ADVISORY_PAGE").post(1)
            } else if (chatUserInfo.status == 7 || chatUserInfo.status == 9) {
                EventBus.get("UPDATE_CONSULTATION_LIST_END").post("")
                EventBus.get("CHANGE_ADVISORY_PAGE").post(2)
            }
        }
        super.onBackPressed()
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        viewModel.loadVideoChat(consultId, true, false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code 0x2b is handled here. The call starts only if every result in
        // grantResults is granted.
        if (requestCode == 0x2b) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startVideoCall()
            } else {
                // When the system will not show a rationale after a denial, the user has blocked
                // the request, so a toast points them to the required permissions. Otherwise
                // nothing is shown.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
                    showToast("需要开启相机和麦克风权限")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because onInitData already loaded with both flags true. Each
        // later resume reloads with both flags false.
        if (hasResumed) {
            viewModel.loadVideoChat(consultId, false, false)
        }
        hasResumed = true
    }

    fun startVideoCall() {
        // The permission check compares against Power("videoCall"), so it relies on Power's
        // equality. isFromWait is cleared before the consult is fetched with a loading indicator.
        if (AppSession.powers.contains(Power("videoCall"))) {
            isFromWait = false
            viewModel.launchOnlySuccess(
                block = { VideoConsultFetcher(consultId).fetch() },
                success = VideoConsultResultObserver(viewModel),
                error = { VideoChatViewModelErrorToast(viewModel)(it) },
                isShowLoading = true
            )
        } else {
            ToastUtils2.showToast("助理账号暂无权限")
        }
    }

    /**
     * A new popup replaces popupView on each call. The "ok" text goes on the left button, which is
     * the confirming action, and "暂不结束" on the right, which only dismisses.
     */
    fun showEndConsultPopup(content: String, ok: String, isRefund: Boolean) {
        val popupConfig = PopupInfo()
        popupView = CommonTextPopupView(
            this, "提示", content, ok, "暂不结束",
            false,
            object : CommonTextPopupView.CommonTextListener {
                override fun onLeftClick() {
                    popupView?.d()
                    // The refund path opens a second confirmation instead of ending the
                    // consultation directly.
                    if (isRefund) {
                        refundPopupView.s()
                    } else {
                        viewModel.endConsult(consultId)
                    }
                }

                override fun onRightClick() {
                    popupView?.d()
                }
            }).apply {
            a_5 = popupConfig
        }
        popupView?.s()
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // A missing consultation id becomes an empty string, which is then passed as is to every
        // load and request.
        consultId = intent.getStringExtra("EXTRA_CONSULT_ID") ?: ""
        isFromWait = intent.getBooleanExtra("EXTRA_VIDEO_CHAT_FROM_WAIT", false)
        (findViewCached(R.id.chatBackView) as ImageView).setOnClickListener {
            this.onBackPressed()
        }
        (findViewCached(R.id.tvComplaint) as TextView).setOnClickListener(ComplaintClickListener(this, 1))
        (findViewCached(R.id.tvOpenPrescription) as TextView).setThrottleClick(PrescriptionClick(this))
        // All VideoMsg.Msg items share one class, so one class is registered with six binders and
        // MsgTypeMapper picks the binder for each item. EndConsultItem and CallButtonItem get
        // actions bound to this activity.
        val builder = adapter.register(VideoMsg.Msg::class.java)
        val binders = arrayOf<ItemViewBinder<VideoMsg.Msg, *>>(
            TextContentItem(),
            VideoRecordItem(),
            PrescriptionItem(),
            EndConsultItem(CompleteAction(this)),
            CallButtonItem(EndCallAction(this)),
            BlankMsgItem()
        )
        builder.to(*binders).withClassLinker(MsgTypeMapper)
        (findViewCached(R.id.chatRecycler) as RecyclerView).adapter = adapter
        viewModel.apply {
            userAndMsgLiveDataView.observe(this@VideoChatActivity, ChatInfoObserver(this@VideoChatActivity))
            consultLiveDataView.observe(this@VideoChatActivity, ConsultSubmitObserver(this@VideoChatActivity))
            endLiveDataView.observe(this@VideoChatActivity, ConsultCloseObserver(this@VideoChatActivity))
            emptyLiveDataView.observe(this@VideoChatActivity, ConsultCancelObserver(this@VideoChatActivity))
            // The observers are attached before the first load, so its result is delivered to
            // them.
            loadVideoChat(consultId, true, true)
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun findViewCached(@IdRes id: Int): View? {
        // The non-local return skips caching when the id is not found. A null lookup is therefore
        // retried on the next call instead of being stored.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    val items: MutableList<Any> = mutableListOf()
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
}
