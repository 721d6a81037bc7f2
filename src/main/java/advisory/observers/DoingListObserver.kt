/*
 * Filters the in-progress advisory list by the mode in the pair's first value and shows the
 * result, or the empty page when nothing remains.
 */
package advisory.observers

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.ui.main.advisory.child.DoingFragment

class DoingListObserver(private val fragment: DoingFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val list = value as Pair<Int, List<Advisory.Bean>>
        // Cleared first, so each emission replaces the rows rather than appending to them.
        fragment.items.clear()
        var data = list.second
        // Mode 1 keeps isPrescription 0 and mode 2 keeps 1; any other mode, for example 0 with
        // three beans, shows all three.
        when (list.first.toInt()) {
            1 -> {
                data = data.filter { it.isPrescription == 0 }
            }

            2 -> {
                data = data.filter { it.isPrescription == 1 }
            }
        }
        fragment.items.addAll(data)

        if (fragment.items.isEmpty()) {
            fragment.showEmpty()
        } else {
            fragment.showContent()
            fragment.adapter.setItems(fragment.items)
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
