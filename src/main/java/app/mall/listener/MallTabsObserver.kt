/*
 * Rebuilds the mall tabs and list from one mixed item list: each GroupTitle becomes a tab, and the
 * full list, titles included, goes to the adapter.
 */
package app.mall.listener

import androidx.lifecycle.Observer
import app.goods.GroupTitle
import com.androidkun.xtablayout.XTabLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.mall.MallActivity

class MallTabsObserver(private val activity: MallActivity) : Observer<List<Any>> {

    override fun onChanged(tabs: List<Any>) {
        // An empty list shows the empty state and leaves the tabs and adapter untouched.
        if (tabs.isEmpty()) {
            activity.showEmpty()
        } else {
            // currentTab goes back to 0 before the tabs are rebuilt, matching the first title tab
            // that is selected below.
            activity.currentTab = 0
            activity.findViewById<XTabLayout>(R.id.tabLayout).l()
            tabs.forEach { item ->
                if (item is GroupTitle) {
                    val tabLayout = activity.findViewById<XTabLayout>(R.id.tabLayout)
                    val tab = activity.findViewById<XTabLayout>(R.id.tabLayout).j()
                    tab.b = item.title
                    tab.e()
                    // 第一个分组标题的tab默认选中
                    tabLayout.c(tab, tabLayout.c.isEmpty())
                }
            }
            // All items are passed on, and notifyDataSetChanged redraws the whole list before the
            // content is shown.
            activity.adapter.items = tabs
            activity.adapter.notifyDataSetChanged()
            activity.showContent()
        }
    }
}
