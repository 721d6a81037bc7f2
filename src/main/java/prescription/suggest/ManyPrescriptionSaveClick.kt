/*
 * Save click handler that stops an empty prescription list from being submitted.
 */
package prescription.suggest

import android.widget.TextView
import app.util4.ToastUtils2
import com.calriria.doctor.ui.prescription.suggest.ManyPrescriptionSuggestActivity

/**
 * 保存点击回调：处方列表为空时提示，否则提交全部处方。
 */
internal class ManyPrescriptionSaveClick(
    private val activity: ManyPrescriptionSuggestActivity,
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // An empty list only shows a toast asking the user to add a prescription first, and
        // nothing reaches the view model.
        if (activity.prescriptionReqList.info.isEmpty()) {
            ToastUtils2.showToast("请先添加处方")
        } else {
            // The whole list goes to the view model in one call.
            activity.mViewModel.requestSavePrescriptions(
                activity.prescriptionReqList.info
            )
        }
    }
}
