/*
 * A suspend helper for the take-picture view model. Its result reaches the screen only through the
 * drugTaboos value.
 */
package prescription.takepicture

import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel

// Adds a taboo, then reloads the taboo list with the new one selected
suspend fun selectTaboo(
    tabooName: String,
    viewmodel: PrescriptionTakePictureViewModel
) {
    val rep = PrescriptionRepository.getInstance()
    val addTabooResult = rep.addTaboo(tabooName)
    // If the add fails, nothing is reloaded or posted.
    if (!addTabooResult.isSuccess()) return
    val tabooListResult = rep.getTabooList()
    // The list is read before its own success check. Only the first bean whose name equals
    // tabooName exactly is marked, so any later duplicates stay unselected.
    for (bean in tabooListResult.data().list) {
        if (tabooName == bean.taboo_name) {
            bean.isSelected = true
            break
        }
    }
    // A failed reload posts nothing, leaving the earlier list in place.
    if (tabooListResult.isSuccess()) {
        viewmodel.drugTaboos.postValue(tabooListResult.data().list)
    }
}
