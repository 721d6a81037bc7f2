/*
 * Ignores the value and only calls scrollToBottom, as GoBottomObserver does under another key.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * KEY_SCROLL_RECYCLER_VIEW：消息内容（如图片）加载完后滚到最新消息
 */
class ScrollRecyclerObserver(private val activity: ChatActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.scrollToBottom()
    }
}
