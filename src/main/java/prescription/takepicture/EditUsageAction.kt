/*
 * Opens a popup prefilled with a usage's name, with a left button that reads delete. Confirming
 * updates the name by useId, and the cancel callback deletes the usage rather than only closing
 * the popup.
 */
package prescription.takepicture

import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import popup.PopupConfig

internal class EditUsageAction(
    private val activity: PrescriptionTakePictureActivity,
) : Function1<PrescriptionUse.UseBean, Unit> {
    override fun invoke(p1: PrescriptionUse.UseBean) {
        val usage = p1
        val builder = PopupConfig()
        CenterInputPopupView(activity, "编辑用法", usage.useName, "请输入5字以内", false, 0, maxLength = 5,
            inputMaxLengthTips = "字数上限5个字，请修改",object:CenterInputPopupView.InputCallback{
                override fun onConfirm(content: String) {
                    // Text longer than five characters is rejected with a toast and no update;
                    // exactly five characters passes.
                    if (content.length >5){
                        activity.showToast("字数上限5个字，请修改")
                    }else{
                        activity.viewModel.updatePrescriptionUse(usage.useId, content)
                    }
                }

                // The tapped usage supplies both the id and the name to deletePrescriptionUse.
                override fun onCancel() {activity.viewModel.deletePrescriptionUse(usage.useId, usage.useName)}
            }, leftText = "删除").apply { a_5 = builder;s() }

    }
}
