/*
 * Chooses, for each chat message, the numeric view type that BaseProviderMultiAdapter uses to pick
 * one of the item providers registered in init. getItemType reads the message's custom "type"
 * attribute and its sender. Senders starting with "xiaolanbenwenwen" are mapped by the attribute
 * alone. Other senders are mapped by the attribute plus whether they match the logged-in doctor.
 * Messages without a recognised attribute fall back to their body type. userInfo is read during
 * this mapping, so it should be set before the list is laid out.
 */
package com.calriria.doctor.ui.advisory.chat.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.data.ChatUserInfo
import app.config.AppSession
import app.auth.layout.ArticleCardItem
import app.auth.layout.ArticleMessageItem
import app.auth.layout.AuthFirstLayoutConfig
import app.auth.layout.ChatReplyItem
import app.auth.layout.ChatTextItem
import app.auth.layout.DoctorMessageItem
import app.auth.layout.DoctorMessageItemProvider
import app.auth.layout.DoctorPlainItem
import app.auth.layout.DoctorTextItem
import app.auth.layout.DoctorTextMessageProvider
import app.auth.layout.DoctorTextViewItem
import app.auth.layout.EmptyItem
import app.auth.layout.ImageSendProvider
import app.auth.layout.ImageTextItemProvider
import app.auth.layout.InquirySheetProvider
import app.auth.layout.InquirySheetReplyProvider
import app.auth.layout.PatientInfoProvider
import app.auth.layout.PatientInfoReplyProvider
import app.auth.layout.PrescriptionCardProvider
import app.auth.layout.PrescriptionCompactProvider
import app.auth.layout.SystemMessageItem
import app.auth.layout.SystemTipItem
import app.auth.layout.TextMessageProvider
import app.auth.layout.VoiceMessageProvider
import app.auth.layout.VoiceSendProvider

class ChatAdapter() : BaseProviderMultiAdapter<EMMessage>() {

    /**
     * Only type "3" messages use this: its docConUsername lets those messages count as sent by the
     * own side. It is read on every getItemType call.
     */
    var userInfo: ChatUserInfo.Info? = null;
    var pendingCount = 0;
    var isAtBottom = false

    /**
     * Read once when the adapter is built, so a later session change is not picked up. Sender
     * checks use contains, so any sender id that includes this name counts as own.
     */
    val ownUsername: String = AppSession.doctor?.con_username ?: ""

    /**
     * Registration order here does not decide layout. The base adapter matches the number returned
     * by getItemType against each provider's own view type.
     */
    init {
        addItemProvider(ArticleMessageItem())
        addItemProvider(ArticleCardItem())
        addItemProvider(EmptyItem())
        addItemProvider(PatientInfoProvider())
        addItemProvider(PatientInfoReplyProvider())
        addItemProvider(ImageTextItemProvider())
        addItemProvider(DoctorTextMessageProvider())
        addItemProvider(PrescriptionCardProvider())
        addItemProvider(PrescriptionCompactProvider())
        addItemProvider(InquirySheetProvider())
        addItemProvider(InquirySheetReplyProvider())
        addItemProvider(DoctorTextViewItem())
        addItemProvider(SystemMessageItem())
        addItemProvider(ChatTextItem())
        addItemProvider(TextMessageProvider())
        addItemProvider(VoiceMessageProvider())
        addItemProvider(VoiceSendProvider())
        addItemProvider(AuthFirstLayoutConfig())
        addItemProvider(ImageSendProvider())
        addItemProvider(DoctorMessageItem())
        addItemProvider(DoctorMessageItemProvider())
        addItemProvider(DoctorTextItem())
        addItemProvider(DoctorPlainItem())
        addItemProvider(ChatReplyItem())
        addItemProvider(SystemTipItem())
    }

    /**
     * The result comes from three stages. For example, sender "patientA" with type "5" gives 1,
     * and the same type from the own account gives 2. A message with no type attribute yields
     * "-1", so a text message from a patient then gives 12.
     */
    override fun getItemType(data: List<EMMessage>, position: Int): Int {
        val msg = data[position]
        val messageType = msg.getStringAttribute("type", "-1")
        val from = msg.from

        // Messages from the "xiaolanbenwenwen" account are laid out by their type attribute alone
        if (from.startsWith("xiaolanbenwenwen")) {
            return when (messageType) {
                "0" -> 11
                "1" -> 10
                "10" -> 6
                "12" -> 5
                "16" -> 19
                "17" -> 20
                "18" -> 21
                else -> 11
            }
        }

        // Layout by the "type" attribute; -1 means it is decided by the message body type below
        val layoutByType = when (messageType) {
            "2" -> if (from.contains(ownUsername)) 24 else 4
            "3" -> {
                // A null or empty docConUsername is skipped, so only ownUsername decides in that
                // case.
                val docConUsername = userInfo?.docConUsername
                if (from.contains(ownUsername) || (!docConUsername.isNullOrEmpty() && from.contains(docConUsername)))
                    23 else 9
            }
            "4" -> if (from.contains(ownUsername)) 8 else 7
            "5" -> if (from.contains(ownUsername)) 2 else 1
            "6" -> 11
            "13", "14", "15" -> 11
            "16" -> 19
            "17" -> 20
            "18" -> 21
            "19" -> 22
            "20" -> 25
            "21" -> 3
            else -> -1
        }

        // -1 is the sentinel for "no layout from the attribute"; it is never returned as a view
        // type.
        if (layoutByType == -1) {
            return when (msg.type) {
                EMMessage.Type.TXT -> {
                    if (from.contains(ownUsername)) 13
                    else if (msg.from != "系统管理员") 12 else 3
                }
                EMMessage.Type.IMAGE -> {
                    if (from.contains(ownUsername)) 17 else 16
                }
                EMMessage.Type.VOICE -> {
                    if (from.contains(ownUsername)) 15 else 14
                }
                else -> 3
            }
        }

        return layoutByType
    }

}
