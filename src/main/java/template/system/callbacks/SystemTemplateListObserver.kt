/*
 * Applies each loaded page of templates to the fragment's list, empty layout and refresh layout,
 * using the fragment's page field to decide whether to replace the list or append to it. The
 * fragment's firstLoad flag becomes true after a non-empty page and false once a page holds fewer
 * than 20 items. The refresh listener reads that flag before it asks for another page, so a short
 * or empty page stops further paging.
 */
package template.system.callbacks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.home.template.system.SystemTemplateFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 系统模板加载成功监听，用于配置刷新控件
 */
class SystemTemplateListObserver : Observer<Template> {
    private val templateFragment: SystemTemplateFragment

    constructor(templateFragment: SystemTemplateFragment) {
        this.templateFragment = templateFragment
    }

    override fun onChanged(t: Template) {
        // Page 1 replaces the whole list, and any later page appends to it.
        if (templateFragment.page == 1) {
            //刷新数据
            if (t.list.isNotEmpty()) {
                //列表
                templateFragment.requireView().findViewById<RecyclerView>(R.id.systemRecyclerView).setVisible(true)
                templateFragment.requireView().findViewById<SmartRefreshLayout>(R.id.systemRefreshLayout).t(true)
                //无数据提示
                templateFragment.requireView().findViewById<View>(R.id.emptyLayout).setVisible(false)
                // Clearing before adding drops items from an earlier query, and
                // notifyDataSetChanged is used because every position may have changed.
                templateFragment.apply {
                    this.templates.clear()
                    this.templates.addAll(t.list)
                    this.templateAdapter.notifyDataSetChanged()
                    this.firstLoad = true
                }
            }
            // An empty first page hides the list, shows the empty layout and clears firstLoad, so
            // load-more sends no request.
            if (t.list.isEmpty()) {
                templateFragment.requireView().findViewById<RecyclerView>(R.id.systemRecyclerView).setVisible(false)
                templateFragment.requireView().findViewById<SmartRefreshLayout>(R.id.systemRefreshLayout).t(false)
                //无数据提示
                templateFragment.requireView().findViewById<View>(R.id.emptyLayout).setVisible(true)
                templateFragment.firstLoad = false
                templateFragment.requireView().findViewById<SmartRefreshLayout>(R.id.systemRefreshLayout).u(true)
            } else if (t.list.size < 20) {
                // A first page of 1 to 19 items, for example 12, keeps the list visible but clears
                // firstLoad, so no next page is requested.
                templateFragment.firstLoad = false
                templateFragment.requireView().findViewById<SmartRefreshLayout>(R.id.systemRefreshLayout).u(true)
            }
        } else {
            //加载更多
            if (t.list.isNotEmpty()) {
                //列表
                val itemCount = templateFragment.templates.size
                // itemCount is read before addAll so the inserted range starts at the old end: 20
                // existing items plus 20 new ones notifies positions 20 to 39.
                templateFragment.apply {
                    this.templates.addAll(t.list)
                    this.templateAdapter.notifyItemRangeInserted(itemCount, t.list.size)
                    this.firstLoad = true
                }
            }
            //刷新控件
            if (t.list.size < 20) {
                // This also runs for an empty later page, because a size of 0 is below 20.
                templateFragment.firstLoad = false
                templateFragment.requireView().findViewById<SmartRefreshLayout>(R.id.systemRefreshLayout).u(true)
            }
        }
    }
}
