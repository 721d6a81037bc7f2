/*
 * Decides what happens after a drug taboo check. With no taboo, the prescribing info is shown,
 * except when a result exists that is not isPreTimes and the activity is in edit mode; that result
 * goes to handleSubmitResult instead. With a taboo, it is stored on the activity, the keyboard is
 * hidden, and a DrugTabooPopup is created, kept in drugTabooPopup and shown.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import app.config.AppSession
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.ui.popup.drugTaboo.DrugTabooPopup
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/**
 * 药物禁忌
 */
internal class DrugTabooObserver(private val activity: PrescriptionSuggestActivity) : Observer<Pair<DrugTaboo?, PrescriptionResult?>> {
    override fun onChanged(pair: Pair<DrugTaboo?, PrescriptionResult?>) {
        if (pair.first == null) {
            if (pair.second == null) {
                activity.showPrescribingInfo()
            } else {
                if (pair.second!!.isPreTimes) {
                    activity.showPrescribingInfo()
                } else {
                    if (activity.isEditMode) {
                        activity.handleSubmitResult(pair.second!!)
                    } else {
                        activity.showPrescribingInfo()
                    }
                }
            }
        } else {
            // Stored before the popup is built because the popup is given activity.mDrugTaboo, and
            // SignImageCallback later copies its items into the request.
            activity.mDrugTaboo = pair.first!!

            KeyboardUtils.hideSoftInput(activity)

            // The confirm button reads 我已确认 when AppSession reports assistants, and 手写签名确认
            // otherwise; keeping the popup in drugTabooPopup lets SignImageCallback dismiss it.
            DrugTabooPopup.create(
                activity, "返回修改", if (AppSession.hasAssistants()) "我已确认" else "手写签名确认",
                activity.mDrugTaboo,
                activity.drugTypePid,
                RefreshLambda(activity),
                SignResultLambda(activity)
            ).also { activity.drugTabooPopup = it }.s()
        }
    }
}
