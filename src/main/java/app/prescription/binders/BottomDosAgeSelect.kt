/*
 * Handles a pick in the dosage popup's bottom list: the entry "其他" closes the popup, while any
 * other entry becomes the checked one and is reported.
 */
package app.prescription.binders

import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView

class BottomDosAgeSelect(private val view: DosAgeCheckPopupView) : (Int, GetDosAgeCheck.DayNum) -> Unit {

    override fun invoke(position: Int, item: GetDosAgeCheck.DayNum) {
        // This entry is never marked checked; the popup is dismissed before onCancel runs.
        if (item.totalNum == "其他") {
            view.dismiss()
            view.onCancel?.invoke()
            return
        }
        for (num in view.bottomList.list) {
            // Matches by totalNum, so entries sharing the picked value all end up checked.
            num.isCheck = num.totalNum == item.totalNum
        }
        view.bottomBinder.notifyDataSetChanged()
        view.onBottomSelected?.invoke(item)
    }
}
