/*
 * Opens the taboo picker. Incoming taboos whose names match the fragment's current selection are
 * pre-checked, and TabooSelectAction receives the confirmed choice.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.ui.prescription.drug.edit.popup.TabooPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.vo.Taboo

internal class TabooObserver(val fragment: PrescriptionTakePictureFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        val tabooList=t as List<Taboo>
        // Matching compares taboo_name only. Incoming items without a match keep whatever
        // isSelected value they arrived with.
        tabooList.forEach {
            fragment.tabooList.forEach { taboo2-> if (it.taboo_name == taboo2.taboo_name) it.isSelected = true }
        }
        val popupInfo = PopupInfo()
        // The popup receives the marked list, so previous choices appear checked.
        val view: BasePopupView = TabooPopup(fragment.requireContext(), fragment, tabooList, fragment.getViewModel(), TabooSelectAction(fragment))
        view.popupInfo = popupInfo
        view.show()
    }
}
