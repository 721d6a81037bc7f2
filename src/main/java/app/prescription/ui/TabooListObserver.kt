/*
 * Observes the taboo list, marks entries that match an already selected taboo, then builds a
 * TabooPopup over that list, with TabooListCallback receiving the new selection.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import app.login.PopupHelper
import com.calriria.doctor.ui.prescription.drug.edit.popup.TabooPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.vo.Taboo

/**
 * 禁忌症列表 LiveData 监听器
 */
class TabooListObserver(private val fragment: PrescriptionSuggestFragment) : Observer<List<Taboo>> {
    override fun onChanged(t: List<Taboo>) {
        // Matching is by taboo_name, so earlier choices stay ticked in a freshly loaded list;
        // entries are only ever set true here, never cleared.
        t.forEach { taboo ->
            fragment.selectedTaboos.forEach { selectedTaboo ->
                if (taboo.taboo_name == selectedTaboo.taboo_name) {
                    taboo.isSelected = true
                }
            }
        }
        val config = PopupHelper.createConfig(fragment)
        val popup = TabooPopup(
                fragment.requireContext(),
                fragment,
                t,
                fragment.viewModel,
                TabooListCallback(fragment)
        )
        popup.a_5 = config
        popup.s()
    }
}
