/*
 * Lists the past messages of one consultation. onInitData reads the consult id, maps each
 * HistoryMessage.Message to one of five delegates through HistoryMessageLinker, and hands the
 * activity to observers of the view model's user info, count and message data and of
 * question-click events on a message bus. It then starts loading user info. History is requested
 * only from the empty and error refresh callbacks, and only while hasMore is true.
 */
package com.calriria.doctor.ui.advisory.chat.history

import android.os.Bundle
import android.os.Handler
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.EventBus as MessageBus
import chathistory.CountObserver
import chathistory.HistoryMessageLinker
import app.chat.message.ImageReceiveItem
import app.chat.message.ImageSendItem
import app.chat.message.PlaceholderMessageItem
import app.chat.message.ReceiveTextDelegate
import app.chat.message.SendTextDelegate
import chathistory.MessagesObserver
import chathistory.QuestionClickObserver
import chathistory.UserInfoObserver
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.HistoryMessage
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_chat_history.*
import me.drakeet.multitype.MultiTypeAdapter
import app.util4.ToastUtils2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.util.LinkedList

/**
 * 聊天记录页面
 * 展示聊天记录，支持刷新
 */
class ChatHistoryActivity : PageActivity() {

    @BindViewModel(model = ChatHistoryViewModel::class)
    @Keep
    lateinit var viewModel: ChatHistoryViewModel

    val adapter by lazy {
        MultiTypeAdapter()
    }

    /**
     * When false, both refresh callbacks show a "no more data" toast instead of sending a request.
     */
    var hasMore = true
    private var refreshLayout: RefreshLayout? = null

    val messages = LinkedList<HistoryMessage.Message>()

    /**
     * Set once in onInitData; the intent must carry this extra, or the `!!` throws.
     */
    private lateinit var consultId: String

    override fun getLayoutId(): Int = R.layout.activity_chat_history

    override fun onInitData(savedInstanceState: Bundle?) {
        consultId = intent.getStringExtra("EXTRA_CHAT_CONSULT_ID")!!
        // One class is registered to several delegates, so the linker chooses the delegate for
        // each message.
        adapter.register<Any>(HistoryMessage.Message::class.java)
            .to(SendTextDelegate(), ReceiveTextDelegate(), ImageSendItem(), ImageReceiveItem(), PlaceholderMessageItem())
            .withClassLinker(HistoryMessageLinker)
        chatRecyclerView.layoutManager = LinearLayoutManager(this)
        chatRecyclerView.adapter = adapter
        viewModel.userInfoLiveData.observe(this, UserInfoObserver(this))
        viewModel.countLiveData.observe(this, CountObserver(this))
        viewModel.messagesLiveData.observe(this, MessagesObserver(this))
        MessageBus.get<ArrayList<HistoryMessage.Message>>("KEY_CHAT_QUESTION_CLICK_HISTORY")
            .observe(this, QuestionClickObserver(this))
        viewModel.loadUserInfo(consultId)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        // Stored so that hideLoading can also act on this layout after the request ends.
        this.refreshLayout = refreshLayout
        if (hasMore) {
            // page is reset to 1, so every refresh requests the first page again.
            viewModel.page = 1
            viewModel.loadHistory(consultId)
        } else {
            ToastUtils2.show(R.string.str_hint_no_more_data)
            (refreshLayout as SmartRefreshLayout).l()
        }
    }

    /**
     * Unlike onRefreshForEmpty, this does not store the layout, so hideLoading only reaches
     * chatRefreshLayout and any layout stored earlier.
     */
    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        if (hasMore) {
            viewModel.page = 1
            viewModel.loadHistory(consultId)
        } else {
            ToastUtils2.show(R.string.str_hint_no_more_data)
            (refreshLayout as SmartRefreshLayout).l()
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        chatRefreshLayout.l()
        refreshLayout?.let { (it as SmartRefreshLayout).l() }
    }

    override fun onDestroy() {
        messages.clear()
        // Drops every pending callback and message on the handler. Because the handler is lazy, it
        // is created here if nothing used it before.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_CODE = 0

        // 将最后一条消息滚动到可见位置
        @JvmStatic
        fun scrollToBottom(activity: ChatHistoryActivity) {
            // The target is itemCount minus 1, so it is -1 for an empty list. Int.MIN_VALUE is
            // LinearLayoutManager's invalid offset, so the item is only brought into view with no
            // fixed offset.
            val itemCount = activity.adapter.itemCount
            (activity.chatRecyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(itemCount - 1, Int.MIN_VALUE)
        }
    }

    private val handler by lazy {
        // A no-argument Handler uses the looper of the thread that first reads this property.
        Handler()
    }

}
