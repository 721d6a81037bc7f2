/*
 * Click listener that moves the ended-tab selection to index. It gives switchTabSelection the
 * current selectedEndIndex, a setter for it and a text-color updater.
 */
package advisory.callbacks

import android.view.View
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// Tab点击监听器 - 切换已结束tab
class RefreshTabClickListener(private val fragment: AdvisoryFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.switchTabSelection(
            fragment.endTabs,
            fragment.selectedEndIndex,
            index,
            { fragment.selectedEndIndex = it },
            { fragment.updateTabTextColor(it) }
        )
    }
}
