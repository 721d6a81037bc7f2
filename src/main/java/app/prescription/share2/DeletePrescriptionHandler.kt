/*
 * Shows a delete confirmation dialog for one prescription row. Only when the user confirms does it
 * ask the activity's view model to set that prescription's state to 3.
 */
package app.prescription.share2

import com.lxj.xpopup.XPopup
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity

internal class DeletePrescriptionHandler(
    private val activity: SharePrescriptionListActivity
) : (PrescriptionReq, Int) -> Unit {
    override fun invoke(req: PrescriptionReq, position: Int) {
        // The row position is stored in totalCount before the dialog appears, so it is set even if
        // the user cancels.
        activity.totalCount = position
        XPopup.Builder(activity).asCustom(
            CommonDialog2(activity, "温馨提示", "是否删除当前处方？", "取消", "确定", { it.dismiss() }, {
                it.dismiss()
                activity.viewModel.updateState(req.pre_agr_id, 3)
            })
        ).show()
    }
}
