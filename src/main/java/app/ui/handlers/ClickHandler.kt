/*
 * A single click listener shared by several screens. clickType picks the branch, and target is
 * cast to the type that branch expects, so a mismatched pair throws ClassCastException at click
 * time. Any clickType without its own branch, 3 included, falls into the auto-page branch.
 */
package app.ui.handlers

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.advisory.wait.popup.UploadPopup
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity
import com.calriria.doctor.ui.my.info.PersonalInfoActivity
import com.calriria.doctor.ui.prescription._import.popup.ImportPopupView
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import app.read.listener.AutoPageListener
import app.util4.DoctorRouter
import app.util4.ToastUtils2

/**
 * Click Handler
 *
 * 点击处理类
 *
 * @param target 目标对象
 * @param clickType 点击类型
 */
class ClickHandler(private val target: Any, private val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val uploadPopup = target as UploadPopup
                // Calls d() on the popup before invoking its listener with 2. PopupClickHandler's
                // branch 0 on the same popup type passes 1 instead.
                uploadPopup.d()
                uploadPopup.listener.invoke(2)
            }

            1 -> {
                val activity = target as InterrogationSettingActivity
                DoctorRouter.route(activity, "caldeRenSetting")
            }

            2 -> {
                val activity = target as PersonalInfoActivity
                // This is null when no auth data has arrived, and then the introduction extra is
                // sent as null.
                val authInfo = activity.viewModel.authRspData.value?.info
                DoctorRouter.navigate(
                    activity, "editAboutMe",
                    arrayOf("EXTRA_INTRODUCTION" to authInfo?.introduction), false
                )
            }

            4 -> {
                val popup = target as ImportPopupView
                popup.d()
                // Cancel counterpart of PopupClickHandler's branch 4, which calls onConfirm after
                // the same d() call.
                popup.onItemActionListener.onCancel()
            }

            5 -> {
                val activity = target as FenmeRenActivity
                activity.onBackPressed()
            }

            6 -> {
                val fragment = target as PrescriptionSuggestFragment
                KeyboardUtils.hideSoftInput(v)

                val warehouseList = fragment.getWarehouseList()
                // With no warehouses yet, it loads drug types for the current effectMode instead
                // of opening the hospital picker.
                if (warehouseList.isNullOrEmpty()) {
                    fragment.getViewModel().loadDrugTypes(fragment.effectMode)
                } else {
                    fragment.showHospitalSelectPopup()
                }
            }

            else -> {
                val autoPageListener = target as AutoPageListener
                ToastUtils2.showToast("自动翻页关闭")
                autoPageListener.activity.stopAutoPage()
                autoPageListener.activity.hideAutoPageMenu()
            }
        }
    }
}
