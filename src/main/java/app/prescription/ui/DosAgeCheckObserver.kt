/*
 * Reacts to a new DosAgeCheck by storing it on the fragment and building a DosAgeCheckPopupView
 * wired to the fragment's handlers. It then either calls s() on that popup or asks the view model
 * to load the check for the current day number. The popup is kept in _checkDosAgePopup, where the
 * update observer later reads it.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import app.login.PopupHelper
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView

class DosAgeCheckObserver(private val fragment: PrescriptionSuggestFragment) :
    Observer<DosAgeCheck> {
    override fun onChanged(it: DosAgeCheck) {
        fragment.dosAgeCheck = it
        // Becomes true when it.dayNum equals any dayNumList entry after converting that entry to
        // Int. For example, dayNum 7 with entries 3 and 7 sets it true.
        var localPatientDayExist = false
        it.dayNumList.forEach { num ->
            if (it.dayNum == num.dayNum.toInt()) {
                localPatientDayExist = true
            }
        }
        val info = PopupHelper.popupInfo(fragment)
        // A new popup replaces any earlier one on every emission. Its day callback stores the
        // chosen day in selectedDos and calls geneListDrug only when checked.
        fragment._checkDosAgePopup =
            DosAgeCheckPopupView(
                fragment.requireContext(),
                fragment.dosAgeCheck!!,
                fragment.draftPrescription.hospital_name,
                DosAgeSelectHandler(fragment),
                { fragment.activity?.onBackPressed() },
                { isChecked, dayNum ->
                    fragment.selectedDos = dayNum.dayNum.toInt()
                    if (isChecked) fragment.geneListDrug()
                },
                {}
            ).apply {
                popupInfo = info
            }
        // An unmatched day calls s() on the popup, while a matched day goes straight to
        // loadDosAgeCheck with that day.
        if (!localPatientDayExist) {
            fragment._checkDosAgePopup.s()
        } else {
            fragment.viewModel().loadDosAgeCheck(fragment.draftPrescription, it.dayNum)
        }
    }
}
