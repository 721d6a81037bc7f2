package app.chat2

import com.sytenix.oslib.manager.OnlineQueueManager
import com.sytenix.oslib.model.message.content.ChatBridgeMessage
import com.sytenix.oslib.model.message.content.ChatLocationMessage
import com.sytenix.oslib.model.message.content.ChatQueueMessage
import com.elrivia.code.extend.logD

/** 排队监听  */
class QueueEventLogger : OnlineQueueManager.OnlineQueueListener {
    /** 桥接成功  */
    override fun chatBridge(message: ChatBridgeMessage) {
        // Each callback here only logs; no UI or queue state is changed.
        "排队结束，进入人工座席!".logD()
    }

    /** 在队列中收到排队文案，可上报用户排队位置给用户  */
    override fun chatQueue(message: ChatQueueMessage) {
        // location is put into the log text as given, with no formatting.
        "排队开始，${message.location}!".logD()
    }

    /** 在队列中收到排队位置变化，可上报用户排队位置给用户  */
    override fun chatQueueLocation(message: ChatLocationMessage) {
        "排队变化，${message.location}!".logD()
    }

    /** 退出排队中队列  */
    override fun exitChatQueue() {
        "排队结束!".logD()
    }
}
