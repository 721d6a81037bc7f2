package androidx.compose.ui.graphics.colorspace

import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pulling the chat list down loads the older messages.
 */
class ChatHistoryRefreshListener(private val activity: ChatActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadMoreHistory()
    }
}
