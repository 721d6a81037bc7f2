/*
 * Reacts to a dosage check result by storing it on the activity and building a fresh
 * DosAgeCheckPopupView wired with listener objects. The popup is shown only when the check's
 * dayNum matches no entry of dayNumList. Otherwise loadDosAgeCheck is called again with the same
 * request and dayNum.
 */
package prescription.suggest

import app.prescription.ui.NoOpDayNumCallback
import androidx.lifecycle.Observer
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView
import popup.PopupConfig

internal class DosAgeCheckPopupObserver(private val activity: PrescriptionSuggestActivity) : Observer<DosAgeCheck> {
    override fun onChanged(check: DosAgeCheck) {
        activity.dosAgeCheck = check

        var isExist = false
        // The loop does not stop early, so a single matching entry is enough to set isExist.
        check.dayNumList.forEach {
            if (check.dayNum == it.dayNum.toInt()) {
                isExist = true
            }
        }

        // The popup is rebuilt and stored on every change, even when it is not shown, so
        // _checkDosAgePopup holds the view for the latest check.
        activity._checkDosAgePopup =
            DosAgeCheckPopupView(
                activity,
                check,
                activity.prescriptionReq.hospital_name,
                DosAgeSelectListener(activity),
                HideKeyboardAndRunAction(activity),
                DayNumSelectAction(activity),
                NoOpDayNumCallback
            )
                .run {
                    // popupInfo is given a default PopupConfig before the popup can be shown.
                    popupInfo = PopupConfig()
                    this
                }

        //天数不在可选列表中则弹窗
        if (!isExist) {
            activity._checkDosAgePopup!!.s()
        } else {
            //天数验证
            activity.viewModel.loadDosAgeCheck(activity.prescriptionReq, check.dayNum)
        }
    }
}
