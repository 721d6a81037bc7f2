/*
 * Reacts to the taboo check result, a pair whose first value is the taboo data and whose second is
 * not used. With no taboo, it logs success and shows the prescribing info. Otherwise it stores the
 * taboo, hides the keyboard, and keeps a new taboo popup on the activity before calling s() on it.
 */
package app.prescription.preview

import androidx.lifecycle.Observer
import app.config.AppSession
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.ui.popup.drugTaboo.DrugTabooPopup
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity
import log.Logger2

class DrugTabooObserver(private val activity: PrescriptionPreviewActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        val data = it as Pair<DrugTaboo?, *>
        if (data.first == null) {
            Logger2.show("开方成功")
            activity.showPrescribingInfo()
        } else {
            activity.mDrugTaboo = data.first!!
            activity.also {
                KeyboardUtils.hideSoftInput(activity)
                // The confirm label is a plain confirmation when the session has assistants, and a
                // handwritten signature confirmation otherwise.
                val popup =
                    DrugTabooPopup.create(
                        activity,
                        "返回修改", if (AppSession.hasAssistants()) "我已确认" else "手写签名确认",
                        activity.mDrugTaboo,
                        activity.drugTypePid,
                        ModifyDrugAction(activity),
                        SignInputAction(activity)
                    )
                activity.drugTabooPopup = popup
                popup.s()
            }
        }
    }
}
