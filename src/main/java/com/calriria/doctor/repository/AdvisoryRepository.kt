/*
 * Wraps the consultation endpoints of ApiClient.service; each builds a JSON body from the consult
 * id and a few fields and returns the server's Resource. Most methods hand the Resource back
 * unchanged. getHistoryMessage, getQuickReplyList and getDiseasesTemplate unwrap it instead: on
 * failure the first throws, the second returns an empty list and the third calls back with null.
 * One lazily created instance serves every caller.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.data.QuickReply
import com.calriria.doctor.data.QuickReplyBean

/**
 * 问诊：会话信息、群组、退款、历史消息、快捷回复
 */
class AdvisoryRepository private constructor() : AbsRepository() {
    companion object {
        /**
         * The JVM getter is renamed so it does not clash with getInstance() and instance() below,
         * which return the same object.
         */
        @get:JvmName("instanceValue")
        val instance: AdvisoryRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdvisoryRepository()
        }

        /**
         * getInstance, instance and get all return the one synchronized lazy instance, and
         * whichever is called first creates it.
         */
        fun getInstance(): AdvisoryRepository = instance

        fun instance(): AdvisoryRepository = instance

        fun get(): AdvisoryRepository = instance
    }

    /**
     * 问诊详情（患者信息）
     */
    suspend fun getChatUserInfo(consultId: String?): Resource<ChatUserInfo> =
        ApiClient.service.getConsultInfo(convertJsonRequestBody("consult_id" to consultId))

    /**
     * 问诊对应的聊天群组
     */
    suspend fun getChatGroup(consultId: String?): Resource<ChatGroup> =
        ApiClient.service.getDoctorUserConsoleGroup(convertJsonRequestBody("consult_id" to consultId))

    /**
     * 为患者建立问诊群组
     */
    suspend fun createChatGroup(consultId: String?): Resource<ChatGroup> = getChatGroup(consultId)

    /**
     * 退还问诊费用
     */
    suspend fun refundConsult(consultId: String?, refundNum: Int): Resource<Empty> =
        ApiClient.service.refundConsoleMoney(
            convertJsonRequestBody("consult_id" to consultId, "refund_num" to refundNum)
        )

    /**
     * 患者主诉信息
     */
    suspend fun getComplainInfo(consultId: String?, type: Int): Resource<ComplainInfo> =
        ApiClient.service.getUserComplainInfo(convertJsonRequestBody("consult_id" to consultId, "type" to type))

    /**
     * 问诊历史消息
     */
    suspend fun getConsultMessages(consultId: String?, page: Int): Resource<HistoryMessage> =
        ApiClient.service.getConsoleGroupIdsMsgList(
            convertJsonRequestBody("consult_id" to consultId, "page" to page, "pageNumber" to 20)
        )

    /**
     * 一页历史消息与本页条数
     */
    data class HistoryPage(val messageList: List<HistoryMessage.Message>, val count: Int)

    /**
     * 问诊的一页历史消息；失败时抛出 ResourceException
     */
    suspend fun getHistoryMessage(consultId: String?, page: Int): HistoryPage {
        val resource = getConsultMessages(consultId, page)
        // This check comes before data is read, so a failed reply never reaches resource.data, and
        // callers must catch ResourceException.
        if (!resource.isSuccess()) throw ResourceException(resource)
        // count is just the size of this page's list, so a full page gives 20, the page size fixed
        // in getConsultMessages.
        return HistoryPage(resource.data.list, resource.data.list.size)
    }

    /**
     * 某类型的快捷回复
     */
    suspend fun getQuickReplies(typeId: Any?): Resource<QuickReply> =
        ApiClient.service.getDoctorQuickReply(convertJsonRequestBody("type_id" to typeId))

    /**
     * 某类型的快捷回复列表；失败时为空
     */
    suspend fun getQuickReplyList(typeId: Any?): MutableList<QuickReplyBean> {
        val resource = ApiClient.service.getDoctorQuickReplyList(convertJsonRequestBody("type_id" to typeId))
        // A failed reply gives a new empty list rather than null; an exception thrown by the
        // request itself is not caught here.
        return if (resource.isSuccess()) resource.data.list else mutableListOf()
    }

    /**
     * 取某类型的快捷回复交给 callback；失败时给 null
     */
    suspend fun getDiseasesTemplate(typeId: Any?, callback: (MutableList<QuickReplyBean>?) -> Unit) {
        // Any exception from the request becomes null here, so the callback below runs once
        // whether the request succeeds, fails or throws.
        val resource = try {
            getQuickReplies(typeId)
        } catch (e: Exception) {
            null
        }
        callback(if (resource != null && resource.isSuccess()) resource.data.list else null)
    }
}
