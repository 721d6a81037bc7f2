/*
 * Runs the consultation screen: three top tabs (待确认, 咨询中, 已结束) over a pager of three child list
 * fragments, with sub-tabs under the 咨询中 and 已结束 pages. initData builds the TabItem lists, wires
 * clicks and the LiveData and EventBus observers, then starts three loads through the view model;
 * the selected sub-tab indices are passed into every list load. Chat SDK command messages and
 * ordinary messages start reloads, and the pending flags are consumed in onResume.
 * viewModel.loadingCount holds the number of loads expected, and hideLoading only hides the
 * indicator once that count is zero or below.
 */
package com.calriria.doctor.ui.main.advisory

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.EventBus
import advisory.callbacks.AdvisoryCountObserver
import advisory.callbacks.AdvisoryFirstFlagObserver
import advisory.callbacks.AdvisoryListObserver
import advisory.callbacks.AdvisoryNoticeObserver
import advisory.callbacks.AdvisoryObserver
import advisory.callbacks.AdvisoryPairCountObserver
import advisory.callbacks.AdvisoryRefreshObserver
import advisory.callbacks.AdvisorySecondFlagObserver
import advisory.callbacks.AdvisoryThirdFlagObserver
import advisory.callbacks.CountRefreshObserver
import advisory.callbacks.SwitchToSecondTabAction
import advisory.callbacks.EmptyPairObserver
import advisory.callbacks.EndTabsShownCallback
import advisory.callbacks.FullRefreshObserver
import advisory.callbacks.LoadTabClickListener
import advisory.callbacks.PageRefreshObserver
import advisory.callbacks.RefreshTabClickListener
import advisory.callbacks.SelectTabClickListener
import advisory.callbacks.StatusRefreshObserver
import advisory.callbacks.SelectFirstTabCallback
import advisory.callbacks.SelectSecondTabCallback
import advisory.callbacks.SelectThirdTabCallback
import advisory.callbacks.ShowFirstStatusCallback
import advisory.callbacks.ShowSecondStatusCallback
import advisory.callbacks.ShowThirdStatusCallback
import advisory.callbacks.TabIndexObserver
import advisory.callbacks.TabRefreshObserver
import advisory.callbacks.TabReloadObserver
import advisory.callbacks.ResetToFirstTabAction
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.StatusBarUtils
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.ui.common.CommonFragmentAdapter
import com.calriria.doctor.ui.main.advisory.child.AdvisoryStatusFragment
import com.calriria.doctor.ui.main.advisory.child.DoingFragment
import com.calriria.doctor.ui.main.advisory.child.EndFragment
import com.calriria.doctor.ui.main.advisory.child.WaitFragment
import com.calriria.doctor.ui.widget.NoScrollViewPager
import app.startup.AppExecutors
import log.Logger2
import app.config.AppSession

/**
 * Registers itself with the chat manager in initData and unregisters in onDestroy, so the listener
 * callbacks below only arrive between those two points.
 */
class AdvisoryFragment : PageFragment(), EMMessageListener {

    companion object {
        /**
         * Index of the first tab in each group; currentTabIndex starts one below it.
         */
        private const val DEFAULT_INDEX = 0
    }

    @Keep
    @BindViewModel(model = AdvisoryViewModel::class) lateinit var viewModel: AdvisoryViewModel

    /**
     * 待确认、咨询中、已结束 页面恢复时是否需要刷新
     */
    @JvmField var pendingWaitRefresh = false
    /**
     * Each flag is cleared in onResume before its reload starts, so one request causes one reload.
     */
    @JvmField var pendingDoingRefresh = false
    @JvmField var pendingEndRefresh = false

    /**
     * 待确认、咨询中的未读数，两者之和发给底部标签
     */
    @JvmField var waitUnreadCount = 0
    @JvmField var doingUnreadCount = 0

    var unusedIndexOne = 0
    var unusedIndexTwo = 0

    /**
     * waitTabs are the three top tabs, doingTabs and endTabs the sub-tabs of the second and third
     * pages; each list is filled in display order in initData, so a list index equals the tab's
     * position and the pager page index.
     */
    @JvmField val waitTabs = mutableListOf<TabItem>()
    @JvmField val doingTabs = mutableListOf<TabItem>()
    val endTabs = mutableListOf<TabItem>()
    /**
     * Starts at -1 so the first selectTab(DEFAULT_INDEX) in initData passes the equal-index guard
     * in switchTabSelection and runs the first tab's selectedAction.
     */
    var currentTabIndex = DEFAULT_INDEX - 1
    /**
     * Passed as the filter argument to loadAdvisoryList and loadPage on every reload, so reloads
     * keep the sub-tab the user chose.
     */
    @JvmField var selectedDoingIndex = DEFAULT_INDEX
    @JvmField var selectedEndIndex = DEFAULT_INDEX

    /**
     * Hides the indicator only when no counted loads remain, so one finished load does not hide it
     * while others are still counted.
     */
    override fun hideLoading() {
        if (viewModel.loadingCount <= 0) {
            super.hideLoading()
        }
    }

    override fun getLayoutId() = R.layout.fragment_advisory

    override fun initData(bundle: Bundle?) {
        // 监听消息
        EMClient.getInstance().chatManager().addMessageListener(this)

        // tabLayout and titleView get the same label view, so the text itself is the click target;
        // count 0 makes the title read "待确认(0)", while null leaves the bare name.
        waitTabs.add(
            TabItem(
                findView(R.id.waitLabel) as TextView, findView(R.id.waitLabel) as TextView, findView(R.id.waitLine), "待确认", 0,
                ResetToFirstTabAction(this)
            )
        )
        waitTabs.add(
            TabItem(
                findView(R.id.doingLabel) as TextView, findView(R.id.doingLabel) as TextView, findView(R.id.doingLine), "咨询中", 0,
                SwitchToSecondTabAction(this)
            )
        )
        // A null count means this tab's title never shows a number suffix.
        waitTabs.add(
            TabItem(
                findView(R.id.endLabel) as TextView, findView(R.id.endLabel) as TextView, findView(R.id.endLine), "已结束", null,
                EndTabsShownCallback(this)
            )
        )

        doingTabs.add(
            TabItem(
                findView(R.id.tabDoingAll) as TextView, findView(R.id.tabDoingAll) as TextView, null, "全部", null,
                SelectFirstTabCallback(this)
            )
        )
        doingTabs.add(
            TabItem(
                findView(R.id.tabDoingNo) as TextView, findView(R.id.tabDoingNo) as TextView, null, "未开方", 0,
                SelectSecondTabCallback(this)
            )
        )
        doingTabs.add(
            TabItem(
                findView(R.id.tabDoingYes) as TextView, findView(R.id.tabDoingYes) as TextView, null, "已开方", 0,
                SelectThirdTabCallback(this)
            )
        )

        // None of the 已结束 sub-tabs carry a count, so their titles stay the bare names.
        endTabs.add(
            TabItem(
                findView(R.id.tabEndAll) as TextView, findView(R.id.tabEndAll) as TextView, null, "全部", null,
                ShowFirstStatusCallback(this)
            )
        )
        endTabs.add(
            TabItem(
                findView(R.id.tabEndNo) as TextView, findView(R.id.tabEndNo) as TextView, null, "未开方", null,
                ShowSecondStatusCallback(this)
            )
        )
        endTabs.add(
            TabItem(
                findView(R.id.tabEndYes) as TextView, findView(R.id.tabEndYes) as TextView, null, "已开方", null,
                ShowThirdStatusCallback(this)
            )
        )

        // Top tabs are only styled here; actual selection happens later through selectTab so the
        // chosen tab's selectedAction runs.
        waitTabs.forEachIndexed { index, tabItem ->
            updateTabStyle(tabItem)
            tabItem.tabLayout.setOnClickListener(SelectTabClickListener(this, index))
        }
        // Sub-tab selection is set directly instead of through switchTabSelection, so no
        // selectedAction fires for these at startup; only the text color is applied.
        doingTabs.forEachIndexed { index, tabItem ->
            if (index == DEFAULT_INDEX) {
                tabItem.selected = true
                selectedDoingIndex = index
            }
            updateTabTextColor(tabItem)
            tabItem.tabLayout.setOnClickListener(LoadTabClickListener(this, index, 0))
        }
        endTabs.forEachIndexed { index, tabItem ->
            if (index == DEFAULT_INDEX) {
                tabItem.selected = true
                selectedEndIndex = index
            }
            updateTabTextColor(tabItem)
            tabItem.tabLayout.setOnClickListener(RefreshTabClickListener(this, index))
        }

        // The pager gets one child fragment per top tab, in the same order as waitTabs.
        val vp = findView(R.id.advisoryViewPager) as NoScrollViewPager
        vp.adapter = CommonFragmentAdapter(
            listOf<AdvisoryStatusFragment>(WaitFragment(), DoingFragment(), EndFragment()), null, childFragmentManager
        )
        // A limit of 3 is more than the two neighbours any of the three pages can have, so every
        // child fragment stays created while switching tabs.
        vp.offscreenPageLimit = 3// 3个页面
        viewModel.advisoryResult.observe(viewLifecycleOwner, AdvisoryCountObserver(this))
        // These two observe with the fragment itself as owner, so they stay active until the
        // fragment is destroyed rather than until its view is.
        viewModel.countStatsLive.observe(this, AdvisoryPairCountObserver(this))
        viewModel.pageCountStatsLive.observe(this, EmptyPairObserver.INSTANCE)
        viewModel.pagedListLive.observe(viewLifecycleOwner, AdvisoryListObserver(this))
        viewModel.refreshTriggerLive.observe(viewLifecycleOwner, AdvisoryRefreshObserver(this))
        viewModel.loadMoreTriggerLive.observe(viewLifecycleOwner, AdvisoryNoticeObserver(this))

        // 监听刷新
        EventBus.with("UPDATE_CONSULTATION_LIST_WAIT").observe(viewLifecycleOwner, AdvisoryFirstFlagObserver(this))
        EventBus.with("UPDATE_CONSULTATION_LIST_DOING").observe(viewLifecycleOwner, AdvisorySecondFlagObserver(this))
        EventBus.with("UPDATE_CONSULTATION_LIST_END").observe(viewLifecycleOwner, AdvisoryThirdFlagObserver(this))
        EventBus.with("CHANGE_ADVISORY_PAGE").observe(viewLifecycleOwner, TabIndexObserver(this))

        // 问诊状态变化
        // 新的申请
        EventBus.with("kCMD_ACTION_APPLY_NEW").observe(viewLifecycleOwner, TabReloadObserver(this))
        // 接受申请
        EventBus.with("kCMD_ACTION_APPLY_ACCEPT").observe(viewLifecycleOwner, TabRefreshObserver(this))
        // 拒绝申请
        EventBus.with("kCMD_ACTION_APPLY_REFUSE").observe(viewLifecycleOwner, StatusRefreshObserver(this))
        // 接诊超时
        EventBus.with("kCMD_ACTION_APPLY_RECEPTION_TIMEOUT").observe(viewLifecycleOwner, PageRefreshObserver(this))
        // 问诊超时
        EventBus.with("kCMD_ACTION_CONSULTATION_TIMEOUT").observe(viewLifecycleOwner, CountRefreshObserver(this))
        // 问诊结束
        EventBus.with("kCMD_ACTION_CONSULTATION_FINISH").observe(viewLifecycleOwner, FullRefreshObserver(this))
        // 诊后咨询
        EventBus.with("kCMD_ACTION_CONSULTATION_FREE_NEW").observe(viewLifecycleOwner, AdvisoryObserver(this))

        // Selects the first top tab before the loads start.
        selectTab(DEFAULT_INDEX)
        showLoading(false)
        // The adapter holds three fragments, so loadingCount becomes 3, matching the three loads
        // started next; with no adapter it falls back to 0.
        viewModel.loadingCount = vp.adapter?.count ?: 0
        viewModel.loadSingleAdvisory()
        viewModel.loadAdvisoryList(selectedDoingIndex)
        // page is set back to 1 before each loadPage so the 已结束 list is requested from its first
        // page; the same pairing appears in every loadPage call here.
        viewModel.page = 1
        viewModel.loadPage(selectedEndIndex)
    }

    /**
     * 透传消息监听
     */
    override fun onCmdMessageReceived(messages: List<EMMessage>?) {
        // A null list does nothing; messages without a command body, and actions not matched
        // below, are skipped.
        messages?.forEach { message ->
            val cmdMessageBody = message.body
            if (cmdMessageBody is EMCmdMessageBody) {
                Logger2.info(" ============收到透传消息============")

                Logger2.info("======${cmdMessageBody.action()}")

                when (cmdMessageBody.action()) {
                    "kCMD_ACTION_APPLY_RECEPTION_TIMEOUT" -> {
                        // 接诊超时
                        Logger2.info(" ============收到接诊超时消息============")
                        // loadingCount is set to the number of loads this branch starts (2:
                        // loadSingleAdvisory and loadPage) before they begin; showLoading is
                        // posted to the main thread, while the loads are started from the calling
                        // thread.
                        viewModel.loadingCount = 2
                        AppExecutors.runOnMain { showLoading(false) }
                        viewModel.loadSingleAdvisory()
                        viewModel.page = 1
                        viewModel.loadPage(selectedEndIndex)
                    }

                    "kCMD_ACTION_PATIENT_CANCEL_CONSULTATION" -> {
                        // 取消问诊
                        Logger2.info(" ============收到取消问诊消息============")
                        // Only loadSingleAdvisory runs here, so the count is 1.
                        viewModel.loadingCount = 1
                        AppExecutors.runOnMain { showLoading(false) }
                        viewModel.loadSingleAdvisory()
                    }

                    "kCMD_ACTION_APPLY_NEW" -> {
                        // 患者申请问诊
                        Logger2.info(" ============收到新的申请============")
                        viewModel.loadingCount = 1
                        AppExecutors.runOnMain { showLoading(false) }
                        viewModel.loadSingleAdvisory()
                    }
                    "kCMD_ACTION_APPLY_REFUSE" -> {
                        // 拒绝咨询
                        Logger2.info(" ============拒绝了申请============")
                        // Two loads, the same pair as the reception-timeout branch.
                        viewModel.loadingCount = 2
                        AppExecutors.runOnMain { showLoading(false) }
                        viewModel.loadSingleAdvisory()
                        viewModel.page = 1
                        viewModel.loadPage(selectedEndIndex)
                    }
                    "kCMD_ACTION_APPLY_ACCEPT" -> {
                        // 接受咨询
                        Logger2.info(" ============接受了申请============")
                        // Two loads: loadSingleAdvisory and the 咨询中 list for the current sub-tab.
                        viewModel.loadingCount = 2
                        AppExecutors.runOnMain { showLoading(false) }
                        viewModel.loadSingleAdvisory()
                        viewModel.loadAdvisoryList(selectedDoingIndex)
                    }
                    "kCMD_ACTION_CONSULTATION_TIMEOUT", "kCMD_ACTION_CONSULTATION_FINISH" -> {
                        // 问诊超时、问诊完成
                        Logger2.info(" ============收到问诊超时消息============")
                        // Both actions share this branch, which reloads the 咨询中 list and the 已结束
                        // page but not loadSingleAdvisory, hence a count of 2.
                        viewModel.loadingCount = 2
                        AppExecutors.runOnMain { showLoading(false) }
                        viewModel.loadAdvisoryList(selectedDoingIndex)
                        viewModel.page = 1
                        viewModel.loadPage(selectedEndIndex)
                    }

                    "kCMD_ACTION_CONSULTATION_FREE_NEW" -> {
                        // 收到诊后咨询
                        Logger2.info(" ============收到诊后咨询消息============")
                        // One load, the 咨询中 list only.
                        viewModel.loadingCount = 1
                        AppExecutors.runOnMain { showLoading(false) }
                        viewModel.loadAdvisoryList(selectedDoingIndex)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addMessageListener in initData so the chat manager stops calling this
        // fragment once it is destroyed.
        EMClient.getInstance().chatManager().removeMessageListener(this)
    }

    override fun onMessageReceived(messages: MutableList<EMMessage>?) {
        // Every incoming chat message, whatever its content, reloads the 咨询中 list; the reload runs
        // while holding App.lock, so it cannot overlap other code holding that lock.
        synchronized(App.lock) {
            // 刷新咨询中
            viewModel.loadAdvisoryList(selectedDoingIndex)
        }
    }

    /**
     * The remaining listener callbacks do nothing.
     */
    override fun onMessageChanged(message: EMMessage?, change: Any?) {}

    override fun onMessageDelivered(messages: MutableList<EMMessage>?) {}

    override fun onMessageRead(messages: MutableList<EMMessage>?) {}

    override fun onMessageRecalled(messages: MutableList<EMMessage>?) {}

    /**
     * These overrides do not call the PageFragment versions; showEmpty only logs.
     */
    override fun showContent() {}

    override fun showEmpty() {
        Logger2.info("父类的showEmpty")
    }

    override fun showError() {}

    @SuppressLint("SetTextI18n")
    override fun onFirstResume() {
        // 判断是否使用助理账户登录
        if (AppSession.hasAssistants()) {
            (findView(R.id.accountLayout) as ConstraintLayout).visibility = View.VISIBLE
            (findView(R.id.tvCurrentAccount) as TextView).text = "您当前正在使用‘${AppSession.assistants?.ass_name}’助理账户登录"
        } else {
            (findView(R.id.accountLayout) as ConstraintLayout).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarFontAndIconColor(requireActivity(), true)
        // Each pending flag runs only its own load, in the order 待确认, 咨询中, 已结束; a flag that is
        // false costs nothing.
        if (pendingWaitRefresh) {
            pendingWaitRefresh = false
            viewModel.loadSingleAdvisory()
        }
        if (pendingDoingRefresh) {
            pendingDoingRefresh = false
            viewModel.loadAdvisoryList(selectedDoingIndex)
        }
        if (pendingEndRefresh) {
            pendingEndRefresh = false
            viewModel.page = 1
            viewModel.loadPage(selectedEndIndex)
        }
    }

    /**
     * Generic selection for any tab group: stores the new index through onIndexChanged, marks
     * exactly one item selected, restyles every item through onItemUpdated and runs selectedAction
     * for the newly selected one.
     */
    fun switchTabSelection(
        tabs:           List<TabItem>,
        currentIndex:   Int,
        targetIndex:    Int,
        onIndexChanged: (Int) -> Unit,
        onItemUpdated:  (TabItem) -> Unit
    ) {
        // Out-of-range targets and reselecting the current tab return without any callback; for
        // example, with currentIndex 1, targetIndex 1 does nothing and targetIndex 5 on three tabs
        // does nothing.
        if (targetIndex !in tabs.indices || currentIndex == targetIndex) return
        onIndexChanged(targetIndex)

        tabs.forEachIndexed { index, item ->
            item.selected = (index == targetIndex)
            onItemUpdated(item)
            // selectedAction runs after that item's onItemUpdated, so the action sees it already
            // restyled; items after it in the list are restyled afterwards.
            if (item.selected) item.selectedAction(item)
        }
    }

    /**
     * Top-tab selection uses the full style (size, weight, color, underline), unlike the
     * color-only sub-tabs.
     */
    fun selectTab(pos: Int) {
        switchTabSelection(
            tabs         = waitTabs,
            currentIndex = currentTabIndex,
            targetIndex  = pos,
            onIndexChanged = { currentTabIndex = it },
            onItemUpdated = { updateTabStyle(it) }
        )
    }

    fun updateTabStyle(tab: TabItem) {
        // For name "咨询中" and count 4 the title becomes "咨询中(4)"; count null gives "咨询中".
        val title = if (tab.count == null) tab.name else "${tab.name}(${tab.count})"
        tab.titleView.text = title

        if (tab.selected) {
            // 选中状态
            tab.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_13).toFloat())
            tab.titleView.setTypeface(null, Typeface.BOLD)
            tab.titleView.setTextColor(getColorCompat(com.elrivia.code.R.color.black))
        } else {
            // 未选中状态
            tab.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_12).toFloat())
            tab.titleView.setTypeface(null, Typeface.NORMAL)
            tab.titleView.setTextColor(getColorCompat(R.color.color_818181))
        }

        // Counts of zero or less hide the badge; above 99 the text caps at "99+", so 150 shows
        // "99+" and 7 shows "7".
        tab.badgeView?.let { badge ->
            val count = tab.badgeCount
            if (count <= 0) {
                badge.setVisible(false)
            } else {
                badge.setVisible(true)
                badge.text = if (count > 99) "99+" else count.toString()
            }
        }

        // 底部 line
        tab.lineView?.visibility = if (tab.selected) View.VISIBLE else View.GONE
    }

    /**
     * Used for sub-tabs, which only change title text and color; size, weight and underline are
     * left as laid out.
     */
    fun updateTabTextColor(tab: TabItem) {
        val title = if (tab.count == null) tab.name else "${tab.name}(${tab.count})"
        tab.titleView.text = title

        // 根据选中状态改变颜色
        if (tab.selected) {
            tab.titleView.setTextColor(getColorCompat(R.color.color_1787FB))
        } else {
            tab.titleView.setTextColor(getColorCompat(R.color.color_818181))
        }
    }

    /**
     * One tab in any group: tabLayout receives the click listener, titleView shows name plus
     * optional count, lineView is the underline (only top tabs pass one), and selectedAction is
     * invoked by switchTabSelection when this item becomes selected.
     */
    class TabItem(
            val tabLayout:      View,
            val titleView:      TextView,
            val lineView:       View?,
            val name:           String,
            @JvmField var count:          Int? = null,
            val selectedAction: (TabItem) -> Unit
    ) {
        val badgeView:  TextView? = null
        /**
         * Drives the badge text in updateTabStyle; that badge block only runs when badgeView is
         * non-null.
         */
        @JvmField var badgeCount: Int = 0
        var selected = false
    }
}
