/*
 * Shows a bubble popup anchored to a chat message that lists the actions available for it, one row
 * per ChatAction. Tapping a row dispatches on the action id: 1 copies the text, 2 dismisses the
 * popup and posts the message on the "MSG_RECALL" event channel, 3 opens the quick-reply editor
 * prefilled with the text, and 4 toggles the audio play mode. Factory.create builds the popup,
 * styles its bubble and attaches a PopupConfig carrying the anchor view. onCreate then binds the
 * inflated layout and fills the action list.
 */
package com.calriria.doctor.ui.advisory.chat.adapter.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.AudioPlayModes
import app.context.ContextHelper
import app.chat.EventBus
import app.util.setThrottleClick as bindClick
import com.blankj.utilcode.util.SPStaticUtils
import com.elrivia.code.utils.newIntentWithArg
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.ChatAction
import com.calriria.doctor.databinding.AdapterChatActionBinding
import com.calriria.doctor.databinding.PopupChatActionBinding
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddActivity
import com.lxj.xpopup.enums.PopupPosition as EdgeSide
import log.Logger2
import popup.PopupConfig
import app.theme.ColorResolver
import app.audio.player.AudioRouteManager
import app.util4.ToastUtils2

class ChatActionPopup(
    context: Context,
    val message: EMMessage,
    val actionList: List<ChatAction>
) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_chat_action

    override fun onCreate() {
        // Calls the generated binding's static bind(View) through reflection on popupImplView,
        // which is the layout named by getImplLayoutId.
        val binding = PopupChatActionBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupChatActionBinding
        val recyclerView = binding.actionRecyclerView

        val adapter = object : BaseBindingAdapter<ChatAction, AdapterChatActionBinding>() {
            // Ids other than 1 to 4 get a row but do nothing when clicked.
            override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: ChatAction) {
                val itemBinding = holder.binding as AdapterChatActionBinding
                itemBinding.actionTextAlt.text = item.action
                itemBinding.actionTextAlt.bindClick {
                    when (item.id) {
                        1 -> {
                            // For a non-text body nothing happens and the popup stays open.
                            if (message.body is EMTextMessageBody) {                        // 判断是否是文字消息
                                val text = (message.body as EMTextMessageBody).message
                                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                                clipboard.setPrimaryClip(ClipData.newPlainText("market", text))     // 直接复制
                                ToastUtils2.show("复制成功")
                                dismiss()                                               // 关闭弹窗
                            }
                        }

                        2 -> {
                            dismiss()
                            // The popup only announces the message; the recall itself is done by
                            // whoever listens on this channel.
                            EventBus.channel<EMMessage>("MSG_RECALL").post(message)
                        }

                        3 -> {
                            // 跳转快捷回复新增页面
                            if (message.body is EMTextMessageBody) {
                                // The message text is passed as the prefilled content, and the
                                // type flag is set to true.
                                val intent = newIntentWithArg(
                                    "EXTRA_QUICK_REPLY_CONTENT" to (message.body as EMTextMessageBody).message,
                                    "EXTRA_QUICK_REPLY_NEED_TYPE" to true
                                )
                                intent.setClass(context, QuickReplyAddActivity::class.java)
                                context.startActivity(intent)
                                dismiss()
                            }
                        }

                        4 -> {
                            dismiss()
                            // Reads the current mode and switches between AudioPlayModes.nameOf(1) and AudioPlayModes.nameOf(3).
                            // Any other mode is left unchanged.
                            var mode = SPStaticUtils.getString(AudioPlayModes.nameOf(1))
                            Logger2.info("模式 $mode")
                            if (mode == AudioPlayModes.nameOf(1)) {
                                AudioRouteManager.getInstance(this@ChatActionPopup.context).changePlayMode(
                                    AudioPlayModes.nameOf(3)
                                )
                            } else if (mode == AudioPlayModes.nameOf(3)) {
                                AudioRouteManager.getInstance(this@ChatActionPopup.context).changePlayMode(
                                    AudioPlayModes.nameOf(1)
                                )
                            }
                            dismiss()
                        }
                    }
                }
            }
        }

        // The list is filled before the adapter is attached, so the first layout already shows
        // every action.
        adapter.setList(actionList)
        recyclerView.adapter = adapter
    }

    companion object Factory {
        /** The factory itself, as callers reach it. */
        @JvmField
        val factory: Factory = this

        fun create(
            context: Context, atView: View,
            message: EMMessage,
            actionList: List<ChatAction>
        ): ChatActionPopup {
            // Dismissing destroys the popup, so each long-press needs a new one from create. There
            // is no dimmed background, and the popup prefers the top side of atView.
            val config = PopupConfig().apply {
                isDestroyOnDismiss = true
                hasShadowBg = false
                type = 1
                this.atView = atView
                preferredSide = EdgeSide.Top
            }
            val popup = ChatActionPopup(context, message, actionList)
            // Colour and corner radius come from application resources. invalidate redraws the
            // bubble after each change.
            val bubbleColor = ColorResolver.getColor(ContextHelper.getAppContext(), R.color.text_color)
            popup.bubbleContainer.setBubbleColor(bubbleColor)
            popup.bubbleContainer.invalidate()

            val cornerRadius = ContextHelper.getAppContext().resources.getDimensionPixelSize(R.dimen.hp_8)
            popup.bubbleContainer.setBubbleRadius(cornerRadius)
            popup.bubbleContainer.invalidate()

            // The anchor and placement reach the popup only through this assignment, so popups
            // built without create have no atView.
            popup.popupInfo = config
            return popup
        }
    }
}
