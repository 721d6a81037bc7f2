/*
 * Fetches three consultation lists from one list endpoint, changing only the status, sub-tab type
 * and page in the JSON body, and publishes each result through its own LiveData. Every request
 * turns off the base class's loading and content switching. Each one passes loadDone() as its last
 * callback, which lowers the shared loadingCount. The in-progress list is fetched with type 0 and
 * page 1 and enriched from the IM client's local conversations, while the ended list is fetched
 * per page and sub-tab.
 */
package com.calriria.doctor.ui.main.advisory

import advisory.callbacks.AdvisoryBeanComparator
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.hyphenate.chat.EMClient
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.data.ChatGroup

/**
 * 问诊列表：待确认、咨询中（全部/未开方/已开方）、已结束（分页）
 *
 * 请求 inquiry/getConsultList：status 1 待确认、2 咨询中、3 已结束；type 0 全部、1 未开方、2 已开方。
 */
class AdvisoryViewModel : AbsViewModel() {

    companion object {
        const val STATUS_WAIT = 1
        const val STATUS_DOING = 2
        const val STATUS_END = 3
        const val PAGE_SIZE = 20
    }

    /**
     * 还未结束的加载数，AdvisoryFragment 在它降到 0 时才隐藏加载页
     */
    var loadingCount = 0

    /**
     * 已结束列表的页码
     */
    var page = 1

    /**
     * 1：收到诊后咨询后的刷新
     */
    var state = 0

    /**
     * 已结束列表最近一次选中的子标签
     */
    private var endIndex = 0

    /**
     * 待确认列表
     */
    val advisoryResult = MutableLiveData<Advisory>()

    /**
     * 咨询中列表：子标签下标与全部条目
     */
    val pagedListLive = MutableLiveData<Pair<Int, List<Advisory.Bean>>>()

    /**
     * 咨询中的未开方、已开方数
     */
    val countStatsLive = MutableLiveData<Pair<Int, Int>>()

    /**
     * 已结束的未开方、已开方数
     */
    val pageCountStatsLive = MutableLiveData<Pair<Int, Int>>()

    /**
     * 已结束列表的一页；加载失败时为 null
     */
    val beanListLive = MutableLiveData<List<Advisory.Bean>>()

    /**
     * 首次加载失败
     */
    val firstLoadErrorLive = MutableLiveData<Any>()

    val refreshTriggerLive = MutableLiveData<Boolean>()
    val loadMoreTriggerLive = MutableLiveData<Boolean>()

    /**
     * 已结束问诊的聊天群组
     */
    val chatGroupData = MutableLiveData<ChatGroup>()
    val chatGroupLive: MutableLiveData<ChatGroup> = chatGroupData

    /**
     * Every body asks for PAGE_SIZE rows; for example, body(3, 2, 4) asks for ended, prescribed
     * consultations, page 4, at 20 rows a page.
     */
    private fun body(status: Int, type: Int, page: Int) = convertJsonRequestBody(
        "status" to status,
        "type" to type,
        "page" to page,
        "pageNumber" to PAGE_SIZE
    )

    /**
     * 每条问诊的未读数与最后一条消息时间取自 IM 会话
     */
    private fun withConversations(list: List<Advisory.Bean>): List<Advisory.Bean> {
        val chatManager = EMClient.getInstance().chatManager()
        // Beans are changed in place; one with an empty group_id or no local conversation keeps
        // the values the server sent.
        list.forEach { bean ->
            if (bean.group_id.isNotEmpty()) {
                val conversation = chatManager.getConversation(bean.group_id)
                if (conversation != null) {
                    bean.unreadMessageCount = conversation.unreadMsgCount
                    conversation.lastMessage?.let { bean.messageTime = it.msgTime }
                }
            }
        }
        // Returns a sorted copy, so the order observers see comes from the comparator, not from
        // the server.
        return list.sortedWith(AdvisoryBeanComparator.INSTANCE)
    }

    private fun loadDone() {
        loadingCount--
        hideLoading()
    }

    /**
     * 待确认列表
     */
    fun loadSingleAdvisory() {
        launchOnlySuccess(
            { ApiClient.service.getConsultList(body(STATUS_WAIT, 0, 1)) },
            { advisoryResult.value = it },
            {
                showToast(it.message ?: "")
                // Both first-load requests report failure here with the error object itself; a
                // null message shows an empty toast.
                firstLoadErrorLive.value = it
            },
            { loadDone() },
            isShowLoading = false, isShowContent = false
        )
    }

    /**
     * 咨询中列表；index 为子标签（0 全部、1 未开方、2 已开方），由观察者筛选
     */
    fun loadAdvisoryList(index: Int) {
        launchOnlySuccess(
            { ApiClient.service.getConsultList(body(STATUS_DOING, 0, 1)) },
            {
                countStatsLive.value = it.countUnpre to it.countPre
                // index only rides along with the full list so the observer knows which sub-tab
                // asked; a null list becomes empty.
                pagedListLive.value = index to withConversations(it.advisoryList ?: emptyList())
            },
            {
                showToast(it.message ?: "")
                firstLoadErrorLive.value = it
            },
            { loadDone() },
            isShowLoading = false, isShowContent = false
        )
    }

    fun loadDoingList(index: Int) = loadAdvisoryList(index)

    fun loadDoing(index: Int) = loadAdvisoryList(index)

    /**
     * 已结束列表的第 page 页；index 为子标签（0 全部、1 未开方、2 已开方）
     */
    fun loadPage(index: Int) {
        endIndex = index
        // Copying page here fixes the request to the page current at call time, even if page
        // changes before the request body is built.
        val current = page
        launchOnlySuccess(
            { ApiClient.service.getConsultList(body(STATUS_END, index, current)) },
            {
                pageCountStatsLive.value = it.countUnpre to it.countPre
                beanListLive.value = it.advisoryList ?: emptyList()
            },
            {
                showToast(it.message ?: "")
                // null, unlike an empty list, tells the observer that this page failed rather than
                // came back empty.
                beanListLive.value = null
            },
            { loadDone() },
            isShowLoading = false, isShowContent = false
        )
    }

    fun loadEndList(index: Int) = loadPage(index)

    /**
     * Reloads with the sub-tab last passed to loadPage, or 0 before any call.
     */
    fun loadEndList() = loadPage(endIndex)

    /**
     * 重新加载咨询中列表
     */
    fun triggerRefresh() {
        // This only signals; the observer decides what to load.
        refreshTriggerLive.value = true
    }

    /**
     * 重新加载已结束列表的当前页
     */
    fun triggerLoadMore() {
        loadMoreTriggerLive.value = true
    }

    /**
     * 切到待确认页时刷新它
     */
    fun showDoingTab() = loadSingleAdvisory()

    /**
     * 切到咨询中页时刷新它
     */
    fun showEndTab() = triggerRefresh()
}
