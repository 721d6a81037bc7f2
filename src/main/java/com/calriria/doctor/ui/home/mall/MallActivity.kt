/*
 * Shows the mall goods as a list that alternates group titles and goods groups, with a tab bar
 * kept in step with the scroll position. onInitData wires the tab, refresh, recycler, adapter and
 * observers, then runs the first load with loading and error page. The refresh callbacks store
 * their RefreshLayout and reload quietly, and hideLoading later calls l on that layout. The scroll
 * listener maps the first visible position to a tab, and tabSyncLocked pauses that mapping until
 * scrolling goes idle.
 */
package com.calriria.doctor.ui.home.mall

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.compose.ui.graphics.colorspace.MallRefreshListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.EventBus
import app.goods.GoodsGroupBinder
import app.goods.GoodsGroup
import app.goods.GroupTitle
import app.goods.GroupTitleBinder
import app.mall.listener.MallGoodsObserver
import app.mall.listener.MallTabListener
import app.mall.listener.MallTabsObserver
import app.util4.WxShareUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_mall.recyclerView
import kotlinx.android.synthetic.main.activity_mall.tabLayout
import kotlinx.android.synthetic.main.activity_mall.refreshLayout as refreshView
import me.drakeet.multitype.MultiTypeAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout

class MallActivity : PageActivity() {
    @BindViewModel(model = MallViewModel::class)
    @Keep
    lateinit var viewModel: MallViewModel
    /**
     * This is null until one of the onRefreshFor callbacks stores the layout it was given.
     */
    private var refreshLayout: RefreshLayout? = null

    val items: ArrayList<Any> = arrayListOf()
    val adapter: MultiTypeAdapter = MultiTypeAdapter(items)
    var currentTab = 0
    /**
     * While this is true, scrolling never moves the tab, and it is cleared only when scrolling
     * becomes idle.
     */
    var tabSyncLocked = false

    /**
     * Besides the base behaviour, this calls l on the page refresh view and, through a safe call,
     * on the stored refresh layout when one exists; the cast throws if that layout is not a
     * SmartRefreshLayout.
     */
    override fun hideLoading() {
        super.hideLoading()
        refreshView.l()

        (refreshLayout as SmartRefreshLayout?)?.l()
    }

    /**
     * Because the helper is lazy, the release call in onDestroy creates the instance if nothing
     * used it earlier.
     */
    val tabScrollHelper: WxShareUtils by lazy {
        WxShareUtils(this)
    }

    companion object {
        const val INITIAL_TAB = 0
    }

    /**
     * The listener is lazy so the same object is passed to both addOnScrollListener and
     * removeOnScrollListener.
     */
    private val onScrollListener by lazy {
        object :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val index =
                    layoutManager.findFirstVisibleItemPosition()
                // Each goods group contributes a title row and a goods row, so positions 0 and 1
                // map to tab 0, and 4 and 5 to tab 2; NO_POSITION (-1) divides to 0.
                val newTab = (index / 2)

                // 如果标签真的有变化，且当前没有锁定标签同步，则更新标签位置
                if (newTab != currentTab && !tabSyncLocked) {
                    currentTab = newTab
                    // The safe call skips the update when i returns null for this index.
                    tabLayout.i(
                        currentTab
                    )?.b()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 当滚动停止时，重置同步标签锁定状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tabSyncLocked = false
                }
            }
        }
    }

    override fun onDestroy() {
        tabScrollHelper.release()
        // The safe call covers a recyclerView that is null at this point.
        recyclerView?.removeOnScrollListener(
            onScrollListener
        )
        super.onDestroy()
    }

    /**
     * All three page-state refresh paths behave the same way: they keep the layout for hideLoading
     * and reload without a loading view or error page.
     */
    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        refreshData()
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        refreshData()
    }

    override fun onRefreshForNetError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        refreshData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "健康商城")
    }

    override fun showEmpty() {
        pageStateManager?.showEmptyView(tipText = "没有商品")
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        tabLayout.setOnTabSelectedListener(
            MallTabListener(this)
        )
        refreshView.e0 =
            MallRefreshListener(this)
        recyclerView.setOverScrollMode(
            View.OVER_SCROLL_NEVER
        )
        val layoutManager = LinearLayoutManager(this)
        recyclerView.setLayoutManager(
            layoutManager
        )
        adapter.register(GroupTitle::class.java, GroupTitleBinder())
        adapter.register(
            GoodsGroup::class.java,
            GoodsGroupBinder()
        )
        // A fresh pool is given to this recycler alone, so its view holders are not shared with
        // other lists.
        val recycledViewPool =
            RecyclerView.RecycledViewPool()
        recyclerView.setRecycledViewPool(
            recycledViewPool
        )
        recyclerView.adapter =
            adapter
        recyclerView.addOnScrollListener(
            onScrollListener
        )
        // Share clicks posted under this key reach MallGoodsObserver only while this activity's
        // lifecycle is active.
        EventBus.get("KEY_MALL_CLICK_SHARE").observe(
            this,
            MallGoodsObserver(this)
        )
        viewModel.goodsData.observe(
            this,
            MallTabsObserver(this)
        )
        // Only this first load shows the loading view and the error page; refreshData turns both
        // off.
        viewModel.loadGoods(showLoading = true, showErrorPage = true)
    }

    fun refreshData() {
        viewModel.loadGoods(showLoading = false, showErrorPage = false)
    }
}
