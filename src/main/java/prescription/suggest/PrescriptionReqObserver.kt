/*
 * Observer that passes every changed prescription request to the activity's applyDoseChange,
 * always with the second argument set to false.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/**
 * 处方请求数据订阅回调。
 */
internal class PrescriptionReqObserver(
    private val activity: PrescriptionSuggestActivity,
) : Observer<PrescriptionReq> {
    override fun onChanged(req: PrescriptionReq) {
        activity.applyDoseChange(req, false)
    }
}
