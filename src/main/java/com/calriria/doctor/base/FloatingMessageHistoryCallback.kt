/*
 * Shows the first message of an online customer-service history result as a floating tip, unless
 * the customer chat screen is already on top. The result arrives as an untyped object and is cast
 * to a message list. The rest of the work runs inside AppExecutors.onMain. There the floating
 * manager is added, given its text and then given a click action, in that order. The click action
 * opens the customer-service chat.
 */
package com.calriria.doctor.base

import com.blankj.utilcode.util.ActivityUtils
import com.calriria.doctor.customer.CusTomerChatAct
import com.sytenix.oslib.listener.OnlineMessageHistoryCallback
import com.sytenix.oslib.model.message.OnlineMessage
import com.sytenix.oslib.model.message.content.TextMessage
import com.sytenix.spanhtml.bean.Html
import com.sytenix.spanhtml.bean.HtmlText
import com.sytenix.spanhtml.bean.HtmlTextList
import app.startup.AppExecutors
import floating.ClickAction
import floating.FloatingMessageManager
import app.util4.DoctorRouter

/**
 * 在线客服历史消息回调，以悬浮消息显示第一条消息
 */
class FloatingMessageHistoryCallback(private val activity: PageActivity) : OnlineMessageHistoryCallback() {
    override fun onSuccess(o: Any?) {
        // An unchecked cast. A null result returns at once and shows nothing.
        val messagesList = o as List<OnlineMessage>?
        if (messagesList == null) return
        try {
            if (messagesList.size > 0) {
                AppExecutors.onMain {
                    // The top activity is read inside the main-thread block, so the check sees the
                    // screen as it is when the tip would appear.
                    if (ActivityUtils.getTopActivity() is CusTomerChatAct) {
                        //当前页面是在线客服，不处理
                        return@onMain
                    }
                    //不是在线客服界面
                    FloatingMessageManager.getInstance().add()

                    var text = ""

                    val item: OnlineMessage? = messagesList[0]
                    // The type starts as the content's messageType and is replaced by
                    // onlineMessageType when that is not null. For example, content type 2 with
                    // onlineMessageType 5 takes the rich-text branch.
                    var messageType = messagesList[0].onlineContent.messageType.toInt()
                    if (item != null) {
                        messageType = (if (item.onlineMessageType == null) {
                            messageType
                        } else {
                            item.onlineMessageType
                        }).toInt()
                    }

                    // Maps the type to the tip text. For example, 3 gives "【 文件 】", and 8 falls to
                    // "【 未知消息 】".
                    text = when (messageType) {
                        1 -> {
                            (item!!.onlineContent as TextMessage).content
                        }
                        2 -> "【 图片 】"
                        3 -> "【 文件 】"
                        4 -> "【 视频 】"
                        5 -> {
                            val stringBuilder = StringBuilder()
                            val list = item?.onlineContent?.richContent as ArrayList<Html>
                            // 分解富文本消息
                            if (!list.isEmpty()) {
                                // Only HtmlTextList entries add text. Their HtmlText items are
                                // joined with no separator. For example, [HtmlTextList("a","b"),
                                // other Html, HtmlTextList("c")] yields "abc".
                                for (i in list.indices) {
                                    val html = list[i]
                                    if (html !is HtmlTextList) {
                                        continue
                                    }
                                    for (j in html.indices) {
                                        stringBuilder.append((html[j] as HtmlText).text)
                                    }
                                }
                            }

                            // If no text was collected, which includes an empty rich-content list,
                            // a fixed robot rich-text label is shown instead.
                            if (stringBuilder.isEmpty()) {
                                "【 机器人富文本消息 】"
                            } else {
                                stringBuilder.toString()
                            }
                        }
                        7 -> "【 语音 】"
                        10 -> "【 卡片消息 】"
                        else -> "【 未知消息 】"
                    }
                    FloatingMessageManager.getInstance().setMessage(text)
                    FloatingMessageManager.getInstance().setClickAction(object : ClickAction {
                        override fun onClick() {
                            // The tip is removed before routing, so it does not stay over the chat
                            // page it opens.
                            FloatingMessageManager.getInstance().remove();
                            DoctorRouter.connectChatService(activity)
                        }
                    })
                }
            }
        } catch (e: Exception) {
            // Any exception caught here is printed and swallowed, and the callback returns
            // normally.
            e.printStackTrace()
        }
    }

    /**
     * Errors are ignored and no tip is shown.
     */
    override fun onError(errorCode: Int, errorMessage: String?) {}
}
