/*
 * Opens the taboo popup whenever a new taboo list arrives, after flagging entries whose names
 * match the activity's current tabooList. The popup gets the activity, its view model and a
 * TabooSelectionCallback, which rewrites tabooList from whatever list the popup passes back.
 */
package prescription.takepicture

import androidx.lifecycle.Observer
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.prescription.drug.edit.popup.TabooPopup
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import com.calriria.doctor.vo.Taboo
import popup.PopupConfig

class TabooListObserver(
    private val activity: PrescriptionTakePictureActivity
): Observer<List<Taboo>> {

    override fun onChanged(taboos: List<Taboo>) {
        // Mark the taboos that are already chosen for the prescription
        for (bean in taboos) {
            for (bean1 in activity.tabooList) {
                if (bean.taboo_name == bean1.taboo_name) {
                    // Flags are only set here, never cleared, so a bean that arrives already
                    // selected stays selected. Beans are changed in place, so the incoming list's
                    // objects keep these flags.
                    bean.isSelected = true
                }
            }
        }
        val popupConfig = PopupConfig()
        val popup: BasePopupView = TabooPopup(
            activity,
            activity,
            taboos,
            activity.getViewModel(),
            TabooSelectionCallback(activity)
        )
        popup.popupInfo = popupConfig
        popup.show()
    }
}
