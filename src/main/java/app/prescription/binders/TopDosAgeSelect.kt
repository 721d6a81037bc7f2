/*
 * Handles a pick in the dosage popup's top day list: matching day counts are checked, the others
 * are cleared, the list is redrawn and the choice is reported.
 */
package app.prescription.binders

import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView

class TopDosAgeSelect(private val view: DosAgeCheckPopupView) : (Int, DosAgeCheck.DayNum) -> Unit {

    override fun invoke(position: Int, item: DosAgeCheck.DayNum) {
        for (num in view.data.dayNumList) {
            num.isCheck = num.dayNum == item.dayNum
        }
        view.topBinder.notifyDataSetChanged()
        // The flag passed with the item is true for every pick from the top list.
        view.onDaySelected?.invoke(true, item)
    }
}
