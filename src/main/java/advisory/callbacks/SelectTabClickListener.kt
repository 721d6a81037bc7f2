/*
 * Click listener that ignores the clicked view and selects the tab at the index fixed at
 * construction.
 */
package advisory.callbacks

import android.view.View
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment

// 标签点击监听器 - 选择tab
class SelectTabClickListener(private val fragment: AdvisoryFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) = fragment.selectTab(index)
}
