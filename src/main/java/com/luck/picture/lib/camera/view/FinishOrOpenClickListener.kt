package com.luck.picture.lib.camera.view

import android.view.View
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.ui.inquiry.detail.InquiryDetailActivity
import com.calriria.doctor.ui.my.setting.scan.ScanActivity
import com.calriria.doctor.ui.prescription.template.EditTemplateActivity
import app.util4.DoctorRouter

/** Click listener shared by several screens; [type] selects the action performed on [target]. */
class FinishOrOpenClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any value other than 3, 5 and 12 needs target to be a ScanActivity.
        when (type) {
            3 -> (target as AuthFirstFragment).run {
                // With no departments yet the tap only starts the load, as the area row does.
                if (departmentList.isEmpty()) {
                    mViewModel.loadDepartments()
                } else {
                    showDepartmentPopup()
                }
            }
            5 -> (target as InquiryDetailActivity).finish()
            // The template editor's herbs open the herb editor with them; it posts them back on SAVE_DRUG.
            12 -> (target as EditTemplateActivity).run { DoctorRouter.navigate(this, "editDrug", arrayOf<Pair<String, Any?>>("EXTRA_SELECT_DRUG" to drugs), false) }
            else -> (target as ScanActivity).finish()
        }
    }
}
