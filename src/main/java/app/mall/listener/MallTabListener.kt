/*
 * Keeps the mall RecyclerView in step with tab selection. Choosing a tab scrolls the list to
 * position tab.c * 2. It jumps there directly when the move is more than one step from currentTab
 * and scrolls smoothly otherwise. currentTab is updated on both paths.
 */
package app.mall.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.mall.MallActivity
import com.calriria.doctor.ui.widget.recycler.TopSmoothScroller
import kotlin.math.abs

class MallTabListener(
    private val activity: MallActivity,
) : XTabLayout.c_2 {

    override fun b(tab: XTabLayout.f_2) {
        // Selecting the tab that already matches currentTab does nothing.
        if (tab.c == activity.currentTab) return

        // For example, going from 0 to 3 has a gap of 3 and jumps to position 6 with zero offset,
        // while going from 1 to 2 scrolls smoothly to position 4.
        if (abs(tab.c - activity.currentTab) > 1) {
            // 差距大则直接移动
            activity.currentTab = tab.c
            (activity.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(tab.c * 2, 0)
        } else {
            // 差距小则平滑滑动
            activity.currentTab = tab.c
            // tabSyncLocked is set only on the smooth path, before the scroll starts.
            activity.tabSyncLocked = true
            val smoothScroller = TopSmoothScroller(activity).apply {
                targetPosition = tab.c * 2
            }
            (activity.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager)
                .startSmoothScroll(smoothScroller)
        }
    }

    override fun c(tab: XTabLayout.f_2?) = Unit

    override fun a() = Unit
}
