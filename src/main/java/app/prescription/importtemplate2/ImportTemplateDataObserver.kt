/*
 * Applies each ImportTemplate result to ImportTemplateFragment's items and adapter, and uses the
 * fragment's page to choose between two paths: page 1 rebuilds the list, and later pages append to
 * it. This class writes hasMore, which ImportTemplateRefreshListener reads before it raises page,
 * so page already names the page this result belongs to. Only noList decides whether more pages
 * exist, and list appears only on page 1, at the top.
 */
package app.prescription.importtemplate2

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.isVisible
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.ui.prescription._import.fragment.ImportTemplateFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ImportTemplateDataObserver(private val fragment: ImportTemplateFragment) :
    Observer<ImportTemplate> {

    override fun onChanged(template: ImportTemplate) {
        val yesList = template.list
        val noList = template.noList
        if (fragment.page == 1) {
            // When both lists are null or empty on the first page, the empty state is shown and
            // paging stops, and the existing items are not cleared.
            if (yesList.isNullOrEmpty() && noList.isNullOrEmpty()) {
                fragment.showEmpty()
                fragment.hasMore = false
                (fragment.findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout)
                    .u(true)
                return
            }
            fragment.items.clear()
            if (!yesList.isNullOrEmpty()) {
                fragment.items.addAll(yesList)
                // The separator string is added only after a non-empty list, so it sits between
                // the recommended entries and noList.
                fragment.items.add("以上是因诊断与“适应病症”匹配，优先推荐的处方")
            }
            if (!noList.isNullOrEmpty()) {
                fragment.items.addAll(noList)
                fragment.hasMore = true
            }
            if (fragment.items.isNotEmpty()) {
                fragment.findCachedViewById(R.id.emptyLayout)!!.setVisible(false)
                fragment.findCachedViewById(R.id.errorLayout)!!.setVisible(false)
                if (!(fragment.findCachedViewById(R.id.recyclerView) as RecyclerView).isVisible()) {
                    (fragment.findCachedViewById(R.id.recyclerView) as RecyclerView)
                        .setVisible(true)
                }
                fragment.adapter.notifyDataSetChanged()
            }
            // Fewer than a full page (20) means there is nothing more to load
            if ((noList?.size ?: 0) < 20) {
                // For example, a first page with 5 list entries and 12 noList entries sets hasMore
                // to true above, then to false here because 12 < 20.
                fragment.hasMore = false
                (fragment.findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout)
                    .u(true)
            }
        } else {
            if (!noList.isNullOrEmpty()) {
                val positionStart = fragment.items.size
                fragment.items.addAll(noList)
                // The insert starts at the old size, so only the new rows are announced and
                // existing rows keep their positions.
                fragment.adapter.notifyItemRangeInserted(positionStart, noList.size)
                fragment.hasMore = true
            }
            if ((noList?.size ?: 0) < 20) {
                fragment.hasMore = false
                (fragment.findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout)
                    .u(true)
            }
        }
    }
}
