/*
 * Merges each ImportTemplate result into ImportLibraryTemplateFragment's templates and adapter,
 * and branches on pageIndex: page 1 rebuilds the list, and later pages append to it. hasNextPage
 * is written here and read by ImportLibraryTemplateRefreshListener, which raises pageIndex before
 * loading, so pageIndex already names the page this result belongs to. Only noList decides whether
 * more pages exist, and list is shown only on page 1, ahead of a separator string.
 */
package app.prescription.importtemplate2

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.isVisible
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.ui.prescription._import.fragment.ImportLibraryTemplateFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class LibraryTemplateResultObserver(private val fragment: ImportLibraryTemplateFragment) :
    Observer<ImportTemplate> {
    override fun onChanged(template: ImportTemplate) {
        val yesList = template.list
        val noList = template.noList
        if (fragment.pageIndex == 1) {
            // An empty first page shows the empty state and stops further loading, without
            // clearing templates.
            if (yesList.isNullOrEmpty() && noList.isNullOrEmpty()) {
                fragment.showEmpty()
                fragment.hasNextPage = false
                (fragment.findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout)
                    .u(true)
                return
            }
            fragment.templates.clear()
            if (!yesList.isNullOrEmpty()) {
                fragment.templates.addAll(yesList)
                // The separator follows the list entries and comes before noList, and it is
                // skipped when list is empty.
                fragment.templates.add("以上是因诊断与“适应病症”匹配，优先推荐的处方")
            }
            if (!noList.isNullOrEmpty()) {
                fragment.templates.addAll(noList)
                fragment.hasNextPage = true
            }
            if (fragment.templates.isNotEmpty()) {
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
                // For example, a first page with 3 list entries and 20 noList entries keeps
                // hasNextPage true, but with 19 noList entries paging ends here.
                fragment.hasNextPage = false
                (fragment.findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout)
                    .u(true)
            }
        } else {
            if (!noList.isNullOrEmpty()) {
                val positionStart = fragment.templates.size
                fragment.templates.addAll(noList)
                // Appended rows are announced from the previous size: with 23 existing rows and 20
                // new ones, positions 23 to 42 are inserted.
                fragment.adapter.notifyItemRangeInserted(positionStart, noList.size)
                fragment.hasNextPage = true
            }
            if ((noList?.size ?: 0) < 20) {
                fragment.hasNextPage = false
                (fragment.findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout)
                    .u(true)
            }
        }
    }
}
