/*
 * Observer that makes the fragment select the tab at each emitted index.
 */
package advisory.callbacks

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// 标签索引观察者
class TabIndexObserver(private val fragment: AdvisoryFragment) : Observer<Int> {
    override fun onChanged(it: Int) = fragment.selectTab(it)
}
