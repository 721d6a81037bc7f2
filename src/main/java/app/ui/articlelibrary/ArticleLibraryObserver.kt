/*
 * Pushes each loaded Library page into the article library screen's list and view state. When the
 * activity's page is 1, the list is replaced and the empty, error and search views are toggled.
 * Any later page is appended with a ranged insert. A page with fewer than 20 entries sets
 * firstLoad to false, which ArticleLibraryRefreshListener.onLoadMore checks before it asks for
 * another page, and also calls u(true) on the refresh layout.
 */
package app.ui.articlelibrary

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.elrivia.code.extend.isVisible
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Library
import com.calriria.doctor.ui.home.article.library.ArticleLibraryActivity
import com.calriria.doctor.view.SlideRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ArticleLibraryObserver(private val activity: ArticleLibraryActivity): Observer<Library> {

    override fun onChanged(it: Library) {
        // The activity's page field decides between replace and append, so it must already hold
        // the page number that produced this result.
        if (activity.page == 1) {
            if (it.list.isNotEmpty()) {
                with(activity) {
                    findCachedViewById(R.id.searchEmptyLayout)?.setVisible(false)
                    findCachedViewById(R.id.errorLayout)?.setVisible(false)
                    (findCachedViewById(R.id.searchLayout) as CardView).setVisible(true)

                    if (!(findCachedViewById(R.id.recyclerView) as SlideRecyclerView).isVisible()) {
                        (findCachedViewById(R.id.recyclerView) as SlideRecyclerView).setVisible(true)
                    }

                    (findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout).t(true)
                    // Clearing before adding makes a refresh replace the old rows rather than
                    // stack on them.
                    items.clear()
                    items.addAll(it.list)
                    adapter.notifyDataSetChanged()
                    firstLoad = true
                }
            }

            // A non-empty first page also reaches this check. For example, 12 entries are shown
            // and firstLoad is set to true, and then it is set to false here because 12 < 20.
            if (it.list.isEmpty()) {
                activity.showEmpty()
                activity.firstLoad = false
                (activity.findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout).u(true)
            } else if (it.list.size < 20) {
                activity.firstLoad = false
                (activity.findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout).u(true)
            }
        } else {
            if (it.list.isNotEmpty()) {
                // The size is read before appending, so it is the first new position. With 20 rows
                // present and 7 arriving, rows 20 to 26 are announced as inserted.
                val index = activity.items.size
                with(activity) {
                    items.addAll(it.list)
                    adapter.notifyItemRangeInserted(index, it.list.size)
                    firstLoad = true
                }
            }

            // An empty later page also lands here, since 0 < 20, so paging stops without touching
            // the list.
            if (it.list.size < 20) {
                activity.firstLoad = false
                (activity.findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout).u(true)
            }
        }
    }
}
