package advisory.observers

import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.ui.main.advisory.child.EndFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class EndListObserver(private val fragment: EndFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A failed load (null) shows the error page
        val list = value as List<Advisory.Bean>? ?: return fragment.showError()

        // Only an empty first page shows the empty state; an empty later page goes to the append
        // branch.
        if (fragment.viewModel.page == 1 && list.isEmpty()) {
            fragment.items.clear()
            fragment.adapter.notifyDataSetChanged()
            fragment.showEmpty()
        } else {
            fragment.showContent()
            // Page 1 or lower replaces the list. The value passed at 201 is true when fewer than
            // 20 items came back, so 20 acts as the page size.
            if (fragment.viewModel.page <= 1) {
                fragment.items.clear()
                fragment.items.addAll(list)
                fragment.adapter.notifyDataSetChanged()

                val endRefreshLayout = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.endRefreshLayout)
                if (list.size < 20) {
                    endRefreshLayout.u(true)
                } else {
                    endRefreshLayout.u(false)
                }
                // Set when the page came back with fewer than 20 items
                fragment.hasMore = list.size < 20
            } else {
                // Taken before addAll so it is the old last index: with 20 rows shown and 20 new
                // ones it is 19, so the new rows are 20 to 39.
                val lastIndex = fragment.adapter.itemCount - 1
                fragment.items.addAll(list)
                fragment.adapter.notifyItemRangeInserted(lastIndex + 1, list.size)

                val endRefreshLayout = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.endRefreshLayout)
                // On a short page, page is decremented and hasMore set true. EndRefreshListener
                // then stops asking for more.
                if (list.size < 20) {
                    endRefreshLayout.u(true)
                    fragment.hasMore = true
                    fragment.viewModel.page--
                } else {
                    endRefreshLayout.u(false)
                    fragment.hasMore = false
                }
            }
        }
    }
}
