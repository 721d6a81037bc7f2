/*
 * Opens a five-character input popup for adding a prescription usage, titled for external or
 * internal use by prescriptionReq.use_type. On confirm it passes the typed text to the view
 * model's addPrescriptionUse.
 */
package prescription.takepicture

import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import popup.PopupConfig

internal class AddUsageAction(
    private val activity: PrescriptionTakePictureActivity,
) : Function0<Unit> {
    override fun invoke() {
        val builder = PopupConfig()
        val title = if (activity.prescriptionReq.use_type == 2)"外用用法添加" else "内服用法添加"
        CenterInputPopupView(activity, title, "", "请输入5字以内", false, 0, maxLength = 5,
            inputMaxLengthTips = "不能超过5个字",object:CenterInputPopupView.InputCallback{
                override fun onConfirm(content: String) {
                    // Any use_type other than 2 is sent as 1, including 0 and unset values; only 2
                    // is sent as 2.
                    var useType = if (activity.prescriptionReq.use_type != 2)1 else 2
                    activity.viewModel.addPrescriptionUse(useType, content)
                }
                override fun onCancel() {}
            }).apply { a_5 = builder;s() }
    }
}
