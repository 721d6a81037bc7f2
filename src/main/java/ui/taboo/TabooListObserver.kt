/*
 * Marks each loaded taboo whose name matches one in the EXTRA_TABOO_SELECTED_LIST intent extra. It
 * then replaces the activity's tabooList and refreshes the tag adapter.
 */
package ui.taboo

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.prescription.taboo.TabooActivity
import com.calriria.doctor.vo.Taboo

class TabooListObserver internal constructor(private val activity: TabooActivity) :
    Observer<List<Taboo>> {
    override fun onChanged(list: List<Taboo>) {
        val selectedList =
            activity.intent.getParcelableArrayListExtra<Taboo>("EXTRA_TABOO_SELECTED_LIST")
        for (taboo in list) {
            // If the extra is missing, no taboo is marked. A match only sets isSelected and never
            // clears it.
            selectedList?.forEach {
                if (taboo.taboo_name == it.taboo_name) {
                    taboo.isSelected = true
                }
            }
        }
        activity.tabooList.clear()
        activity.tabooList.addAll(list)
        activity.tagAdapter.notifyDataChanged()
    }
}
