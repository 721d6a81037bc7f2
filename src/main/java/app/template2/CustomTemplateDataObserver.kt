/*
 * Applies one page of custom templates to the fragment's list. Page 1 replaces all items and
 * refreshes the whole adapter, while later pages append and notify only the inserted range. Any
 * page shorter than 20 items sets firstLoad to false. The refresh listener checks that flag before
 * asking for another page, so 20 is the page size this code relies on to detect the last page.
 */
package app.template2

import androidx.lifecycle.Observer
import com.elrivia.code.extend.isVisible
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.home.template.custom.CustomTemplateFragment
import com.calriria.doctor.view.SlideRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 自建模板
 */
class CustomTemplateDataObserver(
    private val fragment: CustomTemplateFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A value that is not a Template throws ClassCastException here.
        val allClassesBean = t as Template
        if (fragment.pageNum == 1) {
            if (allClassesBean.list.isNotEmpty()) {
                // The view is only made visible if it is hidden, so a list that is already visible
                // is left alone.
                if (!fragment.requireView().findViewById<SlideRecyclerView>(R.id.customRecyclerView).isVisible()) {
                    fragment.requireView().findViewById<SlideRecyclerView>(R.id.customRecyclerView).setVisible(true)
                }
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.customRefreshLayout)
                    .t(true)
                fragment.items.clear()
                fragment.items.addAll(allClassesBean.list)
                fragment.adapter.notifyDataSetChanged()
                // Setting firstLoad to true lets the next load-more request advance pageNum.
                fragment.firstLoad = true
            }
            // On page 1, an empty list shows the empty state and 1 to 19 items show content. With
            // 20 or more items, neither showEmpty nor showContent is called here, and firstLoad
            // stays true.
            if (allClassesBean.list.isEmpty()) {
                fragment.showEmpty()
                fragment.firstLoad = false
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.customRefreshLayout).u(true)
            } else if (allClassesBean.list.size < 20) {
                fragment.showContent()
                fragment.firstLoad = false
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.customRefreshLayout).u(true)
            }
        } else {
            if (allClassesBean.list.isNotEmpty()) {
                // With 20 items held and 5 new, this notifies 5 positions inserted starting at index 20.
                val oldPos = fragment.items.size
                fragment.items.addAll(allClassesBean.list)
                fragment.adapter.notifyItemRangeInserted(oldPos, allClassesBean.list.size)
                fragment.firstLoad = true
            }
            // An empty later page also reaches this branch because 0 < 20, which stops further
            // paging.
            if (allClassesBean.list.size < 20) {
                fragment.firstLoad = false
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.customRefreshLayout)
                    .u(true)
            }
        }
    }
}
