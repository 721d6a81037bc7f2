/*
 * Runs the doctor's chat screen on the Hyphenate IM client, either as a consultation group chat
 * (chatObject 0) or as a one-to-one customer-service chat (chatObject 1). onInitData first reads
 * the intent extras, which starts the matching view-model load. It then registers view-model and
 * EventBus observers, each built with this activity, which call the helpers here to set up the
 * header, menu, input and message list. Outgoing messages pass through sendMessage, which reports
 * a preview to the server, sends through the IM chat manager and appends to ChatAdapter. Incoming
 * messages arrive through the EMMessageListener callbacks, are switched to the main thread and
 * filtered by chatUserId. Many methods share state such as consultStatus, msgNum, info and
 * emConversation, and the lateinit ones must be set before the methods that read them run.
 */
package com.calriria.doctor.ui.advisory.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHelper
import app.audio.player.AudioRouteManager
import advisory.chat.async.ArticleShareObserver
import advisory.chat.async.sendInquiry
import chatlogic.CachedVoiceSendObserver
import chatlogic.CallPhoneObserver
import chatlogic.CancelFreeCallAction
import advisory.chat.async.ChatGroupOpenObserver
import chatlogic.ChatMenuClickObserver
import chatlogic.ChatUserIdObserver
import advisory.chat.async.ChatUserInfoObserver
import advisory.chat.async.ConsultIdObserver
import chatlogic.ConsultResultObserver
import advisory.chat.async.CustomerServiceObserver
import advisory.chat.async.DraftRestorer
import advisory.chat.async.DraftTextWatcher
import advisory.chat.async.EditTextTouchListener
import advisory.chat.async.CallPhoneConsultLambda
import chatlogic.CaldeRenObserver
import advisory.chat.async.GiveMsgCountdownTimer
import chatlogic.GiveMsgObserver
import chatlogic.GoBottomObserver
import chatlogic.GoPhoneCallAction
import chatlogic.GoVideoCallAction
import advisory.chat.async.HideGiveTimeLambda
import advisory.chat.async.InquiryListObserver
import chatlogic.InquirySendListener
import chatlogic.InquirySheetKeyObserver
import advisory.chat.async.InquiryWebObserver
import chatlogic.ManyPrescriptionObserver
import advisory.chat.async.NewlineEditorActionListener
import chatlogic.PeerUserInfoObserver
import chatlogic.PrescriptionResultObserver
import advisory.chat.async.QuestionOpenObserver
import chatlogic.QuestionItemClickObserver
import chatlogic.QuestionRequestObserver
import chatlogic.QuickReplyClickObserver
import advisory.chat.async.QuickReplyTypeObserver
import advisory.chat.async.RecallMessageObserver
import advisory.chat.async.RecommendGoodsObserver
import chatlogic.RefreshChatUserInfoObserver
import chatlogic.RemindPatientAction
import chatlogic.ReportResultObserver
import chatlogic.ScrollRecyclerObserver
import chatlogic.SendSuccessObserver
import advisory.chat.async.RecommendMessageObserver
import advisory.chat.async.VideoConsultObserver
import advisory.chat.async.VoiceRecordTouchListener
import app.util.setThrottleClick as setSingleClick
import clicks.GiveMsgClickListener
import clicks.SendMessageClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.data.GiveMsg
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.data.Power
import com.calriria.doctor.data.QuickReplyTypeBean
import com.calriria.doctor.ui.advisory.call.CallSessionManager
import com.calriria.doctor.ui.advisory.chat.adapter.ChatAdapter
import com.calriria.doctor.ui.advisory.chat.popup.InquiryPopupView
import com.calriria.doctor.ui.advisory.chat.popup.InquirySendPopup
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.GivePopup
import com.calriria.doctor.ui.popup.ReplyPopup
import com.calriria.doctor.ui.popup.VoicePopup
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration
import com.calriria.doctor.util.voice.VoiceRecorderView
import com.calriria.doctor.view.popup.CommonTextPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.chat.EventBus
import app.util.setThrottleClick
import app.config.AppSession
import app.config.CacheStamp
import app.startup.AppExecutors
import app.util4.DoctorRouter as Router
import app.util4.ToastUtils2 as ToastHelper
import app.call.CallManager
import im.ChatNotifier
import app.call.ImMessageHelper
import app.call.MessagePreview
import app.ui.selector.SelectorItem
import app.image.GlideImageEngine
import inputs.InputTypeClickListener
import com.lxj.xpopup.core.PopupInfo
import java.util.Objects
import kotlin.math.ceil
import log.Logger2
import me.drakeet.multitype.MultiTypeAdapter
import app.dispatch.ClickDispatcher
import patientmenu.ChatEvent
import patientmenu.MenuItemBinder
import permission.PermissionUtils
import tasks.ChatDelayedTask
import app.text.TextBuilder
import app.theme.ColorResolver

/**
 * 在线问诊聊天
 */
class ChatActivity : PageActivity(), EMMessageListener {

    /**
     * Patient and consultation details for chatObject 0. It is lateinit, so bindChatMenu,
     * callPhoneConsult and the paid-prescription command throw if it has not been set yet.
     * setupChatList and onBackPressed check isInitialized first.
     */
    lateinit var info: ChatUserInfo.Info
    /**
     * Read by sendInquiryMessage for the inquiry_sheet_id attribute.
     */
    var inquiryBean: InquiryBean? = null
    /**
     * The patient's remaining question count. bindGiveMsg copies it from GiveMsg only while
     * consultStatus is 2 or 3. A value of zero shows the give-questions button and triggers the
     * one-time out-of-questions popup in sendMessage.
     */
    var msgNum: Int = 0
    /**
     * True when the screen was opened from the waiting list (EXTRA_CHAT_FROM_WAIT). It drives the
     * free-consult toast in init and is passed to chatAdapter.isAtBottom.
     */
    var fromWait: Boolean = false
    /**
     * Decides whether callPhoneConsult goes straight to the phone-call page and whether
     * bindChatMenu adds menu event 13.
     */
    var hasPhoneConsult = false
    var stateCode: Int = 0
    /**
     * Replaced each time showInquirySendPopup builds a popup, so it holds only the most recent
     * one.
     */
    var inquirySendPopup: InquirySendPopup? = null
    var currentPopup: BasePopupView? = null
    /**
     * 0 means a consultation group chat and 1 a customer-service one-to-one chat, read from
     * EXTRA_CHAT_OBJECT. It selects the menu, the header and how sendMessage reports. Any other
     * value leaves conversationType and messageChatType as they were.
     */
    var chatObject = 0
    var tipsPopup: CommonTextPopupView? = null
    var giveMsgTimer: GiveMsgCountdownTimer? = null

    @BindViewModel(model = ChatViewModel::class)
    @Keep
    lateinit var viewModel: ChatViewModel

    /**
     * Set only in initConversation. appendMessageToAdapter and onBackPressed check isInitialized,
     * but loadMoreHistory reads it directly and so must run after initConversation.
     */
    lateinit var emConversation: EMConversation
    val recordAudioPermission = arrayOf("android.permission.RECORD_AUDIO")
    val chatAdapter = ChatAdapter()
    val chatMenuAdapter by lazy { MultiTypeAdapter() }

    /**
     * Built on first access with the quickReplyTypes list.
     */
    val replyPopup: BasePopupView by lazy {
        val config = PopupInfo()
        val popup: BasePopupView = ReplyPopup(this, quickReplyTypes)
        popup.a_5 = config
        popup
    }

    /**
     * Carries the delayed ChatDelayedTask posts; onDestroy removes all of its pending callbacks.
     */
    val handler = Handler()
    /**
     * IM conversation id. Outgoing messages are addressed to it. Incoming messages are kept only
     * when their conversation id equals it, and command messages only when their group_id
     * attribute equals it.
     */
    var chatUserId = ""
    /**
     * Both types default to group chat. loadIntentExtras switches them to single chat for customer
     * service, and sendMessage stamps messageChatType on every outgoing message.
     */
    var conversationType = EMConversation.EMConversationType.GroupChat
    var messageChatType = EMMessage.ChatType.GroupChat
    var menuItems = ArrayList<ChatEvent>()
    var inquiryList = ArrayList<SelectorItem<InquiryBean>>()
    var inquirySendList = ArrayList<InquiryBean>()
    val quickReplyTypes = ArrayList<QuickReplyTypeBean>()
    /**
     * Passed as the first-load flag to both user-info loads in loadIntentExtras.
     */
    var isFirstLoad = true
    /**
     * Number of messages requested per history page; a full page means older messages may remain.
     */
    val pageSize = 20
    /**
     * Cleared once a history page returns fewer than pageSize messages; after that,
     * loadMoreHistory only shows a toast.
     */
    var hasMoreHistory = true
    /**
     * Consultation status. The values 2 and 3 enable the question-quota display and popup. The
     * value 5 triggers the ended popups, skips draft restore and changes the report wording.
     */
    var consultStatus = 1
    /**
     * Cleared the first time the out-of-questions popup is shown, so sendMessage shows it at most
     * once per activity instance.
     */
    var isFirstQuestionHint = true

    val itemAdapter by lazy { MultiTypeAdapter() }

    /**
     * Shows inquiryList and is built once, on first access.
     */
    val inquiryPopup: InquiryPopupView by lazy {
        val config = PopupInfo()
        val popup = InquiryPopupView(this, inquiryList)
        popup.a_5 = config
        popup
    }

    /**
     * When invoked, its callback passes the chosen value, together with the consultId current at
     * that moment, to viewModel.giveQuestions.
     */
    val givePopup: BasePopupView by lazy {
        val config = PopupInfo()
        val popup: BasePopupView = GivePopup(this, { viewModel.giveQuestions(consultId, it) })
        popup.a_5 = config
        popup
    }

    /**
     * Configured once before its first show. Its callback appends the text it receives to the chat
     * input field instead of sending it. It is opened after permission request 4 is granted.
     */
    val voicePopup: BasePopupView by lazy {
        val config = PopupInfo()
        config.l = true
        config.q = true
        config.c = false
        val popup: BasePopupView = VoicePopup(this, {
            findViewById<AppCompatEditText>(R.id.chatTextInputView).append(it)
        }, null, null, null, null, null, null)
        popup.a_5 = config
        popup
    }

    /**
     * Shown by sendMessage when the patient has no questions left. The right button dismisses it
     * and opens givePopup.
     */
    val questionsOutPopup: BasePopupView by lazy {
        val config = PopupInfo()
        val popup: BasePopupView = CommonDialog2(this, "温馨提示", "患者可提问条数已用完，无法回复您的消息", "我知道了", "赠送提问机会",
                { it.dismiss() },
                { it.dismiss(); givePopup.show() })
        popup.a_5 = config
        popup
    }

    /**
     * Shown by handleQuestionsEnded for ordinary consultations; like questionsOutPopup, its right
     * button leads to givePopup.
     */
    val questionsEndPopup: BasePopupView by lazy {
        val config = PopupInfo()
        val popup: BasePopupView = CommonDialog2(this, "温馨提示", "问诊已结束，无法发送消息给患者", "我知道了", "赠送提问机会",
                { it.dismiss() },
                { it.dismiss(); givePopup.show() })
        popup.a_5 = config
        popup
    }

    /**
     * Used instead of questionsEndPopup when info.consultationType is 5, and offers only one
     * button.
     */
    val helperQuestionsEndPopup: BasePopupView by lazy {
        val config = PopupInfo()
        val popup: BasePopupView = CommonDialog1(this, "温馨提示", "问诊已结束，无法发送消息给患者", {})
        popup.a_5 = config
        popup
    }

    /**
     * The right action closes the popup and opens the patient detail page for info.patientId.
     */
    val historyPopup: BasePopupView by lazy {
        val config = PopupInfo()
        val popup: BasePopupView = CommonTextPopupView(this, "提示", "由于问诊时间过久，以前的问诊记录已经归档保存。如需查看，请到历史问诊记录中，或到患者详情中查看", "我知道了", "历史问诊记录", false,
                object : CommonTextPopupView.ActionListener {
                    override fun onLeftClick() {
                        historyPopup.d()
                    }

                    override fun onRightClick() {
                        historyPopup.d()
                        Router.open(this@ChatActivity, "patientDetail", arrayOf("EXTRA_PATIENT_ID" to info.patientId.toString()))
                    }
                })
        popup.a_5 = config
        popup
    }

    @JvmField var consultId = ""
    /**
     * True shows the text field and false shows the hold-to-talk voice view; updateInputMode
     * applies the value.
     */
    var isTextInput = true

    /**
     * The message and button text are chosen from consultStatus when the popup is first built.
     * Because the popup is lazy, later status changes do not update that text. Status 5 reports
     * only, any other status reports and ends the consultation, and the confirm button calls
     * reportPatient.
     */
    val reportPopup: BasePopupView by lazy {
        val config = PopupInfo()
        val status = consultStatus
        val content = if (status == 5) "确定要举报此次问诊患者吗？" else "举报后本次问诊将会自动结束，确定要举报此次问诊患者吗？"
        val confirmText = if (status == 5) "举报" else "举报并结束"
        val popup: BasePopupView = CommonDialog2(this, "温馨提示", content, "取消", confirmText,
                { it.dismiss() },
                { reportPatient() })
        popup.a_5 = config
        popup
    }

    /**
     * Takes one of three paths. With no patient phone number, it shows a remind popup. With a
     * purchased phone consult, it navigates straight to the call page with the consult id and
     * empty patient and prescription ids. Otherwise it asks whether to place a free call, running
     * CallPhoneConsultLambda on confirm.
     */
    fun callPhoneConsult() {
        if (info.phone.isEmpty()) {
            CommonTextPopup.newInstance(this, content = "患者未填写手机号，请提醒患者完善个人信息", rightString = "提醒",
                    rightListener = RemindPatientAction(this)).show()
        } else if (hasPhoneConsult) {
            Router.navigate(this, "callPhone", arrayOf(
                    "CALL_PHONE_TYPE" to "CALL_PHONE_TYPE_CONSULT",
                    "EXTRA_CONSULT_ID" to consultId,
                    "CALL_PHONE_PATIENT_ID" to "",
                    "CALL_PHONE_PRE_ID" to ""), false)
        } else {
            val config = PopupInfo()
            val popup: BasePopupView = CommonDialog2(this, "温馨提示", "患者未购买电话咨询，是否发起免费电话咨询？", "取消", "继续拨打",
                    CancelFreeCallAction, CallPhoneConsultLambda(this))
            popup.a_5 = config
            popup.show()
        }
    }

    fun reportPatient() {
        // Passes the patient's name, whether consultStatus is already 5, and consultId to the view
        // model's sendInquiry extension, run through launchUI.
        viewModel.launchUI { viewModel.sendInquiry(info.realName, consultStatus == 5, consultId) }
    }

    /**
     * Maps consultType 1, 2 and 3 to the text, video and phone consultation labels; any other
     * value gives an empty string.
     */
    fun consultTypeLabel(info: ChatUserInfo.Info): String {
        return when (info.consultType) {
            1 -> "图文咨询"
            2 -> "视频咨询"
            3 -> "电话咨询"
            else -> ""
        }
    }

    /**
     * Builds a text message whose body and doctor_msg attribute use the same string resource. It
     * tags the message with type 3, the sheet key, URL, sub type and sheet name, and the patient's
     * age, sex and name. It then sends through sendMessage with type 4, so a preview is reported
     * to the server. If inquiryBean is null, the inquiry_sheet_id attribute becomes the text
     * "null".
     */
    fun sendInquiryMessage(uniqueKey: String, extUrl: String, subType: String, sheetName: String) {
        val message = EMMessage.createTxtSendMessage(getString(2131886347), chatUserId)
        message.setAttribute("type", "3")
        message.setAttribute("unique_key", uniqueKey)
        message.setAttribute("age", info.age)
        message.setAttribute("ext_url", extUrl)
        message.setAttribute("inquiry_sheet_id", inquiryBean?.inquirySheetId.toString())
        message.setAttribute("real_name", info.realName)
        message.setAttribute("sex", info.sex)
        message.setAttribute("subType", subType)
        message.setAttribute("doctor_msg", getString(2131886347))
        message.setAttribute("inquiry_sheet_name", sheetName)
        sendMessage(message, 4)
    }

    /**
     * For a video consult (2) or phone consult (3) with no call time yet (zero or less), shows the
     * tip bar and points its button at the matching call action. Every other case hides the bar.
     */
    fun updateCallTips() {
        when (info.consultType) {
            2 -> if (info.videoTime.toDouble() <= 0.0) {
                findViewById<ConstraintLayout>(R.id.callTipsLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.callTipsLabel).text = "您还没有拨打视频"
                findViewById<TextView>(R.id.tvGoCall).setThrottleClick(GoVideoCallAction(this))
            } else {
                findViewById<ConstraintLayout>(R.id.callTipsLayout).visibility = View.GONE
            }

            3 -> if (info.phoneTime.toDouble() <= 0.0) {
                findViewById<ConstraintLayout>(R.id.callTipsLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.callTipsLabel).text = "您还没有拨打电话"
                findViewById<TextView>(R.id.tvGoCall).setThrottleClick(GoPhoneCallAction(this))
            } else {
                findViewById<ConstraintLayout>(R.id.callTipsLayout).visibility = View.GONE
            }

            else -> findViewById<ConstraintLayout>(R.id.callTipsLayout).visibility = View.GONE
        }
    }

    /**
     * Creates a new popup over inquirySendList on every call.
     */
    fun showInquirySendPopup() {
        val config = PopupInfo()
        val popup = InquirySendPopup(this, inquirySendList, InquirySendListener(this))
        popup.a_5 = config
        inquirySendPopup = popup
        popup.show()
    }

    /**
     * Registers this activity for IM callbacks; onDestroy removes that listener. It then gets the
     * conversation for chatUserId, creating it if it does not exist, loads the messages held in
     * memory into the adapter and marks them read. Finally it scrolls to the bottom and posts
     * ChatDelayedTask to run 600 ms later.
     */
    fun initConversation() {
        EMClient.getInstance().chatManager().addMessageListener(this)
        emConversation = EMClient.getInstance().chatManager().getConversation(chatUserId, conversationType, true)
        chatAdapter.setList(emConversation.allMessages)
        emConversation.markAllMessagesAsRead()
        scrollToBottom()
        handler.postDelayed(ChatDelayedTask(this, 2), 600L)
    }

    /**
     * Only accounts whose session powers include videoCall may start a call; others get a toast
     * and no request is made. This also runs again after permission request 2 is granted.
     */
    fun startVideoCall() {
        if (!AppSession.powers.contains(Power("videoCall"))) {
            ToastHelper.show("助理账号暂无权限")
            return
        }
        viewModel.requestVideoCall(consultId)
    }

    /**
     * Switching to voice hides the soft keyboard first. The icon and the visibility of the text
     * field and voice button then follow isTextInput.
     */
    fun updateInputMode() {
        if (!isTextInput) {
            hideKeyboard()
        }
        findViewById<ImageView>(R.id.chatInputTypeView).setImageResource(if (isTextInput) 2131231748 else 2131231747)
        findViewById<AppCompatEditText>(R.id.chatTextInputView).setVisible(isTextInput)
        findViewById<TextView>(R.id.chatVoiceInputView).setVisible(!isTextInput)
    }

    fun hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * Passes a ChatHistoryRefreshListener to the refresh layout. It copies chatObject, info (when
     * set) and fromWait into the adapter, then attaches the adapter.
     */
    fun setupChatList() {
        findViewById<SmartRefreshLayout>(R.id.chatRefreshLayout).e0 = androidx.compose.ui.graphics.colorspace.ChatHistoryRefreshListener(this)

        chatAdapter.pendingCount = chatObject
        if (this::info.isInitialized) {
            chatAdapter.userInfo = info
        }
        chatAdapter.isAtBottom = fromWait
        // The spacing decoration is added only when none exists, so repeated calls from
        // onNewIntent do not stack the spacing.
        if (findViewById<RecyclerView>(R.id.chatRecyclerView).itemDecorationCount == 0) {
            findViewById<RecyclerView>(R.id.chatRecyclerView).addItemDecoration(CommonLinearLayoutItemDecoration(2131165618))
        }

        findViewById<RecyclerView>(R.id.chatRecyclerView).adapter = chatAdapter
    }

    /**
     * Reads the chat target and consult id from the intent and starts the matching load. It is
     * called from onInitData and again from onNewIntent, so each branch sets every view and type
     * it relies on.
     */
    fun loadIntentExtras() {
        // 聊天对象
        chatObject = intent.getIntExtra("EXTRA_CHAT_OBJECT", 0)
        consultId = intent.getStringExtra("EXTRA_CHAT_CONSULT_ID") ?: ""
        fromWait = intent.getBooleanExtra("EXTRA_CHAT_FROM_WAIT", false)//是否是待接收列表跳转过来
        when (chatObject) {
            0 -> {//群聊
                conversationType = EMConversation.EMConversationType.GroupChat
                messageChatType = EMMessage.ChatType.GroupChat
                findViewById<ConstraintLayout>(R.id.consultInfoLayout).visibility = View.VISIBLE
                //初始化聊天对象
                viewModel.showLoading(true)
                viewModel.getChatUserInfo(consultId, isFirstLoad)
            }

            1 -> {//聊天（客服）
                conversationType = EMConversation.EMConversationType.Chat
                messageChatType = EMMessage.ChatType.Chat
                findViewById<ConstraintLayout>(R.id.consultInfoLayout).visibility = View.GONE
                // The patient's header stands outside consultInfoLayout: a reused consult chat hides it too.
                findViewById<TextView>(R.id.chatSexView).visibility = View.GONE
                findViewById<TextView>(R.id.chatAgeView).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.patientInfoTipsLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llGiveTime).visibility = View.GONE
                findViewById<TextView>(R.id.tvHistory).visibility = View.GONE
                // The customer-service branch sets up the list, menu and input right here; the
                // group branch only starts the user-info load.
                setupChatList()
                //绑定聊天功能
                bindChatMenu()
                bindInputListeners()

                viewModel.getCustomerServiceInfo(isFirstLoad)
            }
        }
    }

    /**
     * Applies the current input mode and attaches every input handler. The DraftTextWatcher is
     * always attached, but the draft is restored on a background thread only when consultStatus is
     * not 5.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindInputListeners() {
        updateInputMode()
        findViewById<ImageView>(R.id.chatInputTypeView).setOnClickListener(InputTypeClickListener(this, 2))

        findViewById<TextView>(R.id.chatVoiceInputView).setOnTouchListener(VoiceRecordTouchListener(this))

        val editText = findViewById<AppCompatEditText>(R.id.chatTextInputView)
        if (consultStatus != 5) {
            AppExecutors.runInBackground(DraftRestorer(this, editText))
        }
        editText.addTextChangedListener(DraftTextWatcher(this, editText))
        editText.setOnTouchListener(EditTextTouchListener(editText, this))
        editText.setOnEditorActionListener(NewlineEditorActionListener(editText))

        findViewById<TextView>(R.id.chatInputSendView).setOnClickListener(SendMessageClickListener(this, 1))

        findViewById<TextView>(R.id.tvGiveMsg).setOnClickListener(GiveMsgClickListener(this, 1))
    }

    /**
     * Rebuilds menuItems from scratch. A consultation starts with seven fixed entries. It adds
     * others according to videoConsult, openRecommendGoods, voiceToWords and the phone-consult
     * flags, and drops three entries when consultationType is 5. So the list holds at least seven
     * items before event 9 is placed. Customer service gets exactly two entries.
     */
    fun bindChatMenu() {
        menuItems.clear()
        if (chatObject == 0) {//问诊聊天菜单
            menuItems.add(ChatEvent(3, 2131231607, 2131886329))
            if (info.videoConsult == 1) {
                menuItems.add(ChatEvent(16, 2131232006, 2131886338))
            }
            if (info.openRecommendGoods == 1) {
                menuItems.add(ChatEvent(18, 2131231606, 2131886326))
            }
            menuItems.add(ChatEvent(6, 2131231603, 2131886335))
            menuItems.add(ChatEvent(15, 2131231822, 2131886336))
            menuItems.add(ChatEvent(14, 2131231608, 2131886327))
            menuItems.add(ChatEvent(5, 2131231609, 2131886332))
            menuItems.add(ChatEvent(7, 2131231601, 2131886322))
            if (info.consultationType != 5) {
                menuItems.add(ChatEvent(10, 2131231605, 2131886325))
            }
            if (info.consultationType != 5) {
                menuItems.add(ChatEvent(8, 2131231611, 2131886334))
            }
            menuItems.add(ChatEvent(12, 2131231819, 2131886324))
            if (info.voiceToWords == 1) {
                menuItems.add(ChatEvent(17, 2131231823, 2131886339))
            }
            if (info.consultationType != 5) {
                menuItems.add(ChatEvent(4, 2131231604, 2131886323))
            }
            if (hasPhoneConsult || info.isPhoneConsult == 1) {
                menuItems.add(ChatEvent(13, 2131231821, 2131886330))
            }

            // 该菜单固定放在第五个位置，也就是首屏可见的最后一个
            if (menuItems.size <= 4) {
                menuItems.add(ChatEvent(9, 2131231820, 2131886328))
            } else {
                // Inserting at index 4 makes event 9 the fifth entry, inside the five that are
                // shown. For example, with 3, 6, 15, 14, 5 it comes before 5; with 3, 16, 18, 6,
                // 15 it comes before 15.
                menuItems.add(4, ChatEvent(9, 2131231820, 2131886328))
            }
        } else if (chatObject == 1) {//客服聊天菜单
            menuItems.add(ChatEvent(1, 2131231602, 2131886337))
            menuItems.add(ChatEvent(2, 2131231608, 2131886331))
        }

        // The binder is registered on every call. The grid decoration is added only once, for the
        // same reason as in setupChatList.
        chatMenuAdapter.register(ChatEvent::class.java, MenuItemBinder())
        if (findViewById<RecyclerView>(R.id.chatMenuRecyclerView).itemDecorationCount == 0) {
            val menuLineSpace = EqualSpaceGridItemDecoration(5, rowSpacing = 2131165495)
            findViewById<RecyclerView>(R.id.chatMenuRecyclerView).addItemDecoration(menuLineSpace)
        }
        findViewById<RecyclerView>(R.id.chatMenuRecyclerView).layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.chatMenuRecyclerView).adapter = chatMenuAdapter
        // 问诊聊天只显示前五个菜单
        chatMenuAdapter.setItems(if (chatObject == 0) menuItems.subList(0, 5) else menuItems)
        chatMenuAdapter.notifyDataSetChanged()
    }

    /**
     * When consultStatus is 5, shows the matching ended popup, hides the keyboard and returns true
     * so the caller can stop. Otherwise it returns false and has no side effects.
     */
    fun handleQuestionsEnded(): Boolean {
        if (consultStatus == 5) {
            if (info.consultationType == 5) {
                helperQuestionsEndPopup.show()
            } else {
                questionsEndPopup.show()
            }
            hideKeyboard()
            return true
        }
        return false
    }

    /**
     * Loads one older page from the local database, but only when the list is scrolled to its
     * first item (or is empty) and more history may exist; otherwise it shows a toast. The refresh
     * indicator is finished on every path, including a database exception.
     */
    fun loadMoreHistory() {
        val chatRecyclerView = findViewById<RecyclerView>(R.id.chatRecyclerView)
        val layoutManager = chatRecyclerView.layoutManager
        val linearLayoutManager = if (layoutManager is LinearLayoutManager) layoutManager else null

        if (linearLayoutManager == null) return

        // Toast examples: first visible position 3 with 40 items shown, or hasMoreHistory already
        // false.
        if (linearLayoutManager.findFirstVisibleItemPosition() != 0 && chatAdapter.itemCount != 0 || !hasMoreHistory) {
            ToastHelper.showRes(2131886760)
        } else {
            val messages: List<EMMessage>
            try {
                // Asks for up to pageSize messages older than the oldest message held in memory.
                // An empty start id is passed when no messages are held.
                messages = emConversation.loadMoreMsgFromDB(if (emConversation.allMessages.size == 0) "" else emConversation.allMessages[0].msgId, pageSize)
            } catch (e: Exception) {
                findViewById<SmartRefreshLayout>(R.id.chatRefreshLayout).finishRefresh()
                return
            }
            if (messages.isNotEmpty()) {//获取消息成功
                chatAdapter.addData(0, messages)

                // Scrolls to the newest message of the loaded page, so the reader stays near where
                // they were instead of jumping to the top.
                chatRecyclerView.scrollToPosition(messages.size - 1)
                emConversation.markAllMessagesAsRead()
                // With pageSize 20, a page of 20 leaves hasMoreHistory true; a page of 13 sets it
                // false, so the next pull only shows a toast.
                hasMoreHistory = messages.size == pageSize
            } else {
                //全部消息获取完成
                hasMoreHistory = false
            }
        }
        findViewById<SmartRefreshLayout>(R.id.chatRefreshLayout).finishRefresh()
    }

    /**
     * On each ACTION_DOWN while the chat input has focus, checks whether the touch lies inside a
     * box. That box runs from the field's left and top edges to the screen width and the field's
     * bottom. The event is then dispatched to the window, falling back to onTouchEvent when the
     * window does not consume it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            var shouldHideKeyboard = false
            // 按下位置在输入框之外时收起键盘
            if (currentFocus != null && currentFocus.id == R.id.chatTextInputView) {
                val location = intArrayOf(0, 0)
                currentFocus.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = currentFocus.height + top
                val right = ScreenUtils.getScreenWidth()
                // Example: a field at left 40 and top 1500, 100 tall, on a 1080-wide screen. A
                // touch at y 1450 hides the keyboard; a touch at x 1000, y 1550 does not, because
                // the right bound is the screen width.
                if (!(event.x > left) || !(event.x < right) || !(event.y > top) || !(event.y < bottom)) {
                    shouldHideKeyboard = true
                }
            }
            if (shouldHideKeyboard) {
                hideKeyboard()
            }
        }
        return if (!window.superDispatchTouchEvent(event)) onTouchEvent(event) else true
    }

    /**
     * 滚动到最底部消息
     */
    fun scrollToBottom() {
        // With 12 items this scrolls to position 11. Int.MIN_VALUE equals LinearLayoutManager's
        // INVALID_OFFSET, so no explicit offset is applied.
        val lastItem = chatAdapter.itemCount
        (findViewById<RecyclerView>(R.id.chatRecyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(lastItem - 1, Int.MIN_VALUE)
    }

    /**
     * Allows up to nine images, shown four per row, with multiple selection, no camera tile,
     * compression on and cropping off. The result returns to onActivityResult as request 188.
     */
    fun openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine())
                .theme(2131952495)
                .maxSelectNum(9)
                .imageSpanCount(4)
                .selectionMode(2)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isCompress(true)
                .isEnableCrop(false)
                .minimumCompressSize(1024)
                .forResult(188)
    }

    /**
     * First reports a text preview to the server: always for customer-service chats, and for
     * consultation chats unless type is 5. It then sets this conversation's chat type, sets
     * em_force_notification and sends through the IM chat manager. The message is appended locally
     * at once, without waiting for the send result. The types used here are 3 for images and 4 for
     * inquiry sheets.
     */
    fun sendMessage(message: EMMessage, type: Int) {
        if (chatObject == 1) {
            val digest = MessagePreview.previewText(message)
            viewModel.sendCustomerMessage(digest)
        } else if (type != 5) {
            val digest = MessagePreview.previewText(message)
            viewModel.sendConsultMessage(consultId, type, digest)
        }
        message.chatType = messageChatType
        message.setAttribute("em_force_notification", true)

        EMClient.getInstance().chatManager().sendMessage(message)
        appendMessageToAdapter(message)

        // 患者可提问条数用完时只提示一次
        if ((consultStatus == 2 || consultStatus == 3) && msgNum == 0 && isFirstQuestionHint) {
            questionsOutPopup.show()
            isFirstQuestionHint = false
        }
    }

    /**
     * Uses the same options as openGallery for a single camera shot, returning through request
     * 188.
     */
    fun openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine())
                .theme(2131952495)
                .isZoomAnim(true)
                .isCompress(true)
                .isEnableCrop(false)
                .minimumCompressSize(1024)
                .forResult(188)
    }

    /**
     * Fills the give-time bar. The remaining time in seconds is overTime minus the current epoch
     * seconds plus CacheStamp.timeOffset. While consultStatus is 2 or 3, the bar shows the
     * question quota and, when it is zero, the give button. Otherwise it shows the close icon only
     * while time remains.
     */
    fun bindGiveMsg(msg: GiveMsg) {
        val blue = ColorResolver.getColor(ContextHelper.getContext(), 2131099839)
        val red = ColorResolver.getColor(ContextHelper.getContext(), 2131099843)
        val remaining = msg.overTime - (System.currentTimeMillis() / 1000L + CacheStamp.timeOffset)
        val isTimer = remaining > 0L
        val isShow = consultStatus == 2 || consultStatus == 3
        when {
            isShow -> {
                msgNum = msg.msgNum
                findViewById<TextView>(R.id.tvGiveMsg).setVisible(msgNum == 0)
                findViewById<ImageView>(R.id.ivCloseGiveMsg).setVisible(false)
            }

            else -> {
                findViewById<TextView>(R.id.tvGiveMsg).setVisible(false)
                findViewById<ImageView>(R.id.ivCloseGiveMsg).setVisible(isTimer)
            }
        }

        val tvGiveContent = findViewById<TextView>(R.id.tvGiveContent)
        val builder = TextBuilder(tvGiveContent)
        if (isTimer) {
            var timeStr = SpannableStringBuilder("患者咨询剩余")
            timeStr.setSpan(ForegroundColorSpan(blue), 0, timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(timeStr)
            // Two hours or more is shown in whole hours rounded up, anything less in minutes
            // rounded up. For example, 9000 s gives ceil(2.5) = 3 hours, 5000 s gives ceil(83.3) =
            // 84 minutes, and 7199 s gives 120 minutes.
            if (remaining >= 7200) {
                timeStr = SpannableStringBuilder(ceil(remaining / 3600.0f).toInt().toString())
                timeStr.setSpan(ForegroundColorSpan(red), 0, timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(timeStr)

                timeStr = SpannableStringBuilder("小时")
                timeStr.setSpan(ForegroundColorSpan(blue), 0, timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(timeStr)
            } else {
                timeStr = SpannableStringBuilder(ceil(remaining / 60.0f).toInt().toString())
                timeStr.setSpan(ForegroundColorSpan(red), 0, timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(timeStr)
                timeStr = SpannableStringBuilder("分钟")
                timeStr.setSpan(ForegroundColorSpan(blue), 0, timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(timeStr)
            }
        }

        // The comma separates the time part and the quota part, and appears only when both are
        // shown.
        if (isTimer && isShow) {
            val timeStr = SpannableStringBuilder(",")
            timeStr.setSpan(ForegroundColorSpan(blue), 0, timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(timeStr)
        }

        if (isShow) {
            var timeStr = SpannableStringBuilder("剩余可提问")
            timeStr.setSpan(ForegroundColorSpan(blue), 0, timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(timeStr)
            timeStr = SpannableStringBuilder(msgNum.toString())
            timeStr.setSpan(ForegroundColorSpan(red), 0, timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(timeStr)
            timeStr = SpannableStringBuilder("条")
            timeStr.setSpan(ForegroundColorSpan(blue), 0, timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(timeStr)
        }
        builder.commit()

        // Example: status 5 with overTime already past hides the whole bar, while status 5 with
        // time left keeps it showing only the remaining time.
        if (!isTimer && !isShow) findViewById<LinearLayout>(R.id.llGiveTime).setVisible(false)
    }

    /**
     * Messages are dropped until initConversation has set emConversation. Each append marks the
     * conversation read and posts ChatDelayedTask to run 200 ms later.
     */
    fun appendMessageToAdapter(message: EMMessage) {
        if (this::emConversation.isInitialized) {
            chatAdapter.addData(message)
            emConversation.markAllMessagesAsRead()
            handler.postDelayed(ChatDelayedTask(this, 2), 200L)
        }
    }

    /**
     * Sets up the header. The back button is always bound. Customer-service chats hide the
     * prescription tag and use a fixed title. For a consultation with info, it fills the name, the
     * sex (hidden for 0, male for 1, female otherwise), the age when non-empty, the prescription
     * tag and the patient-detail link. A medical-record link is added only when medicalRecordCount
     * is positive. For a consultation with null info, only the back button is bound.
     */
    fun init(info: ChatUserInfo.Info?) {
        findViewById<ImageView>(R.id.chatBackView).setOnClickListener(ClickDispatcher(this, 3))
        if (chatObject != 0) {
            if (chatObject == 1) {
                findViewById<ImageView>(R.id.ivTagIsPrescription).visibility = View.GONE
                findViewById<TextView>(R.id.chatNameView).text = getString(2131887048)
            }
        } else if (info != null) {
            if (fromWait && info.isFree == 1) {
                showToast("您已开启免费图文咨询，该患者本次问诊免费")
            }
            findViewById<TextView>(R.id.chatNameView).text = info.realName
            if (info.sex == 0) {
                findViewById<TextView>(R.id.chatSexView).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.chatSexView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.chatSexView).text = if (info.sex == 1) "男" else "女"
            }

            if (info.age.isNotEmpty()) {
                findViewById<TextView>(R.id.chatAgeView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.chatAgeView).text = info.age
            }

            findViewById<ImageView>(R.id.ivTagIsPrescription).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivTagIsPrescription).setImageResource(if (info.isPrescription == 0) 2131231991 else 2131231992)

            findViewById<TextView>(R.id.chatNameView).setSingleClick {
                Router.open(this, "patientDetail", arrayOf("EXTRA_PATIENT_ID" to info.patientId.toString()))
            }

            if (info.medicalRecordCount > 0) {
                findViewById<TextView>(R.id.tvSolteFen).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvSolteFen).setSingleClick {
                    Router.open(this, "medicalHistory", arrayOf("EXTRA_WEB_URL" to info.medicalRecordUrl, "EXTRA_WEB_TITLE" to "病历档案"))
                }
            } else {
                findViewById<TextView>(R.id.tvSolteFen).visibility = View.GONE
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == 188) {
            val list = PictureSelector.obtainMultipleResult(data)
            if (CollectionUtils.isNotEmpty(list)) {
                for (media in list) {
                    // Picks the compressed file first, then the cropped file, then the Android 10
                    // path on API 29 and above, then the original path. An image whose chosen path
                    // is empty is skipped.
                    val mImagePath: String = if (media.isCompressed) {
                        media.compressPath
                    } else if (media.isCut) {
                        media.cutPath
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 适配android 10
                        media.androidQToPath
                    } else {
                        media.path
                    }
                    if (mImagePath.isEmpty()) {
                        continue
                    }
                    val message = EMMessage.createImageSendMessage(mImagePath, true, chatUserId)
                    sendMessage(message, 3)
                }
            }
        }
    }

    /**
     * Marks messages read, then posts refresh and page-switch events so the consultation list
     * opens on the matching tab. consultStatus 2 or info.status 3 refresh the in-progress list and
     * select page 1. info.status 7 or 9 refresh the ended list and select page 2. Any other state
     * posts nothing.
     */
    override fun onBackPressed() {
        if (this::emConversation.isInitialized) emConversation.markAllMessagesAsRead()

        if (consultStatus == 2) {
            EventBus.get("UPDATE_CONSULTATION_LIST_DOING").post("")
            EventBus.get("CHANGE_ADVISORY_PAGE").post(1)
        } else if (this::info.isInitialized) {
            if (info.status == 3) {
                EventBus.get("UPDATE_CONSULTATION_LIST_DOING").post("")
                EventBus.get("CHANGE_ADVISORY_PAGE").post(1)
            } else if (info.status == 7 || info.status == 9) {
                EventBus.get("UPDATE_CONSULTATION_LIST_END").post("")
                EventBus.get("CHANGE_ADVISORY_PAGE").post(2)
            }
        }
        super.onBackPressed()
    }

    /**
     * 接收透传消息
     */
    override fun onCmdMessageReceived(messages: List<EMMessage>?) {
        // Every command message goes to ImMessageHelper on the main thread. Only messages with an
        // EMCmdMessageBody whose group_id attribute equals chatUserId are acted on here.
        if (messages == null) return
        AppExecutors.runOnMain {
        for (message in messages) {
            ImMessageHelper.handleCmdMessage(message)
            val body = message.body
            val groupId = message.getStringAttribute("group_id", "")
            if (body is EMCmdMessageBody && chatUserId == groupId) {
                when (body.action()) {
                    "kCMD_ACTION_CONSULTATION_TIMEOUT",
                    "kCMD_ACTION_CONSULTATION_FINISH",
                    "kCMD_ACTION_CONSULTATION_FREE_NEW" -> {
                        Logger2.info("聊天界面 ==》 收到诊后咨询消息")
                        // The timeout, finish and free-new actions reopen the inquiry chat route
                        // as a consultation. Free-new uses the consult_id the message carries; the
                        // other two keep the current consultId.
                        Router.navigate(this, "inquiryChat", arrayOf(
                                "EXTRA_CHAT_OBJECT" to 0,
                                "EXTRA_CHAT_CONSULT_ID" to if (body.action() == "kCMD_ACTION_CONSULTATION_FREE_NEW") message.getStringAttribute("consult_id", "") else consultId
                        ), false)
                    }

                    "kCMD_ACTION_PATIENT_PAY_PRE" -> {
                        Logger2.info("聊天界面 ==》 收到患者已支付处方的消息")
                        // Counts a newly paid prescription locally and rewrites the summary; for
                        // example, preCount 1 becomes 2 in the label.
                        info.preCount = info.preCount + 1
                        findViewById<TextView>(R.id.tvConsultNum).text = "复诊 ${info.consultCount} 次，支付 ${info.preCount} 次"
                    }
                }
            }
        }
        }
    }

    /**
     * Clears the picture cache, drops every pending handler post and removes the IM listener added
     * in initConversation, all before super.onDestroy.
     */
    override fun onDestroy() {
        Objects.requireNonNull(CallManager.getInstance())
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())

        handler.removeCallbacksAndMessages(null)
        EMClient.getInstance().chatManager().removeMessageListener(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, so loadIntentExtras reads the new extras rather than the ones
        // the activity was started with.
        setIntent(intent)
        loadIntentExtras()
    }

    /**
     * Request codes: 2 starts a video call, 3 shows the recorder view, 4 opens voicePopup and
     * hides the keyboard, 5 opens the gallery and 6 the camera. Request 1000 is only logged. Each
     * action runs only when every requested permission was granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000 && PermissionUtils.allGranted(*grantResults)) {
            Logger2.info("录音权限同意")
        }
        when (requestCode) {
            2 -> if (PermissionUtils.allGranted(*grantResults)) startVideoCall()

            3 -> if (PermissionUtils.allGranted(*grantResults)) findViewById<VoiceRecorderView>(R.id.chatVoiceRecorderView).setVisible(true)

            4 -> if (PermissionUtils.allGranted(*grantResults)) {
                voicePopup.show()
                hideKeyboard()
            }

            5 -> if (PermissionUtils.allGranted(*grantResults)) openGallery()

            6 -> if (PermissionUtils.allGranted(*grantResults)) openCamera()
        }
    }

    /**
     * Releases any call session still held, before calling super.onResume, then resets
     * ChatNotifier.
     */
    override fun onResume() {
        if (!CallSessionManager.getInstance().released) {
            CallSessionManager.getInstance().release()
        }
        super.onResume()
        ChatNotifier.getInstance().reset()
    }

    override fun onStop() {
        // Stops audio playback whenever the screen leaves the foreground.
        AudioRouteManager.getInstance(this).stopPlayback()
        super.onStop()
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        Objects.requireNonNull(CallManager.getInstance())
        // Runs before any observer is registered and starts the load for the chat target. Each
        // observe call below is given this activity as its owner.
        loadIntentExtras()

        viewModel.publicCustomerServiceData.observe(this, CustomerServiceObserver(this))
        viewModel.publicStringData.observe(this, ChatUserIdObserver(this))
        viewModel.publicTextData.observe(this, ConsultIdObserver(this))
        viewModel.publicUnreadCountData.observe(this, CaldeRenObserver(this))
        viewModel.publicChatUserInfoData.observe(this, ChatUserInfoObserver(this))
        viewModel.publicPeerUserInfoData.observe(this, PeerUserInfoObserver(this))
        viewModel.publicRecommendGoodsListData.observe(this, RecommendGoodsObserver(this))

        findViewById<ImageView>(R.id.ivCloseGiveMsg).setThrottleClick(HideGiveTimeLambda(this))

        EventBus.get("KEY_CHAT_MENU_CLICK").observe(this, ChatMenuClickObserver(this))

        viewModel.publicSendSuccessData.observe(this, SendSuccessObserver(this))
        viewModel.publicConsultResultData.observe(this, ConsultResultObserver(this))
        viewModel.publicInquiryData.observe(this, InquiryListObserver(this))
        viewModel.publicChatGroupData.observe(this, ChatGroupOpenObserver(this))
        viewModel.publicGiveMsgData.observe(this, GiveMsgObserver(this))
        viewModel.publicVideoConsultData.observe(this, VideoConsultObserver(this))

        EventBus.get("KEY_CHAT_QUESTION_ITEM_CLICK").observe(this, QuestionItemClickObserver(this))
        viewModel.publicInquirySheetKeyData.observe(this, InquirySheetKeyObserver(this))
        viewModel.publicInquiryUrlData.observe(this, InquiryWebObserver(this))
        EventBus.get("KEY_CHAT_QUESTION_CLICK").observe(this, QuestionOpenObserver(this))
        EventBus.get("KEY_CHAT_QUESTION_CLICK_REQUEST").observe(this, QuestionRequestObserver(this))

        viewModel.publicQuickReplyTypeData.observe(this, QuickReplyTypeObserver(this))
        viewModel.publicEmptyResultData.observe(this, ReportResultObserver(this))

        EventBus.get("KEY_CHAT_QUICK_REPLY_CLICK").observe(this, QuickReplyClickObserver(this))
        EventBus.get("KEY_SCROLL_RECYCLER_VIEW").observe(this, ScrollRecyclerObserver(this))
        EventBus.get("PRESCRIPTION_RESULT").observe(this, PrescriptionResultObserver(this))
        EventBus.get("MANY_PRESCRIPTION_CHAT_RESULT").observe(this, ManyPrescriptionObserver(this))
        EventBus.get("CHAT_GO_BOTTOM").observe(this, GoBottomObserver(this))
        EventBus.get("CHAT_SEND_ARTICLE").observe(this, ArticleShareObserver(this))
        EventBus.get("KEY_SET_MEAL_INFO").observe(this, RecommendMessageObserver(this))
        EventBus.get("KEY_REFRESH_CHAT_USER_INFO").observe(this, RefreshChatUserInfoObserver(this))
        EventBus.get("CALL_PHONE").observe(this, CallPhoneObserver(this))
        EventBus.get("MSG_RECALL").observe(this, RecallMessageObserver(this))
        EventBus.get("CACHE_VOICE_CONTENT_SEND").observe(this, CachedVoiceSendObserver(this))
    }

    /**
     * The changed, delivered, read and recalled callbacks are left empty, so those events have no
     * effect on this screen.
     */
    override fun onMessageChanged(message: EMMessage?, change: Any?) {}

    override fun onMessageDelivered(messages: List<EMMessage>?) {}

    override fun onMessageRead(messages: List<EMMessage>?) {}

    override fun onMessageRecalled(messages: List<EMMessage>?) {}

    /**
     * 接收新消息
     */
    override fun onMessageReceived(messages: List<EMMessage>?) {
        // The adapter is changed only inside runOnMain. A null list does nothing, and messages
        // from other conversations are ignored.
        AppExecutors.runOnMain {
            messages?.forEach { message ->
                if (message.conversationId() == chatUserId) {
                    appendMessageToAdapter(message)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }
}
