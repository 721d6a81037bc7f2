/*
 * Backs a doctor-side consultation chat screen by running network calls and Hyphenate IM
 * conversation work, then handing the results to the UI through LiveData. Most request methods
 * pass launchOnlySuccess a request lambda, a success lambda that stores the response in a private
 * MutableLiveData, and sometimes a failure lambda that shows a toast. Each public field points to
 * the same LiveData object as its private twin, so observers of either see the same updates.
 * Repositories are fetched lazily on first use. The IM methods work on local conversation state
 * and can also pull server history before loading cached messages.
 */
package com.calriria.doctor.ui.advisory.chat

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.data.CustomerService
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.GiveMsg
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.data.InquirySheetKey
import com.calriria.doctor.data.InquiryUrl
import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.data.VideoConsult
import com.calriria.doctor.repository.AdvisoryRepository
import com.calriria.doctor.repository.ChatRepository
import com.calriria.doctor.repository.HomeRepository

class ChatViewModel : AbsViewModel() {


    private val inquiryData = MutableLiveData<Inquiry>()
    /**
     * Same instance as inquiryData, so a value set through either name reaches observers of both.
     */
    val publicInquiryData: MutableLiveData<Inquiry> = inquiryData

    /**
     * 快捷回复
     */
    val quickReplyTypeData = MutableLiveData<QuickReplyType>()
    val publicQuickReplyTypeData: MutableLiveData<QuickReplyType> = quickReplyTypeData

    private val sendSuccessData = MutableLiveData<Boolean>()
    val publicSendSuccessData: MutableLiveData<Boolean> = sendSuccessData

    /**
     * 标记咨询结束结果
     */
    private val consultResultData = MutableLiveData<Empty>()
    val publicConsultResultData: MutableLiveData<Empty> = consultResultData

    /**
     * 问诊单id
     */
    private val inquirySheetKeyData = MutableLiveData<InquirySheetKey>()
    val publicInquirySheetKeyData: MutableLiveData<InquirySheetKey> = inquirySheetKeyData

    /**
     * 咨询会话详情
     */
    private val chatUserInfoData = MutableLiveData<ChatUserInfo>()
    val publicChatUserInfoData: MutableLiveData<ChatUserInfo> = chatUserInfoData


    /**
     * 会话对象详情
     */
    private val peerUserInfoData = MutableLiveData<ChatUserInfo>()
    val publicPeerUserInfoData: MutableLiveData<ChatUserInfo> = peerUserInfoData

    /**
     * 用户详情
     */
    val customerServiceData = MutableLiveData<CustomerService>()
    val publicCustomerServiceData: MutableLiveData<CustomerService> = customerServiceData

    /**
     * 圈子群
     */
    val chatGroupData = MutableLiveData<ChatGroup>()
    val publicChatGroupData: MutableLiveData<ChatGroup> = chatGroupData

    /**
     * 赠送消息模板
     */
    val giveMsgData = MutableLiveData<GiveMsg>()
    val publicGiveMsgData: MutableLiveData<GiveMsg> = giveMsgData

    /**
     * 空结果
     */
    val emptyResultData = MutableLiveData<Empty>()
    val publicEmptyResultData: MutableLiveData<Empty> = emptyResultData

    /**
     * 未读消息数
     */
    private val unreadCountData = MutableLiveData<Int>()
    val publicUnreadCountData: MutableLiveData<Int> = unreadCountData

    /**
     * 获取分享用户展示的文案
     */
    private val stringData = MutableLiveData<String>()
    val publicStringData: MutableLiveData<String> = stringData

    /**
     * 单纯获取文字
     */
    private val textData = MutableLiveData<String>()
    val publicTextData: MutableLiveData<String> = textData

    /**
     * 推荐商品列表
     */
    val recommendGoodsListData = MutableLiveData<RecommendGoodsList>()
    val publicRecommendGoodsListData: MutableLiveData<RecommendGoodsList> =
        recommendGoodsListData

    /**
     * 咨询仓库
     */
    private val advisoryRepositoryLazy = lazy {
        // The singleton is looked up only on the first read of advisoryRepositoryLazy.value,
        // through getAdvisoryRepository().
        AdvisoryRepository.getInstance()
    }

    /**
     * 聊天仓库
     */
    private val chatRepositoryLazy = lazy {
        ChatRepository.getInstance()
    }

    /**
     * 首页仓库
     */
    private val homeRepositoryLazy = lazy {
        HomeRepository.instance
    }


    /**
     * Public so callers outside this class can reach the same lazily created repository.
     */
    fun getAdvisoryRepository() = advisoryRepositoryLazy.value

    private fun getChatRepository() = chatRepositoryLazy.value

    val inquiryUrlData = MutableLiveData<InquiryUrl>()
    val publicInquiryUrlData: MutableLiveData<InquiryUrl> = inquiryUrlData

    /*视频咨询*/

    val videoConsultData = MutableLiveData<VideoConsult>()
    val publicVideoConsultData: MutableLiveData<VideoConsult> = videoConsultData


    /**
     * 标记聊天记录已读
     *
     * @param id chatId或者conversationId
     * @param isLoadMore 是否需要获取服务器历史消息
     * @param isPrivateChat 是否是私人聊天
     */
    fun markConversationRead(
        id: String,
        isLoadMore: Boolean,
        isPrivateChat: Boolean
    ) {
        // The true argument is passed for both chat types, so a conversation object is expected
        // back even when no local one exists yet for this id.
        val conversation: EMConversation = if (isPrivateChat) {
            EMClient.getInstance().chatManager().getConversation(
                id, EMConversation.EMConversationType.Chat, true
            )
        } else {
            EMClient.getInstance().chatManager().getConversation(
                id, EMConversation.EMConversationType.GroupChat, true
            )
        }
        // Marks local messages as read before any history fetch, so a fetch failure does not keep
        // the unread state.
        conversation.markAllMessagesAsRead()
        if (isLoadMore) {
            try {
                // This call runs on the caller's thread and requests a page of 20 messages for the
                // same chat type that was used to open the conversation.
                EMClient.getInstance().chatManager().fetchHistoryMessages(
                    id,
                    if (isPrivateChat) {
                        EMConversation.EMConversationType.Chat
                    } else {
                        EMConversation.EMConversationType.GroupChat
                    },
                    20,
                    ""
                )
            } catch (e: Exception) {
                // Fetch errors are only printed, and the method carries on to the local load.
                e.printStackTrace()
            } finally {
                // Runs in finally, so local messages are loaded whether the server fetch succeeded
                // or threw.
                loadMoreMessages(conversation)
            }
        } else {
            // 无需获取环信服务历史消息,只需要加载本地数据
            loadMoreMessages(conversation)
        }
    }

    /**
     * Loads up to 20 more messages from the local database, older than the first message already
     * held by the conversation.
     */
    fun loadMoreMessages(conversation: EMConversation) {
        // 获取已经在列表中的最上边一条消息id
        var msgId: String = ""
        val allMessages: MutableList<EMMessage> = conversation.allMessages
        if (allMessages.isNotEmpty()) {
            // Index 0 is the message the code treats as the top of the list, and the database load
            // continues from that id. When the conversation holds nothing, the initial empty id is
            // passed unchanged.
            msgId = allMessages[0].msgId
        }
        conversation.loadMoreMsgFromDB(msgId, 20)
    }

    fun closeConsult(consultId: String) {
        launchOnlySuccess({
            getChatRepository().endConsult(consultId)
        }, {
            // The Empty response is posted so the screen can react to the consultation being
            // ended.
            consultResultData.value = it
        }, {
            showToast(it.message)
        })
    }


    /**
     * 退款
     * @param consultId 咨询ID
     * @param refundNum 退款数
     */
    fun refundConsult(consultId: String, refundNum: Int) {
        launchOnlySuccess({

            getAdvisoryRepository().refundConsult(consultId, refundNum)
        }, {
            // Posts a fixed true rather than the response, so observers learn only that the refund
            // call succeeded.
            sendSuccessData.value = true
        }, {
            showToast(it.message)
        })
    }

    /**
     * 询单
     */
    fun loadInquiry() {
        launchOnlySuccess({
            // The request body always carries the same fixed add_object value.
            ApiClient.apiService.getInquirySheetList(convertJsonRequestBody("add_object" to 0))
        }, {
            inquiryData.value = it
        }, {
            showToast(it.message)
        })
    }

    /**
     * 获取对方信息
     */
    fun loadChatUserInfo(id: String) {
        // Calls the same repository method as getChatUserInfo but posts to peerUserInfoData. With
        // no failure lambda given, no toast is shown on error.
        launchOnlySuccess({
            getAdvisoryRepository().getChatUserInfo(id)
        }, {
            peerUserInfoData.value = it
        })
    }


    /**
     * 提交问诊单
     */
    fun submitInquirySheet(sheetId: Int, consultId: String) {
        launchOnlySuccess({
            ApiClient.apiService.sendInquirySheet(
                convertJsonRequestBody(
                    "inquiry_sheet_id" to sheetId,
                    "consult_id" to consultId
                )
            )
        }, {
            inquirySheetKeyData.value = it
        }, {
            showToast(it.message)
        })
    }

    /**
     * 问诊会话详情，然后是患者剩余提问数与时间
     */
    fun getChatUserInfo(consultId: String, isFirstLoad: Boolean) {
        launchOnlySuccess({
            getAdvisoryRepository().getChatUserInfo(consultId)
        }, {
            // textData is set before chatUserInfoData, so an observer of textData already has the
            // consult id when the user info arrives.
            textData.value = consultId
            chatUserInfoData.value = it
        }, {
            // A null message becomes an empty toast text instead of a null.
            showToast(it.message ?: "")
        }, isShowLoading = isFirstLoad)
    }

    /**
     * 患者剩余提问数与咨询结束时间
     */
    fun getGiveMsg(consultId: String) {
        launchOnlySuccess({
            // Runs without a loading indicator or failure handler, so an error leaves giveMsgData
            // unchanged and shows nothing.
            ApiClient.service.getUserConsultMsgNum(convertJsonRequestBody("consult_id" to consultId))
        }, {
            giveMsgData.value = it
        }, isShowLoading = false)
    }

    /**
     * 平台客服的 IM 账号
     */
    fun getCustomerServiceInfo(isFirstLoad: Boolean) {
        // The loading indicator is shown only when isFirstLoad is true, so later refreshes happen
        // quietly.
        launchOnlySuccess({
            ApiClient.service.getDoctorCustomerService()
        }, {
            customerServiceData.value = it
        }, {
            showToast(it.message ?: "")
        }, isShowLoading = isFirstLoad)
    }

    /**
     * 赠送提问次数，返回新的问诊群组
     */
    fun giveQuestions(consultId: String, num: Int) {
        launchOnlySuccess({
            // On success the server returns a ChatGroup, which is posted to chatGroupData.
            ApiClient.service.giveUserConsultMsgNum(
                convertJsonRequestBody("consult_id" to consultId, "msg_num" to num)
            )
        }, {
            chatGroupData.value = it
        }, {
            showToast(it.message ?: "")
        })
    }

    /**
     * 发起视频问诊
     */
    fun requestVideoCall(consultId: String) {
        launchOnlySuccess({
            // The VideoConsult response is posted as is, and the observer uses it to start the
            // call.
            getChatRepository().getVideoConsult(consultId)
        }, {
            videoConsultData.value = it
        }, {
            showToast(it.message ?: "")
        })
    }

    /**
     * 把发出的问诊消息报给服务器
     */
    fun sendConsultMessage(consultId: String, type: Int, content: String) {
        launchOnlySuccess({
            // Reports the message without a success lambda, loading indicator or content display,
            // so its result is discarded.
            ApiClient.service.sendConsultComNotice(
                convertJsonRequestBody("consult_id" to consultId, "msg_type" to type, "content" to content)
            )
        }, isShowLoading = false, isShowContent = false)
    }

    /**
     * 把发给客服的消息报给服务器
     */
    fun sendCustomerMessage(content: String) {
        launchOnlySuccess({
            // Also reports without a success lambda, with no loading indicator and no content
            // display.
            ApiClient.service.sendDoctorCustomerService(convertJsonRequestBody("message" to content))
        }, isShowLoading = false, isShowContent = false)
    }

    /**
     * 快捷回复类型
     */
    fun loadQuickReplyTypes() {
        launchOnlySuccess({
            ApiClient.service.getQuickReplyType()
        }, {
            // quickReplyTypeData is public, so its public alias adds no extra restriction.
            quickReplyTypeData.value = it
        }, {
            showToast(it.message ?: "")
        })
    }

    /**
     * 问诊单填写页地址
     */
    fun getInquiryUrl(uniqueKey: String) {
        launchOnlySuccess({
            // The unique key is sent as unique_key, and the returned InquiryUrl is posted for the
            // screen to open.
            ApiClient.service.getUserInquiryUrl(convertJsonRequestBody("unique_key" to uniqueKey))
        }, {
            inquiryUrlData.value = it
        }, {
            showToast(it.message ?: "")
        })
    }
}
