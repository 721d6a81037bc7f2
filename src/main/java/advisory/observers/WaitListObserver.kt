/*
 * Replaces the waiting list's rows with the emitted Advisory's advisoryList and switches between
 * the empty page and the content page.
 */
package advisory.observers

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.ui.main.advisory.child.WaitFragment

class WaitListObserver(private val fragment: WaitFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val page = value as Advisory
        fragment.items.clear()
        // A null advisoryList counts as empty, so the empty page is shown.
        fragment.items.addAll(page.advisoryList ?: emptyList())
        if (fragment.items.isEmpty()) {
            fragment.showEmpty()
        } else {
            fragment.showContent()
            // The adapter receives the refilled list before it is told that every row changed.
            fragment.adapter.setItems(fragment.items)
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
