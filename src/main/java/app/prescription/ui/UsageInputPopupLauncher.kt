/*
 * Opens a centred input popup for adding a usage name, titled for external or internal use by
 * prescriptionReq.use_type, with UsageInputCallback handling the confirmed text.
 */
package app.prescription.ui

import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import popup.PopupConfig

/**
 * 内外服用法名称添加悬浮框点击回调
 */
class UsageInputPopupLauncher(private val fragment: PrescriptionTakePictureFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireContext()
        val config = PopupConfig()
        val popup = CenterInputPopupView(
                fragment.requireContext(),
                if (fragment.prescriptionReq.use_type == 2) "外用用法添加" else "内服用法添加",
                "",
                "请输入5字以内",
                false,
                0,
                5,
                "不能超过5个字",
                UsageInputCallback(fragment)
        )
        popup.a_5 = config
        popup.s()
    }
}
