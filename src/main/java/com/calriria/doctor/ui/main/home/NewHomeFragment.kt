/*
 * Builds the home tab from one of two layouts chosen by big mode and attaches four RecyclerViews
 * to their normal or Big adapters. Most rendering goes to observer and click-action classes that
 * receive this fragment. HomeViewModel LiveData feed those observers, and every tap on a count,
 * grid or to-do item reaches openPower, which routes by the route the server gave. Loading follows
 * the lifecycle: onFirstResume runs the full refresh, onResumeRefresh runs a lighter one on
 * return, and onResume serves refreshes flagged in needRefresh while the page was away.
 */
package com.calriria.doctor.ui.main.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppSession
import app.home.AssistantChatClickAction
import app.home.ComplaintClickAction
import app.home.ConsultFastNumObserver
import app.home.CustomerServiceSaveAction
import app.home.DoctorInfoObserver
import app.home.HomeBannerObserver
import app.home.HomeDataObserver
import app.home.HomePowerObserver
import app.home.LoadAdvisoryCoroutine
import app.home.PowerListObserver
import app.home.UserInfoClickAction
import app.util.setThrottleClick
import app.util4.DoctorRouter
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.StatusBarUtils
import com.hyphenate.chat.EMClient
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.Power
import com.calriria.doctor.ui.main.MainActivity
import com.calriria.doctor.ui.main.home.adapter.FunctionAdapter
import com.calriria.doctor.ui.main.home.adapter.FunctionBigAdapter
import com.calriria.doctor.ui.main.home.adapter.HomeCountAdapter
import com.calriria.doctor.ui.main.home.adapter.ToDoListAdapter
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.view.NoticeMsgSwitcherView
import popup.PopupConfig

/**
 * 首页（MainActivity 第 0 页）：医生信息、认证状态、轮播图、统计、功能宫格、待办与通知栏。
 * 大字版（AppSession 的 big 模式）用 fragment_new_home_big 与 Big 适配器。
 */
class NewHomeFragment : PageFragment() {

    companion object {
        /** 首页版本，弹窗记录随它一起判断 */
        const val VERSION = 2
    }

    /**
     * Nothing here assigns it; reading it before it is bound throws
     * UninitializedPropertyAccessException, so initData relies on it being set first.
     */
    @BindViewModel(model = HomeViewModel::class)
    @Keep
    lateinit var viewModel: HomeViewModel

    /** 首次加载（认证结果或未读数变化后由 MainActivity 置 true，首页数据到达后置 false；回来时据此重设客服提示点） */
    var firstLoad = true

    /** 不在前台时收到的刷新请求，回到前台再刷新 */
    var needRefresh = false

    /** 大字版 */
    val isSimpleMode: Boolean by lazy { AppSession.isBigVersion() }

    /** 统计（top_list） */
    val countAdapter = HomeCountAdapter { openPower(it) }

    /** 常用功能（middle_list） */
    val simpleFunctionAdapter = FunctionAdapter(false) { power, _ -> openPower(power) }
    /**
     * Each list has a normal and a Big adapter; initData attaches only one of each pair, chosen by
     * isSimpleMode.
     */
    val simpleFunctionBigAdapter = FunctionBigAdapter(false) { power, _ -> openPower(power) }

    /** 辅助功能（foot_list） */
    val functionAdapter = FunctionAdapter(true) { power, _ -> openPower(power) }
    val functionBigAdapter = FunctionBigAdapter(true) { power, _ -> openPower(power) }

    /** 待办（todo_list） */
    val todoAdapter = ToDoListAdapter { openPower(it) }
    val todoBigAdapter = ToDoListAdapter { openPower(it) }

    /** 接诊提醒 */
    val tipsPopup: BasePopupView by lazy { getTipsPopup(3)!! }

    /** 通知未开启的提醒，去设置页打开 */
    val notificationPopup: BasePopupView by lazy {
        val popup: BasePopupView = CommonDialog2(
            requireContext(), "温馨提示", "您还没有开启通知，可能会错过患者的消息", "取消", "去开启",
            { it.dismiss() },
            {
                it.dismiss()
                val intent = Intent()
                // From API 26 the intent opens the app's own notification settings; older systems
                // only offer the app details page, reached through a package URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                } else {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = android.net.Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivity(intent)
            }
        )
        popup.popupInfo = PopupConfig()
        popup
    }

    /**
     * The lateinit property already gets a JVM getter named getViewModel, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("homeViewModel")
    fun getViewModel(): HomeViewModel = viewModel

    override fun getLayoutId(): Int {
        // isSimpleMode is lazy, so the layout and adapters are picked once per instance. Both
        // layouts must hold every view id that initData looks up, because the lookups don't depend
        // on the mode.
        return if (isSimpleMode) R.layout.fragment_new_home_big else R.layout.fragment_new_home
    }

    override fun isStateLayoutEnabled(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        val context = requireContext()
        findView<RecyclerView>(R.id.homeCountRecycler).apply {
            // The count row keeps 4 columns in both modes; the two grids drop to 3 in big mode.
            layoutManager = GridLayoutManager(context, 4)
            adapter = countAdapter
        }
        findView<RecyclerView>(R.id.normalRecyclerView).apply {
            layoutManager = GridLayoutManager(context, if (isSimpleMode) 3 else 4)
            adapter = if (isSimpleMode) simpleFunctionBigAdapter else simpleFunctionAdapter
        }
        findView<RecyclerView>(R.id.helperRecyclerView).apply {
            layoutManager = GridLayoutManager(context, if (isSimpleMode) 3 else 4)
            adapter = if (isSimpleMode) functionBigAdapter else functionAdapter
        }
        findView<RecyclerView>(R.id.rvToDo).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = if (isSimpleMode) todoBigAdapter else todoAdapter
        }

        // 头部
        findView<ImageView>(R.id.headImageView).setThrottleClick(UserInfoClickAction(this))
        findView<TextView>(R.id.nameView).setThrottleClick(UserInfoClickAction(this))
        findView<TextView>(R.id.tvCustomerService).setThrottleClick(AssistantChatClickAction(this))
        findView<TextView>(R.id.tvReport).setThrottleClick(ComplaintClickAction(this))
        // 助理账号：当前医生与切换
        val assistant = AppSession.hasAssistants()
        // Read once here; this class does not revisit the account row's visibility on later
        // refreshes.
        findView<ConstraintLayout>(R.id.accountLayout).setVisible(assistant)
        if (assistant) {
            findView<TextView>(R.id.tvChangeAccount).setThrottleClick {
                (activity as? MainActivity)?.showAssistantsSelector()
            }
        }

        viewModel.allPowerLiveData.observe(viewLifecycleOwner, PowerListObserver)
        viewModel.homePowerLiveData.observe(viewLifecycleOwner, HomePowerObserver(this))
        viewModel.doctorLiveData.observe(viewLifecycleOwner, DoctorInfoObserver(this))
        viewModel.homeDataLiveData.observe(viewLifecycleOwner, HomeDataObserver(this))
        viewModel.bannerLiveData.observe(viewLifecycleOwner, HomeBannerObserver(this))
        viewModel.consultFastNumLiveData.observe(viewLifecycleOwner, ConsultFastNumObserver(this))
        viewModel.noticeMsgLiveData.observe(viewLifecycleOwner) {
            findView<NoticeMsgSwitcherView>(R.id.noticeMsgSwitcher).setData(it.list)
        }
        viewModel.customerServiceLiveData.observe(viewLifecycleOwner) {
            CustomerServiceSaveAction(it, this).invoke()
        }
        // 助理账号：显示当前为哪位医生工作
        viewModel.bindDoctorLiveData.observe(viewLifecycleOwner) {
            // Picks the first bound doctor marked is_current 1; with none, the label shows with an
            // empty name.
            val current = it.list?.firstOrNull { doctor -> doctor.is_current == 1 }
            findView<TextView>(R.id.tvCurrentAccount).text = "当前医生：${current?.doctor_name ?: ""}"
        }
    }

    override fun onFirstResume() {
        // The full first refresh covers any pending request, so the flag is cleared before it
        // runs.
        needRefresh = false
        viewModel.refresh(true, true)
        viewModel.loadConsultFastNum()
        loadCustomerServiceId()
    }

    /** 从别的页签或页面回来：刷新统计、认证状态与极速问诊数 */
    override fun onResumeRefresh() {
        // 未读数变了（MainActivity 置 firstLoad）：按客服会话的未读数重设提示点
        if (firstLoad) loadCustomerServiceId()
        needRefresh = false
        viewModel.refresh(false)
        viewModel.loadConsultFastNum()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, since the status bar belongs to the activity's window, not to
        // this fragment.
        StatusBarUtils.setStatusBarFontAndIconColor(requireActivity(), true)
        if (needRefresh) {
            // Cleared before refreshing so the same request runs only once.
            needRefresh = false
            viewModel.refresh(false)
        }
    }

    /**
     * 客服（歧黄助理）会话 id：没有缓存时向服务端要，有则按该会话的未读数显示功能区的提示点
     */
    fun loadCustomerServiceId() {
        val id = CacheDiskStaticUtils.getString("CACHE_CUSTOMER_SERVICE_ID")
        // Without a cached id it starts the server lookup and returns, leaving the helper dot
        // unchanged on this pass.
        if (id.isNullOrEmpty()) {
            viewModel.launchUI { LoadAdvisoryCoroutine(viewModel).run() }
            return
        }
        // No conversation counts as 0 unread; for example, 3 unread shows the dot and 0 hides it.
        val unread = EMClient.getInstance().chatManager().getConversation(id)?.unreadMsgCount ?: 0
        // Only the helper grid's adapter for the current mode carries the dot.
        if (isSimpleMode) {
            functionBigAdapter.noticeVisible = unread > 0
        } else {
            functionAdapter.noticeVisible = unread > 0
        }
    }

    /**
     * 接诊提醒弹窗；type 3 为已认证医生有待接诊的问诊
     */
    fun getTipsPopup(type: Int): BasePopupView? {
        // Any type other than 3, or a detached fragment, yields null.
        if (type != 3 || context == null) return null
        val popup: BasePopupView = CommonDialog1(requireContext(), "温馨提示", "您有待接诊的问诊，请及时处理") {
            it.dismiss()
            DoctorRouter.route(requireContext(), "consult")
        }
        popup.popupInfo = PopupConfig()
        return popup
    }

    /** 宫格、统计、待办：按服务端给的路由打开 */
    private fun openPower(power: Power) {
        DoctorRouter.route(requireContext(), power.route)
    }
}
