/*
 * Handles a dosage check result: stores it on the activity, builds a day-selection popup wired to
 * activity callbacks, and keeps it in _checkDosAgePopup. If the checked day count is one of the
 * offered options, the view model loads data for that count and s() is left to a later observer.
 * Otherwise s() is called on the popup at once.
 */
package app.prescription.preview

import androidx.lifecycle.Observer
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView
import popup.PopupConfig

class DosAgeCheckObserver(private val activity: PrescriptionPreviewActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val it = t as DosAgeCheck
        activity.run {
            dosAgeCheck = it
            // Whether the current day count is one of the offered options
            var contains = false
            // The scan never stops early; any single match sets the flag.
            it.dayNumList.forEach { bean ->
                if (it.dayNum == bean.dayNum.toInt()) {
                    contains = true
                }
            }
            val popup = DosAgeCheckPopupView(
                context = activity,
                data = dosAgeCheck!!,
                mContent = mPrescriptionReq.hospital_name,
                listener = PrescriptionDosageListener(activity),
                onCancel = TotalDoseFinishAction(activity),
                onDaySelected = DosageCheckCallback(activity),
                onBottomSelected = NoopDayNumCallback
            )
            popup.a_5 = PopupConfig()
            _checkDosAgePopup = popup
            if (contains) {
                viewModel.loadDosAgeCheck(mPrescriptionReq,it.dayNum)
            }else{
                _checkDosAgePopup!!.s()
            }
        }
    }
}
