/*
 * Callback that pushes the day count into the fragment's medicine list as suggested days for the
 * current request, only when checked is true and a DayNum is present.
 */
package app.prescription.ui

import com.calriria.doctor.data.DosAgeCheck

class DosAgeCheckCallback(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
) : (Boolean, DosAgeCheck.DayNum?) -> Unit {
    override fun invoke(checked: Boolean, dayNum: DosAgeCheck.DayNum?) {
        if (checked && dayNum != null) {
            fragment.medicineListAdapter.updateSuggestDays(fragment.prescriptionReq, dayNum.dayNum.toInt())
        }
    }
}
